// Stand-in for the Facebook Audience Network SDK interface InterstitialAdListener: adds the
// display and dismiss callbacks of a full-screen ad.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
