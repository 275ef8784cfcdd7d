/*
 * Single shared icon resource for the app-usage recall, backed by ic_recall_app_usage.
 */
package com.talrovan.heimlich.tool.function.recall.manager;

import com.talrovan.heimlich.tool.R;

public final class AppUsageSpec extends IconResource {
    public static final AppUsageSpec instance = new AppUsageSpec();

    public AppUsageSpec() {
        super(R.drawable.ic_recall_app_usage);
    }
}
