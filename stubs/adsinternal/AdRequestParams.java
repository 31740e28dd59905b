// Stand-in for the Mobile Ads SDK's ad request builder (same as h4.kn).
package adsinternal;

public class AdRequestParams extends RequestDataBuilder {
}
