/*
 * Coil fetcher factory that turns each AppIcon request into a new AppIconFetcher, passing along
 * the request options; the image loader is null-checked but not used.
 */
package com.talrovan.heimlich.tool.function.util;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconMapper implements coil.fetch.Fetcher.Factory<AppIcon> {
    @Override
    public final coil.fetch.Fetcher create(AppIcon appIcon, coil.request.Options options, coil.ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        return new AppIconFetcher(appIcon, options);
    }
}
