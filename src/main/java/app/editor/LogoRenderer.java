package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import java.util.ArrayList;
import java.util.List;

import com.xiaopo.flying.logoSticker.DrawableSticker;

/**
 * Shows the images at the given addresses. A tapped logo is added to the canvas as a sticker; the
 * backgrounds list and the saved works reuse it with their own onImageClick.
 */
public class LogoRenderer extends RecyclerView.Adapter {
    public Context context;
    public List<String> images = new ArrayList<>();

    public LogoRenderer(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_items, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageView image = holder.itemView.findViewById(R.id.otherloadimage);
        Glide.with(context).load(images.get(position)).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImageClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Loads the logo at full size, adds it as a sticker and opens the logo options.
     */
    public void onImageClick(int position) {
        Glide.with(context).load(images.get(position)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                EditorActivity.stickerView.addSticker(new DrawableSticker(resource));
                EditorActivity.stickerView.invalidate();
                EditorActivity.setupLogoOptions((EditorActivity) context);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
