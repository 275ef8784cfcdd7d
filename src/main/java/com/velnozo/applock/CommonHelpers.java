package com.velnozo.applock;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzez;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.common.collect.l5_2;
import com.mbridge.msdk.foundation.same.report.s_2;
import com.mbridge.msdk.foundation.tools.aa_2;
import com.mbridge.msdk.foundation.tools.af;

import java.util.List;

import org.json.JSONObject;

public abstract class CommonHelpers {
    public static Modifier clipRounded(float radius, Modifier outerCompose) {
        // The radius is taken as dp, not pixels.
        Modifier innerCompose = ClipKt.clip(outerCompose, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(radius)));
        return innerCompose;
    }

    public static PathBuilder pathStart(float startX, float startY) {
        return new PathBuilder().moveTo(startX, startY);
    }

    public static PathBuilder buildRelativeLine(float startX, float startY, float deltaX, float deltaY) {
        PathBuilder path = new PathBuilder();
        path = path.moveTo(startX, startY);
        return path.lineToRelative(deltaX, deltaY);
    }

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

    public static List closedPath(PathBuilder path, float firstX, float firstY, float secondX, float secondY) {
        path = path.lineTo(firstX, firstY);
        path = path.lineTo(secondX, secondY);
        path = path.close();
        return path.getNodes();
    }

    public static RemoteException createRemoteException(String message, Throwable cause) {
        zzcbn.zzh(message, cause);
        // The message and cause go only to zzcbn.zzh; the returned exception carries neither.
        return new RemoteException();
    }

    public static void addRuleHash(String url, int startIndex, RelativeLayout.LayoutParams layoutParams, int rule) {
        // The rule anchor id is the hash of the url from startIndex on, so equal suffixes give the
        // same id.
        int subjectHash = url.substring(startIndex).hashCode();
        layoutParams.addRule(rule, subjectHash);
    }

    public static void logDebugMessage(String message, int value, String tag) {
        StringBuilder msg = new StringBuilder(message);
        msg = msg.append(value);
        aa_2.a(tag, msg.toString());
    }

    public static void logErrorMessage(zzgk logger, String message) {
        logger.zzay().zzj().zza(message);
    }

    public static Object getListItem(zzbl field, int expectedCount, List items, int targetIndex) {
        // Passes the field name, expected count and list to zzh.zzh before the item is read;
        // targetIndex must be within the list.
        zzh.zzh(field.name(), expectedCount, items);
        return items.get(targetIndex);
    }

    public static void logFormatted(String message, int value, String tag) {
        StringBuilder msg = new StringBuilder(message);
        msg = msg.append(value);
        zzez.zzf(tag, msg.toString());
    }

    public static JSONObject buildJsonPair(String key, int value) {
        try {
            JSONObject json = new JSONObject();
            json.put(key, value);
            return json;
        } catch (Throwable throwable) {
            // Throws the checked JSONException without wrapping it; the method never returns
            // normally from here.
            throw rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The unchecked cast lets a checked throwable be thrown without declaring it.
        throw (T) throwable;
    }

    public static void logConcat(String message, String extra, String tag) {
        StringBuilder msg = new StringBuilder(message);
        msg = msg.append(extra);
        aa_2.a(tag, msg.toString());
    }

    public static boolean isTextEqual(com.bytedance.sdk.component.adexpress.dynamic.b.h_2 component, String expectedText) {
        return TextUtils.equals(component.j().b(), expectedText);
    }

    public static void requireNull(Parcelable parcelable) {
        // Throws for any non-null value, so a caller passes only when the parcelable is null.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void logWarning(zzgk logger, String message) {
        logger.zzay().zzk().zza(message);
    }

    public static int dpToPx(float dp) {
        return af.b(com.mbridge.msdk.foundation.controller.b.d().g(), dp);
    }

    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled here, so the caller must not use it again.
        parcel.recycle();
        return wrapper;
    }

    public static int lengthOffset(String name, int offset) {
        // A null name counts as "null", 4 characters, so null with offset 2 gives 6.
        return String.valueOf(name).length() + offset;
    }

    public static com.mbridge.msdk.c.e_2 resolveAdapter(com.mbridge.msdk.c.f_2 factory) {
        return factory.b(com.mbridge.msdk.foundation.controller.b.d().h());
    }

    public static String concatIntStringInt(int prefix, String middle, int suffix) {
        // The int is used as the builder's starting capacity, not as text; only middle and suffix
        // appear, so 16, "a", 3 gives "a3".
        return new StringBuilder(prefix).append(middle).append(suffix).toString();
    }

    public static s_2 buildReportParams(String json) {
        return new s_2.a_2(json).a();
    }

    public static void logDebug(zzgk logger, String message) {
        logger.zzay().zzd().zza(message);
    }

    public static String concatStrings(int separator, String first, String second, String third) {
        // The first int is the starting capacity, not text; only the three strings are joined.
        return new StringBuilder(separator).append(first).append(second).append(third).toString();
    }

    public static void logDebugError(String prefix, Throwable error, String tag) {
        StringBuilder msg = new StringBuilder(prefix);
        msg = msg.append(error);
        aa_2.d(tag, msg.toString());
    }

    public static void appendErrorMessage(Throwable error, StringBuilder builder, String tag) {
        String message = error.getMessage();
        // A throwable with no message appends the text "null".
        builder.append(message);
        aa_2.a(tag, builder.toString());
    }

    public static void appendClassName(Class clazz, StringBuilder builder, String prefix) {
        String className = clazz.getName();
        builder.append(className);
        builder.append(prefix);
    }

    public static void failCast(l5_2 collection) {
        // Always throws, whatever collection is passed.
        throw new ClassCastException();
    }
}
