package com.talrovan.heimlich.tool.function.files.ui;

import java.io.Serializable;

/**
 * Callbacks for a finished result and for a single item update addressed by index. The list rows
 * (e6 binders) report through onFileItemClicked: a tap without a position (a check icon) is a
 * result, a tap at a position is an item update. The screens implement the names they use:
 * toggleSelection/openPreview (file lists) or onItemClick/onItemLongClick (duplicate preview).
 */
public interface FileItemListener {

    default void onResult(Serializable serializable) {
        toggleSelection(serializable);
    }

    default void onItemUpdate(int index, Serializable data) {
        openPreview(index, data);
    }

    default void toggleSelection(Serializable item) {
        onItemLongClick(item);
    }

    default void openPreview(int position, Serializable item) {
        onItemClick(position, item);
    }

    default void onItemClick(int position, Serializable data) {
    }

    default void onItemLongClick(Serializable data) {
    }

    default void onFileItemClicked(String tag, Serializable item, boolean longClick, int position) {
        if (position == -1) {
            onResult(item);
        } else {
            onItemUpdate(position, item);
        }
    }
}
