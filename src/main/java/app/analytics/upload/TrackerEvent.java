/*
 * Holds a byte payload with either an int code (message null) or an object's toString as message
 * (code 0; message null when the object is null).
 */
package app.analytics.upload;

public final class TrackerEvent {
    public final byte[] data;
    public final int code;
    public final String message;

    public TrackerEvent(int code, byte[] data) {
        this.message = null;
        this.code = code;
        this.data = data;
    }

    public TrackerEvent(Object value, byte[] data) {
        String str = null;
        if (value != null) {
            str = value.toString();
        }
        this.message = str;
        this.code = 0;
        this.data = data;
    }
}
