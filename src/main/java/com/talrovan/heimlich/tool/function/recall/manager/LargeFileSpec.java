package com.talrovan.heimlich.tool.function.recall.manager;

/**
 * Icon resource for the large-file action.
 */
public final class LargeFileSpec extends IconResource {
    public static final LargeFileSpec instance = new LargeFileSpec();

    public LargeFileSpec() {
        super(2131165846);
    }
}
