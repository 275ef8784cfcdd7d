/*
 * Represents a group of similar photos: an id, the group's photo list, a rule that marks the best
 * photo, and a check for whether any photo is selected. Equality and hashing follow the list
 * contents, so they change as the photos' flags are flipped.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class GroupPhotoEntity {
    public final List<PhotoEntity> list;
    public final int groupId;

    public GroupPhotoEntity(ArrayList list, int groupId) {
        this.list = list;
        this.groupId = groupId;
    }

    public final List<PhotoEntity> getPhotos() {
        return list;
    }

    /**
     * Marks the largest photo of a group as its best one (the first of equal sizes) and clears the
     * mark on the others.
     */
    public static void pickBest(List<PhotoEntity> photos) {
        PhotoEntity best = null;
        for (PhotoEntity entity : photos) {
            // The strict comparison keeps the first of equal sizes, so sizes 5, 9, 9 make the
            // second photo best. An empty list leaves best null, and no photo is marked.
            if (best == null || entity.info.size > best.info.size) {
                best = entity;
            }
        }
        for (PhotoEntity entity : photos) {
            entity.isBest = entity == best;
        }
    }

    /**
     * Returns false for an empty group. The result drives the group check icon and decides whether
     * a group tap selects or clears.
     */
    public final boolean hasChecked() {
        for (PhotoEntity entity : list) {
            if (entity.isChecked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "GroupPhotoEntity(list=" + list + ", groupId=" + groupId + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GroupPhotoEntity)) {
            return false;
        } else {
            GroupPhotoEntity otherGroup = (GroupPhotoEntity) other;
            Object otherList = otherGroup.list;
            if (!Intrinsics.areEqual(this.list, otherList)) {
                return false;
            } else {
                return this.groupId == otherGroup.groupId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Includes each PhotoEntity's hash, which covers its mutable flags.
        int result = list.hashCode();
        result = result * 31 + Integer.hashCode(groupId);
        return result;
    }
}
