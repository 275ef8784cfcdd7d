/*
 * Draws a search field above a list of matching apps whose height is capped at 360 dp. Both are
 * driven by the view model's searchQuery and appList. Typing writes straight into searchQuery,
 * which recomposes the panel and recomputes the matches. The caller's focus requester is attached
 * to the field so the caller can focus it.
 */
package com.velnozo.applock.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The search box under the title bar: apps whose name holds the query, each lockable as in the list. */
@Composable
fun SearchPanel(viewModel: LockDetailViewModel, focusRequester: FocusRequester, modifier: Modifier = Modifier) {
    val query = viewModel.searchQuery.value
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 12.dp).background(Color.White)) {
        TextField(
            value = query,
            onValueChange = { viewModel.searchQuery.value = it },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
        )
        // A blank query, whether empty or only spaces, shows no apps rather than all of them.
        // Otherwise the match is a case-insensitive substring test, so "cam" matches both "Camera"
        // and "WebCam". The filter runs again on each recomposition.
        val found = if (query.isBlank()) emptyList() else viewModel.appList.filter { it.title.contains(query, ignoreCase = true) }
        LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
            // The final argument is true for any item equal to the last match. Each row also gets
            // the search-lock position and the two background colours.
            items(found) { item ->
                AppItem(LockPosition.SEARCH_LOCK, item, viewModel, Color.White, Color(0xFFF4F2F2), item == found.last())
            }
        }
    }
}
