package whatsappview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.R;

/** The one child row of a WhatsApp group: a grid of its categories. */
public final class GroupChildView extends FrameLayout {

    public Context context;

    public RecyclerView recyclerView;

    public GroupChildView(Context context) {
        super(context);
        this.context = context;
        // Attached to this frame, so the findViewById below can find the grid.
        LayoutInflater.from(context).inflate(R.layout.view_mcl_garbage_child, this, true);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_garbage_list);
    }
}
