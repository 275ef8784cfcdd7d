/*
 * Rebuilds a nano protobuf message from a parcel by creating a fresh instance of the class and
 * merging into it the byte array read from the parcel.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

/** Parcelable.Creator of a nano message: reads the bytes ParcelableMessageNano wrote. */
public final class NanoMessageCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> cls;

    public NanoMessageCreator(Class<T> cls) {
        this.cls = cls;
    }

    @Override
    public T createFromParcel(Parcel in) {
        try {
            // newInstance needs a public no-argument constructor; any failure, unreadable bytes
            // included, becomes an IllegalArgumentException naming the class.
            return MessageNano.mergeFrom(cls.newInstance(), in.createByteArray());
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse " + cls.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(cls, size);
    }
}
