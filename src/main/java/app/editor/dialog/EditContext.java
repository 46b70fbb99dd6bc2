/*
 * Mutable holder of one Android Context, passed to the editor's dialog listeners.
 */
package app.editor.dialog;

import android.content.Context;

public class EditContext {
    public Context context;

    public EditContext(Context context) {
        this.context = context;
    }
}
