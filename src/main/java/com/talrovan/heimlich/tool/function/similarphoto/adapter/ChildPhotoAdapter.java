/*
 * Binds one group's photos as a row of thumbnails. Each thumbnail shows whether it is the best
 * photo and whether it is checked, and its image is loaded from its path.
 * SimilarPhotoDetailContract is not involved here, but a tap on a photo launches the detail screen
 * with an ImageAnchor, and SelectClickListener, set up here, flips a photo's check and tells the
 * activity. Both LiveData fields are shared from SimilarParentAdapter. selectedPosition is the
 * group index that SimilarParentAdapter.bindBinding writes on every bind, so anchors and refreshes
 * point at the right group.
 */
package com.talrovan.heimlich.tool.function.similarphoto.adapter;

import com.talrovan.heimlich.tool.R;
import android.content.Context;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import coil.decode.u_2;

import com.talrovan.heimlich.tool.function.base.BindingBaseAdapter;
import com.talrovan.heimlich.tool.function.similarphoto.ActivityRef;

import app.databinding.PhotoItemBinding;

import app.notification.WeatherNotificationHelper;

public final class ChildPhotoAdapter extends BindingBaseAdapter {

    public final MutableLiveData<ActivityRef> selectChangeLiveData;
    public final MutableLiveData imageClickLiveData;
    /**
     * The position of this adapter's group in the parent list. The parent writes it after
     * construction, so it stays 0 until the first bind.
     */
    public int selectedPosition;

    public ChildPhotoAdapter(Context context, MutableLiveData<ActivityRef> mSelectChangeListener, MutableLiveData mImageClickLauncher) {
        super(R.layout.adapter_similar_photo_child_item);
        selectChangeLiveData = mSelectChangeListener;
        this.imageClickLiveData = mImageClickLauncher;
        int[] viewIds = new int[]{R.id.iv_select};
        m.add(viewIds[0]);
        this.k = new SelectClickListener(this);
        // A tap on the photo itself opens it in the detail screen through the parent's launcher.
        this.j = (adapter, view, position) -> {
            // The launcher is read at tap time, and if the LiveData holds nothing or something
            // other than a launcher, the tap does nothing. For example, tapping the third photo of
            // group 1 launches ImageAnchor(1, 2).
            Object launcher = imageClickLiveData.getValue();
            if (launcher instanceof ActivityResultLauncher) {
                ((ActivityResultLauncher<ImageAnchor>) launcher).launch(new ImageAnchor(selectedPosition, position));
            }
        };
    }

    @Override
    public final void bindBinding(ViewDataBinding binding, Object item) {
        PhotoItemBinding itemBinding = (PhotoItemBinding) binding;
        PhotoEntity entity = (PhotoEntity) item;
        if (entity.isBest) {
            AppCompatTextView bestView = itemBinding.tvBest;
            u_2.K0(bestView);
        } else {
            AppCompatTextView bestView = itemBinding.tvBest;
            u_2.E0(bestView);
        }

        // The check icon depends only on isChecked, so any code that flips the flag must rebind
        // this position for the icon to change.
        if (entity.isChecked) {
            itemBinding.ivSelect.setImageResource(2131165769);
        } else {
            itemBinding.ivSelect.setImageResource(2131165775);
        }

        ImageView imageView = itemBinding.ivImg;
        String path = entity.info.path;
        coil.ImageLoader imageLoader = WeatherNotificationHelper.getImageLoader(imageView.getContext());
        // The image is requested by file path into this view, and the placeholder shows until the
        // load completes.
        coil.request.ImageRequest.Builder imageBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
        imageBuilder.data(path);
        imageBuilder.target(imageView);
        imageBuilder.placeholder(R.drawable.ic_photo_placeholder);
        imageLoader.enqueue(imageBuilder.build());
    }
}
