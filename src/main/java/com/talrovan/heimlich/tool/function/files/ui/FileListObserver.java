/*
 * LiveData observer that pushes each emitted list of selectable items into the file manager
 * screen. The type set at construction picks a branch in both onChanged and handleList, but every
 * branch does the same work: cast the value to a list, check that it is not null, and pass it to
 * the screen's static update method. A null emission fails that check and throws before the screen
 * is updated, and a value that is not a list fails the cast.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.talrovan.heimlich.tool.function.files.core.models.SelectItem;

import java.util.List;

public final class FileListObserver implements Observer {

    public final int type;
    public final MCLFileManagerActivity activity;

    public FileListObserver(MCLFileManagerActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Any type value, including values outside 0 to 5, reaches the same update call with the same
     * list.
     */
    public void handleList(List<SelectItem> list) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MCLFileManagerActivity.updateFileList(activity, list);
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MCLFileManagerActivity.updateFileList(activity, list);
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MCLFileManagerActivity.updateFileList(activity, list);
                break;
            case 3:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MCLFileManagerActivity.updateFileList(activity, list);
                break;
            case 4:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MCLFileManagerActivity.updateFileList(activity, list);
                break;
            case 5:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MCLFileManagerActivity.updateFileList(activity, list);
                break;
            default:
                Intrinsics.checkNotNullExpressionValue(list, "it");
                MCLFileManagerActivity.updateFileList(activity, list);
                break;
        }
    }

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0:
                // An unchecked cast; only the list type is checked at runtime, and the element
                // type is not checked.
                handleList((List<SelectItem>) obj);
                break;
            case 1:
                handleList((List<SelectItem>) obj);
                break;
            case 2:
                handleList((List<SelectItem>) obj);
                break;
            case 3:
                handleList((List<SelectItem>) obj);
                break;
            case 4:
                handleList((List<SelectItem>) obj);
                break;
            case 5:
                handleList((List<SelectItem>) obj);
                break;
            default:
                handleList((List<SelectItem>) obj);
                break;
        }
    }
}
