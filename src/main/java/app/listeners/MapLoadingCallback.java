package app.listeners;

/**
 * Relies on fragment.loadingDialog being assigned before this callback is registered.
 */
public class MapLoadingCallback implements n3.a_2.d_2 {
    public final LocationDetailsFragment fragment;

    public MapLoadingCallback(LocationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadingDialog.dismiss();
    }
}
