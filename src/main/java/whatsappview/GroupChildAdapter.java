/*
 * Binds the WhatsAppFile entries in items to garbage-item cells. Each cell gets a label and icon
 * chosen by category type, the category's size text, and a checked or unchecked mark. The item
 * count is the size of items, so the cells follow whatever callers put there.
 */
package whatsappview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.clean.garbage.GarbageItemHolder;

import java.util.ArrayList;
import java.util.List;

import whatsappdata.WhatsAppFile;

/** Grid cells of one WhatsApp group: each category (images, videos, others) with its size and check. */
public final class GroupChildAdapter extends RecyclerView.Adapter<GarbageItemHolder> {

    public final List items = new ArrayList();
    public int groupType;
    private final LayoutInflater inflater;

    public GroupChildAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GarbageItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GarbageItemHolder(inflater.inflate(R.layout.item_mcl_garbage, parent, false));
    }

    @Override
    public void onBindViewHolder(GarbageItemHolder holder, int position) {
        // Every element of items must be a WhatsAppFile; any other type fails this cast.
        WhatsAppFile category = (WhatsAppFile) items.get(position);
        // Type 0 maps to photos, 1 to videos, and any other value, such as 2, to others; the icon
        // below follows the same split.
        int name = category.type == 0 ? R.string.photos : category.type == 1 ? R.string.videos : R.string.whatsapp_others;
        holder.name.setText(name);
        holder.icon.setImageResource(category.type == 0 ? R.drawable.ic_fm_image : category.type == 1 ? R.drawable.icon_file_manager_video : R.drawable.ic_fm_file);
        holder.size.setText(category.getSizeStr());
        holder.checkBox.setImageResource(category.checked ? R.drawable.ic_selected : R.drawable.ic_un_selected);
    }
}
