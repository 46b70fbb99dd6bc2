/*
 * Handles a tap on the text-texture tool. It highlights that tool through the shared select step
 * of TextSubToolClickListener, switches the thumbnail mode to text texture, and rebuilds the
 * texture list as a horizontal strip of the bundled texture images. It also rewires the none
 * button so that it strips the texture from whichever text sticker is current. Every tap repeats
 * all of this, so the list and the none listener are replaced each time rather than reused.
 */
package app.editor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import app.editor.dialog.AppConfig;
import app.editor.dialog.ThumbnailAdapter;
import app.editor.panel.EditPanel;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Opens the texture panel. Mode 37 makes ImageViewHolder apply a tapped texture to the text.
 */
public class TextTextureClickListener extends TextSubToolClickListener {

    public TextTextureClickListener(EditorActivity activity, ImageView fontsImageV, ImageView colorsImageV,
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
        select(textureImageV, R.drawable.text_texture_blue, textTextureLayout);
        // AppConfig.mode is one static value shared by every panel, so this overwrites whatever
        // the background or overlay panel set before it; it is set before the new adapter is
        // attached.
        AppConfig.mode = 37;
        textTextureRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        textTextureRecyclerView.setAdapter(new ThumbnailAdapter(activity, EditPanel.getImages(AppConfig.textureResIds)));
        textureNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextSticker sticker = currentText();
                if (sticker != null) {
                    // With no current sticker nothing changes; otherwise the shader is removed, so
                    // the paint draws its own colour again, and refresh redraws the sticker.
                    sticker.textPaint.setShader(null);
                    refresh(sticker);
                }
            }
        });
    }
}
