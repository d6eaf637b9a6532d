// Stand-in: invented name for datatransport's LogEventDropped.Reason (the two reasons the store's dropped-event queries name).
package logmetrics;

public enum DropReason {
    MESSAGE_TOO_OLD,
    MAX_RETRIES_REACHED
}
