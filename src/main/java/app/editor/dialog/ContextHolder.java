/*
 * Mutable holder of one Android Context, passed to DeleteWorkListener and DismissListener.
 */
package app.editor.dialog;

import android.content.Context;

public class ContextHolder {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
