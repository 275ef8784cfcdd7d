package model;

import media.MediaItem;

/** One check of the network scan: its title (string resource) and whether it passed. */
public class SecurityItem extends MediaItem {
    public final int titleRes;
    /**
     * True when the check passed; the key, not the title, matches it across refreshes.
     */
    public final boolean safe;

    public SecurityItem(String key, int titleRes, boolean safe) {
        super(key);
        this.titleRes = titleRes;
        this.safe = safe;
    }
}
