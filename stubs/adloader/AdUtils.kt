// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): makes a loader per ad page.
package adloader

import com.zenralix.uniads.UniAds
import com.zenralix.uniads.loader.AdsLoaderImpl

object AdUtils {
    val loaderFactory = LoaderFactory()

    class LoaderFactory {
        fun loaderFor(page: String, style: UniAds.AdsApiStyle): AdLoaderHandle? = AdsLoaderImpl(page, style)
    }
}
