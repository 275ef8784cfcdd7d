package androidx.constraintlayout.core.motion;

import java.util.HashMap;

/** Small collection helpers. */
public final class a_2 {
    private a_2() {
    }

    /** hashMapOf(key to value). */
    public static HashMap o(String key, Object value) {
        // Each call makes a new mutable map, so callers may add entries.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /** Reads a value for its side effects only. */
    public static void u(Object value) {
    }
}
