package com.talrovan.heimlich.tool.function.files.core.extensions;

import com.google.gson.reflect.TypeToken;
import com.talrovan.heimlich.tool.function.files.core.models.AlbumCover;

import java.util.ArrayList;

/** Gson type of the stored album-cover list. */
public final class ContextKt$parseAlbumCovers$listType$1 extends TypeToken<ArrayList<AlbumCover>> {
}
