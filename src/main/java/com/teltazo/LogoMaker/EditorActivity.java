/*
 * Runs the logo editor screen. onCreate binds the layouts into fields, many of them static so that
 * code outside this instance, such as ShareActivity, can reach them. It also resets the shared
 * sticker state and gives each main tool its own click listener. Tool panels are shown one at a
 * time, with mainButtonsLayout shown in between, and onBackPressed closes the logos or backgrounds
 * panel before it offers the exit dialog. setupLogoOptions builds the logo panel's bar and
 * horizontal color list, whose taps reach ColorSelectListener through RecyclerTouchListener.
 * openImagePicker and onActivityResult work as a pair: the picked picture becomes either the
 * background or a new sticker.
 */
package com.teltazo.LogoMaker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.editor.BackgroundToolClickListener;
import app.editor.BannerAds;
import app.editor.CanvasTouchListener;
import app.editor.ColorAdapter;
import app.editor.ColorPickClickListener;
import app.editor.ColorSelectListener;
import app.editor.EffectsTabClickListener;
import app.editor.IntBox;
import app.editor.LogoOkClickListener;
import app.editor.LogoSeekBarListener;
import app.editor.LogosTabClickListener;
import app.editor.MainToolClickListener;
import app.editor.SaveTabClickListener;
import app.editor.TextToolClickListener;
import app.editor.dialog.CancelListener;
import app.editor.dialog.EditContext;
import app.editor.dialog.ExitEditorListener;
import app.editor.dialog.PermissionUtil;
import com.bumptech.glide.Glide;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.TextSticker;

