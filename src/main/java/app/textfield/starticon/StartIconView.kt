/*
 * Builds and maintains the strip shown at the start of a TextInputLayout, holding a checkable
 * start-icon button and a prefix text view. The init block reads start-icon and prefix attributes
 * from the supplied TintTypedArray, configures both children and adds them in icon-then-prefix
 * order. Visibility is derived rather than stored: the prefix shows only when prefixText is
 * non-null and disabled is false, and the strip shows when either child is visible.
 * setStartIconDrawable drives setStartIconVisible, which recomputes the prefix padding and the
 * strip's visibility, and onMeasure repeats the padding step so it follows the edit text's current
 * padding.
 */
package app.textfield.starticon

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TintTypedArray
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.R
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

import kotlin.jvm.internal.p_2

import com.google.android.material.resources.MaterialResources as ResourceUtils

/**
 * View displayed at the start of a [TextInputLayout] to show the start icon and the prefix text.
 */
class StartIconView(
    val textInputLayout: TextInputLayout,
    array: TintTypedArray
) : LinearLayout(textInputLayout.context) {

    val startIconView: CheckableImageButton

    val prefixTextView: AppCompatTextView

    /**
     * Read only by updateVisibility, so changing it takes effect after updateVisibility is called
     * again.
     */
    var disabled = false

    /**
     * Passed to p_2.setIconClickable when the icon is cleared and then reset to null.
     */
    var longClickListener: View.OnLongClickListener? = null

    var iconTintList: ColorStateList? = null
    var iconTintMode: PorterDuff.Mode? = null
    /**
     * The last minimum size applied; init compares against it before touching the button's minimum
     * width and height.
     */
    var iconSize: Int = 0
    var iconScaleType: ImageView.ScaleType? = null

    /** Prefix text, or null when it is empty. */
    var prefixText: CharSequence? = null

    init {
        // Starts hidden; updateVisibility later shows the strip only if the icon or the prefix is
        // visible.
        this.visibility = View.GONE
        orientation = HORIZONTAL
        // These FrameLayout parameters pin the strip to the start edge and fill the parent's
        // height, so the strip is meant to sit in a FrameLayout.
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT,
            Gravity.START
        )

        // Inflated with attachToRoot false so it gets this layout's parameters but is added only
        // by addView at the end of init.
        startIconView = LayoutInflater.from(context)
            .inflate(R.layout.design_text_input_start_icon, this, false) as CheckableImageButton
        prefixTextView = AppCompatTextView(context)
        // At a font scale of 1.3 or more the icon's end margin is removed.
        if (ResourceUtils.isFontScaleAtLeast1_3(context)) {
            MarginLayoutParamsCompat.setMarginEnd(
                startIconView.layoutParams as ViewGroup.MarginLayoutParams,
                0
            )
        }

        startIconView.setOnClickListener(null)
        // Property initializers declared above run before this block, so longClickListener is
        // still null here and both calls pass null.
        p_2.setIconClickable(startIconView, longClickListener)
        longClickListener = null
        startIconView.setOnLongClickListener(null)
        p_2.setIconClickable(startIconView, null)
        // Tint list and mode are read before the drawable is set, because setStartIconDrawable
        // applies them to the icon at that moment.
        if (array.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            iconTintList = ResourceUtils.getColorStateList(getContext(), array, R.styleable.TextInputLayout_startIconTint)
        }
        if (array.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            iconTintMode =
                com.google.android.material.internal.ViewUtils.parseTintMode(
                    array.getInt(R.styleable.TextInputLayout_startIconTintMode, -1),
                    null
                )
        }

        if (array.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            setStartIconDrawable(array.getDrawable(R.styleable.TextInputLayout_startIconDrawable))
            if (array.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                val description =
                    array.getText(R.styleable.TextInputLayout_startIconContentDescription)
                // The identity check skips reassigning when the same object is already set.
                if (startIconView.contentDescription !== description) {
                    startIconView.contentDescription = description
                }
            }
            // The icon defaults to checkable when the attribute is missing.
            startIconView.isCheckable = array.getBoolean(
                R.styleable.TextInputLayout_startIconCheckable,
                true
            )
        }
        // Falls back to the Material minimum touch-target size.
        val startIconSize = array.getDimensionPixelSize(
            R.styleable.TextInputLayout_startIconMinSize,
            resources.getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size)
        )

        // A negative size is rejected with IllegalArgumentException before any minimum is applied.
        if (startIconSize < 0) {
            throw IllegalArgumentException("startIconSize cannot be less than 0")
        }
        if (startIconSize != iconSize) {
            iconSize = startIconSize
            startIconView.minimumWidth = startIconSize
            startIconView.minimumHeight = startIconSize
        }

        if (array.hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            iconScaleType =
                p_2.convertScaleType(array.getInt(R.styleable.TextInputLayout_startIconScaleType, -1))
            startIconView.scaleType = iconScaleType
        }

        prefixTextView.visibility = View.GONE
        prefixTextView.id = R.id.textinput_prefix_text
        prefixTextView.layoutParams =
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // A polite live region makes accessibility services announce prefix changes without
        // interrupting current speech.
        ViewCompat.setAccessibilityLiveRegion(
            prefixTextView,
            ViewCompat.ACCESSIBILITY_LIVE_REGION_POLITE
        )

        TextViewCompat.setTextAppearance(
            prefixTextView,
            array.getResourceId(
                R.styleable.TextInputLayout_prefixTextAppearance,
                0
            )
        )

        // Set after the text appearance so an explicit prefix color overrides the appearance's
        // color.
        if (array.hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            prefixTextView.setTextColor(
                array.getColorStateList(
                    R.styleable.TextInputLayout_prefixTextColor
                )
            )
        }
        // This local shadows the property: an empty string stores null in the property, so the
        // prefix stays hidden, while the text view still receives the empty text.
        val prefixText = array.getText(R.styleable.TextInputLayout_prefixText)
        this.prefixText = if (TextUtils.isEmpty(prefixText)) null else prefixText

        prefixTextView.text = prefixText
        // Runs before the children are added, so the strip's visibility and the parent's layout
        // request already reflect the attributes.
        updateVisibility()

        addView(startIconView)
        addView(prefixTextView)
    }

    /**
     * A non-null drawable is tinted, shown and its drawable state refreshed; null hides the icon
     * and clears its listeners and content description.
     */
    fun setStartIconDrawable(startIconDrawable: Drawable?) {
        startIconView.setImageDrawable(startIconDrawable)

        if (startIconDrawable != null) {
            p_2.applyIconTint(textInputLayout, startIconView, iconTintList, iconTintMode)
            setStartIconVisible(true)
            p_2.refreshIconDrawableState(textInputLayout, startIconView, this.iconTintList)

        } else {
            setStartIconVisible(false)

            startIconView.setOnClickListener(null)
            p_2.setIconClickable(startIconView, longClickListener)
            longClickListener = null
            startIconView.setOnLongClickListener(null)
            p_2.setIconClickable(startIconView, null)
            if (startIconView.contentDescription !== null) {
                startIconView.contentDescription = null
            }
        }
    }


    fun setStartIconVisible(visible: Boolean) {
        val wasVisible = startIconView.visibility == View.VISIBLE
        // Only a real change acts: asking for visible when the icon is already VISIBLE skips the
        // padding update and the layout request.
        if (wasVisible != visible) {
            startIconView.visibility = if(visible)View.VISIBLE else View.GONE
            updatePrefixPadding()
            updateVisibility()
        }
    }
    /** Performs necessary updates when the start icon view's padding may have changed. */
    fun updatePrefixPadding() {
        val editText = textInputLayout.editText
        // Returns without effect while the layout has no edit text; the call from onMeasure
        // retries later.
        if (editText == null) {
            return
        }
        // With the icon visible the prefix needs no start padding; otherwise it copies the edit
        // text's start padding, for example 16px gives the prefix a 16px start.
        val startPadding =
            if (startIconView.visibility == View.VISIBLE) 0 else ViewCompat.getPaddingStart(editText)
        // Top and bottom use the edit text's compound padding so the prefix text lines up with the
        // typed text.
        ViewCompat.setPaddingRelative(
            prefixTextView,
            startPadding,
            editText.compoundPaddingTop,
            resources
                .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
            editText.compoundPaddingBottom
        )
    }

    fun updateVisibility() {
        val currentVisibility = visibility
        // For example prefixText "USD" with disabled false gives VISIBLE; null prefix with a GONE
        // icon makes the whole strip GONE.
        val newPrefixVisibility = if (prefixText == null || disabled) GONE else VISIBLE
        val newVisibility = if (startIconView.visibility == VISIBLE || newPrefixVisibility == VISIBLE) VISIBLE else GONE
        if (currentVisibility != newVisibility) {
            visibility = newVisibility
        }

        // The prefix view is always updated and the parent always asked to relayout, even when the
        // strip's own visibility did not change.
        prefixTextView.visibility = newPrefixVisibility
        textInputLayout.requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children are measured first; a padding change made afterwards requests another layout
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If the start icon is visible, the prefix text view start padding is 0.
        updatePrefixPadding()

    }
}
