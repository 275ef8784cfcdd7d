/*
 * Abstract binding base that keeps a ConstraintLayout as its final root field and tells
 * ViewDataBinding there are zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout root0){
        super(bindingComponent, root, 0 );
        // The field takes root0, not the View root passed to super.
        this.root = root0;
    }
}
