/*
 * Finds photos that carry EXIF metadata and tracks which of them are selected. Each list from the
 * repository's photoLiveData is handled in viewModelScope. Images with a non-empty value for some
 * tag in ImageMsgUtils.exifTags are kept, sorted and grouped by the year and month they were
 * taken, and then every kept path is selected. The UI reads groupedPhotos and selectedPaths as
 * Compose state and emptyState as LiveData. togglePhotoSelection and deleteLocationInfo both work
 * on selectedPaths.
 */
package com.talrovan.heimlich.tool.function.photoprivacy

import androidx.compose.runtime.mutableStateOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.EventTracker
import com.talrovan.heimlich.tool.function.base.FunctionType
import com.talrovan.heimlich.tool.function.files.core.control.FileDataProvider
import com.talrovan.heimlich.tool.function.files.core.models.Medium
import kotlinx.coroutines.launch
import support.FileDataProviderFactory
import utils.ImageMsgUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

class PhotoPrivacyViewModel : ViewModel() {

    val mediaRepository: FileDataProvider = FileDataProviderFactory.getFileDataProvider()

    // Using a Map to hold the grouped data
    val groupedPhotos = mutableStateOf<Map<String, List<Medium>>>(hashMapOf())

    /**
     * Every change assigns a new set instead of mutating this one, because only assigning a
     * different value notifies Compose readers.
     */
    val selectedPaths = mutableStateOf<Set<String>>(LinkedHashSet())

    val emptyState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Compares counts only: with groups of 3 and 2 photos, total is 5, and five selected paths
     * give true; no photos at all gives false.
     */
    fun isAllSelected(): Boolean {
        val total = groupedPhotos.value.flatMap { it.value }.size
        return total != 0 && selectedPaths.value.size == total
    }

    val photoObserver: (List<Medium>) -> Unit = { photos: List<Medium> ->
        println("PhotoPrivacyViewModel ${photos.size}")
        viewModelScope.launch {
            // Keep only images that carry at least one non-empty EXIF attribute
            val returnValue = photos.filter { photo: Medium ->
                var hasExif = false
                if (photo.isImage()) {
                    val imagePath = photo.path
                    try {
                        // If opening the file throws, the catch below leaves hasExif false and the
                        // photo is dropped.
                        val exif = ExifInterface(imagePath)
                        for (tag in ImageMsgUtils.exifTags) {
                            val attribute = exif.getAttribute(tag)
                            // hasExif reflects only the latest tag, so the break on the first
                            // non-empty value is what keeps it true.
                            hasExif = !attribute.isNullOrEmpty()
                            println(" ImageMsgUtils $tag value  $attribute")
                            if (hasExif) break
                        }
                        if (!hasExif) {
                            println("ImageMsgUtils returnValue: $hasExif")
                        }
                    } catch (e: Exception) {
                        println("ImageMsgUtils returnValue excetption: ${e.message}")
                        e.printStackTrace()
                    }
                }
                hasExif
            }
                .sortedWith(com.airbnb.lottie.parser.moshi.c(17))
            emptyState.postValue(returnValue.isEmpty())

            // Keys are the year and two-digit month of the taken time, so photos from one month
            // share a group, and groupBy keeps the sorted order inside each group.
            val grouped = returnValue.groupBy { photo ->
                SimpleDateFormat(
                    "yyyy-MM",
                    Locale.US
                ).format(Date(photo.taken)).apply {
                    println("PhotoPrivacyViewModel: $this")
                }
            }
            // Each new list selects every kept path and replaces any earlier selection.
            val keys = returnValue.mapTo(LinkedHashSet()) { it.path }
            groupedPhotos.value = grouped
            selectedPaths.value = keys
        }
    }

    // Toggle selection for a single photo
    fun togglePhotoSelection(path: String) {
        EventTracker.logEvent("event_file_selected_click", "type", FunctionType.PHOTO_PRIVACY.trackSource)
        val currentSelection = selectedPaths.value

        if (currentSelection.contains(path)) {
            // Deselect
            selectedPaths.value =
                currentSelection.toMutableSet().apply {
                    remove(path)
                }
        } else {
            // Select
            selectedPaths.value =
                currentSelection.toMutableSet().apply {
                    add(path)
                }
        }
    }

    /**
     * A single Observer instance is kept in a field, so removeObserver in onCleared gets the same
     * object that observeForever registered.
     */
    private val registeredPhotoObserver = Observer<List<Medium>> { photoObserver(it) }

    /**
     * This runs after the field above is set, because properties and init run in declaration
     * order.
     */
    init {
        mediaRepository.photoLiveData.observeForever(registeredPhotoObserver)
    }

    override fun onCleared() {
        mediaRepository.photoLiveData.removeObserver(registeredPhotoObserver)
        super.onCleared()
    }
}
