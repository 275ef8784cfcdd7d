/*
 * Compares two photo lists for DiffUtil. Two photos are the same item when their paths match, and
 * they have the same content when both isChecked and isBest match.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class PhotoDiffCallback extends DiffUtil.Callback {
    public final List<PhotoEntity> oldList;
    public final List<PhotoEntity> newList;

    public PhotoDiffCallback(List<PhotoEntity> oldList, List<PhotoEntity> current) {
        this.oldList = oldList;
        newList = current;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PhotoEntity oldPhoto = oldList.get(oldItemPosition);
        PhotoEntity newPhoto = newList.get(newItemPosition);

        // areEqual handles null, so two photos with null paths count as the same item.
        return Intrinsics.areEqual(oldPhoto.info.path, newPhoto.info.path);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PhotoEntity oldPhoto = oldList.get(oldItemPosition);
        PhotoEntity newPhoto = newList.get(newItemPosition);

        // Other PhotoInfo fields are ignored, so a change only to them causes no rebind.
        return oldPhoto.isChecked == newPhoto.isChecked && oldPhoto.isBest == newPhoto.isBest;
    }
}
