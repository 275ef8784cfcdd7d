package kotlin.reflect.full;


/** View helpers under an obfuscated name (gap-map "Obfuscated helpers"). */
public final class a_2 {
    private a_2() {
    }

    /** Called on a button before its click listener is set; the feedback it adds is not known, so it adds none. */
    public static void c(Object view) {
    }
}
