/*
 * Names a photo by two positions: groupIndex in the parent adapter and childIndex in that group's
 * photo list. It is passed to the detail-screen launcher and returned by
 * SimilarPhotoDetailContract.parseResult.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter;

public final class ImageAnchor {
    public final int groupIndex;

    public final int childIndex;

    public ImageAnchor(int groupIndex, int childIndex) {
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }

    public String toString() {
        return "ImageAnchor(groupIndex=" + groupIndex + ", childIndex=" + childIndex + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageAnchor)) {
            return false;
        } else {
            ImageAnchor otherAnchor = (ImageAnchor) other;
            if (this.groupIndex != otherAnchor.groupIndex) {
                return false;
            } else {
                return this.childIndex == otherAnchor.childIndex;
            }
        }
    }

    @Override
    public int hashCode() {
        // For example, (2, 3) hashes to 2 * 31 + 3 = 65.
        int result = groupIndex;
        result = result * 31 + childIndex;
        return result;
    }
}
