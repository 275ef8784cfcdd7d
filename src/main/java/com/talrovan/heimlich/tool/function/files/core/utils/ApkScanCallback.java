/*
 * Collects APK files reported by a file search into a list owned by the caller and forwards each
 * new one to a scan callback. onFind drops any entry whose reported size is not positive, whose
 * path is empty, whose file is missing on disk, or that is already in the list. onFinish wraps the
 * whole list in an install-package scan result. The list is changed in place, so the caller sees
 * every item added.
 */
package com.talrovan.heimlich.tool.function.files.core.utils;

import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

import com.ralrobex.garbagescanner.model.ScanItemType;
import com.ralrobex.garbagescanner.model.FileInfo;
import com.ralrobex.garbagescanner.model.ScanItem;
import com.ralrobex.garbagescanner.model.ScanResult;
import com.ralrobex.garbagescanner.scanner.FileSearchCallback;
import com.ralrobex.garbagescanner.scanner.ScanCallback;
import com.ralrobex.garbagescanner.utils.ScanUtils;

import java.io.File;
import java.util.List;


public final class ApkScanCallback implements FileSearchCallback {

    public final List<ScanItem> apkFiles;
    public final ScanCallback callback;

    public ApkScanCallback(List<ScanItem> apkFiles, ScanCallback callback) {
        this.apkFiles = apkFiles;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFind(long fileId, String filePath, long fileSize, long modifyTime) {
        // The size comes from the search report, not from the file, so a reported size of zero
        // skips the entry even when the file exists.
        if (fileSize > 0 && !TextUtils.isEmpty(filePath)) {
            File apkFile = new File(filePath);
            apkFile.getName();
            apkFile.length();
            apkFile.exists();
            if (!apkFile.exists()) {
                return;
            }
            if (filePath != null) {
                File apkFile2 = new File(filePath);
                ScanItem fileInfo = new FileInfo(filePath);
                fileInfo.size = fileSize;
                String name = apkFile2.getName();
                Intrinsics.checkNotNullExpressionValue(name, "apkFile.name");
                fileInfo.name = name;
                // Duplicates are found with the list's contains, so what counts as a repeat
                // depends on the equality of the item type.
                if (apkFiles.contains(fileInfo)) {
                    return;
                }
                apkFiles.add(fileInfo);
                callback.onItemFound(fileInfo);
            }
        }
    }

    @Override
    public void onFinish(boolean isExpect) {
        ScanResult scanResult = new ScanResult(ScanItemType.INSTALL_PACKAGE, apkFiles);
        // Everything found starts selected: both the total size and the selected size are set to
        // the sum over the list.
        scanResult.selectedSize = scanResult.size = ScanUtils.totalSize(apkFiles);
        this.callback.onFinished(scanResult);
    }
}
