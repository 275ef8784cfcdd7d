/*
 * Binds one NotificationInfo to the item_notification_clean row. It looks up the posting app's
 * icon through PackageManager, fills in the title and content, shows the post time relative to
 * now, and sets a click listener. The providerType passed in is reported as the view type, which
 * lets the adapter register two instances that share one layout.
 */
package com.talrovan.heimlich.tool.function.clean.notification;

import android.content.pm.PackageManager;
import android.text.format.DateUtils;
import android.widget.ImageView;

import com.applovin.impl.a.a.c;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talrovan.heimlich.tool.R;
import com.talrovan.heimlich.tool.function.clean.notification.viewmodel.NotificationInfo;

public final class NotificationProvider extends BaseItemProvider<NotificationInfo> {

    /**
     * The view type this provider answers for; the adapter creates instances with 0 and 1.
     */
    public final int providerType;

    public NotificationProvider(int providerType) {
        this.providerType = providerType;
    }

    @Override
    public int getItemViewType() {
        return providerType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notification_clean;
    }

    /** One stored notification: app icon, title, text and post time; a tap opens the app. */
    @Override
    public void convert(BaseViewHolder helper, NotificationInfo item) {
        PackageManager packageManager = helper.itemView.getContext().getPackageManager();
        ImageView icon = helper.getView(R.id.iv_icon);
        try {
            icon.setImageDrawable(packageManager.getApplicationIcon(item.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageResource(R.drawable.ic_default_icon);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // DateUtils reads the post time as epoch milliseconds and turns it into text relative to
        // the current time.
        helper.setText(R.id.tvTime, DateUtils.getRelativeTimeSpanString(item.getPostTime()));
        // A new listener is set on every bind because a recycled row view would otherwise keep the
        // listener of the item it showed before.
        helper.itemView.setOnClickListener(new c(item, 13));
    }
}
