/*
 * Supplies the rows of the notification setting list as a LazyListScope builder, so an instance
 * can be passed directly as a LazyColumn's content lambda. Each entry in the observed items list
 * becomes a row with the app icon loaded through the shared Coil image loader, the app name, and a
 * checkbox image whose state is read from the item. Tapping the checkbox hands the item to the
 * view model along with the context. A thin divider follows every row except the one equal to
 * lastItem.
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

class ContentPageItems(
    private val items: SnapshotStateList<NotificationSettingItem>,
    private val lastItem: MutableState<NotificationSettingItem?>,
    private val imageLoader: ImageLoader,
    private val viewModel: NotificationSettingViewModel,
    private val context: Context
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // Keys are positions, not item identity; per-item state is remembered against the item itself.
        lazyColumn.itemsIndexed(
            items,
            key = { index, _ -> index }
        ) { index, item ->
            val isLast = item == lastItem.value

            // The fixed 62 dp height gives every row the same size, and the icon, name and
            // checkbox are centred vertically within it.
            Row(
                modifier = Modifier.height(62.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is 30 dp square, clipped to 6 dp rounded corners and outlined by a 0.5
                // dp light grey border of the same radius. A null content description marks it as
                // decorative for accessibility services.
                AsyncImage(
                    model = item.icon,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.size(30.dp).clipRounded(6f)
                        .border(0.5.dp, color = Color(0xFFDBDBDB), RoundedCornerShape(6.dp))
                )

                // weight(1f) lets the name take all the width left between the icon and the
                // checkbox, which pushes the checkbox to the end of the row.
                Text(
                    text = item.name,
                    style = TextStyle(
                        color = ThemeColors.textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, end = 16.dp)
                )

                // The remembered state is keyed on the item, so a new item at the same position
                // picks up its own state object.
                val isChecked = remember(item) { item.checked }
                // isChecked.value is read during composition, so a change to that state recomposes
                // this image and swaps the drawable.
                Image(
                    painter = painterResource(
                        if (isChecked.value) {
                            R.drawable.select2
                        } else {
                            R.drawable.select_no
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The click does not flip isChecked here; any state change comes from
                        // onItemClick, which receives the context and the tapped item.
                        viewModel.onItemClick(context, item)
                    }
                )
            }

            // Divider below every row except the last one
            if (!isLast) {
                // This full-width 1 dp strip in the theme background colour is the separator,
                // placed outside the Row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ThemeColors.backgroundColor)
                )
            }
        }
    }
}
