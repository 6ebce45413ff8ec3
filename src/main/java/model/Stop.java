package model;

/**
 * One stop of Santa's route, read from the route data (MapReadyStub). basketsLow/basketsHigh are
 * the baskets delivered when Santa reaches and leaves the stop.
 */
public class Stop {
    public String id;
    public String time;
    public String location;
    /**
     * Stored as text, so callers must parse them before doing arithmetic.
     */
    public String basketsLow;
    public String basketsHigh;
    public double latitude;
    public double longitude;
    public String arrival;
}
