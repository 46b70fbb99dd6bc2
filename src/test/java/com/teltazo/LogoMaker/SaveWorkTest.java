/*
 * Seeds the LogoMaker folder on external storage with two saved designs, opens the saved-works
 * screen and taps the second one. Delete must then remove only that file and finish the screen.
 * Close must keep both files and leave the screen open.
 */
package com.teltazo.LogoMaker;

import static com.teltazo.LogoMaker.EditorTestSupport.clickInLatestDialog;
import static com.teltazo.LogoMaker.EditorTestSupport.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.SavedWorking.SaveWork;
import com.teltazo.logomaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SaveWorkTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "LogoMaker");

    @Before
    public void saveTwoDesigns() throws Exception {
        folder.mkdirs();
        // The contents are single bytes, not images, yet the screen is still expected to list
        // both.
        Files.write(new File(folder, "1.png").toPath(), new byte[]{1});
        Files.write(new File(folder, "2.jpg").toPath(), new byte[]{2});
    }

    private SaveWork openSecondWork() throws Exception {
        SaveWork works = Robolectric.buildActivity(SaveWork.class).setup().get();
        RecyclerView list = works.findViewById(R.id.savedWorksRecyclerView);
        // Exactly two items are expected, so the folder must hold only the two files written
        // above.
        assertEquals(2, list.getAdapter().getItemCount());
        item(list, 1).findViewById(R.id.otherloadimage).performClick();
        assertEquals(1, SaveWork.selectedIndex);
        return works;
    }

    @Test
    public void deleteRemovesTheChosenDesignOnlyAndClosesTheScreen() throws Exception {
        SaveWork works = openSecondWork();
        // The file is kept before deleting so it can be checked afterwards.
        File chosen = SaveWork.savedFiles[1];
        clickInLatestDialog(R.id.savedWorkDelete);
        assertFalse(chosen.exists());
        assertTrue(SaveWork.savedFiles[0].exists());
        assertTrue(works.isFinishing());
    }

    @Test
    public void closeKeepsBothDesigns() throws Exception {
        SaveWork works = openSecondWork();
        clickInLatestDialog(R.id.savedWorkClose);
        assertEquals(2, folder.list().length);
        assertFalse(works.isFinishing());
    }
}
