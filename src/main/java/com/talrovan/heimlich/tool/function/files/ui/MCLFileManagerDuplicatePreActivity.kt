/*
 * Shows one duplicate group, chosen by the "file_md5" extra, as a list whose first row is the
 * group header and whose other rows are the copies. onCreate binds the layout, wires the back and
 * delete clicks and both row binders to listener objects, then observes FileDataProvider's
 * duplicate data through MediaActivityObserver. The checked copies live in selectedItems; after
 * any change refreshSelectionViews has to run so that the header flag, the count in the title and
 * the delete button follow that list.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LottieDialogBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.whatsapp.MediaActivityObserver
import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import e6.DuplicateGroupBinder
import e6.MediaItemBinder

/**
 * The copies of one duplicate group (by md5): a header that checks all but the first copy, and
 * one row per copy; the checked copies are deleted after a confirm dialog.
 */
class MCLFileManagerDuplicatePreActivity : BaseActivity() {
    /**
     * Set in onCreate; refreshSelectionState treats its first item as the group header when that
     * item is a DuplicateFile.
     */
    @JvmField var adapter: MultiTypeAdapter? = null
    @JvmField var file_md5: String? = null
    @JvmField val selectedItems = ArrayList<SelectItem>()
    /**
     * selectedFiles and checkedItems are the same list object as selectedItems, so a change made
     * through any one of them shows in all three.
     */
    @JvmField val selectedFiles = selectedItems
    @JvmField val trackSource: String = FunctionType.FILE_MANAGER_DUPLICATE.trackSource
    /**
     * resultSource and resultExtra hold the recall and recommend flags from the launching intent,
     * and are false when the extras are absent.
     */
    @JvmField var resultSource = false
    @JvmField var resultExtra = false
    private lateinit var binding: LottieDialogBinding

    val checkedItems get() = selectedItems
    val fileType get() = trackSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        file_md5 = intent.getStringExtra("file_md5")
        resultSource = intent.getBooleanExtra(BaseTaskActivity.KEY_IS_FROM_RECALL, false)
        resultExtra = intent.getBooleanExtra(BaseTaskActivity.KEY_IS_FROM_RECOMMEND, false)
        // The root is inflated by hand so that the same view can be set as content and then
        // wrapped by LottieDialogBinding.
        val root = layoutInflater.inflate(R.layout.activity_duplicate_file, null)
        setContentView(root)
        binding = LottieDialogBinding(root, null)
        binding.titleLayout.setTitle(R.string.duplicate_files_toolbox)
        binding.titleLayout.setBackClick(DuplicatePreClickListener(this, 0))
        binding.backIcon.visibility = View.GONE
        binding.confirmText.setOnClickListener(DuplicatePreClickListener(this, 1))
        // Each model class gets its own binder. DuplicateFile (the header) is bound with
        // DuplicatePreItemListener code 1 and SelectItem (a copy) with code 0.
        adapter = MultiTypeAdapter().apply {
            register(DuplicateFile::class.java, DuplicateGroupBinder(DuplicatePreItemListener(this@MCLFileManagerDuplicatePreActivity, 1)))
            register(SelectItem::class.java, MediaItemBinder(DuplicatePreItemListener(this@MCLFileManagerDuplicatePreActivity, 0)))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // LiveData ties the observer to this activity's lifecycle, so updates stop once the screen
        // is destroyed.
        FileDataProvider.instance.duplicateLiveData.observe(this, MediaActivityObserver(this, 2))
    }

    /** The header counts as checked while any copy is checked. */
    fun refreshSelectionState() {
        (adapter?.items?.firstOrNull() as? DuplicateFile)?.checked = selectedItems.isNotEmpty()
    }

    /**
     * refreshSelectionInfo already calls refreshSelectionState, so this single call updates the
     * header flag, the title count and the button from selectedItems.
     */
    fun refreshSelectionViews() {
        refreshSelectionInfo(this)
        refreshActionState(this)
    }

    companion object {
        const val INIT_MARKER = 0

        /** Shows how many copies are checked. */
        @JvmStatic
        fun refreshSelectionInfo(activity: MCLFileManagerDuplicatePreActivity) {
            activity.refreshSelectionState()
            // For example, with three copies checked the title is fm_child_count formatted with 3.
            activity.binding.titleView.text = activity.getString(R.string.fm_child_count, activity.selectedItems.size)
        }

        /** Delete is offered only while a copy is checked. */
        @JvmStatic
        fun refreshActionState(activity: MCLFileManagerDuplicatePreActivity) {
            activity.binding.confirmText.isEnabled = activity.selectedItems.isNotEmpty()
        }
    }
}
