// Stand-in for the Banner 1.4 library (com.youth.banner): banner click callback.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** The image at position (0-based, in setImages order) was tapped. */
    void OnBannerClick(int position);
}
