package app.editor.gallery;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.LogoRenderer;

import com.teltazo.LogoMaker.EditorActivity;

import java.util.List;

/**
 * Fills the logos list with one category folder of the image server. folderPath and jsonKey are
 * set before load().
 */
public class LogoGalleryLoader {

    public Context context;
    public RecyclerView recycler;
    public String folderPath;
    public String jsonKey;

    public LogoGalleryLoader(Context context, RecyclerView recycler) {
        this.context = context;
        this.recycler = recycler;
    }

    /**
     * Shows the progress layout while the listing loads; on failure the error layout shows, and its
     * reload button loads again.
     */
    public void load() {
        EditorActivity.progressLayout.setVisibility(View.VISIBLE);
        EditorActivity.errorLogosLayout.setVisibility(View.GONE);
        EditorActivity.logosReloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        new ImageListTask(context, folderPath, jsonKey) {
            @Override
            public void onPostExecute(List<String> images) {
                EditorActivity.progressLayout.setVisibility(View.GONE);
                if (images == null) {
                    EditorActivity.errorLogosLayout.setVisibility(View.VISIBLE);
                    return;
                }
                LogoRenderer renderer = new LogoRenderer(context);
                renderer.images = images;
                recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recycler.setAdapter(renderer);
            }
        }.execute();
    }
}
