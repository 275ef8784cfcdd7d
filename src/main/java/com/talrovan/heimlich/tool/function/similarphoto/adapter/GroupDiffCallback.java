package com.talrovan.heimlich.tool.function.similarphoto.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diffs groups by their id.
 */
public final class GroupDiffCallback extends DiffUtil.Callback {

    public final List<GroupPhotoEntity> oldGroups;
    public final List<GroupPhotoEntity> newGroups;

    public GroupDiffCallback(List<GroupPhotoEntity> oldGroups, List<GroupPhotoEntity> cur) {
        this.oldGroups = oldGroups;
        newGroups = cur;
    }

    @Override
    public int getOldListSize() {
        return oldGroups.size();
    }

    @Override
    public int getNewListSize() {
        return newGroups.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        GroupPhotoEntity oldGroup = oldGroups.get(oldItemPosition);

        return oldGroup.groupId == newGroups.get(newItemPosition).groupId;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        GroupPhotoEntity oldGroup = oldGroups.get(oldItemPosition);
        GroupPhotoEntity newGroup = newGroups.get(newItemPosition);

        // Contents count as equal while the photo count and the position are the same, so check
        // changes inside a group do not rebind it through this diff (refreshItem covers those),
        // while a group that moved is rebound and its photos learn their new group position.
        return oldItemPosition == newItemPosition && oldGroup.list.size() == newGroup.list.size();
    }
}
