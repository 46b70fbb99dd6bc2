/*
 * Lists the files of the save folder on external storage and shows each one in a three-column grid
 * through a LogoRenderer. A tap stores the position and opens a dialog that loads that file with
 * Glide and wires its delete and close buttons. The file array and the chosen index are static, so
 * the dialog step depends on onCreate having filled savedFiles in the same order as the grid.
 */
package com.teltazo.LogoMaker.SavedWorking;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.LogoRenderer;
import app.editor.dialog.ContextHolder;
import app.editor.dialog.DeleteWorkListener;
import app.editor.dialog.DismissListener;

import com.bumptech.glide.Glide;
import com.teltazo.logomaker.R;

import java.io.File;

/**
 * My works: the designs in the save folder, shown as pictures. A tapped one opens in a dialog
 * where it can be deleted.
 */
public class SaveWork extends AppCompatActivity {
    public static File[] savedFiles = new File[0];
    public static int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_work);
        File saveFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + getString(R.string.fileName));
        File[] files = saveFolder.listFiles();
        // listFiles answers null when the folder is missing or cannot be listed; the empty array
        // then gives an empty grid rather than a crash.
        savedFiles = files != null ? files : new File[0];

        LogoRenderer adapter = new LogoRenderer(this) {
            @Override
            public void onImageClick(int position) {
                selectedIndex = position;
                showSelected();
            }
        };
        // Paths go in listing order, so grid position p is savedFiles[p], which showSelected
        // relies on.
        for (File file : savedFiles) {
            adapter.images.add(file.getAbsolutePath());
        }
        RecyclerView savedWorks = findViewById(R.id.savedWorksRecyclerView);
        savedWorks.setLayoutManager(new GridLayoutManager(this, 3));
        savedWorks.setAdapter(adapter);
    }

    public void showSelected() {
        ContextHolder contextHolder = new ContextHolder(this);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.saved_work_dialog);
        Glide.with(this).load(savedFiles[selectedIndex]).into((ImageView) dialog.findViewById(R.id.savedWorkImage));
        dialog.findViewById(R.id.savedWorkDelete).setOnClickListener(new DeleteWorkListener(contextHolder, dialog));
        dialog.findViewById(R.id.savedWorkClose).setOnClickListener(new DismissListener(contextHolder, dialog));
        dialog.show();
    }
}
