/*
 * Click listener for the buttons of the recall test screen. Most types pass a fixed alert key to
 * the activity's showAlert. Others open MCLCommSimplifyFunActivity, forward the spinner choice or
 * typed text to the activity's remind methods, dump a preference group by name, or print the
 * GlobalAds scenes array as JSON into infoText. Every action runs on the activity given to the
 * constructor, and each case returns right after its one action.
 */
package com.talrovan.heimlich.tool.function.recall;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;


import com.google.gson.Gson;
import com.talrovan.heimlich.tool.function.simplify.MCLCommSimplifyFunActivity;



// Click handler for the buttons of the recall test screen; type selects the button
public final class RecallTestClickListener implements View.OnClickListener {
    /**
     * Chosen when the listener is built; values 0 to 18 have their own cases and every other value
     * falls to the default.
     */
    public final int type;
    public final MCLRecallTestActivity activity;

    public RecallTestClickListener(MCLRecallTestActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MCLRecallTestActivity activity = this.activity;
        MCLRecallTestActivity.Companion companionObject;
        switch (this.type) {
            // Opens the simplify screen on top of the test screen, which is not finished.
            case 0:
                companionObject = MCLRecallTestActivity.Companion;
                // checkNotNullParameter throws if the activity reference is null, before any
                // action runs; every case repeats this check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, MCLCommSimplifyFunActivity.class));
                return;
            // Cases 1 to 8, 13 and 15 to 18 differ only in the key handed to showAlert, so adding
            // such a button means adding a case with its key.
            case 1:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("File_Manage_Video_Alert");
                return;
            case 2:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("son_elapsed");
                return;
            case 3:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("Return_To_Return_Alert");
                return;
            case 4:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("State_Change_State_Alert");
                return;
            case 5:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("$Bright_On_Bright_Alert$_inner_test");
                return;
            case 6:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("$Ring_And_Ring_Alert$_inner_test");
                return;
            case 7:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("$Return_To_Return_Alert$_inner_test");
                return;
            case 8:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("$Uninstall_App_Alert$_inner_test");
                return;
            // selectedItem is filled by the spinner listener; an empty value means nothing is
            // chosen, so the click does nothing.
            case 9:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String selected = activity.selectedItem;
                if (!(selected.length() == 0)) {
                    activity.remindNTp(selected);
                    return;
                }
                return;
            // Unlike case 9, there is no length check: empty input is still passed to
            // remindFixAction, and only a null Editable skips the call.
            case 10:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // get_binding() gives the activity's binding, and getText() on inputText may be
                // null, which the check below handles.
                Editable text = activity.get_binding().inputText.getText();
                if (text != null) {
                    String input = text.toString();
                    if (input != null) {
                        activity.remindFixAction(input);
                        return;
                    }
                    return;
                }
                return;
            // Cases 11 and 12 dump the preference group whose name is passed, GlobalAds or
            // page_recall.
            case 11:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dumpCache("GlobalAds");
                return;
            case 12:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dumpCache("page_recall");
                return;
            case 13:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("$News_Recommend_Alert$_11_001");
                return;
            // Reads the scenes string array from the GlobalAds group, defaulting to an empty
            // array, and shows it as JSON; an empty array prints [] and a null array clears
            // infoText.
            case 14:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView = activity.get_binding().infoText;
                // The preferences are looked up through the clicked view's context rather than the
                // activity.
                String[] scenes = config.ConfigStore.get(view.getContext()).getPreferences("GlobalAds").getStringArray("scenes", new String[0]);
                String json = scenes == null ? "" : new Gson().toJson(scenes, scenes.getClass());
                // setText replaces any earlier output, so repeated clicks show only the latest
                // read.
                textView.setText(json);
                return;
            case 15:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("App_Usage_Alert");
                return;
            case 16:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("Junk_Clean_Alert");
                return;
            case 17:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("Battery_Scan_Alert");
                return;
            case 18:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("Network_Scan_Alert");
                return;
            // Any value not listed above, including negatives, shows the cellular data alert.
            default:
                companionObject = MCLRecallTestActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showAlert("Cellular_Data_Alert");
                return;
        }
    }
}
