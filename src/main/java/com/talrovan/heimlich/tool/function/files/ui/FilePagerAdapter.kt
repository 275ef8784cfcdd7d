/*
 * Feeds a ViewPager with one page per SelectItem and caches each page's binding by position until
 * the page is destroyed. Image and video items get a full Glide preview, with the play icon shown
 * only for video. Other types get an info panel with an icon chosen by the item's numeric type,
 * plus its name, size, path and date. getItemPosition returns POSITION_NONE, so each
 * notifyDataSetChanged rebuilds all pages.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import d6.ApkFile
import kotlin.jvm.internal.p_2.sizeText as formatSize
import coil.imageLoader
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import app.databinding.ThreeImageBaseBinding
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class FilePagerAdapter(private val type: FunctionType) : PagerAdapter() {

    /**
     * This must be set before pages are built, and while it is null the pager reports zero pages.
     */
    @JvmField var items: List<SelectItem>? = null

    private val views = SparseArray<ThreeImageBaseBinding?>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // A cached binding is reused as it is, and a new one is inflated straight into the
        // container because attachToRoot is true.
        var itemLayout: ThreeImageBaseBinding? = views.get(position)
        if (itemLayout == null) {
            itemLayout = DataBindingUtil.inflate<ThreeImageBaseBinding>(LayoutInflater.from(context), R.layout.three_image_base, container, true)
            this.views.put(position, itemLayout)
        }
        val item = items!![position]
        if (type == FunctionType.FILE_MANAGER_VIDEO || type == FunctionType.FILE_MANAGER_IMAGE) {
            itemLayout.layoutInfo.visibility = View.GONE
            itemLayout.ivPlay.visibility = View.VISIBLE
            itemLayout.ivPreview.visibility = View.VISIBLE
            Glide.with(context).load(item.item.path).into(itemLayout.ivPreview)
            if (type == FunctionType.FILE_MANAGER_VIDEO) {
                itemLayout.ivPlay.visibility = View.VISIBLE
            } else if (type == FunctionType.FILE_MANAGER_IMAGE) {
                itemLayout.ivPlay.visibility = View.GONE
            }
            itemLayout.ivPlay.setOnClickListener {
            }
        } else {
            itemLayout.layoutInfo.visibility = View.VISIBLE
            itemLayout.ivPlay.visibility = View.GONE
            itemLayout.ivPreview.visibility = View.GONE
            // The icon follows the item type: 1 and 2 load the file itself through Glide, 8 and 16
            // use fixed logos, 129 is loaded by coil from an ApkFile wrapper, and anything else
            // falls back to the doc logo.
            if (item.item.type == 2 || item.item.type == 1) {
                Glide.with(context).load(item.item.path).into(itemLayout.ivIcon)
            } else if (item.item.type == 8) {
                itemLayout.ivIcon.setImageResource(R.drawable.three_text_logo)
            } else if (item.item.type == 16) {
                itemLayout.ivIcon.setImageResource(R.drawable.three_doc_logo)
            } else if (item.item.type == 129) {
                val apkFile = ApkFile(item.item.path)
                val request = ImageRequest.Builder(itemLayout.ivIcon.context)
                        .data(apkFile)
                        .target(itemLayout.ivIcon)
                        .build()
                itemLayout.ivIcon.context.imageLoader.enqueue(request)
            } else {
                itemLayout.ivIcon.setImageResource(R.drawable.three_doc_logo)
            }
            itemLayout.tvName.text = item.item.name
            itemLayout.tvSize.text = formatSize(item.item.size)
            itemLayout.tvPath.text = context.getString(R.string.cq_modified, item.item.path)
            // A missing time is filled from the file and written back into the item, so later
            // binds reuse it. File.lastModified returns 0 for a missing file, which leaves this
            // fallback to run again.
            if (item.item.modified <= 0) {
                try {
                    item.item.modified = File(item.item.path).lastModified()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The date uses the long style in the Chinese locale, whatever the device locale is.
            itemLayout.tvDate.text = context.getString(R.string.cq_added, DateFormat.getDateInstance(DateFormat.LONG, Locale.CHINA).format(Date(item.item.modified)))
        }

        return itemLayout.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
        // Dropping the cached binding makes the next instantiateItem for this position inflate a
        // fresh page, because the old view has already left the container.
        views.remove(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }
}
