/*
 * Handles activity results for several screens through one ActivityResultCallback whose type
 * selects the behaviour. Types 0 to 2 unwrap an ActivityResult and pass it to handleResult. Any
 * other type receives an ImageAnchor and deletes that photo from the similar-photo screen. That
 * deletion updates the adapter's group list, the matching child adapter and the visible group row.
 */
package com.velnozo.applock;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.function.appusage.MCLAppUsageActivity;
import com.talrovan.heimlich.tool.function.flowmonitor.MCLFlowSortActivity;
import com.talrovan.heimlich.tool.function.main.MCLMainActivity;
import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoActivity;
import com.talrovan.heimlich.tool.function.similarphoto.SimilarPhotoViewModel;
import com.talrovan.heimlich.tool.function.similarphoto.adapter.ImageAnchor;
import com.talrovan.heimlich.tool.function.similarphoto.adapter.PhotoEntity;
import com.talrovan.heimlich.tool.function.similarphoto.adapter.SimilarParentAdapter;

import app.databinding.GroupItemBinding;

import java.util.List;

import media.PhotoInfo;

import permission.UsagePermission;

import collections.AppGlobals;

import com.talrovan.heimlich.tool.function.similarphoto.adapter.GroupPhotoEntity;

public final class LockResultCallback implements ActivityResultCallback {
    // selects which screen's result this callback handles
    public final int type;
    public final FragmentActivity activity;

    public LockResultCallback(FragmentActivity fragmentActivity, int type) {
        this.type = type;
        this.activity = fragmentActivity;
    }

