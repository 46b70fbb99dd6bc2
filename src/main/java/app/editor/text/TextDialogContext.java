package app.editor.text;

import android.content.Context;

/**
 * Carries the context to the text dialog listeners.
 */
public class TextDialogContext {
    public Context context;

    public TextDialogContext(Context context) {
        this.context = context;
    }
}
