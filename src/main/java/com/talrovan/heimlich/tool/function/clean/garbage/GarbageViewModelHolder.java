/*
 * Holds a single GarbageViewModel reference, set once in the constructor and never changed.
 */
package com.talrovan.heimlich.tool.function.clean.garbage;

/**
 * 垃圾 ViewModel 持有者
 */
public final class GarbageViewModelHolder {
    public final GarbageViewModel viewModel;
    
    public GarbageViewModelHolder(GarbageViewModel garbageViewModel) {
        this.viewModel = garbageViewModel;
    }
}
