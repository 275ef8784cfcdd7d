/*
 * Keeps only the app and the callback from its constructor; invoke queries every directory row
 * through the DAO and passes that list to the callback.
 */
package com.talrovan.heimlich.tool.function.files.core.extensions;

import com.talrovan.heimlich.tool.MApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Body of getCachedDirectories: hands the stored album rows to the callback. */
public final class ContextKt$getCachedDirectories$1 implements Function0<Unit> {
    private final MApp app;
    private final Function1 callback;

    public ContextKt$getCachedDirectories$1(MApp app, boolean getVideosOnly, boolean getImagesOnly, boolean forceShowHidden, Function1 callback) {
        this.app = app;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        // The query and the callback both run on whichever thread calls invoke.
        callback.invoke(FileExtensionsKt.getDirectoryDao(app).getAll());
        return Unit.INSTANCE;
    }
}
