/*
 * Table from function-type ordinal to a case number: 1 to 5 for audio, document, large, downloaded
 * and APK, and 0 for every other type. Each assignment has its own try block, so a missing enum
 * constant leaves its slot at 0 instead of stopping class loading.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import com.talrovan.heimlich.tool.function.base.FunctionType;

public abstract class FileTypeSwitchMap {

    public static final int[] $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType;

    static {
        int[] is = new int[FunctionType.values().length];
        try {
            is[FunctionType.FILE_MANAGER_AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DOC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DOWNLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_APK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType = is;
    }
}
