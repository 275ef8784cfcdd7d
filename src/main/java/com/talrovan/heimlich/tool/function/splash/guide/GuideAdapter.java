/*
 * Feeds the guide's scan rows to a RecyclerView from a list of NoobGuideBean entries. Creating a
 * row inflates item_clean_guide and looks up its icon, result and title views. Binding fills in
 * the title from a string resource, a scanning or finished icon and the result text, and stores
 * the bean on the holder. Attach and detach then use that stored bean to start or stop a rotating
 * icon, so only rows on screen that are still scanning spin.
 */
package com.talrovan.heimlich.tool.function.splash.guide;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.talrovan.heimlich.tool.R;

import java.util.ArrayList;

import y4.AnalyticsEvent;

public final class GuideAdapter extends RecyclerView.Adapter {
    /**
     * Meant to hold NoobGuideBean entries; the list is raw and binding casts each entry, so
     * anything else added fails with ClassCastException.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(guideViewHolder, "holder");
        NoobGuideBean noobGuideBean = (NoobGuideBean) this.items.get(i);
        Intrinsics.checkNotNullParameter(noobGuideBean, "bean");
        // The bean is kept on the holder because onViewAttachedToWindow gets no position and reads
        // scanIng from here.
        guideViewHolder.bean = noobGuideBean;
        AnalyticsEvent binding = guideViewHolder.binding;
        ((TextView) binding.tvScanTitle).setText(((LinearLayout) binding.root).getContext().getString(noobGuideBean.title));
        if (noobGuideBean.scanIng) {
            ((ImageView) binding.ivScanIcon).setImageResource(R.drawable.ic_scan_item_scanning);
        } else {
            ((ImageView) binding.ivScanIcon).setImageResource(R.drawable.ic_scan_item_scan_finish);
        }
        ((TextView) binding.tvScanResult).setText(noobGuideBean.scanResult);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clean_guide, viewGroup, false);
        // i2 follows the id being looked up, so the error names the first missing view: with the
        // icon found but no result view, the message names tv_scan_result.
        int i2 = R.id.iv_scan_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_scan_icon);
        if (imageView != null) {
            i2 = R.id.tv_scan_result;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_scan_result);
            if (textView != null) {
                i2 = R.id.tv_scan_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_scan_title);
                if (textView2 != null) {
                    return new GuideViewHolder(this, new AnalyticsEvent((LinearLayout) inflate, imageView, textView, textView2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        boolean z;
        GuideViewHolder guideViewHolder = (GuideViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(guideViewHolder, "holder");
        super.onViewAttachedToWindow(guideViewHolder);
        NoobGuideBean noobGuideBean = guideViewHolder.bean;
        // A holder attached before any bind has no bean and is treated as finished, so its icon
        // stays still.
        if (noobGuideBean != null) {
            z = noobGuideBean.scanIng;
        } else {
            z = false;
        }
        AnalyticsEvent binding = guideViewHolder.binding;
        if (z) {
            Animation loadAnimation = AnimationUtils.loadAnimation(((LinearLayout) binding.root).getContext(), R.anim.scan_rotate);
            ((ImageView) binding.ivScanIcon).startAnimation(loadAnimation);
            Intrinsics.checkNotNullExpressionValue(loadAnimation, "anim");
        } else {
            ((ImageView) binding.ivScanIcon).clearAnimation();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(guideViewHolder, "holder");
        // Stopping the animation here keeps a recycled holder from still spinning when it is
        // rebound to a finished row.
        super.onViewDetachedFromWindow(guideViewHolder);
        ((ImageView) guideViewHolder.binding.ivScanIcon).clearAnimation();
    }
}
