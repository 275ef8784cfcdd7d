/*
 * An immutable record of one album folder as stored in the directories table, filled by one
 * constructor call with all ten values.
 */
package model;

/** One row of the `directories` table: an album folder with its cover and totals. */
public final class Directory {
    public final String path;
    public final String thumbnail;
    public final String name;
    public final int mediaCount;
    public final long modified;
    public final long taken;
    public final long size;
    public final int location;
    public final int types;
    public final String sortValue;

    /**
     * Arguments are positional and several share a type, so swapping modified, taken and size
     * still compiles; keep the order in step with callers.
     */
    public Directory(String path, String thumbnail, String name, int mediaCount, long modified, long taken, long size, int location, int types, String sortValue) {
        this.path = path;
        this.thumbnail = thumbnail;
        this.name = name;
        this.mediaCount = mediaCount;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.location = location;
        this.types = types;
        this.sortValue = sortValue;
    }
}
