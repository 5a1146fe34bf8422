package app.listeners;

public class RouteLoadCallback extends k2.b_2 {

    private final RouteDetailsFragment owner;

    public RouteLoadCallback(RouteDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b(Object loaded) {
        owner.ad = (k2.a_2) loaded;
    }

    @Override
    public void a(c2.i_2 error) {
        // On failure ad is cleared, so the route save handler skips the ad call.
        owner.ad = null;
    }
}
