package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.function.widget.CommonTitleLayout;

/** Base of the hand-written binding (as data binding generates it): a title layout, a list and a text view. */
public abstract class TitleListBaseBinding extends ViewDataBinding {
    public final CommonTitleLayout titleLayout;
    public final RecyclerView recyclerView;
    public final TextView textView;

    protected TitleListBaseBinding(Object bindingComponent, View root, CommonTitleLayout titleLayout, RecyclerView recyclerView, TextView textView) {
        // The 0 is the count of observable fields this binding tracks; this layout declares none.
        super(bindingComponent, root, 0);
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
