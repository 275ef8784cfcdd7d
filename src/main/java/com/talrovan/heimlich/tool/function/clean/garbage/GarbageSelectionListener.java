package com.talrovan.heimlich.tool.function.clean.garbage;

/**
 * 垃圾选择监听器
 */
public interface GarbageSelectionListener {
}
