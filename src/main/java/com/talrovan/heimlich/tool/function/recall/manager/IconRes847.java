/*
 * IconResource carrying R.drawable.ic_recall_duplicate_file as its id; INSTANCE gives one shared
 * ready-made object.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class IconRes847 extends IconResource {

    public static final IconRes847 INSTANCE = new IconRes847();

    public IconRes847() {
        super(R.drawable.ic_recall_duplicate_file);
    }

}
