package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** Collection helpers (Kotlin's CollectionsKt, outlined under an obfuscated name). */
public final class a0_2 {
    /** joinToString; null separator, prefix and postfix mean ", ", "" and "". */
    public static String N0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** toMutableList of a collection. */
    public static ArrayList k1(Collection collection) {
        return new ArrayList(collection);
    }
}
