/*
 * Click handler that removes the bitmap from EditPanel's preview image and redraws it, printing
 * any exception instead of throwing it.
 */
package app.editor.panel;

import android.view.View;

public class ClearImageListener implements View.OnClickListener {

    public final EditPanel editPanel;

    public ClearImageListener(EditPanel editPanel) {
        this.editPanel = editPanel;
    }

    @Override
    public void onClick(View view) {
        try {
            editPanel.preview.setImageBitmap(null);
            editPanel.preview.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
