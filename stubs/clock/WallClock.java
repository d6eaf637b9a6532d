// Stand-in: invented name for datatransport's time.Clock (getTime = the current time in ms).
package clock;

public interface WallClock {
    long getTime();
}
