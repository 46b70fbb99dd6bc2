/*
 * Shows the fonts panel and applies typefaces and letter spacing to the selected text sticker. A
 * click selects the fonts tool, fills the fonts list with a new FontAdapter, makes fontNone reset
 * the typeface to Typeface.DEFAULT and gives the letter spacing bar a listener. Every route uses
 * the same pair of base-class helpers: currentText to find the text sticker, which may be null,
 * and refresh after the paint changes.
 */
package app.editor;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Opens the fonts panel: a list of the platform typefaces, a reset to the default typeface and the
 * letter spacing bar.
 */
public class TextFontsClickListener extends TextSubToolClickListener {

    public TextFontsClickListener(EditorActivity activity, ImageView fontsImageV, ImageView colorsImageV,
                                  ImageView shadowImageV, ImageView textureImageV, ImageView opacityImageV,
                                  RelativeLayout textFontsLayout, RelativeLayout textColorsLayout,
                                  RelativeLayout textShadowLayout, RelativeLayout textTextureLayout,
                                  RecyclerView textFontsRecyclerView, RecyclerView textColorsRecyclerView,
                                  RecyclerView textTextureRecyclerView, ImageView fontNone,
                                  ImageView textureNone, ImageView textColorPicker,
                                  ImageView textShadowColorPicker, SeekBar dxSeekBar, SeekBar dySeekBar,
                                  SeekBar radiusSeekBar, SeekBar letterSpacingSeekBar, SeekBar opacitySeekBar) {
        super(activity, fontsImageV, colorsImageV, shadowImageV, textureImageV, opacityImageV,
                textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout, textFontsRecyclerView,
                textColorsRecyclerView, textTextureRecyclerView, fontNone, textureNone, textColorPicker,
                textShadowColorPicker, dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar,
                opacitySeekBar);
    }

    @Override
    public void onClick(View v) {
        select(fontsImageV, R.drawable.text_font_blue, textFontsLayout);
        textFontsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter is made per click, so the list is rebuilt each time the tool is opened.
        textFontsRecyclerView.setAdapter(new FontAdapter());
        fontNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Typeface.DEFAULT is also the first entry of FontAdapter, so this has the same
                // effect as tapping that entry.
                setTypeface(Typeface.DEFAULT);
            }
        });
        // setOnSeekBarChangeListener replaces any listener the bar already had, so repeated clicks
        // leave just one.
        letterSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextSticker sticker = currentText();
                if (sticker != null) {
                    // Paint letter spacing is measured in ems. Dividing by 100f rather than 100,
                    // which would truncate to 0, turns progress 25 into 0.25 em, a quarter of the
                    // text size added between letters.
                    sticker.textPaint.setLetterSpacing(progress / 100f);
                    refresh(sticker);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Shared by the list and fontNone. With no text sticker selected, currentText shows its toast
     * and returns null, and the typeface is left as it was.
     */
    public void setTypeface(Typeface typeface) {
        TextSticker sticker = currentText();
        if (sticker != null) {
            sticker.textPaint.setTypeface(typeface);
            refresh(sticker);
        }
    }

    /**
     * One "Abc" per platform typeface, drawn in that typeface; a tap sets it on the selected text.
     */
    public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Ten entries, one list row each. Typeface.create with a family name the device lacks
         * falls back to the default family.
         */
        public final Typeface[] typefaces = {Typeface.DEFAULT, Typeface.DEFAULT_BOLD, Typeface.SANS_SERIF,
                Typeface.SERIF, Typeface.MONOSPACE, Typeface.create("sans-serif-light", Typeface.NORMAL),
                Typeface.create("sans-serif-condensed", Typeface.NORMAL), Typeface.create("serif-monospace", Typeface.NORMAL),
                Typeface.create("casual", Typeface.NORMAL), Typeface.create("cursive", Typeface.NORMAL)};

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setText("Abc");
            // setTextSize(float) is in sp, so the sample scales with the user's font size, while
            // the padding is in pixels.
            textView.setTextSize(22);
            textView.setPadding(30, 20, 30, 20);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final Typeface typeface = typefaces[position];
            // The listener is set on every bind because holders are recycled. Capturing the final
            // typeface keeps each row applying the face it shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setTypeface(typeface);
                }
            });
            ((TextView) holder.itemView).setTypeface(typeface);
        }

        @Override
        public int getItemCount() {
            return typefaces.length;
        }
    }
}
