package com.talrovan.heimlich.tool.function.files.ui

import android.os.Bundle
import app.databinding.FileBaseBinding
import app.databinding.FileBrowserBinding
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.files.core.control.FileManagerDataProvider
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.files.ui.util.FileUtils

/**
 * Pages through the files of a list (FileManagerDataProvider's list), one page per file; the
 * current page can be checked, and the checked files deleted after a confirm dialog.
 */
class MCLFileManagerPreviewActivity : BaseActivity() {
    @JvmField var pagerAdapter: FilePagerAdapter? = null
    @JvmField var binding: FileBaseBinding? = null
    @JvmField var currentPosition = 0
    @JvmField var functionType = FunctionType.FILE_MANAGER_IMAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to FILE_MANAGER_IMAGE when the extra is absent or is not a FunctionType.
        functionType = intent.getSerializableExtra("media_type") as? FunctionType ?: functionType
        val root = layoutInflater.inflate(R.layout.activity_fm_preview, null)
        setContentView(root)
        val binding = FileBrowserBinding(root, null)
        this.binding = binding
        pagerAdapter = FilePagerAdapter(functionType)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.addOnPageChangeListener(PreviewPageChangeListener(this))
        binding.backIcon.setOnClickListener(PreviewClickListener(this, 0))
        binding.btnNext.setOnClickListener(PreviewClickListener(this, 1))
        binding.deleteLayout.setOnClickListener(PreviewClickListener(this, 2))
        // The start page comes from the "position" extra and defaults to 0.
        provider().dataLiveData.observe(this, PreviewListObserver(this, intent.getIntExtra("position", 0)))
    }

    /**
     * This is an unchecked cast and throws if the value is not a FileManagerDataProvider.
     */
    private fun provider() = FileManagerDataProvider.instance.value as FileManagerDataProvider

    /** Shows the check state of the current page. */
    fun refreshSelection() {
        val items = pagerAdapter?.items ?: return
        // Shows as unchecked when currentPosition is outside the list, for example after a delete
        // has shrunk it.
        binding?.setSelected(items.getOrNull(currentPosition)?.checked == true)
    }

    /** Deletes the checked files; the pager keeps the others and closes when none is left. */
    fun deleteSelectedFiles() {
        val items = pagerAdapter?.items ?: return
        // The checked files are deleted first, then the list without them is published; setResult
        // tells the opener that files changed.
        FileUtils.deleteFiles(ArrayList(items.filter { it.checked }))
        setResult(RESULT_OK)
        provider().dataLiveData.value = items.filterNot { it.checked }
    }

    companion object {
        const val INIT_MARKER = 0

        /** Shows "n/total" for the page at [index] and its check state. */
        @JvmStatic
        fun updateCurrentPage(activity: MCLFileManagerPreviewActivity, index: Int) {
            val items: List<SelectItem> = activity.pagerAdapter?.items ?: return
            // The index is 0-based, so index 2 of 5 items shows "3/5".
            activity.binding?.titleText?.text = "${index + 1}/${items.size}"
            activity.binding?.setSelected(items.getOrNull(index)?.checked == true)
        }
    }
}
