/*
 * Holds the views of the recall test screen, which are passed in ready-made instead of looked up
 * here. They are a NestedScrollView root, an input field, a style spinner, an info text and twenty
 * buttons numbered 0 to 19. Every field is set once in the constructor, and getRoot returns the
 * scroll view.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** Views of the recall test screen (layout activity_recall_test). */
public final class RecallTestBinding implements ViewBinding {
    public final NestedScrollView root;
    public final Button testButton10;
    public final Button testButton9;
    public final Button testButton8;
    public final EditText inputText;
    public final Spinner styleSpinner;
    public final TextView infoText;
    public final Button testButton13;
    public final Button testButton1;
    public final Button testButton2;
    public final Button testButton3;
    public final Button testButton4;
    public final Button testButton5;
    public final Button testButton6;
    public final Button testButton7;
    public final Button testButton14;
    public final Button testButton11;
    public final Button testButton12;
    public final Button testButton15;
    public final Button testButton16;
    public final Button testButton17;
    public final Button testButton18;
    public final Button testButton19;
    public final Button testButton0;

    /**
     * Parameters are not in numeric order: 10, 9 and 8 come first, then the input, spinner and
     * info text, then 13, 1 to 7, 14, 11, 12, 15 to 19 and finally 0. All the buttons share one
     * type, so an argument passed in the wrong slot still compiles and wires the wrong button.
     */
    public RecallTestBinding(NestedScrollView root, Button testButton10, Button testButton9, Button testButton8, EditText inputText, Spinner styleSpinner, TextView infoText, Button testButton13, Button testButton1, Button testButton2, Button testButton3, Button testButton4, Button testButton5, Button testButton6, Button testButton7, Button testButton14, Button testButton11, Button testButton12, Button testButton15, Button testButton16, Button testButton17, Button testButton18, Button testButton19, Button testButton0) {
        this.root = root;
        this.testButton10 = testButton10;
        this.testButton9 = testButton9;
        this.testButton8 = testButton8;
        this.inputText = inputText;
        this.styleSpinner = styleSpinner;
        this.infoText = infoText;
        this.testButton13 = testButton13;
        this.testButton1 = testButton1;
        this.testButton2 = testButton2;
        this.testButton3 = testButton3;
        this.testButton4 = testButton4;
        this.testButton5 = testButton5;
        this.testButton6 = testButton6;
        this.testButton7 = testButton7;
        this.testButton14 = testButton14;
        this.testButton11 = testButton11;
        this.testButton12 = testButton12;
        this.testButton15 = testButton15;
        this.testButton16 = testButton16;
        this.testButton17 = testButton17;
        this.testButton18 = testButton18;
        this.testButton19 = testButton19;
        this.testButton0 = testButton0;
    }

    /**
     * getRoot is narrowed to NestedScrollView, so callers get the scroll view without a cast.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
