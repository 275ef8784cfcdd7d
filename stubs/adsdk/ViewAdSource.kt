// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): an ad shown as a view (native express).
package adsdk

import android.view.View

interface ViewAdSource {
    fun getView(): View?
}
