/*
 * Drives the similar photo clean-up screen. onCreate wires a RecyclerView to SimilarParentAdapter,
 * adds the view model to the SimilarPhotoManager singleton's callbacks, and feeds the manager the
 * image files the file data provider reports. Groups published by the view model are passed to the
 * adapter's o, and then the empty view and bottom bar are refreshed from the adapter's groups.
 * Select-all and delete clicks go to SimilarPhotoClickListener with codes 2 and 1, and photo taps
 * reach the detail launcher stored in the adapter's selectLiveData. Deletions add to deletedCount
 * until showResult finds no group left and opens the clean result flow.
 */
package com.talrovan.heimlich.tool.function.similarphoto

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.similarphoto.SimilarPhotoManager
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.result.CleanFileDeleteHeader
import com.talrovan.heimlich.tool.function.clean.result.CleanResultLauncher
import com.talrovan.heimlich.tool.function.similarphoto.adapter.GroupPhotoEntity
import com.talrovan.heimlich.tool.function.similarphoto.adapter.ImageAnchor
import com.talrovan.heimlich.tool.function.similarphoto.adapter.SimilarParentAdapter
import com.velnozo.applock.LockResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.PhotoInfo
import support.FileDataProviderFactory

/**
 * The similar photos screen: the scan of the indexed photos reports groups of alike photos; each
 * group lists its photos with the best one marked, and the checked photos can be deleted. A tap on
 * a photo opens it in MCLSimilarPhotoDetailActivity, whose delete comes back through
 * LockResultCallback.
 */
class MCLSimilarPhotoActivity : BaseActivity() {
    @JvmField
    val parentAdapter = SimilarParentAdapter()

    /**
     * A Lazy from viewModels(); the view model is created on the first .value, which onCreate
     * reads only after the views are set up.
     */
    @JvmField
    val viewModel: Lazy<SimilarPhotoViewModel> = viewModels()

    private lateinit var groupList: RecyclerView
    private lateinit var emptyView: TextView
    private lateinit var selectAll: TextView
    private lateinit var delete: TextView
    /**
     * Total photos deleted on this page, summed over every showResult call.
     */
    private var deletedCount = 0

    /**
     * Registered as a field initializer, which runs before onCreate, because the activity result
     * API throws if registration happens after the activity is STARTED.
     */
    @Suppress("UNCHECKED_CAST")
    private val detailLauncher =
        registerForActivityResult(SimilarPhotoDetailContract(this), LockResultCallback(this, 3) as ActivityResultCallback<ImageAnchor?>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_similar_photo)
        setTitle(R.string.similar_photo_title)
        groupList = findViewById(R.id.rv_groups)
        emptyView = findViewById(R.id.tv_empty)
        selectAll = findViewById(R.id.tv_select_all)
        delete = findViewById(R.id.tv_delete)
        groupList.layoutManager = LinearLayoutManager(this)
        groupList.adapter = parentAdapter
        // The adapter receives the activity wrapped in ActivityRef and the launcher through its
        // live data fields, not through constructor arguments.
        parentAdapter.activityLiveData.value = ActivityRef(this)
        parentAdapter.selectLiveData.value = detailLauncher
        selectAll.setOnClickListener(SimilarPhotoClickListener(this, 2))
        delete.setOnClickListener(SimilarPhotoClickListener(this, 1))
        // Runs before any data arrives, so delete starts disabled and shows a count of 0.
        updateBottomBar()

        val vm = viewModel.value
        vm.photoLiveData.observe(this) { groups ->
            @Suppress("UNCHECKED_CAST")
            parentAdapter.o(groups as MutableList<GroupPhotoEntity>)
            // Reads back parentAdapter.groups and not the incoming list, so visibility follows
            // what the adapter actually holds.
            refreshGroups(parentAdapter.groups)
            updateBottomBar()
        }
        // Only true hides the list; false or null leaves visibility to the photo observer.
        vm.emptyState.observe(this) { empty -> if (empty == true) refreshGroups(emptyList<Any>()) }
        val manager = SimilarPhotoManager.getInstance()
        // The view model is added before any scan starts below, so it receives the scan's results.
        manager.callbacks.add(vm)
        val provider = FileDataProviderFactory.getFileDataProvider()
        provider.photoLiveData.observe(this) { media ->
            val photos = media.filter { it.isImage() }.map { PhotoInfo(it.path, it.size) }
            // Non-image media are dropped, and each image becomes a PhotoInfo of path and size;
            // every provider emission starts another scan on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) { manager.scan(photos) }
        }
        // Loading starts after the observer is attached, so its result reaches the scan.
        provider.loadPhotoFile()
    }

    fun onSelectedChanged() = updateBottomBar()

    fun exitEdit() = finish()

    /** Select-all's tag tells whether every photo but the best ones is checked; delete needs a check. */
    fun updateBottomBar() {
        // Flattens every group; for example, groups of 3 and 2 photos, with the best of each left
        // unchecked and the other 3 checked, give checked = 3 and a select-all tag of true.
        val photos = parentAdapter.groups.flatMap { it.list }
        val checked = photos.count { it.isChecked }
        // An empty list gives false, because all() alone would be true for no photos.
        selectAll.tag = photos.isNotEmpty() && photos.all { it.isChecked || it.isBest }
        // The label shows the checked count even while delete is disabled at 0.
        delete.isEnabled = checked > 0
        delete.text = getString(R.string.similar_photo_delete_count, checked)
    }

    fun refreshGroups(groups: List<*>) {
        // Gets an empty list on the empty state and the adapter's groups otherwise.
        emptyView.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        groupList.visibility = if (groups.isEmpty()) View.GONE else View.VISIBLE
    }

    fun removeDeletedPhotos(list: List<PhotoInfo>) {
        deletedCount += list.size
    }

    /** Once no group is left, the result screen tells how many photos went. */
    fun showResult(list: List<PhotoInfo>) {
        removeDeletedPhotos(list)
        // Both conditions are needed, so an empty first load never opens the result screen; after
        // deleting 2 and then 3 photos, the call that leaves no group reports 5.
        if (parentAdapter.groups.isEmpty() && deletedCount > 0) {
            CleanResultLauncher.launchFirstStep(this, FunctionType.SIMILAR_PHOTO,
                CleanFileDeleteHeader(resources.getQuantityString(R.plurals.similar_photo_deleted, deletedCount, deletedCount),
                    R.string.similar_photo_title),
                intent.getBooleanExtra("key_is_from_recall", false),
                intent.getBooleanExtra("key_is_from_recommend", false)) { finish() }
        }
    }

    companion object {
        /**
         * pageType and trackType below hold the same string as eventType.
         */
        @JvmField
        val eventType: String = FunctionType.SIMILAR_PHOTO.trackSource

        @JvmField
        val pageType: String = eventType

        @JvmField
        val trackType: String = eventType

        @JvmStatic
        fun start(context: Context, source: String?, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, MCLSimilarPhotoActivity::class.java)
                .putExtra("source", source)
                .putExtra("key_is_from_recall", fromRecall)
                .putExtra("key_is_from_recommend", fromRecommend)
            // A context that is not an Activity needs NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
