/*
 * Builds the body of a map marker's info window from the LocationFormData stored as the marker's
 * tag, writing its fields into seven text views of the snippet layout. The context must be an
 * Activity, because its layout inflater is used.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.renvotor.advanced_hiking_tool.R;

public class SnippetInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    public Context context;

    public SnippetInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, and the map then asks
        // getInfoContents for the body.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View v =  ((Activity)context).getLayoutInflater().inflate(R.layout.snippet_window_f_d_t_h_r, null);
        LocationFormData infoWindowData = null;

            // Every marker using this adapter needs a LocationFormData tag, since the cast and the
            // field reads below depend on it.
            infoWindowData = (LocationFormData) marker.getTag();

        // Getting view from the layout file.
        TextView detailTitle = v.findViewById(R.id.title);
        TextView detailNotes = v.findViewById(R.id.notes);
        TextView detailStartTime = v.findViewById(R.id.start_time);
        TextView detailEndTime = v.findViewById(R.id.arrival_time);
        TextView detailDistance = v.findViewById(R.id.distance);
        TextView detailDuration = v.findViewById(R.id.duration);
        TextView detailSave = v.findViewById(R.id.save);

        detailTitle.setText(infoWindowData.title);
        detailNotes.setText(infoWindowData.description);
        detailStartTime.setText(infoWindowData.longitude);
        detailEndTime.setText(infoWindowData.notes);
        detailDistance.setText(infoWindowData.latitude);
        detailDuration.setText(infoWindowData.address);
        detailSave.setText(infoWindowData.distance);

        return v;
    }
}
