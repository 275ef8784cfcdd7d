package com.ralrobex.similarphoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import media.PhotoInfo
import photo.SimilarPhotoGroup
import java.io.BufferedInputStream
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Finds groups of alike photos: each photo gets a difference hash (a 9x8 grey thumbnail, one bit
 * per pair of neighbouring pixels), and photos whose hashes differ in at most [MAX_DISTANCE] bits
 * form a group. The groups found last are kept until photos are removed.
 */
class SimilarPhotoManager private constructor() {
    @JvmField
    val callbacks: MutableCollection<SimilarPhotoCallback> = CopyOnWriteArraySet()
    private val groups = ArrayList<SimilarPhotoGroup>()

    /** Blocking: call off the main thread. Reports the groups to every callback. */
    fun scan(photos: List<PhotoInfo>) {
        // Photos that cannot be opened or decoded are left out of every group.
        val hashed = photos.mapNotNull { photo -> hash(photo.path)?.let { photo to it } }
        val used = BooleanArray(hashed.size)
        val found = ArrayList<SimilarPhotoGroup>()
        for (i in hashed.indices) {
            // A photo already taken by an earlier group is not used to start another.
            if (used[i]) continue
            val members = arrayListOf(hashed[i].first)
            for (j in i + 1 until hashed.size) {
                // Each candidate is compared only with the photo that starts the group, so two
                // members of one group may differ by up to 20 bits.
                if (!used[j] && java.lang.Long.bitCount(hashed[i].second xor hashed[j].second) <= MAX_DISTANCE) {
                    used[j] = true
                    members.add(hashed[j].first)
                }
            }
            // A photo with no match forms no group. Group ids are 0, 1, 2, in the order found.
            if (members.size > 1) found.add(SimilarPhotoGroup(members, found.size))
        }
        synchronized(groups) {
            groups.clear()
            groups.addAll(found)
        }
        // Callbacks get the new list itself, outside the lock.
        callbacks.forEach { it.onScanSuccess(found) }
    }

    /** Drops deleted photos from the kept groups; a group left with one photo is no group. */
    fun removePhotos(context: Context, list: List<PhotoInfo>) {
        val paths = list.map { it.path }.toSet()
        synchronized(groups) {
            // Ids are kept, so after removals the kept groups' ids may have gaps.
            val left = groups.map { SimilarPhotoGroup(it.photos.filter { p -> p.path !in paths }, it.id) }
            groups.clear()
            groups.addAll(left.filter { it.photos.size > 1 })
        }
    }

    private fun hash(path: String): Long? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        decode(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        // Halve while both sides stay at least 64 after halving. For example, 4000x3000 gives
        // sample 32, about 125x93.
        while (bounds.outWidth / (sample * 2) >= 64 && bounds.outHeight / (sample * 2) >= 64) sample *= 2
        val decoded = decode(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        // The ninth column exists only as the right neighbour of column 7.
        val small = Bitmap.createScaledBitmap(decoded, 9, 8, true)
        var bits = 0L
        // 8 rows of 8 comparisons fill the 64 bits; the first comparison ends up in the top bit.
        for (y in 0 until 8) for (x in 0 until 8) {
            bits = bits shl 1
            if (grey(small.getPixel(x, y)) > grey(small.getPixel(x + 1, y))) bits = bits or 1L
        }
        return bits
    }

    private fun decode(path: String, options: BitmapFactory.Options): Bitmap? = try {
        BufferedInputStream(FileInputStream(path)).use { BitmapFactory.decodeStream(it, null, options) }
    } catch (e: IOException) {
        null
    }

    /**
     * Luma with weights 0.299, 0.587 and 0.114 in thousandths; alpha is ignored. White gives 255.
     */
    private fun grey(color: Int) = ((color shr 16 and 0xff) * 299 + (color shr 8 and 0xff) * 587 + (color and 0xff) * 114) / 1000

    companion object {
        /**
         * Out of 64 bits, so up to about 16% of bits may differ.
         */
        private const val MAX_DISTANCE = 10

        @JvmField
        val instance: Lazy<SimilarPhotoManager> = lazy { SimilarPhotoManager() }

        @JvmStatic
        fun getInstance(): SimilarPhotoManager = instance.value
    }
}
