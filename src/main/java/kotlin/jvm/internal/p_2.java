/*
 * Static helpers for storage permission, ad request extras, file classification and hashing, size
 * text and text-field icon state. The storage check and request split at Android 11: from there
 * the all-files access grant decides and is asked for through a settings screen, before it the
 * runtime write permission is checked. The extension tests share one case-insensitive suffix
 * match. The icon helpers change only the button's focus, click and accessibility flags or its
 * drawable's tint.
 */
package kotlin.jvm.internal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Helpers the code calls under an obfuscated class name: storage access (m granted, c open the
 * app's settings when the permission can no longer be asked for, L ask for all-files access),
 * media types by extension, file MD5, size text, InMobi extras and Material's icon helpers.
 */
public final class p_2 {
    private p_2() {
    }

    /**
     * From Android 11 the all-files access flag is the answer; on earlier versions the
     * WRITE_EXTERNAL_STORAGE grant is.
     */
    public static boolean m(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens this app's details page in system settings, where the user grants a permission by
     * hand; the outcome comes back to the activity under requestCode.
     */
    public static void c(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Tries this package's own all-files access page first; if starting it throws, for instance
     * when no activity handles it, falls back to the general list without a package. Both report
     * under request code 273.
     */
    public static void L(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivityForResult(intent, 273);
        } catch (Exception e) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION), 273);
        }
    }

    /** InMobi request extras for a mediated bid: the publisher's string extras plus the protocol ("tp"). */
    public static InMobiExtras inMobiExtras(Context context, String protocol, Bundle mediationExtras) {
        HashMap<String, String> extras = new HashMap<>();
        String keywords = null;
        // A null bundle leaves the map holding only "tp", and keywords stays null.
        if (mediationExtras != null) {
            for (String key : mediationExtras.keySet()) {
                Object value = mediationExtras.get(key);
                // Values of any other type are skipped; a string "keywords" entry is also copied
                // into the map, besides being returned on its own.
                if (value instanceof String) {
                    extras.put(key, (String) value);
                }
            }
            keywords = mediationExtras.getString("keywords");
        }
        // Put after the copy, so a bundle entry named "tp" is overwritten by the protocol.
        extras.put("tp", protocol);
        return new InMobiExtras(extras, keywords);
    }

    /**
     * Carries the filled map itself, not a copy, together with the keywords string.
     */
    public static final class InMobiExtras {
        public final HashMap<String, String> extras;
        public final String keywords;

        InMobiExtras(HashMap<String, String> extras, String keywords) {
            this.extras = extras;
            this.keywords = keywords;
        }
    }

    /**
     * Lower-cases with the root locale so the match doesn't shift with the device language, then
     * tests each suffix in turn; "PHOTO.JPG" matches ".jpg", while a name with no dot matches
     * none.
     */
    private static boolean hasExtension(String path, String... extensions) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /** Image file by extension (media type 1). */
    public static boolean isImagePath(String path) {
        return hasExtension(path, ".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic", ".heif");
    }

    /** Video file by extension (media type 2). */
    public static boolean isVideoPath(String path) {
        return hasExtension(path, ".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".wmv", ".flv", ".ts");
    }

    /** Audio file by extension (media type 8). */
    public static boolean isAudioPath(String path) {
        return hasExtension(path, ".mp3", ".wav", ".m4a", ".aac", ".flac", ".ogg", ".amr", ".opus", ".wma", ".mid");
    }

    /** Document by extension (media type 16). */
    public static boolean isDocumentPath(String path) {
        return hasExtension(path, ".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".rtf", ".csv", ".odt");
    }

    /** MD5 of a file's content as lowercase hex. */
    public static String md5Hex(java.io.File file) throws java.io.IOException, java.security.NoSuchAlgorithmException {
        // Streams the file in 8 KB chunks so a large file is never held whole, and
        // try-with-resources closes the stream even when a read throws.
        java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Each byte becomes two zero-padded lowercase hex digits, so the MD5 text is 32
            // characters; a byte of -1 prints as "ff" because %x formats a Byte as unsigned.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** Size text such as "1.5 MB". */
    public static String sizeText(long size) {
        // Values below 1024, negative ones too, print as a whole count, e.g. 512 gives "512 B".
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value drops below 1024 or TB is reached; unit starts at -1,
        // but size is at least 1024 here, so one division always runs. 1,572,864 divides twice to
        // 1.5 with unit 1, giving "1.5 MB"; past TB the number just grows.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /** Material's icon clickability from its listeners (IconHelper.setIconClickable); callers set the listeners. */
    public static void setIconClickable(com.google.android.material.internal.CheckableImageButton view, android.view.View.OnLongClickListener listener) {
        // Focus and accessibility follow either listener, while clickable and pressable follow the
        // click listener alone, so an icon with only a long-click listener is focusable but shows
        // no pressed state.
        boolean hasClick = androidx.core.view.ViewCompat.hasOnClickListeners(view);
        boolean hasLongClick = listener != null;
        view.setFocusable(hasClick || hasLongClick);
        view.setClickable(hasClick);
        view.setPressable(hasClick);
        view.setLongClickable(hasLongClick);
        androidx.core.view.ViewCompat.setImportantForAccessibility(view, hasClick || hasLongClick
                ? androidx.core.view.ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : androidx.core.view.ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** Tints the icon's drawable (IconHelper.applyIconTint). */
    public static void applyIconTint(com.google.android.material.textfield.TextInputLayout layout, com.google.android.material.internal.CheckableImageButton view,
                         android.content.res.ColorStateList tint, android.graphics.PorterDuff.Mode mode) {
        android.graphics.drawable.Drawable drawable = view.getDrawable();
        // With no drawable there is nothing to tint.
        if (drawable == null) return;
        // Wrapping and mutating keeps the tint on this view's own drawable state instead of
        // spreading to other users of the same drawable.
        drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        if (tint != null) androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, tint);
        if (mode != null) androidx.core.graphics.drawable.DrawableCompat.setTintMode(drawable, mode);
        // Sets the drawable back only when wrapping returned a different object.
        if (view.getDrawable() != drawable) view.setImageDrawable(drawable);
    }

    /** Re-applies the tint for the icon's current state (IconHelper.refreshIconDrawableState). */
    public static void refreshIconDrawableState(com.google.android.material.textfield.TextInputLayout layout, com.google.android.material.internal.CheckableImageButton view,
                         android.content.res.ColorStateList tint) {
        android.graphics.drawable.Drawable drawable = view.getDrawable();
        // Only a stateful tint list needs refreshing; a single-colour tint already looks the same
        // in every state.
        if (drawable == null || tint == null || !tint.isStateful()) return;
        drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable).mutate();
        // Resolves the colour for the layout's current drawable state, falling back to the list's
        // default, and tints with that one colour.
        androidx.core.graphics.drawable.DrawableCompat.setTintList(drawable, android.content.res.ColorStateList.valueOf(
                tint.getColorForState(layout.getDrawableState(), tint.getDefaultColor())));
        view.setImageDrawable(drawable);
    }

    /** The icon scale type from its attribute value (IconHelper.convertScaleType). */
    public static android.widget.ImageView.ScaleType convertScaleType(int type) {
        // Values 0 to 3, 5 and 6 map to their scale types; 4 and every other value fall back to
        // CENTER.
        switch (type) {
            case 0: return android.widget.ImageView.ScaleType.FIT_XY;
            case 1: return android.widget.ImageView.ScaleType.FIT_START;
            case 2: return android.widget.ImageView.ScaleType.FIT_CENTER;
            case 3: return android.widget.ImageView.ScaleType.FIT_END;
            case 5: return android.widget.ImageView.ScaleType.CENTER_CROP;
            case 6: return android.widget.ImageView.ScaleType.CENTER_INSIDE;
            default: return android.widget.ImageView.ScaleType.CENTER;
        }
    }
}
