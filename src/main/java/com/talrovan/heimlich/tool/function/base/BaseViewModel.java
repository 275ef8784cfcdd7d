/*
 * ViewModel base that adds nothing to the androidx ViewModel.
 */
package com.talrovan.heimlich.tool.function.base;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
