/*
 * Shows one of two strings in a text view, depending on a nullable Boolean checked value.
 * setChecked, also reached through setVariable with id 1, stores the value, sets dirty bit 0x1,
 * notifies listeners and requests a rebind. executeBindings takes and clears the flags, unboxes
 * the value with null read as false, and writes the matching string. invalidateAll uses bit 0x2,
 * so the first pass writes the text before setChecked is ever called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ToggleTextBinding extends ToggleBaseBinding {
  /**
   * Slots 0 and 1 have no id entry; they are the root LinearLayout and the text view, found by
   * tag, and both tags are cleared below.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  static {
        viewIndexMap.put(2131363042, 2);
        viewIndexMap.put(2131362990, 3);
        viewIndexMap.put(2131362760, 4);
    }

    public ToggleTextBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, viewIndexMap));
    }

    // Receives the views that mapBindings found once for this layout.
    private ToggleTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots 4, 3 and 1 in that order.
        super(bindingComponent, root,
                (RecyclerView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        final TextView hintText = (TextView) bindings[2];
        final LinearLayout partTop = (LinearLayout) bindings[0];
        partTop.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  
  @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; 0x1 is the bit setChecked sets.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a Boolean throws ClassCastException; null passes through, because
        // setChecked accepts a nullable Boolean.
        if (1 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setChecked(@Nullable Boolean checked) {
        this.mchecked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and resetting together under the lock keeps a concurrent setChecked from
            // losing its bit.
            this.dirtyFlags = 0L;
        }
        Boolean checked = mchecked;
        boolean checkedJavaLangBooleanTrueCheckedJavaLangBooleanFalse = false;
        String checkedJavaLangBooleanTrueCheckedJavaLangBooleanFalseTextViewAndroidStringV1Hide = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox maps null to false, so setChecked(null) shows the same text as
                    // false; for example, flags 0x1 become 0x5 and the second string id is used.
                    checkedJavaLangBooleanTrueCheckedJavaLangBooleanFalse = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x3L) != 0) {
                if(checkedJavaLangBooleanTrueCheckedJavaLangBooleanFalse) {
                        // 0x8 marks the true branch and 0x4 the false branch; the text below
                        // depends only on the boolean.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // text shown for the checked and the unchecked state
                checkedJavaLangBooleanTrueCheckedJavaLangBooleanFalseTextViewAndroidStringV1Hide = ((checkedJavaLangBooleanTrueCheckedJavaLangBooleanFalse) ? (textView.getResources().getString(2131952392)) : (textView.getResources().getString(2131952388)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written whenever bit 0x1 or 0x2 was set; otherwise the view keeps its current text.
            TextViewBindingAdapter.setText(this.textView, checkedJavaLangBooleanTrueCheckedJavaLangBooleanFalseTextViewAndroidStringV1Hide);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
}
