package com.talrovan.heimlich.tool;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CardListBinding;
import app.databinding.DialogBaseBinding;
import app.databinding.FrameTextBinding;
import app.databinding.FrameTextBinding2;
import app.databinding.LabelsBinding;
import app.databinding.ThreeImageBinding;
import app.databinding.GroupItemBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ItemSettingBinding;
import app.databinding.LottieCardBinding;
import app.databinding.LottieFrameBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.StyledTextBinding;
import app.databinding.RadioGroupBinding;
import app.databinding.StatusHeaderBinding;
import app.databinding.TextGridBinding;

/**
 * The data-binding mapper, written by hand (no binding code generation): layout id to binding.
 * LayoutIdMap holds the "layout/<name>_0" keys of the same layouts.
 */
public final class DataBinderMapperImpl {
    private DataBinderMapperImpl() {
    }

    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_similar_photo_detail: return new StatusHeaderBinding(view, component);
            case R.layout.adapter_similar_parent_item: return new GroupItemBinding(view, component);
            case R.layout.adapter_similar_photo_child_item: return new ImageTextBinding(view, component);
            case R.layout.c_dialog_base: return new DialogBaseBinding(view, component);
            case R.layout.dialog_ad_loading: return new LottieFrameBinding(view, component);
            case R.layout.dialog_all_file_read_permission_layout: return new TextGridBinding(view, component);
            case R.layout.dialog_back_intercept: return new LottieCardBinding(view, component);
            case R.layout.dialog_empty_file: return new FrameTextBinding(view, component);
            case R.layout.dialog_location_perm: return new CardListBinding(view, component);
            case R.layout.dialog_notification_permission: return new FrameTextBinding2(view, component);
            case R.layout.dialog_open_perm: return new ItemSettingBinding(view, component);
            case 2131492979: return new RadioGroupBinding(view, component);
            case 2131492968: return new LabelsBinding(view, component);
            case R.layout.three_image_base: return new ThreeImageBinding(view, component);
            case R.layout.flow_sort_list_footer: return new LinearLayoutBinding(view, component);
            case R.layout.flow_sort_list_header: return new StyledTextBinding(view, component);
            case R.layout.flow_sort_list_item: return new ProgressItemBinding(view, component);
            default: throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
