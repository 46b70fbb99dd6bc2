/*
 * Handles interstitial ad events by reloading the ad each time it is dismissed and logging load
 * results and errors; the remaining callbacks do nothing.
 */
package app.editor;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final InterstitialAdHolder holder;

    public FacebookInterstitialListener(InterstitialAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload uses holder.listener, which the holder's constructor leaves unset, so
        // whatever code assigns that field decides which listener hears the reload.
        final InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = holder.ad.
                buildLoadAdConfig().withAdListener(holder.listener).build();
        holder.ad.loadAd(interstitialLoadAdConfig);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are only logged at info level; no retry is made here.
        final StringBuilder message = new StringBuilder("onFacebookInterstitialAdError: ");
        message.append(adError.getErrorMessage());
        Log.i("InterstitialAdsImpleme", message.toString());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("InterstitialAdsImpleme", "onFacebookAdLoaded: Facebook Ad Loaded Successfully");

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
