/*
 * Preview composable that obtains the FunctionListViewModel and provides it through the
 * function-list composition local. It then renders a shared content lambda from
 * ManagerPageSingletons.
 */
package com.talrovan.heimlich.tool.function.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun PreviewNewError() {
    val compScrop = viewModel<FunctionListViewModel>()
    CompositionLocalProvider(
        MCLMainActivity.compositionLocals.functionListLocal().provides(compScrop),
        content = ManagerPageSingletons.previewNewErrorContent
    )
}
