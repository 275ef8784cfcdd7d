/*
 * IconResource carrying R.drawable.ic_recall_notification_clean as its id; INSTANCE gives one
 * shared ready-made object.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class IconRes850 extends IconResource {

    public static final IconRes850 INSTANCE = new IconRes850();

    public IconRes850() {
        super(R.drawable.ic_recall_notification_clean);
    }

}
