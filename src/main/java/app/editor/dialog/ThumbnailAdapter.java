/*
 * RecyclerView adapter that inflates other_items cells as ImageViewHolder and shows each
 * ImageItem's drawable through Glide. The list is a static field that every constructor replaces.
 * As a result, every adapter instance counts and binds whatever list the newest adapter was given.
 */
package app.editor.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.teltazo.logomaker.R;

import java.util.ArrayList;

public class ThumbnailAdapter extends RecyclerView.Adapter {

    public static ArrayList<ImageItem> items = new ArrayList<ImageItem>();
    public Context context;

    public ThumbnailAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        ThumbnailAdapter.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ImageViewHolder cells.
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        // thumbnail(0.5f) first shows a half-size version while the full image loads.
        Glide.with(context).load(items.get(position).resId).thumbnail(0.5f).into(imageViewHolder.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.other_items, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
