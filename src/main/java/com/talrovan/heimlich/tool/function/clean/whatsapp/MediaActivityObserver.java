/*
 * Routes LiveData updates to one of several screens, chosen by the kind code fixed at
 * construction, with target holding the screen object that the code casts to for that kind. Kind 0
 * feeds a numeric value to a WhatsApp display fragment, and kind 3 makes a flow sort screen reload
 * its list. Kind 1, kind 2 and every other code hand the value, as a list, to dispatch. There,
 * kind 1 rebuilds the duplicate-file list while carrying over the earlier selection, kind 2 shows
 * one duplicate group picked by its md5, and any other code swaps in a refreshed copy of the
 * current security item. The target must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package com.talrovan.heimlich.tool.function.clean.whatsapp;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.drakeet.multitype.MultiTypeAdapter;
import com.talrovan.heimlich.tool.function.dialog.ActionDialog;
import com.talrovan.heimlich.tool.function.dialog.EmptyFileDialog;
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile;
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem;
import com.talrovan.heimlich.tool.function.files.ui.DuplicateFileActivityClickListener;
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerDuplicateFileActivity;
import com.talrovan.heimlich.tool.function.files.ui.MCLFileManagerDuplicatePreActivity;
import com.talrovan.heimlich.tool.function.flowmonitor.MCLFlowSortActivity;
import com.talrovan.heimlich.tool.function.security.MCLSecurityActivity;
import com.talrovan.heimlich.tool.function.security.SecurityState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import collections.AppGlobals;
import app.databinding.ListPageBinding;
import flowmodel.FlowEvent;
import media.MediaItem;
import model.SecurityItem;
import tracking.Tracker;

public final class MediaActivityObserver implements Observer {
    /**
     * Selects the branch in both onChanged and dispatch, so it must agree with the type of target
     * passed to the constructor.
     */
    public final int kind;
    /**
     * Stored as Object and cast per kind: the display fragment for 0, the duplicate-file activity
     * for 1, the preview activity for 2, the flow sort activity for 3 and the security activity
     * for any other code.
     */
    public final Object target;

    public MediaActivityObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads kind and target from the fields rather than taking them as arguments, so it acts on
     * the screen this observer was built for.
     */
    public final void dispatch(List it) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                List<DuplicateFile> list = it;
                Tracker.log();
                // An empty list jumps to the empty-file dialog below, and any other value takes
                // this refresh path.
                if (!(list != null && list.isEmpty())) {
                    // Snapshots the earlier selection before it is cleared: whole groups are
                    // matched again by md5 and single entries by file path, not by object
                    // identity.
                    ArrayList cloneTemp = new ArrayList();
                    MCLFileManagerDuplicateFileActivity mCLFileManagerDuplicateFileActivity = (MCLFileManagerDuplicateFileActivity) target;
                    cloneTemp.addAll(mCLFileManagerDuplicateFileActivity.selectedFiles);
                    HashSet selectCloneTemp = new HashSet();
                    ArrayList<SelectItem> selectList = mCLFileManagerDuplicateFileActivity.selectedItems;
                    for (SelectItem selectItem : selectList) {
                        if (selectItem.getChecked()) {
                            selectCloneTemp.add(selectItem.getItem().getPath());
                        }
                    }
                    // Both lists are cleared, so only groups and entries found again in the new
                    // data are selected afterwards, and anything that vanished drops out of the
                    // selection.
                    mCLFileManagerDuplicateFileActivity.selectedFiles.clear();
                    selectList.clear();
                    Iterator<DuplicateFile> it3 = it.iterator();
                    boolean reloadCloneCurrentFile = false;
                    while (true) {
                        boolean cloneFlag = false;
                        if (it3.hasNext()) {
                            DuplicateFile duplicateFile = it3.next();
                            Iterator cloneIterator = cloneTemp.iterator();
                            while (cloneIterator.hasNext()) {
                                DuplicateFile cloneFile = (DuplicateFile) cloneIterator.next();
                                // Every earlier group is scanned with no early exit, and the new
                                // group becomes checked if any earlier selected group has the same
                                // md5.
                                if (Intrinsics.areEqual(cloneFile.getMd5(), duplicateFile.getMd5())) {
                                    cloneFlag = true;
                                }
                            }
                            // For example, suppose groups A and B were selected along with the
                            // path p1, and the new list holds A with entries p1 and p3 plus a
                            // group C. Then A is checked, p1 is checked again and re-added, C
                            // stays unchecked and B leaves the selection.
                            duplicateFile.setChecked(cloneFlag);
                            // Entries are restored only inside checked groups, and entries whose
                            // paths were not saved are not touched here.
                            if (duplicateFile.getChecked()) {
                                for (SelectItem selectItem2 : duplicateFile.getMediums()) {
                                    if (selectCloneTemp.contains(selectItem2.getItem().getPath())) {
                                        selectItem2.setChecked(true);
                                        selectList.add(selectItem2);
                                    }
                                }
                            }
                            // The open group is kept only if some group in the new list shares its
                            // md5; otherwise currentFile is set to null after the loop.
                            DuplicateFile cloneCurrentFile = mCLFileManagerDuplicateFileActivity.currentFile;
                            if (cloneCurrentFile != null && Intrinsics.areEqual(cloneCurrentFile.getMd5(), duplicateFile.getMd5())) {
                                reloadCloneCurrentFile = true;
                            }
                        } else {
                            break;
                        }
                    }
                    if (!reloadCloneCurrentFile) {
                        mCLFileManagerDuplicateFileActivity.currentFile = null;
                    }
                    MultiTypeAdapter adapter = mCLFileManagerDuplicateFileActivity.adapter;
                    // The adapter and the binding must already exist when the first update
                    // arrives, since checkNotNull throws otherwise.
                    Intrinsics.checkNotNull(adapter);
                    adapter.setItems(it);
                    ListPageBinding listPageBinding = mCLFileManagerDuplicateFileActivity.binding;
                    Intrinsics.checkNotNull(listPageBinding);
                    // The count label is formatted from a string resource with the number of
                    // groups in the new list.
                    String size = mCLFileManagerDuplicateFileActivity.getString(2131951931, new Object[]{Integer.valueOf(it.size())});
                    listPageBinding.countText.setText(size);
                    mCLFileManagerDuplicateFileActivity.adapter.notifyDataSetChanged();
                    mCLFileManagerDuplicateFileActivity.updateSelectionViews();
                    return;
                }
                MCLFileManagerDuplicateFileActivity mCLFileManagerDuplicateFileActivity2 = (MCLFileManagerDuplicateFileActivity) target;
                // The empty dialog is created and shown only the first time, so later empty
                // updates find it set and do nothing.
                if (mCLFileManagerDuplicateFileActivity2.emptyDialog == null) {
                    EmptyFileDialog emptyFileDialog = new EmptyFileDialog(mCLFileManagerDuplicateFileActivity2);
                    mCLFileManagerDuplicateFileActivity2.emptyDialog = emptyFileDialog;
                    emptyFileDialog.setConfirmClickListener(new DuplicateFileActivityClickListener(mCLFileManagerDuplicateFileActivity2, 3));
                    ActionDialog dialog2 = mCLFileManagerDuplicateFileActivity2.emptyDialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.showDialog();
                    return;
                }
                return;
            case 2:
                MCLFileManagerDuplicatePreActivity mCLFileManagerDuplicatePreActivity = (MCLFileManagerDuplicatePreActivity) target;
                // file_md5 must be set before the first update; if it is null, this branch ends in
                // throwUninitializedPropertyAccessException.
                String str3 = mCLFileManagerDuplicatePreActivity.file_md5;
                if (str3 != null) {
                    Tracker.log(new Object[]{str3});
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    Iterator<DuplicateFile> it4 = it.iterator();
                    DuplicateFile file = null;
                    // The loop has no break, so when several groups share the md5, the last one
                    // wins.
                    while (true) {
                        if (it4.hasNext()) {
                            DuplicateFile duplicateFile2 = it4.next();
                            String md5 = duplicateFile2.getMd5();
                            String str5 = mCLFileManagerDuplicatePreActivity.file_md5;
                            if (str5 != null) {
                                if (Intrinsics.areEqual(md5, str5)) {
                                    file = duplicateFile2;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("file_md5");
                                throw null;
                            }
                        } else {
                            break;
                        }
                    }
                    if (file != null) {
                        for (SelectItem selectItem3 : file.getMediums()) {
                            selectItem3.getItem().getSize();
                        }
                        // The rows are the group itself followed by all of its entries: a group
                        // with three files yields four rows, the group, then file1, file2 and
                        // file3.
                        ArrayList dataList = new ArrayList();
                        dataList.add(file);
                        Iterator<SelectItem> selectIterator = file.getMediums().iterator();
                        int selectIndex = 0;
                        while (selectIterator.hasNext()) {
                            int i = selectIndex + 1;
                            if (selectIndex >= 0) {
                                SelectItem selectItem4 = selectIterator.next();
                                if (selectItem4.getChecked()) {
                                    // Checked entries are appended to selectedItems, and this
                                    // branch does not clear that list first.
                                    mCLFileManagerDuplicatePreActivity.selectedItems.add(selectItem4);
                                }
                                dataList.add(selectItem4);
                                selectIndex = i;
                            } else {
                                AppGlobals.throwIndexOverflow();
                                throw null;
                            }
                        }
                        MultiTypeAdapter adapter2 = mCLFileManagerDuplicatePreActivity.adapter;
                        Intrinsics.checkNotNull(adapter2);
                        adapter2.setItems(dataList);
                        mCLFileManagerDuplicatePreActivity.adapter.notifyDataSetChanged();
                        // The selection info and the action state are refreshed only after the
                        // adapter holds the new rows.
                        MCLFileManagerDuplicatePreActivity.refreshSelectionInfo(mCLFileManagerDuplicatePreActivity);
                        MCLFileManagerDuplicatePreActivity.refreshActionState(mCLFileManagerDuplicatePreActivity);
                    }
                    // When no group matches, the activity finishes.
                    if (file == null) {
                        mCLFileManagerDuplicatePreActivity.finish();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("file_md5");
                throw null;
            default:
                List<? extends SecurityItem> list3 = it;
                // A null or empty list leaves the current security item unchanged.
                if (list3 != null && !list3.isEmpty()) {
                    // only the first item matching the current one is taken over
                    for (SecurityItem securityItem : list3) {
                        SecurityState current = SecurityState.holder.getInstance();
                        // Keys are compared with TextUtils.equals, which treats two nulls as
                        // equal. Both the incoming item and the current item are cast to
                        // MediaItem, so any other SecurityItem type throws ClassCastException.
                        boolean same = TextUtils.equals(securityItem == null ? null : ((MediaItem) securityItem).key,
                                current != null && current.currentItem != null ? ((MediaItem) current.currentItem).key : null);
                        if (same) {
                            SecurityState state = SecurityState.holder.getInstance();
                            if (state != null) {
                                // The matching item from the list replaces the held current item,
                                // so the refresh calls below see the new instance.
                                state.currentItem = securityItem;
                            }
                            int i2 = MCLSecurityActivity.pageState;
                            ((MCLSecurityActivity) target).refreshState();
                            ((MCLSecurityActivity) target).refreshViews();
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * LiveData entry point that casts the value by kind: a Number for 0, a FlowEvent for 3 and a
     * List for every other code.
     */
    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                long j = ((Number) obj).longValue();
                MCLWhatsAppDisplayFragment mCLWhatsAppDisplayFragment = (MCLWhatsAppDisplayFragment) obj2;
                // Pro users get no button update; for other users the long value is passed on
                // unchanged.
                if (!mCLWhatsAppDisplayFragment.isProUser()) {
                    mCLWhatsAppDisplayFragment.updateActionButton(j);
                    return;
                }
                return;
            case 1:
                dispatch((List) obj);
                return;
            case 2:
                dispatch((List) obj);
                return;
            case 3:
                FlowEvent it = (FlowEvent) obj;
                // The event is only null-checked, and its contents do not affect the reload.
                Intrinsics.checkNotNullParameter(it, "t");
                ((MCLFlowSortActivity) obj2).refreshList();
                return;
            default:
                dispatch((List) obj);
                return;
        }
    }
}
