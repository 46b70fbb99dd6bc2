/*
 * Loads a 50-dp-high Facebook banner ad into a given container and makes the container visible
 * only from the onAdLoaded callback; load errors are only logged.
 */
package app.editor;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.teltazo.logomaker.R;

public class BannerAds {

    public Context context;
    public LinearLayout container;
    public AdView adView;
    public AdListener adListener;

    public BannerAds(Context context, LinearLayout container) {
        this.context = context;
        this.container = container;
    }

    public void loadBannerAd () {
        // The placement id comes from the fbBanner string resource. Each call creates a new AdView
        // and adds it to the container.
        adView = new AdView(context, context.getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
        adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.i("BannerAdsImplementation", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener is passed through the load config built from this same AdView rather than
        // being set on the view.
        this.adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        container.addView(adView);
    }
}
