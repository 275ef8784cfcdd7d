/*
 * Shows one photo from a similar-photo group full screen, with a single select toggle and a delete
 * button. onCreate reads the PhotoInfo from the "similar_photo" extra and loads it with Coil.
 * Back, select and delete clicks go through DetailClickListener with codes 0, 1 and 2.
 * updateSelectionState keeps the binding's selected flag, the delete button, the size text and the
 * count in step.
 */
package com.talrovan.heimlich.tool.function.similarphoto

import com.talrovan.heimlich.tool.R
import android.graphics.Color
import android.os.Bundle
import android.view.View
import coil.load
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import app.databinding.ActivityDetailBinding
import media.PhotoInfo

class MCLSimilarPhotoDetailActivity : BaseActivity() {
    lateinit var binding: ActivityDetailBinding
    private var selectedPhoto: PhotoInfo? = null

    /**
     * Returns early when no photo was passed. Selecting shows the photo's size and a count of 1;
     * deselecting formats 0 bytes and a count of 0.
     */
    fun updateSelectionState(isSelected: Boolean) {
        val photo = selectedPhoto ?: return
        binding.setSelected(isSelected)
        binding.btnDelete.isEnabled = isSelected

        val sizeStr =
            AppUtils.formatSizeString(if (isSelected) photo.size else 0L, false)
        binding.tvSize.text = getString(R.string.selected_size, sizeStr)

        binding.tvSelectedCount.text = resources.getString(R.string.selected_count, if (isSelected) 1 else 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置透明状态栏
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            // Lets the layout extend under the transparent status bar and asks for dark status bar
            // icons.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null if the extra is missing; the image is then not loaded and updateSelectionState
        // leaves the views untouched.
        selectedPhoto = intent.getParcelableExtra("similar_photo")

        binding.ivBack.setOnClickListener(DetailClickListener(this, 0))

        // Fixed at 1/1 because this screen shows only one photo.
        binding.tvIndex.text = "1/1"
        binding.ivSelect.setOnClickListener(DetailClickListener(this, 1))

        // Must run after binding and selectedPhoto are set, so the delete button starts disabled.
        updateSelectionState(false)

        selectedPhoto?.let {
            binding.ivImg.load(it.path) {
                placeholder(R.drawable.ic_photo_placeholder)
            }
        }

        binding.btnDelete.setOnClickListener(DetailClickListener(this, 2))
    }

    companion object {
        const val INITIAL_SELECTION = 0
        const val DEFAULT_STATE = 0
    }
}
