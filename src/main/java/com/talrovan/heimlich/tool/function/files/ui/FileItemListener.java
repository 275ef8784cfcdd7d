package com.talrovan.heimlich.tool.function.files.ui;

import java.io.Serializable;

/**
 * Callbacks for a finished result and for a single item update addressed by index.
 */
public interface FileItemListener {

    void onResult(Serializable serializable);
    void onItemUpdate(int index, Serializable data);
}
