/*
 * Pairs an interstitial ad with the listener used to reload it; the listener stays null until a
 * caller assigns it.
 */
package app.editor;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdHolder {

    public InterstitialAd ad;
    public InterstitialAdListener listener;

    public InterstitialAdHolder(final InterstitialAd ad, final Context context) {
        this.ad = ad;
    }
}
