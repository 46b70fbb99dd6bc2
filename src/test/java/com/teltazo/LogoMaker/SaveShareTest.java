/*
 * Saves a design holding one text as PNG and then as JPG, and checks where each file lands, its
 * extension, and that its pixel size equals the canvas. It then opens ShareActivity and follows
 * its share intent to a content URI whose bytes must match the saved file.
 */
package com.teltazo.LogoMaker;

import static com.teltazo.LogoMaker.EditorTestSupport.clickInLatestDialog;
import static com.teltazo.LogoMaker.EditorTestSupport.startEditor;
import static com.teltazo.LogoMaker.EditorTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import app.editor.dialog.SaveJpegTask;
import app.editor.dialog.SavePngTask;

import com.teltazo.logomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

    /**
     * The canvas size is read in save just before the format is chosen, so that assertSavedCanvas
     * and the share check can compare against it.
     */
    private static int canvasWidth;
    private static int canvasHeight;

    /** Puts a text on the canvas and saves it in the given format. */
    private static void save(int formatButton) throws Exception {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addText).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText)).setText("Saved");
        // button2 of the add-text dialog adds the typed text as a sticker, as TextToolTest checks.
        clickInLatestDialog(R.id.button2);
        editor.findViewById(R.id.saveButton).performClick();
        // Runs everything queued on the main looper, so the work posted by the save click is done
        // before the canvas size is read and the format dialog is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        canvasWidth = EditorActivity.mainSavedLayout.getWidth();
        canvasHeight = EditorActivity.mainSavedLayout.getHeight();
        clickInLatestDialog(formatButton);
        // Saving is expected to finish the editor and start ShareActivity, so the wait is on
        // isFinishing.
        waitUntil(editor::isFinishing);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void assertSavedCanvas(File file, String extension) {
        assertEquals(new File(Environment.getExternalStorageDirectory(), "LogoMaker"), file.getParentFile());
        assertTrue(file.getName().endsWith(extension));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the image bounds are decoded, which is enough to compare width and height without
        // loading pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        assertEquals(canvasWidth, bounds.outWidth);
        assertEquals(canvasHeight, bounds.outHeight);
    }

    /** One test for both formats: FileProvider keeps the first save folder it sees for the process. */
    @Test
    public void pngAndJpgSavesWriteTheCanvasAndShareSendsThatFile() throws Exception {
        int[] buttons = {R.id.saveAsPNG, R.id.saveAsJPG};
        String[] extensions = {".png", ".jpg"};
        for (int i = 0; i < buttons.length; i++) {
            save(buttons[i]);
            // Each format's task keeps the file it wrote in its own static field.
            File saved = i == 0 ? SavePngTask.file : SaveJpegTask.file;
            assertSavedCanvas(saved, extensions[i]);

            ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
            waitUntil(() -> share.previewImage.getDrawable() != null);
            assertEquals(canvasWidth, share.bitmap.getWidth());
            share.Share(null);
            Intent chooser = shadowOf(share).getNextStartedActivity();
            // The share intent travels inside the chooser as EXTRA_INTENT. Its stream must be a
            // provider URI with read permission granted.
            Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.teltazo.logomaker.provider", stream.getAuthority());
            assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            // Reading through the content resolver shows that the URI resolves to the file just
            // saved, byte for byte.
            try (InputStream in = share.getContentResolver().openInputStream(stream)) {
                assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
            }
        }
    }
}
