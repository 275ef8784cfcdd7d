/*
 * Builds, during class initialization, a lookup array from a MethodToInvoke ordinal to a case
 * number. A switch indexes the array with constant.ordinal() rather than using the ordinal
 * directly, so its case numbers hold however the enum's constants are ordered.
 */
package app.gateway.builders;

import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;

// Maps MethodToInvoke constants to the case labels of a switch statement.
public abstract class MethodToInvokeSwitchMapCopy {
    /**
     * Slots for the seven named constants hold 1 through 7; any slot that is never assigned keeps
     * Java's default 0, which matches no case label.
     */
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        // The length comes from the enum at run time, so the array has one slot for each constant
        // that is actually present.
        int[] ordinals = new int[GeneratedMessageLite$MethodToInvoke.values().length];
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = ordinals;
        // Every assignment is guarded separately: if a constant does not exist at run time,
        // NoSuchFieldError is thrown for that line only, caught, and ignored, and the other
        // entries are still written.
        try {
            ordinals[GeneratedMessageLite$MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite$MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite$MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Example: if GET_DEFAULT_INSTANCE has ordinal 3, slot 3 holds 4, so a switch on
            // GET_DEFAULT_INSTANCE reaches case 4.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite$MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite$MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite$MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[GeneratedMessageLite$MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