import com.teltazo.logomaker.R;
import com.xiaopo.flying.logoSticker.StickerView;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class EditorActivity extends AppCompatActivity {
    /**
     * Static, so it holds whatever the most recent onCreate bound; onActivityResult and
     * onBackPressed read it to switch between this panel and mainButtonsLayout.
     */
    public static RelativeLayout logosButtonLayout;
    public static RelativeLayout backgroundsButtonLayout;
    public ImageView gradientPreview;
    public ImageView gradientPrimaryColor;
    public ImageView gradientSecondaryColor;
    public ImageView addEffectsIcon;
    public ImageView gradientLinear;

    /**
     * When true, the next picture returned by the gallery replaces the main background instead of
     * becoming a sticker; onActivityResult clears it after that one use.
     */
    public boolean backgroundPending;

    public ImageView gradientRadial;
    /**
     * Holds the last picture decoded by onActivityResult, or null after a failed pick, because
     * that method resets it before each attempt.
     */
    public Bitmap selectedBitmap;
    public int selectedGradient = 0;

    public int primaryColor;
    public int secondaryColor;

    public int gradientRadius = 0;

    public static RelativeLayout pngManagementLayout;

    public RelativeLayout logosOptionsLayout;
    public static LinearLayout mainButtonsLayout;
    public ProgressBar logosLoadingProgressBar;

    public static LinearLayout errorLogosLayout;
    public static ImageView errorLogosImageView;
    public static Button logosReloadButton;
    public static RelativeLayout progressLayout;

    /**
     * Static and bound in onCreate; ShareActivity draws this layout into a bitmap for its preview,
     * so the layout must have a nonzero size by then.
     */
    public static RelativeLayout mainSavedLayout;
    public static ImageView mainBackgroundImage;
    public static ImageView effectsImageView;

    /**
     * Static, like StickerView.stickers and StickerView.handlingSticker, which is why onCreate
     * clears the sticker state for each new editor.
     */
    public static StickerView stickerView;
    public static TextSticker textSticker;

    public SeekBar effectsSeekBar;
    public RelativeLayout effectsButtonLayout;
    public SeekBar alphaSeekBar;
    public GradientDrawable gradientBackground;
    public RelativeLayout textButtonLayout;
    /**
     * Takes the activity as a parameter, so it works on any EditorActivity instance. It reveals
     * the logo options panel and wires its OK button, bar and color list. Each call adds one more
     * touch listener to the same RecyclerView, so after two calls a single tap reaches a color
     * listener twice.
     */
    public static void setupLogoOptions(final EditorActivity editActivity){
        editActivity.logosOptionsLayout.setVisibility(View.VISIBLE);


        ImageView logoOk = (ImageView) editActivity.findViewById(R.id.logoOk);
        logoOk.setOnClickListener(new LogoOkClickListener(editActivity));

        SeekBar logoSeekBar= (SeekBar) editActivity.findViewById(R.id.logoSeekBar);
        // The range 0 to 255 fits one 8-bit channel, and the bar starts at its maximum, 255.
        logoSeekBar.setMax(255);
        logoSeekBar.setProgress(logoSeekBar.getMax());
        logoSeekBar.setOnSeekBarChangeListener(new LogoSeekBarListener(editActivity));

        ImageView logoColorPickerImageView = (ImageView) editActivity.findViewById(R.id.logoColorPickerImageView);

        logoColorPickerImageView.setOnClickListener(new ColorPickClickListener(editActivity));
        TypedArray myIcons = null;
        RecyclerView recyclerView = (RecyclerView) editActivity.findViewById(R.id.logoColorsRV);
        // Only the length of this string view of the array is used; it sets how many entries the
        // loop reads.
        String[] colors = editActivity.getResources().getStringArray(R.array.androidcolors);
        ArrayList<IntBox> myClassList = new ArrayList<>();


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(editActivity.getApplicationContext(),LinearLayoutManager.HORIZONTAL,false);

        recyclerView.setLayoutManager(mLayoutManager);

        ColorAdapter mAdapter = new ColorAdapter(myClassList);


        // Each pass reads the resource id at index i, using 0 when the entry is not a resource,
        // and wraps it in an IntBox. With three colors the list ends as three boxes in array
        // order.
        for (int i = 0; i < colors.length; i++) {
            myIcons = editActivity.getResources().obtainTypedArray(R.array.androidcolors);
            int resIcon = myIcons.getResourceId(i, 0);
            myClassList.add(new IntBox(resIcon));
        }
        // setAdapter runs after the loop has filled the list. The touch listener below gets
        // myIcons from the last loop pass, or null when the color array is empty, because myIcons
        // is set only inside the loop.
        recyclerView.setAdapter(mAdapter);
        // registers the item touch listener on the RecyclerView
        recyclerView.addOnItemTouchListener(editActivity.new RecyclerTouchListener(editActivity.getApplicationContext(), recyclerView, new ColorSelectListener(editActivity, myIcons)));
    }
    /**
     * Turns single taps on RecyclerView rows into OnItemClickListener calls carrying the adapter
     * position, and leaves scrolling and other gestures to the RecyclerView.
     */
    public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        public OnItemClickListener itemListener;
        public GestureDetector gestureDetector;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, OnItemClickListener itemListener) {

            this.itemListener = itemListener;

            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true on the up
                    // event that ends a tap, which is the signal onInterceptTouchEvent waits for.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    recyclerView.findChildViewUnder(e.getX(), e.getY());
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // A touch that lands between rows finds no child, so no click fires.
            View child = rv.findChildViewUnder(e.getX(), e.getY());

            if (child != null && itemListener != null && gestureDetector.onTouchEvent(e)) {
                RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
                // getAdapterPosition can itself be -1 (RecyclerView.NO_POSITION) while a row is
                // being rebound; the fallback gives the same -1 when there is no holder.
                itemListener.onItemClick(child, holder != null ? holder.getAdapterPosition() : -1);

            }
            // Always false: the listener only watches, so the RecyclerView keeps receiving the
            // events and can still scroll.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
    /**
     * Handles the gallery pick started by openImagePicker, and request code 1 must match it. Any
     * other result, including a cancelled pick or a picture that can't be read, shows
     * "Operation Failed".
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (reqCode == 1 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();

            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                cursor.close();
            }
            // Reset first, so that a failure at any step below, from opening the descriptor to
            // decoding, leaves it null and leads to the failure toast.
            selectedBitmap = null;
            // openFileDescriptor throws FileNotFoundException when the URI can't be opened, and
            // the catch below takes it. try-with-resources closes the descriptor whether decoding
            // succeeds or not.
            try (ParcelFileDescriptor parcelFileDescriptor =
                        getContentResolver().openFileDescriptor(selectedImage, "r")) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                FileOutputStream fs = new FileOutputStream(fileDescriptor);
                // decodeFileDescriptor returns null for data it can't decode. The compress call on
                // the next line then throws NullPointerException, the catch swallows it, and
                // selectedBitmap stays null.
                Bitmap resizedBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fs);
                fs.flush();
                fs.close();
                // Assigned last, so it is set only when every step above has completed.
                selectedBitmap = resizedBitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A picture that could not be read fails; else it goes either to the main background
            // or onto the canvas as a new sticker, depending on backgroundPending.
            if (selectedBitmap == null) {
                Toast.makeText(EditorActivity.this, "Operation Failed", Toast.LENGTH_SHORT).show();
            } else if (backgroundPending) {
                // Clears any earlier background color so that it can't show through transparent
                // parts of the picture.
                mainBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
                Glide.with(this).load(selectedBitmap).into(mainBackgroundImage);

                // Reset so that the next pick takes the sticker path again.
                backgroundPending = false;
            } else {
                stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), selectedBitmap)));

                // show the sticker on the screen
                stickerView.invalidate();
                // Adding a picture closes the logos panel and returns the editor to the main tool
                // row.
                logosButtonLayout.setVisibility(View.GONE);
                mainButtonsLayout.setVisibility(View.VISIBLE);
            }
        }else{
            // Also reached for any request code other than 1, so any other startActivityForResult
            // in this activity would show this toast as well.
            Toast.makeText(EditorActivity.this, "Operation Failed", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed()
    {
        // Only these two panels are checked; with the text or effects panel open, Back goes
        // straight to the exit dialog.
        if (logosButtonLayout.getVisibility() == View.VISIBLE || backgroundsButtonLayout.getVisibility() == View.VISIBLE) {
            logosButtonLayout.setVisibility(View.GONE);
            backgroundsButtonLayout.setVisibility(View.GONE);
            mainButtonsLayout.setVisibility(View.VISIBLE);
        } else {
            final EditContext editContext = new EditContext(this);
            // Built on the context held by editContext, the same EditContext that both button
            // listeners receive.
            final Dialog dialog = new Dialog(editContext.context);
            dialog.setContentView(R.layout.unsavedwork);
            final TextView cancel = (TextView) dialog.findViewById(R.id.unSaveNo);
            TextView exit = (TextView) dialog.findViewById(R.id.unSaveYes);
            exit.setOnClickListener(new ExitEditorListener(editContext, dialog));
            cancel.setOnClickListener(new CancelListener(editContext,dialog));


            // Taps outside don't close the dialog. The full-width window and transparent window
            // background leave the look to the unsavedwork layout.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.show();
        }
    }
    /**
     * Callback used by RecyclerTouchListener; position is the adapter position, or -1 when none is
     * known.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // permitAll lifts every StrictMode thread check on the main thread, so disk or network
        // work done there is not flagged.
        StrictMode.ThreadPolicy p = new StrictMode.ThreadPolicy.Builder().permitAll().build();

        StrictMode.setThreadPolicy(p);
        setContentView(R.layout.activity_editor);
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtil.checkStoragePermission(this, "android.permission.WRITE_EXTERNAL_STORAGE"))
        {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtil.checkStoragePermission(this, "android.permission.READ_EXTERNAL_STORAGE"))
            {

            }
        }
        // The interstitial is the one MainActivity creates and loads. It is shown only if loading
        // has finished; otherwise a log line is written.
        if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
            MainActivity.interstitialAd.show();
        } else {
            Log.v("add", "error");
        }


        LinearLayout adContainer = (LinearLayout) findViewById(com.teltazo.logomaker.R.id.facebookAdView);
        BannerAds bannerAds = new BannerAds(this, adContainer);
        bannerAds.loadBannerAd();

        // These fields are bound before any of the listeners set up below can run. Several are
        // static and read from outside this instance.
        logosOptionsLayout = (RelativeLayout) findViewById(com.teltazo.logomaker.R.id.logosOptionsLayout);
        mainButtonsLayout = (LinearLayout) findViewById(com.teltazo.logomaker.R.id.mainButtonsLayout);
        logosLoadingProgressBar = (ProgressBar) findViewById(com.teltazo.logomaker.R.id.logosLoadingProgressBar);
        logosLoadingProgressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, android.R.color.holo_blue_dark), PorterDuff.Mode.MULTIPLY);

        errorLogosLayout = (LinearLayout) findViewById(com.teltazo.logomaker.R.id.errorLogosLoadingLayout);
        errorLogosImageView = (ImageView) findViewById(com.teltazo.logomaker.R.id.errorLogosLoadingImageView);
        logosReloadButton = (Button) findViewById(com.teltazo.logomaker.R.id.logosReloadButton);
        progressLayout = (RelativeLayout) findViewById(com.teltazo.logomaker.R.id.progressLayout);

        pngManagementLayout = (RelativeLayout) findViewById(com.teltazo.logomaker.R.id.pngManagementLayout);
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        textSticker = new TextSticker(this);
        textSticker.resizeText();

        // clear the stickers left over from an earlier editing session
        StickerView.stickers.clear();
        // StickerView.stickers and handlingSticker are static, so they outlive this activity. Both are
        // reset here before the view is redrawn.
        Sticker handlingSticker = StickerView.handlingSticker;
        if (handlingSticker != null) {
            handlingSticker.release();
            StickerView.handlingSticker = null;
        }
        // Redraws so the cleared sticker list shows as an empty canvas.
        stickerView.invalidate();
        // The empty anonymous body compiles, so every method of this interface has a default body;
        // none is overridden here.
        stickerView.onStickerOperationListener = new StickerView.OnStickerOperationListener() {
        };
        LinearLayout addText = (LinearLayout) findViewById(R.id.addText);
        LinearLayout addLogos = (LinearLayout) findViewById(R.id.addLogos);
        LinearLayout addBackgrounds = (LinearLayout) findViewById(R.id.addBackgrounds);
        LinearLayout addEffects = (LinearLayout) findViewById(R.id.addEffects);
        LinearLayout addImage = (LinearLayout) findViewById(R.id.addImage);
        LinearLayout saveButton = (LinearLayout) findViewById(R.id.saveButton);

        ImageView addTextIcon = (ImageView) findViewById(R.id.addTextImageView);
        ImageView addLogosIcon = (ImageView) findViewById(R.id.addLogosImageView);
        ImageView addBackgroundsIcon = (ImageView) findViewById(R.id.addBackgroundsImageView);
        ImageView addEffectsIcon = (ImageView) findViewById(R.id.addEffectsImageView);
        ImageView addGalleryIcon = (ImageView) findViewById(R.id.addGalleryImageView);
        ImageView addSaveIcon = (ImageView) findViewById(R.id.addSaveImageView);

        addTextIcon.setBackgroundResource(R.drawable.main_text_black);
        addLogosIcon.setBackgroundResource(R.drawable.main_logos_black);
        addBackgroundsIcon.setBackgroundResource(R.drawable.main_bg_black);
        addEffectsIcon.setBackgroundResource(R.drawable.main_effects_black);
        addGalleryIcon.setBackgroundResource(R.drawable.main_gallery_black);
        addSaveIcon.setBackgroundResource(R.drawable.main_save_black);


        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // With no WindowManager or display, metrics keeps its defaults and width comes out as 0.
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        DisplayMetrics metrics = new DisplayMetrics();
        if (display != null) {
            display.getMetrics(metrics);
        }
        int width = metrics.widthPixels;

        int margin = width / 6;

        // Each tool listener gets the same six icons, in the same order, along with this activity.
        addText.setOnClickListener(new TextToolClickListener(this, addTextIcon, addLogosIcon, addBackgroundsIcon, addEffectsIcon, addGalleryIcon, addSaveIcon));
        addBackgrounds.setOnClickListener(new BackgroundToolClickListener(this, addTextIcon, addLogosIcon, addBackgroundsIcon, addEffectsIcon, addGalleryIcon, addSaveIcon));
        addLogos.setOnClickListener(new LogosTabClickListener(this, addTextIcon, addLogosIcon, addBackgroundsIcon, addEffectsIcon, addGalleryIcon, addSaveIcon));
        addEffects.setOnClickListener(new EffectsTabClickListener(this, addTextIcon, addLogosIcon, addBackgroundsIcon, addEffectsIcon, addGalleryIcon, addSaveIcon));
        addImage.setOnClickListener(new MainToolClickListener(this, addTextIcon, addLogosIcon, addBackgroundsIcon, addEffectsIcon, addGalleryIcon, addSaveIcon));
        saveButton.setOnClickListener(new SaveTabClickListener(this, addTextIcon, addLogosIcon, addBackgroundsIcon, addEffectsIcon, addGalleryIcon, addSaveIcon));

        mainBackgroundImage = (ImageView) findViewById(R.id.main_background);
        effectsImageView = (ImageView) findViewById(R.id.effects_imageview);
        mainSavedLayout = (RelativeLayout) findViewById(R.id.mainSavedLayout);

        effectsSeekBar = (SeekBar) findViewById(R.id.effectsSeekbar);
        // Set while the default maximum of 100 still applies, so the progress of 100 survives the
        // new maximum of 255 and the bar starts at 100 of 255.
        effectsSeekBar.setProgress(100);
        effectsSeekBar.setMax(255);

        RelativeLayout stickerPramsEditableLayout = (RelativeLayout) findViewById(R.id.stickerPramsEditableLayout);
        stickerPramsEditableLayout.setOnTouchListener(new CanvasTouchListener(this));

        textButtonLayout = (RelativeLayout) findViewById(R.id.mainTextButtonLayout);
        logosButtonLayout = (RelativeLayout) findViewById(R.id.mainLogosButtonLayout);
        backgroundsButtonLayout = (RelativeLayout) findViewById(R.id.mainBackgroundsButtonLayout);
        effectsButtonLayout = (RelativeLayout) findViewById(R.id.mainEffectsButtonLayout);

        // All four tool panels start hidden, and only the main button row shows.
        textButtonLayout.setVisibility(View.GONE);
        logosButtonLayout.setVisibility(View.GONE);
        backgroundsButtonLayout.setVisibility(View.GONE);
        effectsButtonLayout.setVisibility(View.GONE);
    }

    /**
     * Request code 1 is the value onActivityResult checks. Picking from the external images
     * collection returns a content URI in the result's data.
     */
    public void openImagePicker() {
        Intent imagePickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(imagePickerIntent, 1);
    }

}
