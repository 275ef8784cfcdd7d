/*
 * Shows duplicate groups: FileDataProvider.duplicateLiveData is observed through
 * MediaActivityObserver, and the provider is asked to rebuild the groups on create and after any
 * returning activity result. Clicks go through DuplicateFileActivityClickListener and
 * FileItemActionHandler, which share selectedFiles (checked groups) and selectedItems (checked
 * copies) with this class. Deleting hands the checked copies to FileUtils, then opens the clean
 * result flow with finish() as its callback.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListPageBinding
import app.databinding.LottieDialogBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.FileItemActionHandler
import com.talrovan.heimlich.tool.function.clean.result.CleanFileDeleteHeader
import com.talrovan.heimlich.tool.function.clean.result.CleanResultLauncher
import com.talrovan.heimlich.tool.function.clean.whatsapp.MediaActivityObserver
import com.talrovan.heimlich.tool.function.dialog.ActionDialog
import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider
import com.talrovan.heimlich.tool.function.files.core.models.DuplicateFile
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.files.ui.util.FileUtils
import e6.DuplicateFileBinder

/**
 * Groups of files with the same content. Checking a group checks every copy but the first;
 * a group opens its copies (MCLFileManagerDuplicatePreActivity); the checked copies are deleted
 * after a confirm dialog.
 */
class MCLFileManagerDuplicateFileActivity : BaseTaskActivity() {
    @JvmField var adapter: MultiTypeAdapter? = null
    @JvmField var binding: ListPageBinding? = null
    /**
     * Checked groups and checked copies are kept apart; delete and the confirm button only look at
     * selectedItems.
     */
    @JvmField val selectedFiles = ArrayList<DuplicateFile>()
    @JvmField val selectedItems = ArrayList<SelectItem>()
    @JvmField var currentFile: DuplicateFile? = null
    @JvmField var emptyDialog: ActionDialog? = null
    var previewFile: DuplicateFile? = null
    var isAllSelected = false
    val fileType: String = FunctionType.FILE_MANAGER_DUPLICATE.trackSource

    /**
     * These are aliases of the fields above; selectAllToggle and selectAllIcon both return the
     * whole binding, which is null before onCreate.
     */
    val checkedFiles get() = selectedFiles
    val checkedItems get() = selectedItems
    var isAllChecked
        get() = isAllSelected
        set(value) {
            isAllSelected = value
        }
    val selectAllToggle get() = binding
    val selectAllIcon get() = binding

    override fun getFunctionType() = FunctionType.FILE_MANAGER_DUPLICATE

    override fun navigateFunction(type: FunctionType) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_duplicate_file, null)
        setContentView(root)
        // A local non-null binding is used while wiring the views; the field stays nullable, so
        // other methods use safe calls.
        val binding = LottieDialogBinding(root, null)
        this.binding = binding
        binding.titleLayout.setTitle(R.string.duplicate_files_toolbox)
        binding.titleLayout.setBackClick(DuplicateFileActivityClickListener(this, 0))
        binding.backIcon.setOnClickListener(DuplicateFileActivityClickListener(this, 1))
        binding.confirmText.setOnClickListener(DuplicateFileActivityClickListener(this, 2))
        adapter = MultiTypeAdapter().apply { register(DuplicateFile::class.java, DuplicateFileBinder(FileItemActionHandler(this@MCLFileManagerDuplicateFileActivity, 1))) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Initial state: select-all is unchecked and confirm is disabled, since nothing is checked
        // yet.
        updateSelectionViews()
        val provider = FileDataProvider.instance
        // Observed before the load is requested; LiveData still hands a value posted earlier to
        // this new observer.
        provider.duplicateLiveData.observe(this, MediaActivityObserver(this, 1))
        provider.loadDuplicateMd5Medias()
    }

    fun handleBack() = onBackPressed()

    fun updateSelectionViews() {
        // Safe calls make this a no-op before onCreate sets the binding.
        binding?.setChecked(isAllSelected)
        binding?.confirmText?.isEnabled = selectedItems.isNotEmpty()
    }

    fun updateSelectedState() = updateSelectionViews()

    /** Deletes the checked copies, then shows the result page. */
    fun deleteSelected() {
        // A copy, so the deletion and the message below see the same items even if selectedItems
        // changes later.
        val files = ArrayList(selectedItems)
        FileUtils.deleteFiles(files)
        // finish() is passed as the callback, so this screen closes only when the launcher invokes
        // it.
        CleanResultLauncher.launchFirstStep(this, FunctionType.FILE_MANAGER_DUPLICATE,
            CleanFileDeleteHeader(FileUtils.buildDeleteMessage(this, files), R.string.delete_success), fromRecall, fromRecommend) { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The copies screen may have deleted files: group again.
        FileDataProvider.instance.loadDuplicateMd5Medias()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, source: String, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, MCLFileManagerDuplicateFileActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra(BaseTaskActivity.KEY_IS_FROM_RECALL, fromRecall)
            intent.putExtra(BaseTaskActivity.KEY_IS_FROM_RECOMMEND, fromRecommend)
            context.startActivity(intent)
        }
    }
}
