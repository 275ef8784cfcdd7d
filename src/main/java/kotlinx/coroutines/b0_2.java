package kotlinx.coroutines;

import java.util.Set;

/** Path helpers under an obfuscated name: s the file name, B whether the path or a parent is in the set. */
public final class b0_2 {
    private b0_2() {
    }

    public static String s(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public static boolean B(String path, Set<String> paths) {
        for (String included : paths) {
            if (path.equals(included) || path.startsWith(included + "/")) {
                return true;
            }
        }
        return false;
    }
}
