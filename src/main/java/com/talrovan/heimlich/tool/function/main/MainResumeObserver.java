package com.talrovan.heimlich.tool.function.main;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import config.ConfigStore;

import kotlinx.coroutines.k0_2;

public final class MainResumeObserver implements DefaultLifecycleObserver {
   public final FunctionListViewModel viewModel;

   public MainResumeObserver(FunctionListViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
      FunctionListViewModel viewModel = this.viewModel;
      // Refreshes the storage info whenever the owner resumes.
      ConfigStore.launch(ViewModelKt.getViewModelScope(viewModel), k0_2.b, null, new MainViewModel$updateStorage$1(viewModel, null), 2);
   }
}
