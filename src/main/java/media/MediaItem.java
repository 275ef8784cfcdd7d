package media;

/** An item of a result list, matched across refreshes by its key. */
public class MediaItem {
    /**
     * Public and mutable; changing it after listing breaks the match across refreshes.
     */
    public String key;

    public MediaItem(String key) {
        this.key = key;
    }
}
