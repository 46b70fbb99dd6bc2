/*
 * Binds a list of IntBox values to a RecyclerView of color swatches. Each value is used as a
 * background resource id, and the first row also shows a reset label.
 */
package app.editor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.logomaker.R;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter {
    public List<IntBox> items;

    public ColorAdapter(List<IntBox> array){
        items=array;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.color_items, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // Clears any bitmap left on a recycled row so that only the background resource shows.
        colorViewHolder.colorImage.setImageBitmap(null);
        colorViewHolder.colorImage.setBackgroundResource(items.get(position).value);
        // Position 0 is the reset entry. The label has to be hidden again for every other position
        // because holders are reused.
        colorViewHolder.resetLabel.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorImage;
        public TextView resetLabel;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorImage = itemView.findViewById(R.id.colorLoadImage);
            resetLabel = itemView.findViewById(R.id.resetColors);
        }
    }
}
