// Stand-in for the Mobile Ads SDK's shared client objects (same as AdClientSingletons).
package adsinternal;

public class AdClientRegistry extends AdClientSingletons {
}
