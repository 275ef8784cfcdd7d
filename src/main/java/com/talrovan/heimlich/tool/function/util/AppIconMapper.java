package com.talrovan.heimlich.tool.function.util;

import com.bumptech.glide.d_2;

public final class AppIconMapper implements coil.fetch.Fetcher.Factory<AppIcon> {
    @Override
    public final coil.fetch.Fetcher create(AppIcon appIcon, coil.request.Options options, coil.ImageLoader imageLoader) {
        d_2.l(options, "options");
        d_2.l(imageLoader, "imageLoader");
        return new AppIconFetcher(appIcon, options);
    }
}
