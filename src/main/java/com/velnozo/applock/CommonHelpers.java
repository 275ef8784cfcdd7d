/*
 * Static helpers that shorten repeated call sites: Compose clipping, vector path building with
 * PathBuilder, a layout rule keyed by a string hash, a one-entry JSONObject, and string assembly.
 * The path helpers work in pairs: a start helper returns a PathBuilder, and a closing helper
 * extends it, closes it and returns its node list.
 */
package com.velnozo.applock;

import android.os.Parcelable;
import android.widget.RelativeLayout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;


import java.util.List;

import org.json.JSONObject;

public abstract class CommonHelpers {
    /**
     * Delegates to ClipRoundedKt with the modifier first; the int overload below widens the radius
     * to float and ends up here.
     */
    public static Modifier clipRounded(float radius, Modifier outerCompose) {
        Modifier innerCompose = ClipRoundedKt.clipRounded(outerCompose, radius);
        return innerCompose;
    }

    public static Modifier clipRounded(int radius, Modifier outerCompose) {
        return clipRounded((float) radius, outerCompose);
    }

    public static PathBuilder pathStart(float startX, float startY) {
        return new PathBuilder().moveTo(startX, startY);
    }

    /**
     * The delta is relative to the current point, so (0, 0, 10, 5) moves to (0,0) and then draws
     * to (10,5).
     */
    public static PathBuilder buildRelativeLine(float startX, float startY, float deltaX, float deltaY) {
        PathBuilder path = new PathBuilder();
        path = path.moveTo(startX, startY);
        return path.lineToRelative(deltaX, deltaY);
    }

    /**
     * Adds two relative segments, then closes back to the subpath start. For example, after
     * buildRelativeLine(0,0,10,0), the deltas (0,10) and (-10,0) reach (10,10) and then (0,10),
     * and close returns to (0,0).
     */
    public static List closedRelativePath(PathBuilder base, float deltaX, float deltaY, float nextDeltaX, float nextDeltaY) {
        PathBuilder path = base;
        path = path.lineToRelative(deltaX, deltaY);
        path = path.lineToRelative(nextDeltaX, nextDeltaY);
        path = path.close();
        return path.getNodes();
    }

    public static PathBuilder pathMoveLine(float startX, float startY, float endX, float endY) {
        PathBuilder path = new PathBuilder();
        path = path.moveTo(startX, startY);
        return path.lineTo(endX, endY);
    }

    /**
     * Absolute counterpart of closedRelativePath: both points are coordinates, not offsets.
     */
    public static List closedPath(PathBuilder path, float firstX, float firstY, float secondX, float secondY) {
        path = path.lineTo(firstX, firstY);
        path = path.lineTo(secondX, secondY);
        path = path.close();
        return path.getNodes();
    }

    public static void addRuleHash(String url, int startIndex, RelativeLayout.LayoutParams layoutParams, int rule) {
        // The anchor id is the hash of the suffix starting at startIndex, so equal suffixes give
        // equal ids; substring throws if startIndex is past the end.
        int subjectHash = url.substring(startIndex).hashCode();
        layoutParams.addRule(rule, subjectHash);
    }

    public static JSONObject buildJsonPair(String key, int value) {
        try {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns; writing throw here only satisfies the compiler, and
            // the original exception passes through unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not, can
     * be thrown without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Throws ClassCastException for any non-null value; only null passes.
     */
    public static void requireNull(Parcelable parcelable) {
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static int lengthOffset(String name, int offset) {
        // String.valueOf turns null into "null", so a null name counts as length 4 before the
        // offset is added.
        return String.valueOf(name).length() + offset;
    }

    public static String concatIntStringInt(int prefix, String middle, int suffix) {
        // The int passed to StringBuilder only sets the initial capacity and is never appended, so
        // (3, "a", 7) gives "a7".
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static String concatStrings(int separator, String first, String second, String third) {
        // Here too, separator only sizes the buffer; the result is first + second + third.
        return new StringBuilder(separator).append(first).append(second).append(third).toString();
    }

    public static void appendClassName(Class clazz, StringBuilder builder, String prefix) {
        String className = clazz.getName();
        builder.append(className);
        // The text named prefix is appended after the class name, not before it.
        builder.append(prefix);
    }

}
