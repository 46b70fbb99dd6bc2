/*
 * Starts the text tool. A tap highlights the text icon, hides all four tool panels and opens a
 * dialog where the user types text for a new TextSticker, which is stored in the static
 * EditorActivity.textSticker. Adding and cancelling are delegated to AddTextClickListener and
 * CancelTextClickListener. After the dialog is shown, the method resets the text sub-panels, seek
 * bars and sub-tool icons, sizes the five sub-tool buttons to a fifth of the screen width each,
 * and binds a new listener to each button. All five listeners are given the same set of panels,
 * lists, pickers and seek bars.
 */
package app.editor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

import app.editor.text.AddTextClickListener;
import app.editor.text.CancelTextClickListener;
import app.editor.text.TextDialogContext;
import com.xiaopo.flying.logoSticker.TextSticker;

public class TextToolClickListener implements View.OnClickListener{
    /**
     * The six main-bar icons are repainted on each click; the background and gallery listeners
     * take the same six.
     */
    public final ImageView textIcon;
    public final ImageView logosIcon;
    public final ImageView backgroundIcon;
    public final ImageView effectsIcon;
    public final ImageView galleryIcon;
    public final ImageView saveIcon;

    public final EditorActivity editor;

    public TextToolClickListener(EditorActivity editor,
                                 ImageView textIcon, ImageView logosIcon, ImageView backgroundIcon,
                                 ImageView effectsIcon, ImageView galleryIcon, ImageView saveIcon) {

        this.editor = editor;
        this.textIcon = textIcon;
        this.logosIcon = logosIcon;
        this.backgroundIcon = backgroundIcon;
        this.effectsIcon = effectsIcon;
        this.galleryIcon = galleryIcon;
        this.saveIcon = saveIcon;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built from the tapped view's context, while views on the editor screen are
        // found through the editor field.
        Context context = v.getContext();
        // Only the text icon turns blue; the other five main-bar icons go black.
        textIcon.setBackgroundResource(R.drawable.main_text_blue);
        logosIcon.setBackgroundResource(R.drawable.main_logos_black);
        backgroundIcon.setBackgroundResource(R.drawable.main_bg_black);
        effectsIcon.setBackgroundResource(R.drawable.main_effects_black);
        galleryIcon.setBackgroundResource(R.drawable.main_gallery_black);
        saveIcon.setBackgroundResource(R.drawable.main_save_black);

        // All four tool panels are hidden, including the text panel. Nothing in this method shows
        // any of them again, and the panel layouts are passed on to the Add listener below.
        editor.textButtonLayout.setVisibility(View.GONE);
        EditorActivity.logosButtonLayout.setVisibility(View.GONE);
        EditorActivity.backgroundsButtonLayout.setVisibility(View.GONE);
        editor.effectsButtonLayout.setVisibility(View.GONE);

        // TextDialogContext wraps the view's context, and its context field is used for the
        // dialog, the new sticker and the sticker's drawable.
        TextDialogContext textDialogContext = new TextDialogContext(context);
        RelativeLayout mainTextLayout = editor.textButtonLayout;
        RelativeLayout mainLogosLayout = EditorActivity.logosButtonLayout;
        RelativeLayout mainBackgroundsLayout = EditorActivity.backgroundsButtonLayout;
        RelativeLayout mainEffectsLayout = editor.effectsButtonLayout;
        // A new dialog is built on each click from the text_dialog layout. The Add and Cancel
        // labels are set in code, over whatever the layout defines.
        final Dialog dialog = new Dialog(textDialogContext.context);
        dialog.setContentView(R.layout.text_dialog);
        EditText editText = dialog.findViewById(R.id.editText);
        TextView btnAdd = dialog.findViewById(R.id.button2);
        TextView btnCancel = dialog.findViewById(R.id.button);
        btnCancel.setText("Cancel");
        btnAdd.setText("Add");
        // A new TextSticker is built on each click and replaces whatever EditorActivity.textSticker held
        // before.
        EditorActivity.textSticker = new TextSticker(textDialogContext.context);
        // The sticker gets the sticker_transparent_background drawable before the Add listener can
        // use it.
        EditorActivity.textSticker.setDrawable(ContextCompat.getDrawable(textDialogContext.context, R.drawable.sticker_transparent_background));
        // The Add listener is given the edit field, the dialog and all four panel layouts; the
        // Cancel listener gets only the dialog and its context.
        btnAdd.setOnClickListener(new AddTextClickListener(textDialogContext, editText, dialog, mainTextLayout, mainLogosLayout, mainBackgroundsLayout, mainEffectsLayout));
        btnCancel.setOnClickListener(new CancelTextClickListener(textDialogContext, dialog));
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        // The keyboard starts hidden when the dialog window opens. The window spans the full
        // width, and its own background is made transparent so only the layout's drawing shows.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Everything below runs right after show() returns, while the dialog is on screen, and it
        // resets the text sub-tool controls on the editor screen.
        EditorActivity activity = this.editor;
        RelativeLayout textFontsLayout       = activity.findViewById(R.id.textFontsLayout);
        RelativeLayout textColorsLayout      = activity.findViewById(R.id.textColorsLayout);
        RelativeLayout textShadowLayout      = activity.findViewById(R.id.textShadowLayout);
        RelativeLayout textTextureLayout     = activity.findViewById(R.id.textTextureLayout);
        // All four text sub-panels start hidden, and none is picked as a default here.
        textFontsLayout.setVisibility(View.GONE);
        textColorsLayout.setVisibility(View.GONE);
        textShadowLayout.setVisibility(View.GONE);
        textTextureLayout.setVisibility(View.GONE);
        RecyclerView textFontsRecyclerView = activity.findViewById(R.id.textFontsRecyclerView);
        RecyclerView textColorsRecyclerView = activity.findViewById(R.id.textColorsRecyclerView);
        RecyclerView textTextureRecyclerView = activity.findViewById(R.id.textTextureRecyclerView);
        ImageView fontNone = activity.findViewById(R.id.textFontNone);
        ImageView textureNone = activity.findViewById(R.id.textTextureNone);
        ImageView textColorPicker = activity.findViewById(R.id.textColorPicker);
        ImageView textShadowColorPicker = activity.findViewById(R.id.textShadowcolorPicker);
        SeekBar dxSeekBar = activity.findViewById(R.id.dxSeekBar);
        SeekBar dySeekBar = activity.findViewById(R.id.dySeekBar);
        SeekBar radiusSeekBar = activity.findViewById(R.id.radiusSeekBar);
        SeekBar letterSpacingSeekBar = activity.findViewById(R.id.letterSpacingSeekBar);
        SeekBar opacitySeekBar = activity.findViewById(R.id.opacitySeekBar) ;
        // Seek bar ranges are 0 to 50 for shadow dx and dy, 0 to 25 for shadow radius, and 0 to
        // 255 for opacity. Progress 0 is valid under any max, so the first three can set progress
        // before max. Opacity must set its max first because setProgress clamps to the current
        // max; it then starts at its maximum of 255. The letter-spacing bar is not reset here.
        dxSeekBar.setProgress(0);
        dxSeekBar.setMax(50);
        dySeekBar.setProgress(0);
        dySeekBar.setMax(50);
        radiusSeekBar.setProgress(0);
        radiusSeekBar.setMax(25);
        opacitySeekBar.setMax(255);
        opacitySeekBar.setProgress(opacitySeekBar.getMax());
        LinearLayout textFontsButton      = activity.findViewById(R.id.textFonts);
        LinearLayout textColorButton      = activity.findViewById(R.id.textColor);
        LinearLayout textShadowButton     = activity.findViewById(R.id.textShadow);
        LinearLayout textTextureButton     = activity.findViewById(R.id.textTexture);
        LinearLayout openacityButton      = activity.findViewById(R.id.textOpacity);
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        DisplayMetrics metrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(metrics);
        }
        // Uses the same split as the background tool: five buttons of widthPixels/5 each, for
        // example 216 pixels on a 1080-pixel display. With no display the metrics stay zero and
        // the width is 0.
        int buttonWidth = metrics.widthPixels/5;
        textFontsButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        textColorButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        textShadowButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        textTextureButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        openacityButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView fontsImageV     = activity.findViewById(R.id.textFontsImageView)  ;
        ImageView colorsImageV    = activity.findViewById(R.id.textColorsImageView) ;
        ImageView shadowImageV    = activity.findViewById(R.id.textShadowImageView) ;
        ImageView textureImageV   = activity.findViewById(R.id.textTextureImageView);
        ImageView opacityImageV   = activity.findViewById(R.id.textOpacityImageView);
        // All five sub-tool icons start black, so no text sub-tool is shown as selected when the
        // tool opens.
        fontsImageV.setBackgroundResource(R.drawable.text_font_black);
        colorsImageV.setBackgroundResource(R.drawable.text_color_black);
        shadowImageV.setBackgroundResource(R.drawable.text_shadow_black);
        textureImageV.setBackgroundResource(R.drawable.text_texture_black);
        opacityImageV.setBackgroundResource(R.drawable.text_opacity_black);
        // Each of the five sub-tool listeners is created with the same arguments: the five icons,
        // four panels, three lists, the two none images, both color pickers and all five seek
        // bars. A new set is bound on every tap of the text tool, replacing the previous
        // listeners.
        textFontsButton.setOnClickListener(new TextFontsClickListener(activity, fontsImageV, colorsImageV, shadowImageV,
                textureImageV, opacityImageV, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                fontNone, textureNone, textColorPicker, textShadowColorPicker, dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar, opacitySeekBar));
        textColorButton.setOnClickListener(new TextColorsClickListener(activity, fontsImageV, colorsImageV, shadowImageV,
                textureImageV, opacityImageV, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                fontNone, textureNone, textColorPicker, textShadowColorPicker, dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar, opacitySeekBar));
        textShadowButton.setOnClickListener(new TextShadowClickListener(activity, fontsImageV, colorsImageV, shadowImageV,
                textureImageV, opacityImageV, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                fontNone, textureNone, textColorPicker, textShadowColorPicker, dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar, opacitySeekBar));
        textTextureButton.setOnClickListener(new TextTextureClickListener(activity, fontsImageV, colorsImageV, shadowImageV,
                textureImageV, opacityImageV, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                fontNone, textureNone, textColorPicker, textShadowColorPicker, dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar, opacitySeekBar));
        openacityButton.setOnClickListener(new TextOpacityClickListener(activity, fontsImageV, colorsImageV, shadowImageV,
                textureImageV, opacityImageV, textFontsLayout, textColorsLayout, textShadowLayout, textTextureLayout,
                textFontsRecyclerView, textColorsRecyclerView, textTextureRecyclerView,
                fontNone, textureNone, textColorPicker, textShadowColorPicker, dxSeekBar, dySeekBar, radiusSeekBar, letterSpacingSeekBar, opacitySeekBar));

    }
}
