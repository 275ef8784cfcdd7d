// Stand-in for the in-house ad runtime's scene header binding (com.global.ads.internal, unpublished): the views of
// an included scene header, as the app's binding classes build it.
package com.global.ads.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public final class SceneViewBinding {
    public final View root;
    public final ViewPager pager;
    public final LinearLayout firstLayout, secondLayout, thirdLayout;
    public final TextView firstText, secondText, thirdText, fourthText;

    public SceneViewBinding(View root, ViewPager pager, LinearLayout firstLayout, LinearLayout secondLayout,
                            LinearLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText,
                            TextView fourthText, int kind) {
        this.root = root;
        this.pager = pager;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /** Binds an included header by its root alone: the runtime fills its children. */
    public static SceneViewBinding bind(View root) {
        return new SceneViewBinding(root, null, null, null, null, null, null, null, null, 0);
    }
}
