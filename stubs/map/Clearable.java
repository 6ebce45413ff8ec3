// Stand-in for the Google Maps SDK's map-object handle as the code names it (a Marker or a Polyline).
package map;

public interface Clearable {
    void show();

    void clear();
}
