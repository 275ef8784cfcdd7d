package com.talrovan.heimlich.tool.function.util;

import kotlin.g_2;
import kotlin.i_2;

public abstract class AppConfigHolder {
    /**
     * Built once, when this class is first initialised, and shared by every reader.
     */
    public static final g_2 sp = i_2.d(NotificationSpUtils$mSp$2.INSTANCE);
}
