/*
 * Base of the five text sub-tools, holding one shared set of views so that any tool can reset the
 * other tools' icons and panels. A subclass's onClick starts with select and then attaches
 * listeners that change a text sticker's paint. In the colour, font, opacity and shadow tools,
 * each change asks currentText for the sticker, skips the work on null and ends with refresh. The
 * sticker comes from the static EditorActivity.stickerView.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Shared part of the five text sub-tool buttons: the views TextToolClickListener hands to each of
 * them, selecting one tool, and reaching the selected text sticker.
 */
public abstract class TextSubToolClickListener implements View.OnClickListener {
    /**
     * Each subclass receives all of these but uses only those for its own tool. select needs the
     * five icons, the four layouts and the opacity bar.
     */
    public final EditorActivity activity;
    public final ImageView fontsImageV;
    public final ImageView colorsImageV;
    public final ImageView shadowImageV;
    public final ImageView textureImageV;
    public final ImageView opacityImageV;
    public final RelativeLayout textFontsLayout;
    public final RelativeLayout textColorsLayout;
    public final RelativeLayout textShadowLayout;
    public final RelativeLayout textTextureLayout;
    public final RecyclerView textFontsRecyclerView;
    public final RecyclerView textColorsRecyclerView;
    public final RecyclerView textTextureRecyclerView;
    public final ImageView fontNone;
    public final ImageView textureNone;
    public final ImageView textColorPicker;
    public final ImageView textShadowColorPicker;
    public final SeekBar dxSeekBar;
    public final SeekBar dySeekBar;
    public final SeekBar radiusSeekBar;
    public final SeekBar letterSpacingSeekBar;
    public final SeekBar opacitySeekBar;

    public TextSubToolClickListener(EditorActivity activity, ImageView fontsImageV, ImageView colorsImageV,
                                    ImageView shadowImageV, ImageView textureImageV, ImageView opacityImageV,
                                    RelativeLayout textFontsLayout, RelativeLayout textColorsLayout,
                                    RelativeLayout textShadowLayout, RelativeLayout textTextureLayout,
                                    RecyclerView textFontsRecyclerView, RecyclerView textColorsRecyclerView,
                                    RecyclerView textTextureRecyclerView, ImageView fontNone, ImageView textureNone,
                                    ImageView textColorPicker, ImageView textShadowColorPicker, SeekBar dxSeekBar,
                                    SeekBar dySeekBar, SeekBar radiusSeekBar, SeekBar letterSpacingSeekBar,
                                    SeekBar opacitySeekBar) {
        this.activity = activity;
        this.fontsImageV = fontsImageV;
        this.colorsImageV = colorsImageV;
        this.shadowImageV = shadowImageV;
        this.textureImageV = textureImageV;
        this.opacityImageV = opacityImageV;
        this.textFontsLayout = textFontsLayout;
        this.textColorsLayout = textColorsLayout;
        this.textShadowLayout = textShadowLayout;
        this.textTextureLayout = textTextureLayout;
        this.textFontsRecyclerView = textFontsRecyclerView;
        this.textColorsRecyclerView = textColorsRecyclerView;
        this.textTextureRecyclerView = textTextureRecyclerView;
        this.fontNone = fontNone;
        this.textureNone = textureNone;
        this.textColorPicker = textColorPicker;
        this.textShadowColorPicker = textShadowColorPicker;
        this.dxSeekBar = dxSeekBar;
        this.dySeekBar = dySeekBar;
        this.radiusSeekBar = radiusSeekBar;
        this.letterSpacingSeekBar = letterSpacingSeekBar;
        this.opacitySeekBar = opacitySeekBar;
    }

    /**
     * Marks icon blue and the other four black, and shows panel alone: the four panels and the
     * opacity bar are hidden first.
     */
    public void select(ImageView icon, int blueIconResId, View panel) {
        // Icons are reset before the chosen one is set blue, so the chosen icon must come last or
        // its own reset would cover it.
        fontsImageV.setBackgroundResource(R.drawable.text_font_black);
        colorsImageV.setBackgroundResource(R.drawable.text_color_black);
        shadowImageV.setBackgroundResource(R.drawable.text_shadow_black);
        textureImageV.setBackgroundResource(R.drawable.text_texture_black);
        opacityImageV.setBackgroundResource(R.drawable.text_opacity_black);
        icon.setBackgroundResource(blueIconResId);
        // The opacity bar is hidden with the layouts because the opacity tool passes that bar as
        // its panel. Hiding everything and then showing the panel keeps one visible whichever tool
        // is chosen.
        textFontsLayout.setVisibility(View.GONE);
        textColorsLayout.setVisibility(View.GONE);
        textShadowLayout.setVisibility(View.GONE);
        textTextureLayout.setVisibility(View.GONE);
        opacitySeekBar.setVisibility(View.GONE);
        panel.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the selected sticker when it is a text sticker; otherwise shows "Select Text" and
     * returns null.
     */
    public TextSticker currentText() {
        // getCurrentSticker is read when this is called, not when the tool was clicked. A listener
        // set up while one text was selected therefore acts on whatever text is selected when it
        // fires, and instanceof also rejects null.
        if (EditorActivity.stickerView.getCurrentSticker() instanceof TextSticker) {
            return (TextSticker) EditorActivity.stickerView.getCurrentSticker();
        }
        // Seek bar listeners call this on every progress change, so dragging a bar with no text
        // selected raises the toast repeatedly.
        Toast.makeText(activity, "Select Text", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Lays the sticker out again after its paint changed and redraws the sticker view.
     */
    public void refresh(TextSticker sticker) {
        // resizeText runs before invalidate so the redraw uses the sticker's new layout, not the
        // one measured for the old paint.
        sticker.resizeText();
        EditorActivity.stickerView.invalidate();
    }
}
