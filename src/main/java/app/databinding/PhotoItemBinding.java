package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it) of a similar-photo cell. */
public abstract class PhotoItemBinding extends ViewDataBinding {
    public final ImageView ivImg;
    public final ImageView ivSelect;
    public final AppCompatTextView tvBest;

    /**
     * ivImg and ivSelect are both ImageViews, so their order matters. tvBest is an
     * AppCompatTextView.
     */
    protected PhotoItemBinding(Object bindingComponent, View root, ImageView ivImg, ImageView ivSelect, AppCompatTextView tvBest) {
        super(bindingComponent, root, 0);
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.tvBest = tvBest;
    }
}
