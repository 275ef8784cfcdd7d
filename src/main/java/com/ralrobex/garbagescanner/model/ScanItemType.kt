/*
 * Categories that tag a ScanResult; ad scanning reports AD_GARBAGE.
 */
package com.ralrobex.garbagescanner.model

enum class ScanItemType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE,
    OTHER_GARBAGE
}
