/*
 * When a dialog is dismissed and the delete prompt had not been recorded as shown, sets a flag in
 * the given preference store so later checks treat it as shown. If the flag was already set at
 * construction, dismissal writes nothing.
 */
package com.talrovan.heimlich.tool.function.files.ui;

import android.content.DialogInterface;

import prefs.PreferenceStore;
import prefs.PreferencesEditor;

public final class PromptDeleteDismissListener implements DialogInterface.OnDismissListener {
    
    public final boolean alreadyPrompted;
    public final PreferenceStore settings;
    
    public PromptDeleteDismissListener(boolean alreadyPrompted, PreferenceStore settings) {
        this.alreadyPrompted = alreadyPrompted;
        this.settings = settings;
    }
    
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (!alreadyPrompted) {
            PreferenceStore store = (PreferenceStore) settings;
            store.getClass();
            PreferencesEditor editor = new PreferencesEditor(store);
            editor.putBoolean("had_prompt_delete", true);
            editor.commit();
        }
    }
}
