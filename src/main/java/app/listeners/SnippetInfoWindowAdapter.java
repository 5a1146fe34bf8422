package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renvotor.advanced_hiking_tool.R;

public class SnippetInfoWindowAdapter implements maps.GoogleMapHandle.InfoWindowAdapter {

    public Context context;

    public SnippetInfoWindowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returning null leaves the window frame to the map. Only the body comes from getInfoContents.
     */
    @Override
    public View getInfoWindow(model.MarkerHandle marker) {
        return null;
    }

    @Override
    public View getInfoContents(model.MarkerHandle marker) {
        // context must be an Activity, or this cast throws.
        View v =  ((Activity)context).getLayoutInflater().inflate(R.layout.snippet_window_f_d_t_h_r, null);
        LocationFormData infoWindowData = null;

        try {
            // The marker's tag must hold a LocationFormData. A RemoteException is rethrown
            // unchecked as RemoteCallException.
            infoWindowData = (LocationFormData) dynamic.Wrappers.unwrap(
                    marker.delegate.getTag());
        } catch (RemoteException e) {
            throw new model.RemoteCallException(e);
        }

        // Getting view from the layout file.
        TextView detailTitle = v.findViewById(R.id.title);
        TextView detailNotes = v.findViewById(R.id.notes);
        TextView detailStartTime = v.findViewById(R.id.start_time);
        TextView detailEndTime = v.findViewById(R.id.arrival_time);
        TextView detailDistance = v.findViewById(R.id.distance);
        TextView detailDuration = v.findViewById(R.id.duration);
        TextView detailSave = v.findViewById(R.id.save);

        // infoWindowData must be non-null here, or every setText below fails.
        detailTitle.setText(infoWindowData.title);
        detailNotes.setText(infoWindowData.notes);
        detailStartTime.setText(infoWindowData.startTime);
        detailEndTime.setText(infoWindowData.arrivalTime);
        detailDistance.setText(infoWindowData.distance);
        detailDuration.setText(infoWindowData.duration);
        detailSave.setText(infoWindowData.save);

        return v;
    }
}
