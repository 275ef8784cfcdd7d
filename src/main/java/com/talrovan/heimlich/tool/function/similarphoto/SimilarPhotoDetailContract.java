/*
 * Links the list screen and the detail screen. createIntent turns an ImageAnchor into the photo's
 * info plus its group and child indices, and parseResult turns a result code 10 that carries those
 * same extras back into an ImageAnchor. The indices are positions in the parent adapter and in the
 * group's photo list at launch time.
 */
package com.talrovan.heimlich.tool.function.similarphoto;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrovan.heimlich.tool.function.similarphoto.adapter.GroupPhotoEntity;
import com.talrovan.heimlich.tool.function.similarphoto.adapter.ImageAnchor;
import com.talrovan.heimlich.tool.function.similarphoto.adapter.PhotoEntity;

import media.PhotoInfo;

public final class SimilarPhotoDetailContract extends ActivityResultContract<ImageAnchor, ImageAnchor> {
    public final MCLSimilarPhotoActivity activity;

    public SimilarPhotoDetailContract(MCLSimilarPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Intent createIntent(Context context, ImageAnchor input) {
        BaseQuickAdapter adapter = activity.parentAdapter;
        int groupId = input.groupIndex;
        Object item = adapter.getItem(groupId);
        int childId = input.childIndex;
        // childIndex must lie within the group's photo list, and groupIndex within the parent
        // adapter.
        PhotoEntity child = ((GroupPhotoEntity) item).list.get(childId);
        Intent intent = new Intent(context, MCLSimilarPhotoDetailActivity.class);
        intent.putExtra("similar_photo", child.info);
        intent.putExtra("group_id", groupId);
        intent.putExtra("child_id", childId);
        return intent;
    }

    @Override
    public ImageAnchor parseResult(int resultCode, Intent intent) {
        // Result code 10 is set by the detail screen when the photo should be deleted
        if (intent == null || resultCode != 10) {
            return null;
        }

        PhotoInfo info = intent.getParcelableExtra("similar_photo");
        // -1 is the not-found default, so a missing index makes the result null. For example,
        // extras group_id 2 and child_id 0 with code 10 give ImageAnchor(2, 0).
        int groupId = intent.getIntExtra("group_id", -1);
        int childId = intent.getIntExtra("child_id", -1);
        if (info == null || groupId == -1 || childId == -1) {
            return null;
        }

        return new ImageAnchor(groupId, childId);
    }
}
