// Stand-in for the Mobile Ads SDK's loader used when building failed (same as h4.sn).
package adsinternal;

import h4.sn;

public class FailedAdLoader extends sn {
    public FailedAdLoader(AdLoaderFailure failure) {
        super(failure);
    }
}
