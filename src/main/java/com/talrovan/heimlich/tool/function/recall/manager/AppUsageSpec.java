package com.talrovan.heimlich.tool.function.recall.manager;

/**
 * Icon resource for the app-usage action.
 */
public final class AppUsageSpec extends IconResource {
    public static final AppUsageSpec instance = new AppUsageSpec();

    public AppUsageSpec() {
        super(2131165844);
    }
}
