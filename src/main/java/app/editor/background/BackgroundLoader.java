/*
 * Loads one folder listing from the image server through ImageListTask and shows it as a
 * horizontal list of backgrounds. While the request runs, the progress layout is up. When it ends,
 * either the problem layout appears or a LogoRenderer is attached; its taps load the chosen
 * picture into the editor's background image with Glide and hide the backgrounds button row. The
 * retry button calls load() again with the same folderPath and jsonKey.
 */
package app.editor.background;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.LogoRenderer;
import app.editor.gallery.ImageListTask;

import com.bumptech.glide.Glide;
import com.teltazo.LogoMaker.EditorActivity;

import java.util.List;

/**
 * Fills the backgrounds list with one folder of the image server; a tapped image becomes the
 * canvas background. folderPath and jsonKey are set before load().
 */
public class BackgroundLoader {

    public Context context;
    public RecyclerView recycler;
    public LinearLayout problemLayout;
    public LinearLayout progressLayout;
    public ImageView problemImage;
    public Button retryButton;
    public String folderPath;
    public String jsonKey;

    public BackgroundLoader(Context context, RecyclerView recycler, LinearLayout problemLayout,
                            LinearLayout progressLayout, ImageView problemImage, Button retryButton) {
        this.context = context;
        this.recycler = recycler;
        this.problemLayout = problemLayout;
        this.progressLayout = progressLayout;
        this.problemImage = problemImage;
        this.retryButton = retryButton;
    }

    /**
     * Shows the progress layout while the listing loads; on failure the problem layout shows, and
     * its retry button loads again.
     */
    public void load() {
        progressLayout.setVisibility(View.VISIBLE);
        // Hiding the problem layout here lets a retry clear an earlier failure before the new
        // request starts.
        problemLayout.setVisibility(View.GONE);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        new ImageListTask(context, folderPath, jsonKey) {
            @Override
            public void onPostExecute(List<String> images) {
                progressLayout.setVisibility(View.GONE);
                // Null covers any failure in ImageListTask, from an unreachable server to
                // malformed JSON; an empty listing is not null and gives an empty list.
                if (images == null) {
                    problemLayout.setVisibility(View.VISIBLE);
                    return;
                }
                LogoRenderer renderer = new LogoRenderer(context) {
                    @Override
                    public void onImageClick(int position) {
                        // Replacing the background with a transparent colour removes any colour or
                        // gradient set earlier, so only the loaded picture shows.
                        EditorActivity.mainBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
                        Glide.with(context).load(images.get(position)).into(EditorActivity.mainBackgroundImage);
                        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
                    }
                };
                renderer.images = images;
                recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recycler.setAdapter(renderer);
                recycler.setVisibility(View.VISIBLE);
            }
        }.execute();
    }
}
