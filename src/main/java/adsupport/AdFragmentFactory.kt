/*
 * A fragment whose whole UI is one view, handed in through newInstance.
 */
package adsupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** A fragment that shows one ad view. */
class AdFragmentFactory : Fragment() {
    private var content: View? = null

    /**
     * The view is first removed from any earlier parent, because a view may have only one parent.
     * If the framework rebuilds this fragment through its no-argument constructor, content is null
     * and the fragment shows no view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        content?.also { (it.parent as? ViewGroup)?.removeView(it) }

    companion object {
        @JvmStatic
        fun newInstance(view: View): AdFragmentFactory = AdFragmentFactory().apply { content = view }
    }
}
