/*
 * Switches the backgrounds panel to the custom gradient editor and wires up its controls. A click
 * marks the gradient icon and shows the gradient layout in place of the two image lists. It then
 * starts a fresh GradientDrawable on the activity, looks up the editor's views into activity
 * fields, and attaches a listener built from the activity to each control. Those listeners receive
 * only the activity, so they reach the preview, swatches and buttons through these fields.
 */
package app.editor;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.teltazo.LogoMaker.EditorActivity;
import com.teltazo.logomaker.R;

/**
 * Opens the custom gradient panel and hands its views to the gradient listeners through the
 * activity's fields of the same names: the preview, the two colour swatches and the linear and
 * radial buttons.
 */
public class BgGradientClickListener extends BgSubToolClickListener {
    public final RelativeLayout customGradientLayout;
    public final RecyclerView backgroundsRecyclerView;
    public final RecyclerView textureRecyclerView;

    public BgGradientClickListener(EditorActivity activity, ImageView backgroundsIcon, ImageView colorsIcon,
                                   ImageView gradientIcon, ImageView galleryIcon, ImageView textureIcon,
                                   RelativeLayout customGradientLayout, RecyclerView backgroundsRecyclerView,
                                   RecyclerView textureRecyclerView) {
        super(activity, backgroundsIcon, colorsIcon, gradientIcon, galleryIcon, textureIcon);
        this.customGradientLayout = customGradientLayout;
        this.backgroundsRecyclerView = backgroundsRecyclerView;
        this.textureRecyclerView = textureRecyclerView;
    }

    @Override
    public void onClick(View v) {
        mark(gradientIcon, R.drawable.bg_gradients_blue);
        customGradientLayout.setVisibility(View.VISIBLE);
        backgroundsRecyclerView.setVisibility(View.GONE);
        textureRecyclerView.setVisibility(View.GONE);

        // A new drawable is made on every click, so settings from an earlier visit to the panel
        // are not carried over.
        activity.gradientBackground = new GradientDrawable();
        // These fields are filled before any listener below can run, since the listeners get only
        // the activity and read the views from these fields.
        activity.gradientPreview = activity.findViewById(R.id.gradientPreview);
        activity.gradientPrimaryColor = activity.findViewById(R.id.gradientPrimaryColor);
        activity.gradientSecondaryColor = activity.findViewById(R.id.gradientSecondaryColor);
        activity.gradientLinear = activity.findViewById(R.id.gradientLinear);
        activity.gradientRadial = activity.findViewById(R.id.gradientRadial);
        // Kept as a local because only its own listener needs it, and that listener is built from
        // the activity alone.
        SeekBar radiusSeekBar = activity.findViewById(R.id.gradientRadiusSeekBar);

        activity.gradientPrimaryColor.setOnClickListener(new PrimaryColorClickListener(activity));
        activity.gradientSecondaryColor.setOnClickListener(new SecondaryColorClickListener(activity));
        activity.gradientLinear.setOnClickListener(new LinearGradientClickListener(activity));
        activity.gradientRadial.setOnClickListener(new RadialGradientClickListener(activity));
        radiusSeekBar.setOnSeekBarChangeListener(new GradientRadiusSeekListener(activity));
        activity.findViewById(R.id.gradientApply).setOnClickListener(new GradientApplyClickListener(activity));
    }
}
