package androidx.compose.material;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Compose-compiler helper calls the decompiled code names obfuscated (gap-map "Data-class
 * helpers"): y checks a parameter, opens the replaceable group and tells whether tracing is on.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * A null value throws before the group opens. Once this returns, the caller must end the group
     * it started.
     */
    public static boolean y(Object value, String name, Composer composer, int key) {
        Intrinsics.checkNotNullParameter(value, name);
        composer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    /** One step of a data class's hashCode: (acc + hash(value)) * mult, 0 for null. */
    public static int e(Object value, int acc, int mult) {
        // Example: value "a" (hash 97), acc 0, mult 31 gives 3007.
        return (acc + (value == null ? 0 : value.hashCode())) * mult;
    }

    /** The same step for a long: (acc + Long.hashCode(value)) * mult. */
    public static int B(long value, int acc, int mult) {
        // Long.hashCode folds the high 32 bits into the low ones. Example: 1L << 32 hashes to 1.
        return (acc + Long.hashCode(value)) * mult;
    }

    /** String concatenation (WhatsAppPaths). */
    public static String l(String first, String second) {
        // A null part appears as "null".
        return first + second;
    }
}
