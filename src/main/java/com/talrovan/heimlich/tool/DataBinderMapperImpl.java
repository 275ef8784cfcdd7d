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
            case 2131492912: return new StatusHeaderBinding(view, component);
            case 2131492917: return new GroupItemBinding(view, component);
            case 2131492918: return new ImageTextBinding(view, component);
            case 2131492940: return new DialogBaseBinding(view, component);
            case 2131492965: return new LottieFrameBinding(view, component);
            case 2131492966: return new TextGridBinding(view, component);
            case 2131492967: return new LottieCardBinding(view, component);
            case 2131492969: return new FrameTextBinding(view, component);
            case 2131492971: return new CardListBinding(view, component);
            case 2131492975: return new FrameTextBinding2(view, component);
            case 2131492976: return new ItemSettingBinding(view, component);
            case 2131492979: return new RadioGroupBinding(view, component);
            case 2131492968: return new LabelsBinding(view, component);
            case R.layout.three_image_base: return new ThreeImageBinding(view, component);
            case 2131492984: return new LinearLayoutBinding(view, component);
            case 2131492985: return new StyledTextBinding(view, component);
            case 2131492986: return new ProgressItemBinding(view, component);
            default: throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
