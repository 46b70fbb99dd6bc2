/*
 * Shows a preview of the finished logo by drawing EditorActivity's static mainSavedLayout into a
 * new bitmap, and shares a saved file through a FileProvider content URI. It also shows
 * MainActivity's interstitial when that ad is loaded, plus a banner. Share reads useProvider and
 * the static file of SavePngTask or SaveJpegTask, so that file must be saved first.
 */
package com.teltazo.LogoMaker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.editor.BannerAds;
import app.editor.dialog.SaveJpegTask;
import app.editor.dialog.SavePngTask;

import com.teltazo.logomaker.R;
import com.xiaopo.flying.logoSticker.StickerView;

public class ShareActivity extends AppCompatActivity {
    public ImageView previewImage;
    public Uri shareUri;
    public Bitmap bitmap;
    /**
     * Chooses which saved file Share sends: true sends SavePngTask.file, false sends
     * SaveJpegTask.file.
     */
    public static boolean useProvider;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
            MainActivity.interstitialAd.show();
        } else {
            Log.v("add", "error");
        }
        LinearLayout adContainer = (LinearLayout) findViewById(com.teltazo.logomaker.R.id.facebookAdView);
        BannerAds bannerAds = new BannerAds(this, adContainer);
        bannerAds.loadBannerAd();
        previewImage = (ImageView) findViewById(R.id.img);

        try {

            int w = EditorActivity.mainSavedLayout.getWidth();
            int h = EditorActivity.mainSavedLayout.getHeight();

            // Cleared before drawing so that the layout renders with no sticker selected.
            StickerView.handlingSticker = null;
            // A width or height of 0, or a null mainSavedLayout, makes this throw. The catch then
            // leaves bitmap null, and Glide receives null.
            Bitmap bmp = Bitmap.createBitmap(
                    w,
                    h,
                    Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bmp);
            EditorActivity.mainSavedLayout.draw(canvas);

            bitmap = bmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(this).load(bitmap).into(previewImage);
    }
    public void RateUS(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
    }


    public void Share(View view) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        share.putExtra(Intent.EXTRA_TEXT, "Checkout my New Logo");
        // The else-if test is the exact complement of the first test, so exactly one branch runs.
        if (useProvider) {
            // The authority is the package name plus ".provider", which has to match the
            // FileProvider declared for this app.
            shareUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", SavePngTask.file);
        }else if(!useProvider){
            shareUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", SaveJpegTask.file);
        }
        share.putExtra(Intent.EXTRA_STREAM, shareUri);
        share.setType(useProvider ? "image/png" : "image/jpeg");
        // Lets the chosen app read the content URI without holding storage permission itself.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "send"));
    }
}
