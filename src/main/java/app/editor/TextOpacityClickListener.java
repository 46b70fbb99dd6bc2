/*
 * Shows the opacity bar and turns its progress into the alpha of the selected text sticker's
 * paint. A click selects the opacity tool with the bar itself as the panel, then sets the bar's
 * listener. Each progress change goes through currentText and refresh from the base class.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Shows the opacity bar, which sets the text alpha from 0 to 255.
 */
public class TextOpacityClickListener extends TextSubToolClickListener {

    public TextOpacityClickListener(EditorActivity activity, ImageView fontsImageV, ImageView colorsImageV,
                                    ImageView shadowImageV, ImageView textureImageV, ImageView opacityImageV,
                                    RelativeLayout textFontsLayout, RelativeLayout textColorsLayout,
                                    RelativeLayout textShadowLayout, RelativeLayout textTextureLayout,
                                    RecyclerView textFontsRecyclerView, RecyclerView textColorsRecyclerView,
                                    RecyclerView textTextureRecyclerView, ImageView fontNone,
                                    ImageView textureNone, ImageView textColorPicker,
                                    ImageView textShadowColorPicker, SeekBar dxSeekBar, SeekBar dySeekBar,
                                    SeekBar radiusSeekBar, SeekBar letterSpacingSeekBar,
                                    SeekBar opacitySeekBar) {
        super(activity, fontsImageV, colorsImageV, shadowImageV, textureImageV, opacityImageV,
                textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout, textFontsRecyclerView,
                textColorsRecyclerView, textTextureRecyclerView, fontNone, textureNone, textColorPicker,
                textShadowColorPicker, dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar,
                opacitySeekBar);
    }

    @Override
    public void onClick(View v) {
        // Passing the bar as the panel works because select hides it along with the four layouts
        // and then shows the panel. The bar ends up visible with every text layout hidden.
        select(opacityImageV, R.drawable.text_opacity_blue, opacitySeekBar);
        // Replaces any earlier listener on the bar, so opening the tool again leaves only this
        // one.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                TextSticker sticker = currentText();
                if (sticker != null) {
                    // setAlpha keeps the paint's red, green and blue and changes only alpha:
                    // progress 128 on opaque red gives half-transparent red. A later setColor from
                    // the colours tool overrides this alpha.
                    sticker.textPaint.setAlpha(progress);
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
}
