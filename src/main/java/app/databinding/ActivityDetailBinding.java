/*
 * Data-binding base for the similar-photo detail layout. inflate goes through DataBindingUtil,
 * which returns the generated implementation. The class keeps the layout's views and a selected
 * flag. setSelected stores the flag and passes the same value to the abstract setDarkMode, which
 * the implementation binds.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written binding (as data binding generates it) of the similar-photo detail
 * screen; its one variable (darkMode in the Impl) is the selected state of the photo.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivImg;
    public final ImageView iconView;
    public final ImageView ivSelect;
    public final LinearLayout btnDelete;
    public final LinearLayout bottomBar;
    public final TextView tvIndex;
    public final TextView tvSelectedCount;
    public final TextView tvSize;
    protected boolean darkMode;
    public boolean isSelected;

    protected ActivityDetailBinding(Object bindingComponent, View root, ImageView ivBack, ImageView ivImg,
            ImageView iconView, LinearLayout btnDelete, LinearLayout bottomBar, TextView tvIndex,
            TextView tvSelectedCount, TextView tvSize) {
        // The 1 is the count of observable local fields that ViewDataBinding tracks for this
        // binding.
        super(bindingComponent, root, 1);
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.iconView = iconView;
        // ivSelect and iconView are the same view object, because ivSelect has no constructor
        // argument of its own.
        this.ivSelect = iconView;
        this.btnDelete = btnDelete;
        this.bottomBar = bottomBar;
        this.tvIndex = tvIndex;
        this.tvSelectedCount = tvSelectedCount;
        this.tvSize = tvSize;
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent and is not attached, so the caller must add the
        // root view to the screen.
        return DataBindingUtil.inflate(inflater, R.layout.activity_similar_photo_detail, null, false);
    }

    public abstract void setDarkMode(boolean darkMode);

    public void setSelected(boolean selected) {
        // The public flag and the bound variable always get the same value from one call.
        isSelected = selected;
        setDarkMode(selected);
    }
}
