/*
 * Ordinal-to-case table of the same kind as the file-type table, covering ten function types
 * numbered 1 to 10 in the order assigned below; any type not listed reads as 0. The numbers differ
 * between the two tables, for example large files are 4 here and 3 in the other, so a switch must
 * read the table it was written against.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import com.talrovan.heimlich.tool.function.base.FunctionType;

public abstract class FunctionTypeSwitchMap {

    public static final int[] $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType;

    static {
        // Sized to the enum's constant count, so every ordinal is a valid index.
        int[] is = new int[FunctionType.values().length];
        try {
            is[FunctionType.FILE_MANAGER_AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DOC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_LARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DOWNLOADED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_APK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.SIMILAR_PHOTO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DUPLICATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.PHOTO_PRIVACY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType = is;
    }
}
