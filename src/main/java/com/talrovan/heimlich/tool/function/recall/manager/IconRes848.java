/*
 * IconResource carrying R.drawable.ic_recall_junk_clean as its id; INSTANCE gives one shared
 * ready-made object.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class IconRes848 extends IconResource {

    public static final IconRes848 INSTANCE = new IconRes848();

    public IconRes848() {
        super(R.drawable.ic_recall_junk_clean);
    }

}
