/*
 * Shows up to four styled lines from a StyledTexts value in four TextViews. setInfo stores the
 * value, ORs 1 into the dirty flags and requests a rebind; invalidateAll sets the flags to 2.
 * executeBindings reads and clears the flags under the lock. When either value is present, it
 * writes the four SpannableStringBuilder lines to the views, or null to all four when no value is
 * set. No ID table is passed, so the root and the text views are found by tag.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import flowmodel.StyledTexts;

public final class StyledTextBinding extends ItemInfoBinding {
    public long dirtyFlags = -1;

    public StyledTextBinding(@NonNull View view, DataBindingComponent bindingComponent) {
        // There are five slots, the root and the four text views, all located by tag.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, null));
    }

    // Takes the layout's views, indexed by their binding position
    private StyledTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Clears the tags used to locate these views once they are held.
        this.firstText.setTag((Object) null);
        this.secondText.setTag((Object) null);
        this.thirdText.setTag((Object) null);
        this.fourthText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 2; executeBindings checks mask 3, so a pending setInfo is
            // still covered.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setInfo(@Nullable StyledTexts statsd) {
        this.info = statsd;
        synchronized (this) {
            // The OR keeps a pending refresh from invalidateAll from being lost.
            this.dirtyFlags |= 1;
        }
        // Announces variable id 2, the id that setVariable routes to setInfo.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Ids other than 2 return false and leave info untouched.
        if (2 != variableId) {
            return false;
        }
        setInfo((StyledTexts) value);
        return true;
    }

    @Override
    public final void executeBindings() {
        long flags;
        SpannableStringBuilder spannableStringBuilder;
        SpannableStringBuilder spannableStringBuilder2;
        SpannableStringBuilder spannableStringBuilder3;
        SpannableStringBuilder spannableStringBuilder4;
        synchronized (this) {
            // Reading and clearing under the same lock means a setInfo arriving mid-pass marks the
            // flags again and is applied on the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StyledTexts statsd = this.info;
        // Mask 3 covers both the setInfo value 1 and the invalidateAll value 2. For example, the
        // initial -1 & 3 = 3, so the first pass always writes the views.
        long changed = flags & 3;
        // With no info set, all four lines become null, so old text is cleared from the views.
        if (changed == 0 || statsd == null) {
            spannableStringBuilder = null;
            spannableStringBuilder2 = null;
            spannableStringBuilder3 = null;
            spannableStringBuilder4 = null;
        } else {
            spannableStringBuilder = statsd.firstLine;
            spannableStringBuilder2 = statsd.secondLine;
            spannableStringBuilder3 = statsd.thirdLine;
            spannableStringBuilder4 = statsd.fourthLine;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.firstText, spannableStringBuilder);
            TextViewBindingAdapter.setText(this.secondText, spannableStringBuilder2);
            TextViewBindingAdapter.setText(this.thirdText, spannableStringBuilder3);
            TextViewBindingAdapter.setText(this.fourthText, spannableStringBuilder4);
        }
    }
}
