package com.talrovan.heimlich.tool.function.util;

import com.bumptech.glide.d_2;

public final class AppIconMapper implements coil.fetch.f_2 {
    @Override
    public final coil.fetch.g_2 a(Object data, coil.request.m_2 options, coil.f_2 imageLoader) {
        AppIcon appIcon = (AppIcon) data;
        d_2.l(options, "options");
        d_2.l(imageLoader, "imageLoader");
        return new AppIconFetcher(appIcon, options);
    }
}
