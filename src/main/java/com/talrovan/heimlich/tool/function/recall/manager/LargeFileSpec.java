/*
 * Single shared icon resource for the large-file recall, backed by ic_recall_large_file.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class LargeFileSpec extends IconResource {
    public static final LargeFileSpec instance = new LargeFileSpec();

    public LargeFileSpec() {
        super(R.drawable.ic_recall_large_file);
    }
}
