// Stand-in: invented name for datatransport ClientMetrics.Builder; no members are used.
package builders;

public class MetricsBuilder {
}
