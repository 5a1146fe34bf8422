/*
 * A plain holder for one location's title, notes, coordinates and date-and-time, all kept as
 * strings.
 */
package app.listeners;

public class LocationData {
    public String notes;
    public String latitude;
    public String dateAndTime;
    public String title;
    public String longitude;
}
