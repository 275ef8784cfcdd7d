/*
 * Base for layouts with two text views; the two constructors differ only in argument order, and
 * both pass 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView firstView;
    public final TextView secondView;

    public TextPairBinding(View root, TextView firstView, TextView secondView, Object component) {
        super(component, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * TextPairContentBinding uses this order, with the component first.
     */
    public TextPairBinding(Object component, View root, TextView firstView, TextView secondView) {
        super(component, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
