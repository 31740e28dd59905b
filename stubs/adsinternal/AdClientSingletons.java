// Stand-in for the Mobile Ads SDK's holder of its shared client objects.
package adsinternal;

public class AdClientSingletons {
    public static final AdClientSingletons instance = new AdClientSingletons(new AdClientFactory());

    public final AdClientFactory clientFactory;

    public AdClientSingletons(AdClientFactory clientFactory) {
        this.clientFactory = clientFactory;
    }
}
