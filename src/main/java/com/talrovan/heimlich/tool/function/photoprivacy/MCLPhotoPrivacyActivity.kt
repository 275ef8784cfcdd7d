/*
 * Lists photos grouped by month and strips location data from the ones the user checks. onCreate
 * reads the recall flag, sets the Compose content, then asks the view model's media repository to
 * load photos. MainContent reads emptyState, groupedPhotos and selectedPaths from
 * PhotoPrivacyViewModel on each recomposition. Row taps and checkboxes both call
 * togglePhotoSelection, while the back image and the bottom button go through
 * PhotoPrivacyClickListener with codes 1 and 0. removeLocation runs the deletion on the IO
 * dispatcher, then opens the clean result flow with the recall and recommend flags.
 */
package com.talrovan.heimlich.tool.function.photoprivacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.clean.result.CleanFileDeleteHeader
import com.talrovan.heimlich.tool.function.clean.result.CleanResultLauncher
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The photo privacy screen: photos that carry location tags, by month, all selected at first;
 * the button strips the location from the selected ones.
 */
class MCLPhotoPrivacyActivity : AppCompatActivity() {
    /**
     * Scoped to this activity by viewModels(), so the groups and the selection outlive a
     * configuration change while the screen stays open.
     */
    val viewModel: PhotoPrivacyViewModel by viewModels()

    /** Opened from a recall: closing goes back to the main screen. */
    @JvmField
    var backToMain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here, and removeLocation later passes it to the result launcher.
        backToMain = intent.getBooleanExtra("key_is_from_recall", false)
        setContent { MainContent() }
        // Loading starts after setContent, so the screen shows whatever the view model holds until
        // the loaded photos reach it.
        viewModel.mediaRepository.loadPhotoFile()
    }

    /** Strips the location of the selected photos, then shows the result screen. */
    fun removeLocation() {
        // Counted before the deletion, so the result text reports the selection size; for example,
        // 3 selected paths pick the plural form for 3.
        val count = viewModel.selectedPaths.value.size
        // With nothing selected, no deletion runs and no result screen opens.
        if (count == 0) return
        lifecycleScope.launch {
            // withContext suspends until the deletion returns, so the result screen is launched
            // only afterwards, back on lifecycleScope's main dispatcher.
            withContext(Dispatchers.IO) { viewModel.deleteLocationInfo() }
            // The coroutine belongs to lifecycleScope, so once the activity is destroyed it is
            // cancelled and this launch is not reached; the callback finishes this screen.
            CleanResultLauncher.launchFirstStep(this@MCLPhotoPrivacyActivity, FunctionType.PHOTO_PRIVACY,
                CleanFileDeleteHeader(resources.getQuantityString(R.plurals.photo_privacy_done, count, count),
                    R.string.photo_privacy_title),
                backToMain, intent.getBooleanExtra("key_is_from_recommend", false)) { finish() }
        }
    }

    @Composable
    fun MainContent() {
        val view = LocalView.current
        // observeAsState starts from false, so the empty message is hidden until emptyState emits
        // true.
        val empty = viewModel.emptyState.observeAsState(false).value
        val groups = viewModel.groupedPhotos.value
        // One selection set drives every checkbox and the button's enabled state and count, so a
        // single toggle updates them together.
        val selected = viewModel.selectedPaths.value
        Column(Modifier.fillMaxSize().background(ThemeColors.background)) {
            Row(Modifier.fillMaxWidth().height(50.dp).background(ThemeColors.cardBackground), verticalAlignment = Alignment.CenterVertically) {
                // The back image sends code 1 to the same listener that the bottom button uses
                // with code 0.
                androidx.compose.foundation.Image(painterResource(R.drawable.icon_back), "back",
                    Modifier.padding(12.dp).clickable { PhotoPrivacyClickListener(this@MCLPhotoPrivacyActivity, 1).onClick(view) })
                Text(stringResource(R.string.photo_privacy_title), color = ThemeColors.textPrimary, fontSize = 16.sp)
            }
            if (empty) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.photo_privacy_empty), color = ThemeColors.textSecondary)
                }
                // return@Column skips the list and the button, so an empty result shows only the
                // title row and the message.
                return@Column
            }
            // weight(1f) gives the list the height left after the title row, which keeps the
            // button at the bottom.
            LazyColumn(Modifier.weight(1f)) {
                // Each month adds one header item followed by its photos in one flat lazy list,
                // and a month with an empty list still shows its header.
                groups.forEach { (month, photos) ->
                    item { Text(month, Modifier.padding(16.dp, 12.dp), color = ThemeColors.sectionTitle) }
                    // A row tap and a checkbox tap both toggle the same path, so selection is
                    // keyed by file path; two entries with one path would toggle together.
                    items(photos) { photo ->
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
                            .clickable { viewModel.togglePhotoSelection(photo.path) }, verticalAlignment = Alignment.CenterVertically) {
                            AsyncImage(File(photo.path), null, Modifier.size(56.dp), contentScale = ContentScale.Crop)
                            Text(photo.name, Modifier.weight(1f).padding(start = 12.dp), color = ThemeColors.textPrimary)
                            Checkbox(photo.path in selected, { viewModel.togglePhotoSelection(photo.path) })
                        }
                    }
                }
            }
            // Disabled while nothing is selected; the label is the resource text followed by the
            // count in brackets, for example " (2)" for two paths.
            Button({ PhotoPrivacyClickListener(this@MCLPhotoPrivacyActivity, 0).onClick(view) },
                Modifier.fillMaxWidth().padding(16.dp), enabled = selected.isNotEmpty()) {
                Text(stringResource(R.string.photo_privacy_remove) + " (" + selected.size + ")")
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, source: String?, fromRecall: Boolean, fromRecommend: Boolean) {
            val intent = Intent(context, MCLPhotoPrivacyActivity::class.java)
                .putExtra("source", source)
                .putExtra("key_is_from_recall", fromRecall)
                .putExtra("key_is_from_recommend", fromRecommend)
            // A context that is not an Activity, such as a service or application context, needs
            // NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
