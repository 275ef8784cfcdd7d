/*
 * Keeps the app, folder path and callback from its constructor; invoke asks the media DAO for that
 * folder's rows and hands them to the callback.
 */
package com.talrovan.heimlich.tool.function.files.core.extensions;

import com.talrovan.heimlich.tool.MApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Body of getCachedMedia: hands the stored rows of one folder to the callback. */
public final class ContextKt$getCachedMedia$1 implements Function0<Unit> {
    private final MApp app;
    private final String path;
    private final Function1 callback;

    public ContextKt$getCachedMedia$1(MApp app, String path, boolean getVideosOnly, boolean getImagesOnly, Function1 callback) {
        this.app = app;
        this.path = path;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // The query and the callback both run on the thread that calls invoke.
        callback.invoke(FileExtensionsKt.getMediaDao(app).getMediaInFolder(path));
        return Unit.INSTANCE;
    }
}
