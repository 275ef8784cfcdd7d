package callbacks;

/** A window whose pre-draw callback MultiDispatchRunnable kind 20 runs (the notification-access guide's overlay). */
public interface CallbackOwner {
    /**
     * Interface fields are implicitly static and final: this is one constant 0 for all
     * implementers, not per-window state.
     */
    int state = 0;
}
