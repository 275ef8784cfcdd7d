package tracing;

import com.zenralix.matrix.api.MetricsListener;

/** Where the time of one backend request went: building its parts and the HTTP call. */
public final class RequestTrace {
    /**
     * Each cost is 0 until it is set.
     */
    public long deviceInfoCost;
    public long clientInfoCost;
    public long dataCost;
    public MetricsListener callMetrics;

    @Override
    public String toString() {
        // callMetrics prints through its own toString, or as "null" when unset.
        return "RequestTrace(deviceInfoCost=" + deviceInfoCost + ", clientInfoCost=" + clientInfoCost
                + ", dataCost=" + dataCost + ", callMetrics=" + callMetrics + ')';
    }
}
