package androidx.compose.animation;

/**
 * One step of a data class's hashCode: (acc + hash(value)) * mult.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Integer.hashCode of an int is the int itself. Example: value 7, acc 0, mult 31 gives (0 + 7)
     * * 31 = 217. Overflow wraps.
     */
    public static int c(int value, int acc, int mult) {
        return (acc + Integer.hashCode(value)) * mult;
    }

    /**
     * The value must not be null.
     */
    public static int g(String value, int acc, int mult) {
        return (acc + value.hashCode()) * mult;
    }

    /** The last step of a data class's toString: append the value and the closing char. */
    public static String s(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** The end of a data class's toString: the last value and the closing character. */
    public static String t(StringBuilder sb, String value, char end) {
        return sb.append(value).append(end).toString();
    }
}
