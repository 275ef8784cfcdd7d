package kotlinx.coroutines;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Set;

/**
 * Path helpers under an obfuscated name: s the file name, B whether the path or a parent is in the
 * set, u the MIME type by extension ("" when unknown).
 */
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

    public static String u(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(path);
        }
        return type == null ? "" : type;
    }
}
