/*
 * Text view that fakes a medium-bold weight by stroking glyph outlines as well as filling them
 * while mIsBold is set, and draws plain filled text otherwise.
 */
package com.talrovan.heimlich.tool.function.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import screen.ScreenUtils;

public class MediumBoldTextView extends AppCompatTextView {

    /**
     * Read on every draw; assigning it does not redraw the view by itself.
     */
    public boolean mIsBold = false;

    public MediumBoldTextView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (getPaint() != null && mIsBold) {
            float strokeRatio = 1.6F;
            float density = ScreenUtils.density;
            // One dp rounded to whole pixels, then divided by 1.6: at density 2.75 this is (int)
            // 3.25 = 3, giving a 1.875 px stroke.
            int f = (int) ((1.0F * density) + 0.5F);
            getPaint().setStrokeWidth(f / strokeRatio);
            getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            getPaint().setStrokeWidth(0);
            getPaint().setStyle(Paint.Style.FILL);
        }
        super.onDraw(canvas);
    }
}
