// Stand-in for the Mobile Ads SDK's wrapper of video lifecycle callbacks.
package adsinternal;

import com.google.android.gms.ads.VideoController;

public class VideoLifecycleCallbacksWrapper {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
