package kotlin.text;

/** String helpers (Kotlin's StringsKt, outlined under an obfuscated name). */
public final class s_2 {
    private s_2() {
    }

    /** startsWith, optionally ignoring case. */
    public static boolean J(String string, String prefix, boolean ignoreCase) {
        return string.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** replace every occurrence. */
    public static String G(String string, String oldValue, String newValue) {
        return string.replace(oldValue, newValue);
    }
}
