/*
 * Fills a list with one row per junk kind from ROWS, starts four scanners on the application
 * context, and on each scanner's onFinished replaces the matching row with a copy that carries the
 * formatted size. Rows are matched by the ScanItemType ordinal stored as the bean id, so ROWS and
 * the scanners' result types must use the same enum. finishGuide swaps this fragment for the
 * display page in the same container.
 */
package com.talrovan.heimlich.tool.function.splash.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrobex.garbagescanner.model.ScanItem
import com.ralrobex.garbagescanner.model.ScanItemType
import com.ralrobex.garbagescanner.model.ScanResult
import com.ralrobex.garbagescanner.scanner.AdGarbageScanner
import com.ralrobex.garbagescanner.scanner.AppCacheScanner
import com.ralrobex.garbagescanner.scanner.NormalGarbageScanner
import com.ralrobex.garbagescanner.scanner.ScanCallback
import com.ralrobex.garbagescanner.scanner.UnloadResidueScanner
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.util.formatSize

/**
 * New-user guide, first page: scans the phone for junk, one row per kind with a spinning icon
 * until its result; skip or get started ends it (GuideScanClickListener).
 */
class MCLNoobGuideScanFragment : Fragment(), ScanCallback {
    private val adapter = GuideAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_noob_guide_scan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each row's id is the ordinal of its ScanItemType, and onFinished looks rows up by that
        // id, not by position.
        adapter.items.addAll(ROWS.map { (type, title) -> NoobGuideBean(type.ordinal, title) })
        view.findViewById<RecyclerView>(R.id.rv_guide).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MCLNoobGuideScanFragment.adapter
        }
        view.findViewById<View>(R.id.tv_skip).setOnClickListener(GuideScanClickListener(this, 0))
        view.findViewById<View>(R.id.tv_get_started).setOnClickListener(GuideScanClickListener(this, 1))
        val context = requireContext().applicationContext
        // All four scanners start at once, and their onFinished calls may arrive in any order,
        // which is why a result is placed by its type and not by its arrival.
        listOf(
            AppCacheScanner(lifecycleScope, this), AdGarbageScanner(lifecycleScope, this),
            UnloadResidueScanner(lifecycleScope, this), NormalGarbageScanner(lifecycleScope, this)
        ).forEach { it.startScan(context, this) }
    }

    /**
     * Single found items are ignored; the guide shows only each scanner's total.
     */
    override fun onItemFound(item: ScanItem) {}

    /** A scanner is done: its row stops spinning and shows the size found. */
    override fun onFinished(result: ScanResult) {
        // view?.post runs the update on the main thread, and the update is dropped when the view
        // is already gone, because view is null then.
        view?.post {
            val index = adapter.items.indexOfFirst { (it as NoobGuideBean).id == result.type.ordinal }
            // A result whose type has no row in ROWS is dropped.
            if (index < 0) return@post
            val size = formatSize(result.size).format1000
            // The bean is replaced by a copy from withScanResult, and notifyItemChanged redraws
            // only that row; for example, an UNLOAD_RESIDUE result lands at index 2, the third
            // entry of ROWS.
            adapter.items[index] = NoobGuideBean.withScanResult(adapter.items[index] as NoobGuideBean, size.toString())
            adapter.notifyItemChanged(index)
        }
    }

    /** The guide goes on to its second page. */
    fun finishGuide() {
        // replace uses this fragment's own container id, so the display page takes the same spot
        // on screen.
        parentFragmentManager.beginTransaction()
            .replace(id, MCLNoobGuideDisplayFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * The order of this list is the order of the rows on screen.
         */
        private val ROWS = listOf(
            ScanItemType.CACHE_GARBAGE to R.string.cache_garbage,
            ScanItemType.AD_GARBAGE to R.string.ad_garbage,
            ScanItemType.UNLOAD_RESIDUE to R.string.unload_residue,
            ScanItemType.OTHER_GARBAGE to R.string.memory_garbage,
        )
    }
}
