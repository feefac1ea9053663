// Stand-in for Facebook Audience Network's NativeAdListener: callbacks of a native (banner) ad.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
