package kotlin.text;

/** String helpers (Kotlin's StringsKt, outlined under an obfuscated name). */
public final class t_2 {
    private t_2() {
    }

    /** removePrefix. */
    public static String Z(String string, String prefix) {
        return string.startsWith(prefix) ? string.substring(prefix.length()) : string;
    }
}
