/*
 * Shows the list for one file type, chosen by the intent's FunctionType: the type sets the title
 * and picks which FileDataProvider LiveData is observed, and each posted Medium list becomes
 * SelectItem rows in a MultiTypeAdapter. selectedItems holds the checked rows. updateFileList
 * carries checks across reloads by path, deleteFiles removes the checked files and rows, and any
 * returning activity result triggers a full reload.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LottieDialogBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseTaskActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.FileItemActionHandler
import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider
import com.talrovan.heimlich.tool.function.files.core.models.Medium
import com.talrovan.heimlich.tool.function.files.core.models.SelectItem
import com.talrovan.heimlich.tool.function.files.ui.util.FileUtils
import e6.OtherFileBinder

/**
 * The file list of one type (photos, videos, audio, documents, large files, downloads, APKs):
 * check files, preview them, delete the checked ones after a confirm dialog.
 */
class MCLFileManagerActivity : BaseTaskActivity() {
    /**
     * Null until onCreate; applyList and deleteFiles use !!, so they must only run after onCreate.
     */
    var adapter: MultiTypeAdapter? = null
    /**
     * Holds the same SelectItem objects the adapter shows; SelectItem has no equals, so contains
     * in deleteFiles matches by identity.
     */
    val selectedItems = ArrayList<SelectItem>()
    /**
     * Recomputed by applyList: true only for a non-empty list with every row checked.
     */
    var isAllSelected = false
    var mediaId = 0L
    var source = ""
    /**
     * The default used when the intent has no FunctionType extra; getFunctionType returns it until
     * onCreate reads the extra.
     */
    private var type = FunctionType.FILE_MANAGER_IMAGE
    private lateinit var binding: LottieDialogBinding

    override fun getFunctionType(): FunctionType = type

    override fun navigateFunction(type: FunctionType) {
    }

    fun eventType(): String = type.trackSource
    fun trackType() = eventType()
    /**
     * Built on the first tabLayout() call with a Material Components theme wrapper, which
     * TabLayout needs to resolve its style.
     */
    private val tabs by lazy { TabLayout(ContextThemeWrapper(this, com.google.android.material.R.style.Theme_MaterialComponents_Light)) }
    fun tabLayout(): TabLayout = tabs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getSerializableExtra(KEY_FUNCTION_TYPE) as? FunctionType ?: type
        source = intent.getStringExtra("source") ?: ""
        val root = layoutInflater.inflate(R.layout.activity_fm_image_video, null)
        setContentView(root)
        binding = LottieDialogBinding(root, null)
        binding.titleLayout.setTitle(titleRes())
        binding.titleLayout.setBackClick(FileManagerClickListener(this, 0))
        binding.backIcon.setOnClickListener(FileManagerClickListener(this, 2))
        binding.confirmText.setOnClickListener(FileManagerClickListener(this, 3))
        // Only SelectItem is registered, so every item set on the adapter must be a SelectItem;
        // deleteFiles casts the items that way.
        adapter = MultiTypeAdapter().apply { register(SelectItem::class.java, OtherFileBinder(FileItemActionHandler(this@MCLFileManagerActivity, 0))) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        updateSelectAllView(false)
        updateSelectedCount()
        observeFiles()
    }

    /** Observes the list of this type (FunctionTypeSwitchMap numbering) and asks the index to load it. */
    private fun observeFiles() {
        val provider = FileDataProvider.instance
        // The slot is this type's entry in FunctionTypeSwitchMap; any slot the when doesn't list
        // shows photos.
        val slot = FunctionTypeSwitchMap.`$SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType`[type.ordinal]
        val data: LiveData<ArrayList<Medium>> = when (slot) {
            // also returns the LiveData and starts its load; the observer added below still gets a
            // value posted before it subscribed, since LiveData hands its latest value to a new
            // active observer.
            1 -> provider.audioLiveData.also { provider.loadAudioFile() }
            2 -> provider.documentLiveData.also { provider.loadDocumentFile() }
            3 -> provider.videoLiveData.also { provider.loadVideoFile() }
            4 -> provider.bigDataLiveData.also { provider.loadBigDataFile() }
            6 -> provider.downloadLiveData.also { provider.loadDownloadFile() }
            7 -> provider.apkLiveData.also { provider.loadApkFile() }
            else -> provider.photoLiveData.also { provider.loadPhotoFile() }
        }
        // Each post is mapped to new SelectItem wrappers, so earlier checks are carried over by
        // path in updateFileList, not by object.
        data.map { list -> list.map { SelectItem(it) } }.observe(this, FileListObserver(this, slot))
        // The APK search stores what it finds and posts it on the media list.
        if (slot == 7) {
            // Only mediaLiveData rows with type 129 become APK rows; both observers feed the same
            // slot.
            provider.mediaLiveData.map { list -> list.filter { it.isApk() }.map { SelectItem(it) } }
                .observe(this, FileListObserver(this, slot))
        }
    }

