/*
 * Adapts a list of groups to an ExpandableListView. Each header shows a type label, the group
 * name, an expanded or collapsed background and a check icon, and routes check clicks to a
 * GarbageClickListener for its position. A non-empty group has exactly one child row: a
 * three-column grid RecyclerView listing every item of the group. setValue replaces the data and
 * refreshes. Header and child views are reused when convertView has the matching type.
 */
package whatsapp;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.clean.garbage.GarbageClickListener;

import java.util.ArrayList;
import java.util.List;

import whatsappdata.WhatsAppGroup;
import whatsappview.GroupChildAdapter;
import whatsappview.GroupChildView;
import whatsappview.GroupHeaderView;

public final class WhatsAppGroupAdapter extends BaseExpandableListAdapter {
    public static final int DEFAULT_GROUP = 0;

    public final Context context;
    /**
     * Owned by the adapter; getValue returns this live list, so edits made through it skip
     * notifyDataSetChanged.
     */
    public final ArrayList groups;
    public final GroupSelectionListener listener;

    /**
     * Ids are plain positions, which is why hasStableIds reports false.
     */
    public final long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    public final int getGroupCount() {
        return this.groups.size();
    }

    public final long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    /**
     * False tells the list view not to rely on ids to keep expansion or selection across data
     * changes.
     */
    public final boolean hasStableIds() {
        return false;
    }

    public final List getValue() {
        return groups;
    }

    /** Replaces the groups shown. */
    public final void setValue(List value) {
        // Clears before copying, so value must not be the list from getValue, or the adapter ends
        // up empty.
        groups.clear();
        groups.addAll(value);
        notifyDataSetChanged();
    }

    public WhatsAppGroupAdapter(Context context, GroupSelectionListener groupSelectionListener) {
        // A null listener is rejected with an exception at construction.
        Intrinsics.checkNotNullParameter(groupSelectionListener, "groupSelectionChangedListener");
        this.context = context;
        this.listener = groupSelectionListener;
        this.groups = new ArrayList(0);
    }

    public final Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the group's item list directly.
        Object child = ((WhatsAppGroup) this.groups.get(groupPosition)).childList.get(childPosition);
        Intrinsics.checkNotNullExpressionValue(child, "whatsAppInfoList[groupPo….childList[childPosition]");
        return child;
    }

    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupChildView groupChildView;
        if (convertView instanceof GroupChildView) {
            groupChildView = (GroupChildView) convertView;
        } else {
            groupChildView = new GroupChildView(this.context);
            convertView = groupChildView;
        }
        Object group = this.groups.get(groupPosition);
        Intrinsics.checkNotNullExpressionValue(group, "whatsAppInfoList[groupPosition]");
        WhatsAppGroup whatsAppGroup = (WhatsAppGroup) group;
        // A new GroupChildAdapter and GridLayoutManager are built on every call, even for a reused
        // view. The grid therefore always shows the current childList and never items left from
        // another group.
        GroupChildAdapter groupChildAdapter = new GroupChildAdapter(groupChildView.context);
        groupChildView.recyclerView.setLayoutManager(new GridLayoutManager(groupChildView.context, 3));
        groupChildView.recyclerView.setAdapter(groupChildAdapter);
        groupChildAdapter.groupType = whatsAppGroup.type;
        groupChildAdapter.items.clear();
        groupChildAdapter.items.addAll(whatsAppGroup.childList);
        groupChildAdapter.notifyDataSetChanged();
        return convertView;
    }

    // A non-empty group shows all of its items in a single grid row.
    public final int getChildrenCount(int groupPosition) {
        // A group of 7 items reports 1 child; an empty group reports 0 and shows no grid.
        List childList = ((WhatsAppGroup) this.groups.get(groupPosition)).childList;
        if (childList.isEmpty()) {
            return 0;
        }
        return 1;
    }

    public final Object getGroup(int groupPosition) {
        Object group = this.groups.get(groupPosition);
        Intrinsics.checkNotNullExpressionValue(group, "whatsAppInfoList[groupPosition]");
        return group;
    }

    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderView groupHeaderView;
        if (convertView instanceof GroupHeaderView) {
            groupHeaderView = (GroupHeaderView) convertView;
        } else {
            groupHeaderView = new GroupHeaderView(this.context);
            convertView = groupHeaderView;
        }
        // Set again on every bind because a reused header may have belonged to another position.
        groupHeaderView.setCheckClickListener(new GarbageClickListener(this, groupPosition, 1));
        Object group = this.groups.get(groupPosition);
        Intrinsics.checkNotNullExpressionValue(group, "whatsAppInfoList[groupPosition]");
        WhatsAppGroup whatsAppGroup = (WhatsAppGroup) group;
        int type = whatsAppGroup.type;
        // Types 0 and 1 each pick a label string; any other type leaves the label text from an
        // earlier binding of a reused view.
        if (type == 0) {
            ((TextView) groupHeaderView.binding.typeLabel).setText(groupHeaderView.context.getResources().getString(R.string.intl_text_picture));
        } else if (type == 1) {
            ((TextView) groupHeaderView.binding.typeLabel).setText(groupHeaderView.context.getResources().getString(R.string.intl_theme_title_category_all));
        }
        ((TextView) groupHeaderView.binding.nameLabel).setText(whatsAppGroup.name);
        int collapsedBackground = R.drawable.id_group_head_bg_shape;
        int expandedBackground = R.drawable.id_group_head_bg_expand_shape;
        if (isExpanded) {
            ((View) groupHeaderView.binding.background).setBackgroundResource(expandedBackground);
        } else {
            ((View) groupHeaderView.binding.background).setBackgroundResource(collapsedBackground);
        }
        // The icon mirrors the group's checked flag each time the header is bound.
        if (whatsAppGroup.checked) {
            ((ImageView) groupHeaderView.binding.icon).setImageResource(R.drawable.intl_cleanmore_check_select);
        } else {
            ((ImageView) groupHeaderView.binding.icon).setImageResource(R.drawable.intl_cleanmore_check_normal);
        }
        return convertView;
    }

    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Selectable exactly when getChildrenCount reports 1, that is, when the group has items.
        List childList = ((WhatsAppGroup) this.groups.get(groupPosition)).childList;
        if (childList.isEmpty()) {
            return false;
        }
        return true;
    }
}
