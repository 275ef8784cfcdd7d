package tracker;

/** Base of the tracker's event values (TrackEvent): it adds nothing of its own. */
public abstract class AdGarbageScanner {
}
