/*
 * Caches the app's default SharedPreferences in a static field and creates it on the first
 * request.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class SharedPrefs {
    public static SharedPreferences prefs;

    public SharedPrefs() {
    }

    public static SharedPreferences getPrefs(Context context) throws Exception {
        // Creation is locked on SharedPreferences.class, so concurrent first calls build it only
        // once. The first caller's context is used and later contexts are ignored.
        synchronized (SharedPreferences.class) {
            if (prefs == null) {
                prefs = PreferenceManager.getDefaultSharedPreferences(context);
            }
            return prefs;
        }
    }
}
