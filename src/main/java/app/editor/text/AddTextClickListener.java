/*
 * Handles the add button of the text dialog. Non-empty text goes onto the editor's shared text
 * sticker, which is then placed on the sticker view. The dialog then closes, and the text panel is
 * shown in place of the logos, backgrounds and effects panels. Empty text only shows a toast and
 * leaves the dialog open.
 */
package app.editor.text;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.teltazo.LogoMaker.EditorActivity;

/**
 * Puts the typed text on EditorActivity.textSticker, adds it to the sticker view and opens the
 * text panel. An empty field keeps the dialog open.
 */
public class AddTextClickListener implements View.OnClickListener {

    public final TextDialogContext textDialogContext;
    public final EditText editText;
    public final Dialog dialog;
    public final RelativeLayout mainTextLayout;
    public final RelativeLayout mainLogosLayout;
    public final RelativeLayout mainBackgroundsLayout;
    public final RelativeLayout mainEffectsLayout;

    public AddTextClickListener(TextDialogContext textDialogContext, EditText editText, Dialog dialog,
                                RelativeLayout mainTextLayout, RelativeLayout mainLogosLayout,
                                RelativeLayout mainBackgroundsLayout, RelativeLayout mainEffectsLayout) {
        this.textDialogContext = textDialogContext;
        this.editText = editText;
        this.dialog = dialog;
        this.mainTextLayout = mainTextLayout;
        this.mainLogosLayout = mainLogosLayout;
        this.mainBackgroundsLayout = mainBackgroundsLayout;
        this.mainEffectsLayout = mainEffectsLayout;
    }

    @Override
    public void onClick(View view) {
        String text = editText.getText().toString();
        // Only a zero-length string is refused; text made of spaces alone passes.
        if (text.isEmpty()) {
            Toast.makeText(textDialogContext.context, "Please Enter Text", Toast.LENGTH_SHORT).show();
            return;
        }
        EditorActivity.textSticker.setText(text);
        // resizeText runs after setText so it works on the new text.
        EditorActivity.textSticker.resizeText();
        EditorActivity.stickerView.addSticker(EditorActivity.textSticker);
        // Invalidating makes the sticker view redraw with the sticker just added.
        EditorActivity.stickerView.invalidate();
        dialog.dismiss();
        // Exactly one of the four main panels stays visible.
        mainTextLayout.setVisibility(View.VISIBLE);
        mainLogosLayout.setVisibility(View.GONE);
        mainBackgroundsLayout.setVisibility(View.GONE);
        mainEffectsLayout.setVisibility(View.GONE);
    }
}
