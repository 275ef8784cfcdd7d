/*
 * Builds the notification app list as a function object run against a LazyListScope, turning each
 * NotificationAppItem in the shared snapshot list into a row with an icon, the app name and a
 * toggle image. Because the list is a SnapshotStateList, adding or removing entries recomposes the
 * rows. Toggle clicks go to the view model, and each row only reads the item's state back.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.AsyncImage
import com.velnozo.applock.clipRounded
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.theme.ThemeColors

 /**
  * The list, the last-item marker, the image loader, the view model and the context are kept as
  * fields and read each time the LazyColumn calls invoke.
  */
 class ContentPageListBuilder(
   private val items: SnapshotStateList<NotificationAppItem>,
   private val lastItem: MutableState<NotificationAppItem?>,
   private val imageLoader: ImageLoader,
   private val viewModel: NotificationSettingViewModel,
   private val context: Context
) : (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) {
    val items = items
    // Every row reports the same content type, so Compose can reuse any row's layout for another
    // row, and ContentPageListKey supplies the keys.
    lazyColumn.itemsIndexed(items, key = ContentPageListKey, contentType = { _, _ ->
      return@itemsIndexed "1"
    }, itemContent = { index, rowData ->
      val isLastItem = rowData === lastItem.value
      Row(
        verticalAlignment = Alignment.CenterVertically, modifier = Modifier.height(62.dp)
      ) {
        // The icon is loaded at 30dp through the shared coil ImageLoader, with a thin light-grey
        // border that has 6dp rounded corners.
        AsyncImage(model = rowData.icon, modifier = Modifier.size(30.dp).clipRounded(6f).border(
          0.5.dp, Color(0xFFDBDBDB), RoundedCornerShape(6.dp)
        ), imageLoader = imageLoader, contentDescription = null)
        // A weight of 1 gives the name all the width left over, which pushes the toggle to the end
        // of the row.
        Text(
          rowData.appName, Modifier.weight(1f).padding(start = 10.dp, end = 16.dp), style = TextStyle(
            ThemeColors.primaryText, 14.sp, fontWeight = FontWeight.Medium
          )
        )
        // The item's own state is remembered once, so toggles show without rebuilding the list
        val selected by remember { rowData.isChecked }
        // The two drawables are the checked and unchecked toggle images.
        val imageId = R.drawable.select2
        // Clicking the toggle does not change selected here; the row redraws only when the
        // remembered item state changes.
        Image(painterResource(if (selected) imageId else R.drawable.select_no), null,
          modifier = Modifier.clickable {
            viewModel.onItemClick(context, rowData)
          })
      }
      // Divider under every row except the last one
      if (!isLastItem) {
        // isLastItem compares by identity, so a row that equals lastItem but is a different
        // instance still gets this 1dp divider.
        Box(
          Modifier.fillMaxWidth().height(1.dp).background(ThemeColors.divider)
        )
      }
    })
  }
}
