/*
 * Wraps one drawable resource id that is shown as a thumbnail in the picker list.
 */
package app.editor.dialog;

public class ImageItem {
    public int resId;

    public ImageItem(int resId) {
        this.resId = resId;
    }
}
