// Stand-in for the Mobile Ads SDK's loader used when building failed; it loads nothing.
package adsinternal;

public class FailedAdLoader implements AdLoaderService {
    public final AdLoaderFailure failure;

    public FailedAdLoader(AdLoaderFailure failure) {
        this.failure = failure;
    }

    @Override
    public void loadAd(AdRequestData request) {
    }
}
