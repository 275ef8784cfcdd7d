package utils

import androidx.exifinterface.media.ExifInterface

/** EXIF tags that tell where a photo was taken. */
object ImageMsgUtils {
    /**
     * Only GPS tags are listed; other EXIF data, such as the camera model, is not covered.
     */
    val exifTags = listOf(
        ExifInterface.TAG_GPS_LATITUDE,
        ExifInterface.TAG_GPS_LONGITUDE,
        ExifInterface.TAG_GPS_ALTITUDE,
        ExifInterface.TAG_GPS_TIMESTAMP,
        ExifInterface.TAG_GPS_DATESTAMP,
        ExifInterface.TAG_GPS_PROCESSING_METHOD
    )
}
