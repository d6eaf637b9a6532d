// Stand-in: invented name for datatransport ClientMetrics; no members are used.
package logmetrics;

public class MetricsReport {
}
