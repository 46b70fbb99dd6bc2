// Stand-in for the Facebook Audience Network SDK class AdSize: the size of a banner.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Height in dp; the width always follows the container. */
    public int getHeight() {
        return height;
    }
}
