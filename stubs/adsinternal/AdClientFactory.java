// Stand-in for the Mobile Ads SDK's ad client factory.
package adsinternal;

public class AdClientFactory {
}
