/*
 * Base binding of a four-text header. A subclass implements setInfo to apply a StyledTexts value
 * to the texts, and setData is a fixed alias that forwards to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flowmodel.StyledTexts;

/** Base of the hand-written binding of flow_sort_list_header (as data binding generates it). */
public abstract class ItemInfoBinding extends ViewDataBinding {
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    public static int bindingTag;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    /**
     * Public and mutable; this base class never assigns it, leaving that to setInfo or to callers.
     */
    public StyledTexts info;

    protected ItemInfoBinding(Object bindingComponent, View root, TextView firstText, TextView secondText,
            TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setInfo(StyledTexts info);

    /**
     * Final, so subclasses cannot change this routing; both names run the same setInfo.
     */
    public final void setData(StyledTexts info) {
        setInfo(info);
    }
}
