package g.main;

import android.content.Context;

/**
 * The SDK's small key/value store, kept in one SharedPreferences file of the app.
 */
public class avf {
    private static final String PREFS_NAME = "gsdk_config";

    public static String a(String key, Context context, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void c(String key, String value, Context context) {
        // apply() updates the in-memory value at once and writes the file in the background,
        // returning nothing.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
