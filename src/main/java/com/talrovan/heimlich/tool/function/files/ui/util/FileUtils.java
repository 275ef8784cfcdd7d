/*
 * Static helpers for file-cleanup screens. The two delete methods copy the caller's list into a
 * new ArrayList and pass it, together with the application object from AppContext, to
 * FileDeleteUtils.INSTANCE. formatSize2 and buildDeleteMessage turn the selected items into a
 * confirmation text: the sizes of all SelectItems are summed, and the count and the formatted
 * total fill a string resource.
 */
package com.talrovan.heimlich.tool.function.files.ui.util;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import core.AppContext;

public abstract class FileUtils {
    /**
     * The caller's list is copied first, so FileDeleteUtils gets its own list object. A null
     * argument fails the not-null check before any deletion starts.
     */
    public static void deleteDuplicateFiles(ArrayList files) {
        Intrinsics.checkNotNullParameter(files, "files");
        MApp application = AppContext.getApp();
        ArrayList list = new ArrayList();
        list.addAll(files);
        FileDeleteUtils.INSTANCE.deleteDuplicateFiles(list, application);
    }

    public static void deleteFiles(ArrayList files) {
        Intrinsics.checkNotNullParameter(files, "files");
        MApp application = AppContext.getApp();
        ArrayList list = new ArrayList();
        list.addAll(files);
        FileDeleteUtils.INSTANCE.deleteFiles(list, application);
    }

    /**
     * Sizes strictly above 1048576 bytes (1024 * 1024) are shown in MB. Everything else, including
     * 0 and exactly 1048576, is shown in KB. The value always has two decimals and uses the US
     * locale, so the separator is a dot. Example: 1572864 gives "1.50 MB", 512 gives "0.50 KB",
     * and 1048576 gives "1024.00 KB".
     */
    public static String formatSize2(long size) {
        String str;
        if (size > 1048576) {
            StringBuilder sb = new StringBuilder();
            String format = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf((((float) size) * 1.0f) / 1048576)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            sb.append(format);
            sb.append(" MB");
            str = sb.toString();
        } else {
            StringBuilder sb2 = new StringBuilder();
            String format2 = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf((((float) size) * 1.0f) / 1024)}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(locale, format, *args)");
            sb2.append(format2);
            sb2.append(" KB");
            str = sb2.toString();
        }
        return str;
    }

    public static String buildDeleteMessage(Context context, ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(context, "context");
        // Every element must be a SelectItem, or the cast below throws. An empty list leaves the
        // total at 0, which is formatted as "0.00 KB".
        Iterator iterator = list.iterator();
        long totalSize = 0L;
        while (iterator.hasNext()) {
            totalSize += ((SelectItem) iterator.next()).getItem().getSize();
        }
        // The first format argument is the number of selected items and the second is their summed
        // size as text.
        String string = context.getString(2131951984, Integer.valueOf(list.size()), formatSize2(totalSize));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026t.size, formatSize(size))");
        return string;
    }
}
