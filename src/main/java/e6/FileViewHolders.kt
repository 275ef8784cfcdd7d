package e6

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DuplicateGroupBinding
import app.databinding.IconTextBinding
import app.databinding.ImageLabelBinding
import app.databinding.ImageListBaseBinding
import app.databinding.ImageListBinding
import app.databinding.ImageTextBaseBinding
import app.databinding.ImageTextBinding2
import app.databinding.OtherFileBinding

/** Row of the duplicate list: one group of copies (layout/item_dupliate_file_layout). */
class DuplicateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Never null here. It is built from the row view when the holder is created and kept while
     * that view is recycled.
     */
    val binding: ImageListBaseBinding? = ImageListBinding(view, null)
}

/** Header of the duplicate preview list (layout/item_duplicate_top_layout). */
class DuplicateGroupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built once per holder from the header view, so rebinding reuses it.
     */
    val binding: DuplicateGroupBinding? = ImageLabelBinding(view, null)
}

/** One copy in the duplicate preview list (layout/item_duplicate_content). */
class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built once per holder; a recycled row keeps the same binding.
     */
    val binding: ImageTextBaseBinding? = ImageTextBinding2(view, null)
}

/** One file of the file manager list (layout/item_fm_other_file). */
class OtherFileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Built once per holder from the file row; never null as assigned.
     */
    val binding: OtherFileBinding? = IconTextBinding(view, null)
}
