/*
 * Shows the text colours panel and sets the selected text sticker's colour from a palette tap or
 * from the colour dialog. A click selects the colours tool, reads R.array.androidcolors into a
 * TypedArray and gives the list one IntBox per entry holding that entry's resource id. It then
 * installs a touch listener that maps a tapped position back to the colour at the same index. Both
 * routes end in setColor, which uses currentText and refresh from the base class.
 */
package app.editor;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import java.util.ArrayList;

import com.xiaopo.flying.logoSticker.TextSticker;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colours panel: the R.array.androidcolors palette and a colour picker, both setting the
 * text colour.
 */
public class TextColorsClickListener extends TextSubToolClickListener {

    public TextColorsClickListener(EditorActivity activity, ImageView fontsImageV, ImageView colorsImageV,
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
        select(colorsImageV, R.drawable.text_color_blue, textColorsLayout);
        // The TypedArray stays open because the touch listener below reads colours from it after
        // onClick returns.
        final TypedArray colors = activity.getResources().obtainTypedArray(R.array.androidcolors);
        ArrayList<IntBox> swatches = new ArrayList<>();
        for (int i = 0; i < colors.length(); i++) {
            // getResourceId returns the default 0 for an entry that is not a resource reference.
            swatches.add(new IntBox(colors.getResourceId(i, 0)));
        }
        textColorsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        textColorsRecyclerView.setAdapter(new ColorAdapter(swatches));
        // Each click adds one more touch listener; they all set the same colour.
        textColorsRecyclerView.addOnItemTouchListener(activity.new RecyclerTouchListener(activity, textColorsRecyclerView, new EditorActivity.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the same array the swatches were built from, so swatch i
                // applies colour i. For example, a tap on the third swatch applies
                // colors.getColor(2, 0).
                setColor(colors.getColor(position, 0));
            }
        }));
        textColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens on R.color.blue each time rather than on the text's present
                // colour.
                new AmbilWarnaDialog(activity, activity.getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        setColor(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                }).show();
            }
        });
    }

    /**
     * Paint.setColor replaces all four channels, so an alpha set earlier by the opacity bar gives
     * way to the new colour's own alpha. With no text sticker selected, nothing changes beyond the
     * toast from currentText.
     */
    public void setColor(int color) {
        TextSticker sticker = currentText();
        if (sticker != null) {
            sticker.textPaint.setColor(color);
            refresh(sticker);
        }
    }
}
