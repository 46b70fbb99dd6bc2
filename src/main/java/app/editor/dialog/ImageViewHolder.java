/*
 * List cell for a thumbnail picker whose click action depends on the shared AppConfig.mode. In
 * mode 35 it tiles a background resource behind EditorActivity.mainBackgroundImage. In mode 36 it
 * loads an overlay into EditorActivity.effectsImageView. In mode 37 it paints the selected text
 * sticker with a texture. The clicked row's adapter position indexes the resource array for the
 * current mode, so the list must be built from that same array in the same order, as EditPanel
 * does for overlays.
 */
package app.editor.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;
import com.xiaopo.flying.logoSticker.TextSticker;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageViewHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.otherloadimage);

        // In mode 35 each cell is forced square at a quarter of the screen width; on a
        // 1080-pixel-wide screen that is 270 by 270 pixels.
        if (AppConfig.mode == 35) {
            Context context = itemView.getContext();
            LinearLayout bgImageLoadLayout = itemView.findViewById(R.id.bgimageLoadLayout);
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            int w = outMetrics.widthPixels / 4;
            bgImageLoadLayout.setLayoutParams(new LinearLayout.LayoutParams(w, w));
        } else {
            Log.v("errir","er");
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mode is read again at click time rather than captured at construction, so
                // changing AppConfig.mode after the cell exists changes what its click does.
                if (AppConfig.mode == 35) {
                    try {

                        // Earlier background state is cleared in all three forms first, because a
                        // leftover image bitmap is drawn on top of the background and would hide
                        // the new tiled drawable.
                        EditorActivity.mainBackgroundImage.setBackground(null);
                        EditorActivity.mainBackgroundImage.setImageBitmap(null);
                        EditorActivity.mainBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
                        // The picker is hidden and the main buttons return before decoding, so the
                        // panel still closes if the decode below throws.
                        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
                        EditorActivity.mainButtonsLayout.setVisibility(View.VISIBLE);

                        // getAdapterPosition() gives the row's current position and indexes
                        // backgroundResIds; a position outside the array, including -1 for a
                        // detached row, lands in the catch block.
                        Bitmap bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), AppConfig.backgroundResIds[getAdapterPosition()]);
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        // A target density of 100 scales each tile by 100 over the bitmap's own
                        // density; for example, a 400-pixel bitmap at 400 dpi tiles at 100 pixels.
                        drawable.setTargetDensity(100);
                        EditorActivity.mainBackgroundImage.setBackground(drawable);
                        EditorActivity.mainBackgroundImage.invalidate();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (AppConfig.mode == 36) {
                    // Glide decodes off the main thread and sets the image when it is ready, so
                    // the invalidate below can run before the overlay appears.
                    Glide.with(view.getContext()).load(AppConfig.overlayResIds[getAdapterPosition()]).into(EditorActivity.effectsImageView);
                    EditorActivity.effectsImageView.invalidate();

                } else if (AppConfig.mode == 37) {
                    try {
                        // The texture applies only to a text sticker. Anything else,
                        // including no sticker selected, gets a toast instead.
                        if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {

                           TextSticker sticker = (TextSticker) EditorActivity.stickerView.getCurrentSticker();
                            // A new BitmapShader set to REPEAT on both axes tiles the texture
                            // across the glyphs instead of stretching it.
                            Bitmap bitmap = BitmapFactory.decodeResource(view.getContext().getResources(), AppConfig.textureResIds[getAdapterPosition()]);
                            Shader textureShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            sticker.textPaint.setShader(textureShader);
                            // Resizing goes through EditorActivity.textSticker, and then the whole
                            // sticker view is redrawn with the shaded paint.
                            EditorActivity.textSticker.resizeText();
                            EditorActivity.stickerView.invalidate();
                        } else {
                            Toast.makeText(view.getContext(), "Select Text", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
