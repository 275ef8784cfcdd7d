package prefs

import android.content.Context
import android.content.SharedPreferences

/** One page of the app's stored settings, named by page. */
class PreferenceStore(context: Context, page: String) :
    SharedPreferences by context.getSharedPreferences(page, Context.MODE_PRIVATE)
