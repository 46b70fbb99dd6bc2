/*
 * Serves as the home screen. It loads a banner ad and starts loading one interstitial ad, which it
 * keeps in a static field so the editor and share screens can show it. Its button handlers open
 * the editor, the saved-work screen, a store page or the privacy policy.
 */
package com.teltazo.LogoMaker;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.editor.FacebookInterstitialListener;
import app.editor.InterstitialAdHolder;
import app.editor.BannerAds;
import app.editor.dialog.PermissionUtil;

import com.facebook.ads.InterstitialAd;
import com.teltazo.LogoMaker.SavedWorking.SaveWork;
import com.teltazo.logomaker.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Static so other activities can check and show it. Every onCreate replaces it, and it is
     * built with this activity as its context, so onDestroy destroys and clears it.
     */
    public static com.facebook.ads.InterstitialAd interstitialAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout mainAdContainer = (LinearLayout) findViewById(R.id.facebookAdView);
        BannerAds bannerAds = new BannerAds(this, mainAdContainer);
        bannerAds.loadBannerAd();
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtil.checkStoragePermission(this, "android.permission.WRITE_EXTERNAL_STORAGE"))
        {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && PermissionUtil.checkStoragePermission(this, "android.permission.READ_EXTERNAL_STORAGE"))
            {

            }
        }
        // A new ad object is made on each onCreate, with this activity as its context. The holder
        // carries the ad and its listener, and loading starts at once; the other screens show the
        // ad only once isAdLoaded reports true.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fbInterstitial));
        InterstitialAdHolder interstitialAdHolder = new InterstitialAdHolder(interstitialAd, this);
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener(interstitialAdHolder);
        interstitialAdHolder.listener = interstitialAdListener;
        InterstitialAd.InterstitialAdLoadConfigBuilder interstitialLoadAdConfigBuilder = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdHolder.listener);
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = interstitialLoadAdConfigBuilder.build();
        interstitialAdHolder.ad.loadAd(interstitialLoadAdConfig);
    }

    @Override
    public void onDestroy() {
        // Destroyed and set to null so that the other activities' null check skips it instead of
        // using an ad tied to a finished activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    /**
     * Public, with one View parameter: the signature Android requires for a method named in a
     * layout's onClick attribute. Each handler below starts one activity or view intent.
     */
    public void Create(View view) {
        startActivity(new Intent(this, EditorActivity.class));
    }

    public void saveWork(View view) {
        startActivity(new Intent(this, SaveWork.class));
    }

    public void moreApps(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Studio")));
    }

    public void RateUS(View view) {
        // The store page address is built from the running package name, so it follows the app's
        // own id.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
    }

    public void PrivacyPolicy(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.privacyPolicyUrl))));
    }
}
