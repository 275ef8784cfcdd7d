/*
 * On every resume of the lifecycle owner it is added to, launches MainViewModelKt.updateStorage
 * for the held view model on the IO dispatcher. The work runs in the view model's own scope, so it
 * is cancelled when that view model is cleared.
 */
package com.talrovan.heimlich.tool.function.main;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import coroutine.ConfigStore;

import kotlinx.coroutines.Dispatchers;

public final class MainResumeObserver implements DefaultLifecycleObserver {
   public final FunctionListViewModel viewModel;

   public MainResumeObserver(FunctionListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      FunctionListViewModel viewModel = this.viewModel;
      // Refreshes the storage info whenever the owner resumes.
      ConfigStore.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, MainViewModelKt.updateStorage(viewModel), 2);
   }
}
