/*
 * A mutable holder for the fields of a location form. Every value is stored as a string with no
 * validation, so coordinates stay as text until a caller parses them. Six of the seven fields have
 * setters; distance can only be assigned directly.
 */
package app.listeners;

public class LocationFormData {
    public String title;
    public String description;
    public String address;
    public String longitude;
    public String latitude;
    public String notes;
    public String distance;

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