    private fun titleRes() = when (type) {
        FunctionType.FILE_MANAGER_VIDEO -> R.string.videos
        FunctionType.FILE_MANAGER_AUDIO -> R.string.audio
        FunctionType.FILE_MANAGER_DOC -> R.string.file_document
        FunctionType.FILE_MANAGER_LARGE -> R.string.large_files
        FunctionType.FILE_MANAGER_APK -> R.string.apks_capital
        FunctionType.FILE_MANAGER_DOWNLOADED -> R.string.downloads
        else -> R.string.photos
    }

    fun handleBack() = onBackPressed()

    fun updateSelectAllView(selected: Boolean) = binding.setVisible(selected)
    fun updateSelectAll(selected: Boolean) = updateSelectAllView(selected)

    /**
     * The title counts all rows, not the checked ones; confirm is enabled only while at least one
     * row is checked.
     */
    fun updateSelectedCount() {
        binding.titleView.text = getString(R.string.fm_child_count, adapter?.items?.size ?: 0)
        binding.confirmText.isEnabled = selectedItems.isNotEmpty()
    }

    fun updateSelectionViews() = updateSelectedCount()

    /** Deletes the checked files (disk, index, media store) and drops them from the list. */
    fun deleteFiles() {
        // FileUtils gets a copy, so clearing selectedItems below doesn't change the list it works
        // on.
        FileUtils.deleteFiles(ArrayList(selectedItems))
        val rest = adapter!!.items.filterNot { selectedItems.contains(it as SelectItem) }
        // Cleared before applyList so that the select-all state and the confirm button reset,
        // since an empty selection never counts as all selected.
        selectedItems.clear()
        applyList(rest)
    }

    private fun applyList(list: List<Any>) {
        adapter!!.items = list
        adapter!!.notifyDataSetChanged()
        // Example: 3 rows with 3 checked gives true; an empty list gives false even though both
        // sizes are 0.
        isAllSelected = list.isNotEmpty() && selectedItems.size == list.size
        updateSelectAllView(isAllSelected)
        updateSelectedCount()
        binding.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The preview may have deleted files: read the list again.
        FileDataProvider.instance.reloadAllData()
    }

    companion object {
        const val KEY_FUNCTION_TYPE = "key_function_type"

        /** Shows a new list, keeping the checks of files still in it. */
        @JvmStatic
        fun updateFileList(activity: MCLFileManagerActivity, list: List<SelectItem>) {
            // Example: with checked paths {a}, a new list [a, b] marks the new a row checked and
            // puts it in selectedItems, while b stays unchecked; a path no longer listed loses its
            // check.
            val checked = activity.selectedItems.map { it.item.path }.toSet()
            activity.selectedItems.clear()
            list.forEach {
                it.checked = it.item.path in checked
                if (it.checked) activity.selectedItems.add(it)
            }
            activity.applyList(list)
        }

        @JvmStatic
        fun start(context: Context, type: FunctionType, source: String, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, MCLFileManagerActivity::class.java)
            intent.putExtra(KEY_FUNCTION_TYPE, type)
            intent.putExtra("source", source)
            intent.putExtra(BaseTaskActivity.KEY_IS_FROM_RECALL, fromRecall)
            intent.putExtra(BaseTaskActivity.KEY_IS_FROM_RECOMMEND, fromRecommend)
            context.startActivity(intent)
        }
    }
}
