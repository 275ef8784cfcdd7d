/*
 * Static lookup from a layout key string of the form "layout/<name>_0" to the int id of that
 * layout resource. It is filled once, when the class is first initialized, and read through the
 * public layoutIds field. The class is abstract and has no instance members, so it is used only
 * through that static map.
 */
package com.talrovan.heimlich.tool;

import java.util.HashMap;

public abstract class LayoutIdMap {

    /**
     * Raw-typed map, so callers cast the Integer values themselves. An initial capacity of 48
     * rounds up to a 64-slot table whose resize threshold at load factor 0.75 is 48, so all 48
     * entries below fit without a resize.
     */
    public static final HashMap layoutIds = new HashMap(48);

    static {
        // Each key ends in "_0" and is unique, so every put adds a new entry and none overwrites
        // another.
        layoutIds.put("layout/activity_duplicate_file_0", 2131492895);
        layoutIds.put("layout/activity_duplicate_preview_file_0", 2131492896);
        layoutIds.put("layout/activity_fm_image_video_0", 2131492898);
        layoutIds.put("layout/activity_fm_preview_0", 2131492899);
        layoutIds.put("layout/activity_scan_result_0", 2131492908);
        layoutIds.put("layout/activity_security_0", 2131492909);
        layoutIds.put("layout/activity_similar_photo_0", 2131492911);
        // Values mix literal ints with R.layout constants; both are plain resource ids, but a
        // literal does not follow the layout if resource ids are regenerated, while an R.layout
        // reference does.
        layoutIds.put("layout/activity_similar_photo_detail_0", R.layout.activity_similar_photo_detail);
        layoutIds.put("layout/adapter_r_content_0", 2131492916);
        layoutIds.put("layout/adapter_similar_parent_item_0", R.layout.adapter_similar_parent_item);
        layoutIds.put("layout/adapter_similar_photo_child_item_0", R.layout.adapter_similar_photo_child_item);
        layoutIds.put("layout/c_dialog_base_0", R.layout.c_dialog_base);
        layoutIds.put("layout/dialog_ad_loading_0", R.layout.dialog_ad_loading);
        layoutIds.put("layout/dialog_all_file_read_permission_layout_0", R.layout.dialog_all_file_read_permission_layout);
        layoutIds.put("layout/dialog_back_intercept_0", R.layout.dialog_back_intercept);
        layoutIds.put("layout/dialog_delete_confirm_layout_0", 2131492968);
        layoutIds.put("layout/dialog_empty_file_0", R.layout.dialog_empty_file);
        layoutIds.put("layout/dialog_location_perm_0", R.layout.dialog_location_perm);
        layoutIds.put("layout/dialog_location_permission_layout_0", 2131492972);
        layoutIds.put("layout/dialog_middle_ad_0", 2131492973);
        layoutIds.put("layout/dialog_notification_ongoing_0", 2131492974);
        layoutIds.put("layout/dialog_notification_permission_0", R.layout.dialog_notification_permission);
        layoutIds.put("layout/dialog_open_perm_0", R.layout.dialog_open_perm);
        layoutIds.put("layout/dialog_progress_0", 2131492977);
        layoutIds.put("layout/dialog_sd_permission_0", 2131492978);
        layoutIds.put("layout/dialog_temperature_layout_0", 2131492979);
        layoutIds.put("layout/dialog_tips_0", 2131492980);
        layoutIds.put("layout/flow_sort_activity_0", 2131492982);
        layoutIds.put("layout/flow_sort_fragment_0", 2131492983);
        layoutIds.put("layout/flow_sort_list_footer_0", R.layout.flow_sort_list_footer);
        layoutIds.put("layout/flow_sort_list_header_0", R.layout.flow_sort_list_header);
        layoutIds.put("layout/flow_sort_list_item_0", R.layout.flow_sort_list_item);
        layoutIds.put("layout/fragment_noob_guide_display_0", 2131492992);
        layoutIds.put("layout/item_ad_holder_0", 2131493006);
        layoutIds.put("layout/item_dupliate_file_layout_0", 2131493010);
        layoutIds.put("layout/item_duplicate_content_0", 2131493011);
        layoutIds.put("layout/item_duplicate_top_layout_0", 2131493012);
        layoutIds.put("layout/item_fm_file_preview_0", 2131493013);
        layoutIds.put("layout/item_fm_image_video_0", 2131493014);
        layoutIds.put("layout/item_fm_other_file_0", 2131493015);
        layoutIds.put("layout/item_notification_details_0", 2131493017);
        layoutIds.put("layout/item_notification_details_header_0", 2131493018);
        layoutIds.put("layout/item_scan_result_0", 2131493019);
        layoutIds.put("layout/notification_details_empty_0", 2131493149);
        layoutIds.put("layout/notification_details_header_0", 2131493150);
        layoutIds.put("layout/view_fm_header_style_first_layout_0", 2131493198);
        layoutIds.put("layout/view_fm_header_style_second_layout_0", 2131493199);
        // Last of the 48 entries; a key not listed here gets null from get, not a default id.
        layoutIds.put("layout/view_network_state_layout_0", 2131493200);
    }
}
