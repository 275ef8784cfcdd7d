package common;

/** Tells whether an optional SDK is on the classpath. */
public final class ClassUtils {
    private ClassUtils() {
    }

    public static boolean isClassPresent(String className) {
        try {
            // initialize=false loads the class without running its static initializers.
            Class.forName(className, false, ClassUtils.class.getClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
