/*
 * Fills a general file row from a SelectItem using Coil's ImageView.load. Video and image get
 * their own thumbnail, and APKs are loaded through an ApkFile wrapper. Audio and everything else
 * get fixed drawables, and every case has a placeholder and an error drawable. The row shows the
 * name, cut from the path, and an info line made of the date, a space and the size text. A missing
 * timestamp (0 or less) is filled in from the file during bind. Check icon taps send "file" with
 * NO_POSITION, and row taps send "file_item" with the bind-time position.
 */
package e6

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.drakeet.multitype.ItemViewBinder
import com.talrovan.heimlich.tool.function.clean.FileItemActionHandler
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.files.ui.FileItemListener
import d6.ApkFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OtherFileBinder(listener: FileItemActionHandler) : ItemViewBinder<SelectItem, OtherFileViewHolder>() {

    val listener: FileItemListener = listener

    override fun onBindViewHolder(holder: OtherFileViewHolder, item: SelectItem) {
        // !! is applied once here, so every later use of binding is non-null. A holder without a
        // binding throws at this point.
        val binding = holder.binding!!
        val model = item.item
        val adapterPosition = holder.absoluteAdapterPosition
        if (model.isVideo() || model.isImage()) {
            // The placeholder shows while loading, and the error drawable replaces it if the file
            // cannot be decoded.
            binding.icon.load(File(model.path)) {
                placeholder(2131165796)
                error(2131165796)
            }
        } else if (model.isAudio()) {
            binding.icon.load(2131165795) {
                placeholder(2131165795)
                error(2131165795)
            }
        } else if (model.isApk()) {
            // The ApkFile object is passed to Coil as the data. If the ImageLoader cannot load it,
            // the error drawable is shown.
            binding.icon.load(ApkFile(model.path)) {
                placeholder(2131165794)
                error(2131165794)
            }
        } else {
            binding.icon.load(2131165794) {
                placeholder(2131165794)
                error(2131165794)
            }
        }
        // lastIndexOf gives -1 when there is no slash, so +1 makes it 0 and the whole path is
        // used. For example, "/sdcard/a.apk" becomes "a.apk", and "notes.txt" stays "notes.txt".
        binding.nameText.text = model.path.substring(model.path.lastIndexOf("/") + 1)
        // The cutoff here is 0, unlike MediaItemBinder. lastModified also returns 0 for a missing
        // file, so each rebind retries.
        if (model.modified <= (0L)) {
            try {
                model.modified = File(model.path).lastModified()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.infoText.text = SimpleDateFormat(
            "yyyy/MM/dd HH:mm:ss",
            Locale.US
        ).format(Date(model.modified)) + " " + kotlin.jvm.internal.p_2.sizeText(model.size)
        if (item.checked) {
            binding.checkIcon.setImageResource(2131165769)
        } else {
            binding.checkIcon.setImageResource(2131165775)
        }
        // The click does not redraw the icon. It changes only when the adapter rebinds this row
        // after the listener acts.
        binding.checkIcon.setOnClickListener {
            listener.onFileItemClicked("file", item, false, RecyclerView.NO_POSITION)
        }
        holder.itemView.setOnClickListener {
            listener.onFileItemClicked("file_item", item, false, adapterPosition)
        }
    }

    /**
     * This inflates the layout for general file rows, and RecyclerView attaches it because
     * attachToRoot is false.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): OtherFileViewHolder {
        return OtherFileViewHolder(inflater.inflate(2131493015, parent, false))
    }
}