    /**
     * Shared by types 0 to 2, but only type 1 reads the result. The held activity is cast to the
     * screen the type expects, so a mismatched pairing throws ClassCastException.
     */
    public final void handleResult(ActivityResult activityResult) {
        int type = this.type;
        FragmentActivity fragmentActivity = this.activity;
        switch (type) {
            case 0:
                if (!UsagePermission.isGranted(fragmentActivity)) {
                    // A task-root screen that only finished would leave the task empty, so the
                    // main screen is started first.
                    if (fragmentActivity.isTaskRoot()) {
                        MCLMainActivity.start(fragmentActivity);
                    }
                    fragmentActivity.finish();
                    return;
                }
                return;
            case 1:
                // -1 is Activity.RESULT_OK; any other result code leaves the loaded data as it
                // was.
                if (activityResult.getResultCode() == -1) {
                    MCLAppUsageActivity mCLAppUsageActivity = (MCLAppUsageActivity) fragmentActivity;
                    mCLAppUsageActivity.getViewModel().loadData(mCLAppUsageActivity);
                    return;
                }
                return;
            default:
                MCLFlowSortActivity mCLFlowSortActivity = (MCLFlowSortActivity) fragmentActivity;
                // hasPermission is static, so no instance is needed. Without permission the screen
                // backs out instead of showing data.
                if (!MCLFlowSortActivity.hasPermission()) {
                    mCLFlowSortActivity.onBackPressed();
                    return;
                } else {
                    mCLFlowSortActivity.showData();
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        int type = this.type;
        FragmentActivity fragmentActivity = this.activity;
        switch (type) {
            case 0:
                handleResult((ActivityResult) obj);
                return;
            case 1:
                handleResult((ActivityResult) obj);
                return;
            case 2:
                handleResult((ActivityResult) obj);
                return;
            default:
                ImageAnchor imageAnchor = (ImageAnchor) obj;
                // A null anchor means there is nothing to delete.
                if (imageAnchor != null) {
                    MCLSimilarPhotoActivity mCLSimilarPhotoActivity = (MCLSimilarPhotoActivity) fragmentActivity;
                    int groupIndex = imageAnchor.groupIndex;
                    int childIndex = imageAnchor.childIndex;
                    // Resolves the photo while groupIndex and childIndex still match the current
                    // lists, before anything is removed.
                    PhotoEntity photoEntity = (PhotoEntity) ((GroupPhotoEntity) mCLSimilarPhotoActivity.parentAdapter.getItem(groupIndex)).list.get(childIndex);
                    ((SimilarPhotoViewModel) mCLSimilarPhotoActivity.viewModel.getValue()).deleteSelected(mCLSimilarPhotoActivity, AppGlobals.arrayListOf(new PhotoInfo[]{photoEntity.info}));
                    // The same photo info goes to the view model for deletion and to the activity,
                    // which drops it from its own state.
                    mCLSimilarPhotoActivity.removeDeletedPhotos(AppGlobals.arrayListOf(new PhotoInfo[]{photoEntity.info}));
                    SimilarParentAdapter similarParentAdapter = mCLSimilarPhotoActivity.parentAdapter;
                    // A group whose only photo is this one is removed whole rather than left
                    // empty.
                    if (((GroupPhotoEntity) similarParentAdapter.getItem(groupIndex)).list.size() == 1) {
                        // An index already out of range leaves the group list untouched.
                        if (groupIndex < similarParentAdapter.e.size()) {
                            similarParentAdapter.e.remove(groupIndex);
                            // Adapter positions are one ahead of list indexes whenever h() returns
                            // true; for example, groupIndex 2 maps to position 3.
                            int position = groupIndex + (similarParentAdapter.h() ? 1 : 0);
                            similarParentAdapter.notifyItemRemoved(position);
                            // Once the last group is gone, a full refresh is requested as well.
                            if (similarParentAdapter.e.size() == 0) {
                                similarParentAdapter.notifyDataSetChanged();
                            }
                            // Rebinds every group after the removed one so their positions update;
                            // with 5 groups left and position 3, it rebinds 2 items.
                            similarParentAdapter.notifyItemRangeChanged(position, similarParentAdapter.e.size() - position);
                        }
                    } else {
                        // The child adapter is found by the same shifted position and may be null,
                        // in which case no child notifications are sent.
                        RecyclerView.Adapter findChildAdapter = similarParentAdapter.findChildAdapter(groupIndex + (similarParentAdapter.h() ? 1 : 0));
                        GroupPhotoEntity photoGroup = (GroupPhotoEntity) similarParentAdapter.e.get(groupIndex);
                        photoGroup.list.remove(childIndex);
                        // pickBest runs on the remaining photos only when the removed photo had
                        // isBest set.
                        if (photoEntity.isBest) {
                            GroupPhotoEntity.pickBest(photoGroup.list);
                        }
                        if (findChildAdapter != null) {
                            findChildAdapter.notifyItemRemoved(childIndex);
                            // Rebinds the children after the removed index; with 4 photos left and
                            // childIndex 1, it rebinds 3.
                            findChildAdapter.notifyItemRangeChanged(childIndex, photoGroup.list.size() - childIndex);
                        }
                        View view = null;
                        // Only a row that is currently laid out has a view holder, so a group off
                        // screen gets no row update here.
                        RecyclerView.ViewHolder findViewHolderForLayoutPosition = similarParentAdapter.f().findViewHolderForLayoutPosition(groupIndex + (similarParentAdapter.h() ? 1 : 0));
                        if (findViewHolderForLayoutPosition != null) {
                            view = findViewHolderForLayoutPosition.itemView;
                        }
                        GroupItemBinding binding = view != null ? (GroupItemBinding) DataBindingUtil.getBinding(view) : null;
                        if (binding != null) {
                            // The count text and checked state are written straight to the row's
                            // binding, because the parent row itself is not re-notified.
                            String valueOf = String.valueOf(photoGroup.list.size());
                            binding.tvCount.setText(valueOf);
                            binding.setHasChecked(photoGroup.hasChecked());
                        }
                    }
                    // Runs after both branches, so the activity's group state and bottom bar
                    // reflect the removal.
                    mCLSimilarPhotoActivity.refreshGroups(similarParentAdapter.e);
                    mCLSimilarPhotoActivity.updateBottomBar();
                    return;
                }
                return;
        }
    }
}
