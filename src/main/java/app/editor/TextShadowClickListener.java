/*
 * Shows the shadow panel and keeps the selected text sticker's shadow in step with three bars and
 * a picked colour. A click selects the shadow tool, gives the dx, dy and radius bars one shared
 * listener, and makes the picker open a colour dialog. Every bar change and every confirmed colour
 * calls applyShadow. applyShadow reads all three bars and shadowColor together, so no input is
 * applied on its own.
 */
package app.editor;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import com.xiaopo.flying.logoSticker.TextSticker;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the shadow panel: dx, dy and blur radius bars and a shadow colour picker.
 */
public class TextShadowClickListener extends TextSubToolClickListener {

    /** Last picked shadow colour. */
    public int shadowColor = Color.BLACK;

    public TextShadowClickListener(EditorActivity activity, ImageView fontsImageV, ImageView colorsImageV,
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
        select(shadowImageV, R.drawable.text_shadow_blue, textShadowLayout);
        // One listener serves all three bars. It ignores which bar moved and the progress passed
        // in, since applyShadow reads each bar's current value.
        SeekBar.OnSeekBarChangeListener shadowBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyShadow();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        dxSeekBar.setOnSeekBarChangeListener(shadowBarListener);
        dySeekBar.setOnSeekBarChangeListener(shadowBarListener);
        radiusSeekBar.setOnSeekBarChangeListener(shadowBarListener);
        // The picker's listener is replaced on each click, like the bars' listeners.
        textShadowColorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog starts from R.color.blue, not from shadowColor.
                new AmbilWarnaDialog(activity, activity.getResources().getColor(R.color.blue), true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // Stored on the listener object, so the colour outlives the dialog and is
                        // reused by later bar moves. Until a colour is picked, the shadow is
                        // black.
                        shadowColor = color;
                        applyShadow();
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                }).show();
            }
        });
    }

    /**
     * Sets the shadow from the three bars and shadowColor. A radius of 0 removes the shadow.
     */
    public void applyShadow() {
        TextSticker sticker = currentText();
        if (sticker != null) {
            // Paint.setShadowLayer takes radius, dx, dy and then colour, so the radius bar goes
            // first. For example, radius 6, dx 3, dy 4 gives a 6-pixel blur shifted 3 pixels right
            // and 4 down.
            sticker.textPaint.setShadowLayer(radiusSeekBar.getProgress(), dxSeekBar.getProgress(), dySeekBar.getProgress(), shadowColor);
            refresh(sticker);
        }
    }
}
