/*
 * Spinner listener that copies the selected entry of items into the recall test activity's
 * selectedItem.
 */
package com.talrovan.heimlich.tool.function.recall;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

public final class RecallSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AppCompatActivity activity;
    public final List items;

    public RecallSpinnerListener(AppCompatActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Position i indexes items directly, so items must match the adapter's order and hold Strings,
     * and activity must be an MCLRecallTestActivity, or the casts throw. Clearing the selection
     * keeps the last value.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        ((MCLRecallTestActivity) this.activity).selectedItem = (String) this.items.get(i);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
