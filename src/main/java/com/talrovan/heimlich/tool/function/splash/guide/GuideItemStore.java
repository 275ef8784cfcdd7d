/*
 * Holds one mutable raw list, created empty along with the store.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import java.util.ArrayList;

public final class GuideItemStore {
    public final ArrayList items = new ArrayList<>();
}
