package kotlin.io.path;

/** Takes the result of a builder call that is not used further. */
public final class h_2 {
    public static void y(Object value) {
    }
}
