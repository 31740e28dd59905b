// Stand-in for the Mobile Ads SDK's mediation adapter creator.
package adsinternal;

public class AdapterCreator {
}
