/*
 * Reads the file manager's settings from the shared preferences supplied by the base class and
 * returns typed values with fixed defaults. Per-folder lookups lower-case the path with the root
 * locale, add it to a key prefix, and fall back to a global value when the folder has no entry of
 * its own. The hidden-files flag is read once in the constructor, so later preference changes do
 * not reach an instance that already exists. The three OTG getters return stored strings, or an
 * empty string when nothing is stored.
 */
package com.talrovan.heimlich.tool.function.files.core.helpers;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;


import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import q7.SharedPrefsBase;

public final class FileManagerPrefs extends SharedPrefsBase {

    public static final int INIT_MARKER;

    /**
     * True when either the persistent show-hidden setting or the temporary one is on; it is
     * captured once at construction.
     */
    public final boolean showHiddenFiles;

    static {
        INIT_MARKER = 0;
    }

    public final int getDirectorySortOrder() {
        // Global sort order, 1026 when unset; getFolderSorting falls back to it for any folder
        // without its own entry.
        return prefs.getInt("directory_sort_order", 1026);
    }

    public final int getFolderGrouping(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = path.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // For example "/DCIM/Camera" gives the key "group_folder_/dcim/camera", so the lookup
        // ignores case.
        String key = "group_folder_".concat(lowerCase);
        SharedPreferences sharedPreferences = prefs;
        // The global "group_by" value, default 1, applies when the folder has no grouping of its
        // own; for example a stored 33 returns 0 for an ordinary folder but stays 33 for
        // "show_all".
        int grouping = sharedPreferences.getInt(key, sharedPreferences.getInt("group_by", 1));
        // Outside "show_all", a grouping carrying the 0x20 flag is reduced by 33
        return !Intrinsics.areEqual(path, "show_all") && (grouping & 32) != 0 ? grouping - 33 : grouping;
    }

    public final Set getIncludedFolders() {
        Set<String> set = prefs.getStringSet("included_folders", new HashSet<String>());
        Intrinsics.checkNotNull(set);
        return set;
    }

    public FileManagerPrefs(Context context) {
        super(context);
        SharedPreferences sharedPreferences = prefs;
        this.showHiddenFiles = sharedPreferences.getBoolean("show_hidden_media", false) || sharedPreferences.getBoolean("temporarily_show_hidden", false);
    }

    public final int getDirectorySorting() {
        return getDirectorySortOrder();
    }

    public final int getFolderSorting(String path) {
        // Uses the same key scheme as getFolderGrouping, a prefix plus the root-locale lower-cased
        // path, and falls back to the global directory sort order.
        return prefs.getInt("sort_folder_" + path.toLowerCase(Locale.ROOT), getDirectorySorting());
    }

    /** Root path of the USB (OTG) storage, empty when none is attached. */
    public final String getExternalRootPath() {
        return otgPath();
    }

    /** OTG partition. */
    public final String otgPartition() {
        return prefs.getString("otg_partition_2", "");
    }

    /** OTG path. */
    public final String otgPath() {
        return prefs.getString("otg_real_path_2", "");
    }

    /** OTG tree URI. */
    public final String otgTreeUri() {
        return prefs.getString("otg_tree_uri_2", "");
    }
}
