package androidx.compose.animation;

/**
 * One step of a data class's hashCode: (acc + hash(value)) * mult.
 */
public final class a_2 {
    private a_2() {
    }

    public static int c(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    public static int g(String value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }
}
