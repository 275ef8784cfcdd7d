/*
 * Converts scan groups into adapter groups on viewModelScope and publishes them through
 * photoLiveData.
 */
package com.talrovan.heimlich.tool.function.similarphoto

import androidx.lifecycle.viewModelScope
import com.talrovan.heimlich.tool.function.similarphoto.adapter.PhotoEntity
import com.talrovan.heimlich.tool.function.similarphoto.adapter.GroupPhotoEntity as PhotoGroup
import kotlinx.coroutines.launch
import media.PhotoInfo
import photo.SimilarPhotoGroup

fun SimilarPhotoViewModel.onScanSuccess(list: List<SimilarPhotoGroup>) {
    viewModelScope.launch {
        val result: List<PhotoGroup> =
            list.map { originGroup ->
                val photos: List<PhotoEntity> =
                    (originGroup.photos as List<PhotoInfo>).map { info ->
                        PhotoEntity(false, false, info)
                    }
                // Applied to the entity list before wrapping; the group holds the same entity
                // objects, so any change pickBest makes carries over.
                PhotoGroup.pickBest(photos)
                PhotoGroup(ArrayList(photos), originGroup.id)
            }
        // postValue delivers on the main thread; a newer post before delivery replaces this one.
        photoLiveData.postValue(result)
    }
}
