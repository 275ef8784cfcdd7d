/*
 * Base of a data binding that exposes two radio buttons, one per temperature unit, passed in by a
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/dialog_temperature_layout: the Celsius and Fahrenheit choices.
 */
public abstract class TemperatureDialogBinding extends ViewDataBinding {
    public final AppCompatRadioButton rbC;
    public final AppCompatRadioButton rbF;

    /**
     * rbC comes before rbF in the argument list, and both have the same type, so swapping them
     * still compiles.
     */
    protected TemperatureDialogBinding(Object component, View root, AppCompatRadioButton rbC, AppCompatRadioButton rbF) {
        super(component, root, 0);
        this.rbC = rbC;
        this.rbF = rbF;
    }
}
