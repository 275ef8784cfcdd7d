package appstate;

/**
 * The user's subscription state. The app has no purchase flow here, so the user is never pro.
 */
public final class AppContext {
    /**
     * Created eagerly, so there is one instance for the process.
     */
    private static final AppContext INSTANCE = new AppContext();

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public boolean isPro() {
        return false;
    }
}
