package q7;

import android.content.Context;
import android.content.SharedPreferences;

/** Base of the settings classes: the shared "Prefs" page. */
public class SharedPrefsBase {
    public final SharedPreferences prefs;

    public SharedPrefsBase(Context context) {
        // Every subclass shares this one page, "Prefs".
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }
}
