package app.listeners;

/**
 * Plain holder for one location. Coordinates are kept as text, not numbers.
 */
public class LocationData {
    public String longitude;
    public String latitude;
    public String notes;
    public String title;
    public String description;
}
