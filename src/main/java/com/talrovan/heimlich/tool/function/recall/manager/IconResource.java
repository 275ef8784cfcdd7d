/*
 * Abstract base holding one drawable resource id, set once by each subclass constructor.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

public abstract class IconResource {

    public final int iconRes;

    public IconResource(int iconRes) {
        this.iconRes = iconRes;
    }

}
