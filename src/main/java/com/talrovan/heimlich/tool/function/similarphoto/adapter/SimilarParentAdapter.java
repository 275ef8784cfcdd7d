/*
 * Shows the similar-photo groups, each row holding a nested ChildPhotoAdapter for its photos.
 * onGroupCheckClick toggles a whole group: it clears every checked photo when the group has any,
 * and otherwise checks every photo except the best one. After a change it rebinds the changed
 * child rows, updates the group's check flag and notifies the activity. activityLiveData and
 * selectLiveData are handed to every child adapter, so setting them once reaches all rows.
 * findChildAdapter and refreshItem only reach rows that are on screen.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter;

import com.talrovan.heimlich.tool.R;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrovan.heimlich.tool.function.base.BindingBaseAdapter;
import com.talrovan.heimlich.tool.function.similarphoto.ActivityRef;
import com.talrovan.heimlich.tool.function.similarphoto.MCLSimilarPhotoActivity;

import app.databinding.GroupItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

public final class SimilarParentAdapter extends BindingBaseAdapter {
    /**
     * Holds the list screen for the child adapters and for group taps. While it is empty,
     * selection changes are not reported to the activity.
     */
    public final MutableLiveData<ActivityRef> activityLiveData = new MutableLiveData<>();
    /**
     * Passed to each child adapter as its image-click source. A child adapter launches the detail
     * screen only when this holds an ActivityResultLauncher.
     */
    public final MutableLiveData selectLiveData = new MutableLiveData<>();

    public SimilarParentAdapter() {
        super(R.layout.adapter_similar_parent_item);
        int[] viewIds = new int[]{R.id.iv_group_check};
        m.add(viewIds[0]);
        this.k = (adapter, view, position) -> onGroupCheckClick(this, adapter, view, position);
    }

    public static void onGroupCheckClick(SimilarParentAdapter this$0, BaseQuickAdapter adapter, View view, int position) {
        // For example, in a group of three with the best photo first and nothing checked, one tap
        // checks photos 2 and 3 and a second tap clears both. A group whose only photo is the best
        // one does not change.
        if (((GroupPhotoEntity) this$0.getItem(position)).hasChecked()) {
            this$0.changeChildStatusToUnselect(position);
        } else {
            this$0.changeChildStatusToSelect(position);
        }
    }

    private final void changeChildStatusToSelect(int parentPosition) {
        boolean changed = false;
        GroupPhotoEntity item = (GroupPhotoEntity) this.getItem(parentPosition);

        // Lazy looks up the child adapter at most once, and only when a photo actually changes. If
        // the lookup gives null, the entities still change but the row is not rebound here.
        Lazy adapter = LazyKt.lazy(new SimilarParentAdapterChangeChildStatusToSelectAdapter2(this, parentPosition));
        for (IndexedValue childCheckedItem : (Iterable<IndexedValue>) CollectionsKt.withIndex((Iterable) item.list)) {
            PhotoEntity childEntity = (PhotoEntity) childCheckedItem.getValue();

            // The best photo is never checked by this path, so a group select leaves it unchecked.
            if (!childEntity.isChecked && !childEntity.isBest) {
                childEntity.isChecked = true;

                ChildPhotoAdapter childAdapter = (ChildPhotoAdapter) adapter.getValue();
                if (childAdapter != null) {
                    int childPosition = childCheckedItem.getIndex();
                    childAdapter.notifyItemChanged(childPosition);

                }

                changed = true;
            }
        }

        // Nothing is refreshed or reported when no photo changed.
        if (changed) {
            refreshItem(parentPosition);
            ActivityRef ref = this.activityLiveData.getValue();
            if (ref != null) {
                ref.activity.onSelectedChanged();
            }

        }

    }

    private final void changeChildStatusToUnselect(int parentPosition) {
        boolean changed = false;
        GroupPhotoEntity item = (GroupPhotoEntity) this.getItem(parentPosition);

        Lazy adapter = LazyKt.lazy(new SimilarParentAdapterChangeChildStatusToUnselectAdapter2(this, parentPosition));
        for (IndexedValue childCheckedItem : (Iterable<IndexedValue>) CollectionsKt.withIndex((Iterable) item.list)) {
            PhotoEntity childEntity = (PhotoEntity) childCheckedItem.getValue();
            // Clearing also unchecks the best photo if it was checked on its own.
            if (childEntity.isChecked) {
                childEntity.isChecked = false;

                ChildPhotoAdapter childAdapter = (ChildPhotoAdapter) adapter.getValue();
                if (childAdapter != null) {
                    int childPosition = childCheckedItem.getIndex();
                    childAdapter.notifyItemChanged(childPosition);
                }

                changed = true;
            }
        }

        if (changed) {
            refreshItem(parentPosition);
            ActivityRef ref = this.activityLiveData.getValue();
            if (ref != null) {
                ref.activity.onSelectedChanged();
            }

        }

    }

    @Override
    public final void bindBinding(ViewDataBinding binding, Object item) {
        GroupItemBinding groupBinding = (GroupItemBinding) binding;
        GroupPhotoEntity entity = (GroupPhotoEntity) item;
        RecyclerView rvChild = groupBinding.rvChild;
        RecyclerView.Adapter currentAdapter = rvChild.getAdapter();
        ChildPhotoAdapter adapter;
        if (currentAdapter instanceof ChildPhotoAdapter) {
            adapter = (ChildPhotoAdapter) currentAdapter;
        } else {
            adapter = null;
        }
        // A recycled row keeps its ChildPhotoAdapter, so a new one is created only for a
        // RecyclerView that has none. Change animations are turned off so that redrawing a flipped
        // photo does not crossfade.
        if (adapter == null) {
            adapter = new ChildPhotoAdapter(rvChild.getContext(), this.activityLiveData, this.selectLiveData);
            rvChild.setAdapter(adapter);
            RecyclerView.ItemAnimator itemAnimator = rvChild.getItemAnimator();
            SimpleItemAnimator animator = itemAnimator instanceof DefaultItemAnimator ? (DefaultItemAnimator) itemAnimator : null;
            if (animator != null) {
                animator.setSupportsChangeAnimations(false);
            }
        }

        adapter.o(entity.list);
        // indexOf compares groups by list and id, so the first equal group wins, and the result is
        // -1 if the entity is not in getGroups. This index feeds ImageAnchor and refreshItem.
        adapter.selectedPosition = e.indexOf(entity);
        String count = String.valueOf(entity.list.size());
        groupBinding.tvCount.setText(count);
        // Sets the header check flag from the current photo flags on every bind, which is how rows
        // that refreshItem skipped catch up when they scroll back on screen.
        groupBinding.setHasChecked(entity.hasChecked());
    }

    public final List<GroupPhotoEntity> getGroups() {
        return (List<GroupPhotoEntity>) e;
    }

    /** A copy of the groups (and their photo lists) to diff against after a change. */
    public final ArrayList<GroupPhotoEntity> getSimplifiedData() {
        // Copies the outer list and each photo list but shares the PhotoEntity objects. Later flag
        // flips therefore show up in both the copy and the live data, and only additions, removals
        // and reorders differ.
        ArrayList<GroupPhotoEntity> copy = new ArrayList<>();
        for (GroupPhotoEntity group : getGroups()) {
            copy.add(new GroupPhotoEntity(new ArrayList(group.list), group.groupId));
        }
        return copy;
    }

    public final void applyDiff(DiffUtil.DiffResult result, List<GroupPhotoEntity> groups) {
        m(result, groups);
    }

    public final ChildPhotoAdapter findChildAdapter(int position) {
        // Uses the layout position, and returns null whenever the row is not on screen or has no
        // data binding.
        RecyclerView.ViewHolder holder = this.f().findViewHolderForLayoutPosition(position);
        if (holder == null) return null;
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) return null;
        RecyclerView rvChild = ((GroupItemBinding) binding).rvChild;
        if (rvChild == null) return null;
        RecyclerView.Adapter adapter = rvChild.getAdapter();
        return adapter instanceof ChildPhotoAdapter ? (ChildPhotoAdapter) adapter : null;
    }

    public final void refreshItem(int position) {
        // Uses the adapter position and updates only the header check flag. The child rows must be
        // notified separately, as the select and unselect paths do.
        RecyclerView.ViewHolder holder = f().findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        GroupItemBinding binding = (GroupItemBinding) DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) {
            return;
        }
        binding.setHasChecked(((GroupPhotoEntity) this.getItem(position)).hasChecked());
    }
}
