/*
 * Mutable holder of one Android Context, used by the share listeners.
 */
package app.editor.dialog;

import android.content.Context;

public class ShareContext {
    public Context context;

    public ShareContext(Context context) {
        this.context = context;
    }
}
