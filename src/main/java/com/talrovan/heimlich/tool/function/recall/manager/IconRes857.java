/*
 * IconResource carrying R.drawable.ic_recall_whatsapp_clean as its id; INSTANCE gives one shared
 * ready-made object.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class IconRes857 extends IconResource {

    public static final IconRes857 INSTANCE = new IconRes857();

    public IconRes857() {
        super(R.drawable.ic_recall_whatsapp_clean);
    }

}
