package app.attribution;

import java.util.Map;

import analytics.EventTracker;

/** Hands the install's attribution on to the app's analytics as one "attribution_report" event. */
public final class AttributionReporter {
    private static final AttributionReporter INSTANCE = new AttributionReporter();

    public static AttributionReporter getInstance() {
        return INSTANCE;
    }

    public void report(Map<String, String> attribution) {
        // The raw cast lets the String map pass as Map<String, Any?>; the values go on as text.
        EventTracker.logEvent("attribution_report", (Map) attribution);
    }
}
