/*
 * Checks the home screen's start-up work and its buttons, the editor's starting layout, and that
 * SharedPrefs.getPrefs hands back the default shared preferences as one shared instance.
 */
package com.teltazo.LogoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.SharedPrefs;

import com.teltazo.LogoMaker.SavedWorking.SaveWork;
import com.teltazo.logomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeButtonsStartTheirScreensAndPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ad stubs report a load as successful at once, so the banner and the interstitial are
        // ready right after setup.
        assertEquals(View.VISIBLE, main.findViewById(R.id.facebookAdView).getVisibility());
        assertTrue(MainActivity.interstitialAd.isAdLoaded());
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE",
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The buttons are taken as the children of the banner's parent. The loop skips child 0 and
        // expects children 1 to 5 in this order.
        ViewGroup buttons = (ViewGroup) main.findViewById(R.id.facebookAdView).getParent();
        String[] expected = {EditorActivity.class.getName(), SaveWork.class.getName(),
                "http://play.google.com/store/apps/developer?id=Sample+Studio",
                "https://play.google.com/store/apps/details?id=com.teltazo.logomaker",
                main.getString(R.string.privacyPolicyUrl)};
        for (int i = 0; i < expected.length; i++) {
            buttons.getChildAt(i + 1).performClick();
            // getNextStartedActivity takes each intent off the queue, so every pass reads the one
            // its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            // An intent for a screen names a component and is compared by class name. A link has
            // none and is compared by its data URI, so child 3 is matched against the developer
            // page address.
            assertEquals(expected[i], started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getDataString());
        }
    }

    @Test
    public void editorStartsWithItsToolPanelsHidden() {
        EditorActivity editor = EditorTestSupport.startEditor();
        assertEquals(View.GONE, editor.textButtonLayout.getVisibility());
        assertEquals(View.GONE, EditorActivity.logosButtonLayout.getVisibility());
        assertEquals(View.GONE, EditorActivity.backgroundsButtonLayout.getVisibility());
        assertEquals(View.GONE, editor.effectsButtonLayout.getVisibility());
        assertEquals(View.VISIBLE, EditorActivity.mainButtonsLayout.getVisibility());
    }

    @Test
    public void preferencesAreMadeOnceAndReused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = SharedPrefs.getPrefs(context);
        assertSame(PreferenceManager.getDefaultSharedPreferences(context), prefs);
        // This activity is only built, not set up, yet getPrefs must return the very same object
        // it returned for the application context.
        assertSame(prefs, SharedPrefs.getPrefs(Robolectric.buildActivity(MainActivity.class).get()));
    }
}
