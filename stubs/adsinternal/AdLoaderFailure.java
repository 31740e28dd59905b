// Stand-in for the Mobile Ads SDK's ad loader failure.
package adsinternal;

public class AdLoaderFailure {
}
