/*
 * IconResource carrying R.drawable.ic_recall_photo_privacy as its id; INSTANCE gives one shared
 * ready-made object.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class IconRes852 extends IconResource {

    public static final IconRes852 INSTANCE = new IconRes852();

    public IconRes852() {
        super(R.drawable.ic_recall_photo_privacy);
    }

}
