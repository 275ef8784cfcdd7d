package com.talrovan.heimlich.tool.function.ads

/** The native ad layouts (see NativeAdCache.layoutRes). */
enum class NativeStyle { CUSTOM_WHITE, CUSTOM_WHITE_CORNER, CUSTOM_WHITE_BIG }
