/*
 * A stateless factory kept as one static INSTANCE; each invoke constructs a new
 * FileManagerDataProvider, so the provider is shared only if a caller keeps the result.
 */
package com.talrovan.heimlich.tool.function.files.core.control;

import kotlin.jvm.functions.Function0;

/** Builds the shared FileManagerDataProvider on first access. */
public final class FileManagerDataProvider$Companion$instance$2 implements Function0<FileManagerDataProvider> {
    public static final FileManagerDataProvider$Companion$instance$2 INSTANCE = new FileManagerDataProvider$Companion$instance$2();

    @Override
    public FileManagerDataProvider invoke() {
        return new FileManagerDataProvider();
    }
}
