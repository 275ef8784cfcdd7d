/*
 * Binds a similar-photo group row in the data-binding style. The public constructor maps the row's
 * check icon, count text and child RecyclerView by id, then applies the check state at once.
 * setHasChecked stores the flag and rebinds immediately, while invalidateAll marks the binding
 * dirty and asks the framework to rebind later. Either way, executeBindings clears the dirty flag
 * and sets one of two drawables on the icon. The binding exposes no variables and watches no
 * observable fields.
 */
package app.databinding;

import com.talrovan.heimlich.tool.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written binding of a similar-photo group row; hasChecked picks the group check icon. */
public final class GroupItemBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor never
     * reads slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_group_check, 1);
        sViewsWithIds.put(com.talrovan.heimlich.tool.R.id.tv_count, 2);
        sViewsWithIds.put(com.talrovan.heimlich.tool.R.id.rv_child, 3);
    }

    public final ImageView ivCheck;
    public final TextView tvCount;
    public final RecyclerView rvChild;
    private boolean hasChecked;
    private boolean dirty = true;

    public GroupItemBinding(View root, DataBindingComponent bindingComponent) {
        // The array is sized 4 so that slots 1 to 3 exist. A view whose id is missing from the row
        // leaves its slot null, and so its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivCheck = (ImageView) bindings[1];
        tvCount = (TextView) bindings[2];
        rvChild = (RecyclerView) bindings[3];
        // Clears the root's plain tag before setRootTag stores this binding on the root, which
        // lets DataBindingUtil.getBinding find the binding from the view.
        root.setTag(null);
        setRootTag(root);
        // Binds once during construction, so the icon reflects hasChecked (initially false) before
        // any setter runs.
        executeBindings();
    }

    public void setHasChecked(boolean hasChecked) {
        this.hasChecked = hasChecked;
        dirty = true;
        // Rebinds synchronously on the calling thread, so call this only on a thread allowed to
        // touch views, normally the main thread.
        executeBindings();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        // Unlike setHasChecked, this defers the work. requestRebind schedules
        // executePendingBindings, which runs executeBindings only while hasPendingBindings returns
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // True picks the first drawable id and false the second.
        ivCheck.setImageResource(hasChecked ? 2131165769 : 2131165775);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
