/*
 * Holds a photo's path and byte size and passes it between components through a Parcel; value
 * equality on both fields lets instances serve as set members and map keys.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** One scanned photo: its file path and size in bytes. */
public final class PhotoInfo implements Parcelable {
    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes, string then long; changing one side alone
            // corrupts every read.
            return new PhotoInfo(in.readString(), in.readLong());
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };

    public final String path;
    public final long size;

    public PhotoInfo(String path, long size) {
        this.path = path;
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeLong(size);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both size and path match; two null paths count as matching through
        // Objects.equals.
        return other instanceof PhotoInfo && ((PhotoInfo) other).size == size && Objects.equals(((PhotoInfo) other).path, path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, size);
    }

    @Override
    public String toString() {
        return "PhotoInfo(path=" + path + ", size=" + size + ")";
    }
}
