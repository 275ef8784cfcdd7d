/*
 * Base binding of a titled screen with a content area, two SceneViewBinding parts, a divider and
 * an ad container, all passed in by the subclass.
 */
package app.databinding;

import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import com.global.ads.internal.SceneViewBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the views of its layout. */
public abstract class PagerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    /**
     * header and sceneView are both SceneViewBinding, nested bindings rather than views. Only the
     * constructor order keeps them apart, so passing them swapped compiles but mixes them up.
     */
    public final SceneViewBinding header;
    public final View divider;
    public final CommonTitleLayout titleLayout;
    public final SceneViewBinding sceneView;
    public final FrameLayout adContainer;

    protected PagerBaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, SceneViewBinding header, View divider, CommonTitleLayout titleLayout, SceneViewBinding sceneView, FrameLayout adContainer) {
        // Zero observable fields are registered, so these parts change only through direct calls
        // on them.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.header = header;
        this.divider = divider;
        this.titleLayout = titleLayout;
        this.sceneView = sceneView;
        this.adContainer = adContainer;
    }
}
