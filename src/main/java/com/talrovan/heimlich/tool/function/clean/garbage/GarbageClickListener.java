/*
 * Handles a tap on a group's check mark, in the garbage list when type is 0 and in the WhatsApp
 * list otherwise, and reaches the fragment through the adapter's listener field. For a garbage
 * group it flips the group's checked flag and adjusts the selectedSize total. It then hands the
 * group's items to coroutine.ConfigStore.launch on the IO dispatcher, together with a refresher
 * for the fragment. For a WhatsApp group it flips every file, recomputes the group flag and
 * totals, and redraws the fragment's adapter.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.BaseExpandableListAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.talrovan.heimlich.tool.function.clean.whatsapp.MCLWhatsAppDisplayFragment;
import com.talrovan.heimlich.tool.function.clean.whatsapp.WhatsAppCleanViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import whatsapp.WhatsAppGroupAdapter;
import whatsappdata.WhatsAppFile;
import whatsappdata.WhatsAppGroup;

/**
 * 分组勾选框点击监听器
 */
public final class GarbageClickListener implements View.OnClickListener {
    
    // 0: 垃圾分组，其他: WhatsApp 分组
    public final int type;
    
    /**
     * Cast to GarbageExpandableAdapter when type is 0 and to WhatsAppGroupAdapter otherwise, so
     * the type must match the adapter passed in.
     */
    public final BaseExpandableListAdapter adapter;
    
    /**
     * Index of the group this check mark belongs to, fixed when the row is bound, while the group
     * list itself is read at click time.
     */
    public final int position;
    
    public GarbageClickListener(BaseExpandableListAdapter baseExpandableListAdapter, int i, int i2) {
        this.type = i2;
        this.adapter = baseExpandableListAdapter;
        this.position = i;
    }
    
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MCLGarbageDisplayFragment fragment = (MCLGarbageDisplayFragment) ((GarbageExpandableAdapter) this.adapter).listener;
                if ((List) fragment.getViewModel().groupList.getValue() != null) {
                    GarbageViewModel vm = fragment.getViewModel();
                    AdapterRefresher callback = new AdapterRefresher(fragment);
                    List groups = (List) vm.groupList.getValue();
                    // Guards the index: if the group list has shrunk since the row was bound, the
                    // click does nothing.
                    if (groups != null && groups.size() > this.position) {
                        com.ralrobex.garbagescanner.model.ScanResult group = (com.ralrobex.garbagescanner.model.ScanResult) groups.get(this.position);
                        boolean wasChecked = group.checked;
                        group.checked = !wasChecked;
                        // 取消勾选时减去已选大小，勾选时加上整组大小
                        long delta = wasChecked ? -group.selectedSize : group.size;
                        MutableLiveData mutableLiveData = vm.selectedSize;
                        Long value = (Long) mutableLiveData.getValue();
                        // A null total counts as 0. Example: checking an unselected group of size
                        // 1000 raises the total by 1000, and unchecking a group whose selectedSize
                        // is 300 lowers it by 300.
                        mutableLiveData.setValue((value == null ? 0L : value) + delta);
                        boolean checked = group.checked;
                        // After the toggle a checked group counts as fully selected and an
                        // unchecked one as empty, so the next toggle's delta starts from a known
                        // value.
                        group.selectedSize = checked ? group.size : 0L;
                        coroutine.ConfigStore.launch(ViewModelKt.getViewModelScope(vm), kotlinx.coroutines.Dispatchers.getIO(), null,
                                new GarbageViewModel$setChildListCheckedState$1(group.items, checked, callback, null), 2);
                    }
                }
                return;
            }
            default: {
                WhatsAppGroupAdapter whatsapp = (WhatsAppGroupAdapter) this.adapter;
                MCLWhatsAppDisplayFragment fragment = (MCLWhatsAppDisplayFragment) whatsapp.listener;
                ArrayList groups = fragment.getViewModel().groups;
                ArrayList files = ((WhatsAppGroup) groups.get(this.position)).files;
                // Read once before the loop, so every file gets the same new flag, which is the
                // opposite of the group's old one.
                boolean groupChecked = ((WhatsAppGroup) groups.get(this.position)).checked;
                int bounds = files.size();
                // With no files the loop is skipped and the group flag stays as it was, though the
                // list is still redrawn.
                for (int i = 0; i < bounds; i++) {
                    WhatsAppCleanViewModel vm = fragment.getViewModel();
                    boolean check = true;
                    ArrayList groups2 = vm.groups;
                    ArrayList files2 = ((WhatsAppGroup) groups2.get(this.position)).files;
                    ((WhatsAppFile) files2.get(i)).checked = !groupChecked;
                    // 查找组内第一个已勾选的文件
                    Iterator it = files2.iterator();
                    Object obj;
                    do {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                    } while (!((WhatsAppFile) obj).checked);
                    WhatsAppFile firstChecked = (WhatsAppFile) obj;
                    WhatsAppGroup checkedGroup = (WhatsAppGroup) groups2.get(this.position);
                    // The group stays checked while any of its files is checked. Example: with a
                    // checked group of three files, all three and then the group end up unchecked
                    // once the last file is flipped.
                    if (firstChecked == null) {
                        check = false;
                    }
                    checkedGroup.checked = check;
                    vm.updateTotals();
                }
                BaseExpandableListAdapter adapter = fragment.adapter;
                // Throws if the fragment has no adapter, instead of skipping the redraw.
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
