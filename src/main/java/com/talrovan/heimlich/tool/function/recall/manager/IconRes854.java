/*
 * IconResource carrying R.drawable.ic_recall_similar_photo as its id; INSTANCE gives one shared
 * ready-made object.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class IconRes854 extends IconResource {

    public static final IconRes854 INSTANCE = new IconRes854();

    public IconRes854() {
        super(R.drawable.ic_recall_similar_photo);
    }

}
