package kotlin.collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers (Kotlin's ArraysKt, outlined under an obfuscated name). */
public final class t_2 {
    /** toMutableList of an array. */
    public static List y1(Object[] array) {
        return new ArrayList(Arrays.asList(array));
    }
}
