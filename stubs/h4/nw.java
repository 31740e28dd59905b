// Stand-in for the Mobile Ads SDK's mediation adapter creator.
package h4;

public class nw {
}
