/*
 * Data-binding base that keeps 27 views of one layout as final fields, all passed in by the
 * generated subclass. The views include text views, linear sections, eight images, two confirm
 * buttons, a title bar, a scene view binding and an ad frame. The base class stores and exposes
 * the views but binds no variables.
 */
package app.databinding;

import com.talrovan.heimlich.tool.function.widget.AnimConfirmTextView;
import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.global.ads.internal.SceneViewBinding;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the hand-written binding (as data binding generates it): the views of its layout. */
public abstract class DetailBaseBinding extends ViewDataBinding {
    /**
     * Each field points at one view for the whole life of the binding, so a caller can hold and
     * reuse the references.
     */
    public final ConstraintLayout contentLayout;
    public final TextView text1;
    public final LinearLayout layout1;
    public final TextView text2;
    public final TextView text3;
    public final AnimConfirmTextView actionButton;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final ImageView image8;
    public final CommonTitleLayout titleLayout;
    public final LinearLayout layout2;
    public final LinearLayout layout3;
    public final LinearLayout layout4;
    public final LinearLayout layout5;
    public final LinearLayout layout6;
    public final AnimConfirmTextView actionButton2;
    /**
     * sceneView is held as a SceneViewBinding object, not as a plain View like the other fields.
     */
    public final SceneViewBinding sceneView;
    public final FrameLayout adContainer;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;

    /**
     * Arguments are stored in the order given. Many of them share a type, so swapping two
     * TextViews or ImageViews at the call site still compiles but binds the wrong view.
     */
    protected DetailBaseBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, TextView text1, LinearLayout layout1, TextView text2, TextView text3, AnimConfirmTextView actionButton, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, ImageView image7, ImageView image8, CommonTitleLayout titleLayout, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, LinearLayout layout5, LinearLayout layout6, AnimConfirmTextView actionButton2, SceneViewBinding sceneView, FrameLayout adContainer, TextView text4, TextView text5, TextView text6, TextView text7) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.text1 = text1;
        this.layout1 = layout1;
        this.text2 = text2;
        this.text3 = text3;
        this.actionButton = actionButton;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.image8 = image8;
        this.titleLayout = titleLayout;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.actionButton2 = actionButton2;
        this.sceneView = sceneView;
        this.adContainer = adContainer;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
    }
}
