package com.talrovan.heimlich.tool.function.recall.manager;

public final class IconRes847 extends IconResource {

    /**
     * Shared instance; it holds only the fixed resource id passed to the superclass.
     */
    public static final IconRes847 INSTANCE = new IconRes847();

    public IconRes847() {
        super(2131165847);
    }

}
