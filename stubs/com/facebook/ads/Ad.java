// Stand-in for the Facebook Audience Network SDK interface Ad: the common type of every ad object.
package com.facebook.ads;

public interface Ad {
}
