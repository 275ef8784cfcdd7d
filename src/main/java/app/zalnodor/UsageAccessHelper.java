package app.zalnodor;

/**
 * Called before a screen opens the usage-access settings: coming back from them is not a return to
 * the app, so no splash check runs.
 */
public final class UsageAccessHelper {
    private UsageAccessHelper() {
    }

    public static void prepareRequest() {
        // Must run before the settings screen starts, or returning from it counts as coming back
        // to the app.
        ActivityTracker.setSuspended();
    }
}
