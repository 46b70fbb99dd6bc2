/*
 * Drives the editor's backgrounds tool under Robolectric: a served background, recovery after the
 * image server is unreachable, a colour, a gradient, a bundled texture and a picture from the
 * gallery. Each test starts a fresh editor, taps views by id and runs the main looper while it
 * waits for work done off the main thread.
 */
package com.teltazo.LogoMaker;

import static com.teltazo.LogoMaker.EditorTestSupport.item;
import static com.teltazo.LogoMaker.EditorTestSupport.pickImage;
import static com.teltazo.LogoMaker.EditorTestSupport.pickerOk;
import static com.teltazo.LogoMaker.EditorTestSupport.startEditor;
import static com.teltazo.LogoMaker.EditorTestSupport.startImageServer;
import static com.teltazo.LogoMaker.EditorTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.logomaker.R;

import imageserver.ImageServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundsToolTest {
    /**
     * Stays null in tests that never start the server; stopServer checks for that.
     */
    private ImageServer server;

    /**
     * Stopping after each test frees the server's fixed port for the next one.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static Drawable background() {
        return EditorActivity.mainBackgroundImage.getBackground();
    }

    @Test
    public void servedBackgroundTappedBecomesTheCanvasPicture() throws Exception {
        server = startImageServer();
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addBackgrounds).performClick();
        RecyclerView backgrounds = editor.findViewById(R.id.backgroundsRecyclerView);
        waitUntil(() -> backgrounds.getVisibility() == View.VISIBLE);
        // The served backgrounds folder is expected to list two images.
        assertEquals(2, backgrounds.getAdapter().getItemCount());
        item(backgrounds, 1).findViewById(R.id.otherloadimage).performClick();
        // Glide loads off the main thread, so the test waits for the drawable rather than checking
        // at once.
        waitUntil(() -> EditorActivity.mainBackgroundImage.getDrawable() != null);
        assertEquals(View.GONE, EditorActivity.backgroundsButtonLayout.getVisibility());
    }

    @Test
    public void serverDownShowsTheProblemAndRetryRecovers() throws Exception {
        // No server runs yet, so the listing fails and the problem layout must appear.
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addBackgrounds).performClick();
        View problem = editor.findViewById(R.id.main_networkProbLay);
        waitUntil(() -> problem.getVisibility() == View.VISIBLE);

        server = startImageServer();
        // With the server now up, this tap must reload the listing.
        editor.findViewById(R.id.main_btnLogosRefresh).performClick();
        RecyclerView backgrounds = editor.findViewById(R.id.backgroundsRecyclerView);
        waitUntil(() -> backgrounds.getVisibility() == View.VISIBLE);
        // A successful retry hides both the problem layout and the progress layout.
        assertEquals(View.GONE, problem.getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.main_progress_circular).getVisibility());
    }

    @Test
    public void colourGradientAndTextureEachBecomeTheBackground() throws Exception {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addBackgrounds).performClick();
        editor.findViewById(R.id.bgColors).performClick();
        pickerOk();
        // pickerOk keeps the colour the picker opened with, so the picker must start on
        // R.color.blue.
        assertEquals(editor.getColor(R.color.blue), ((ColorDrawable) background()).getColor());

        editor.findViewById(R.id.addBackgrounds).performClick();
        editor.findViewById(R.id.bgGradient).performClick();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.customGradientLayout).getVisibility());
        editor.findViewById(R.id.gradientPrimaryColor).performClick();
        pickerOk();
        assertEquals(editor.getColor(R.color.blue), editor.primaryColor);
        editor.findViewById(R.id.gradientRadial).performClick();
        editor.findViewById(R.id.gradientApply).performClick();
        // The background must be the activity's own gradient drawable itself, not an equal one.
        assertSame(editor.gradientBackground, background());
        assertEquals(GradientDrawable.RADIAL_GRADIENT, ((GradientDrawable) background()).getGradientType());
        // Applying again after choosing linear must change the type of the background gradient.
        editor.findViewById(R.id.gradientLinear).performClick();
        editor.findViewById(R.id.gradientApply).performClick();
        assertEquals(GradientDrawable.LINEAR_GRADIENT, ((GradientDrawable) background()).getGradientType());
        assertEquals(View.GONE, EditorActivity.backgroundsButtonLayout.getVisibility());

        editor.findViewById(R.id.addBackgrounds).performClick();
        editor.findViewById(R.id.bgTexture).performClick();
        RecyclerView textures = editor.findViewById(R.id.textureRecyclerView);
        assertEquals(View.VISIBLE, textures.getVisibility());
        // Item 2 is the third bundled texture, bg_texture_3, which the last assertion checks by
        // resource id.
        item(textures, 2).findViewById(R.id.otherloadimage).performClick();
        // The bitmap must repeat horizontally rather than stretch.
        assertEquals(Shader.TileMode.REPEAT, ((BitmapDrawable) background()).getTileModeX());
        assertEquals(R.drawable.bg_texture_3, shadowOf(((BitmapDrawable) background()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void galleryPickBecomesTheBackground() throws Exception {
        EditorActivity editor = startEditor();
        editor.findViewById(R.id.addBackgrounds).performClick();
        editor.findViewById(R.id.bgGallery).performClick();
        // pickImage answers the picker with a 40 x 30 picture from the test gallery provider; the
        // test then waits until the background is a bitmap and checks that nothing is left
        // pending.
        pickImage(editor);
        waitUntil(() -> EditorActivity.mainBackgroundImage.getDrawable() instanceof BitmapDrawable);
        assertFalse(editor.backgroundPending);
    }
}
