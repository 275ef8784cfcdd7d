package com.ralrobex.garbagescanner.scanner

import com.ralrobex.garbagescanner.model.ScanItem
import com.ralrobex.garbagescanner.model.ScanResult

interface ScanCallback {
    /**
     * Called for each item as it is found.
     */
    fun onItemFound(item: ScanItem)

    /** Called once per scanner with the group it found. */
    fun onFinished(result: ScanResult)
}
