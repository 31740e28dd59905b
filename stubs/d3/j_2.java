// Stand-in for the Mobile Ads SDK's LoadAdError.
package d3;

public class j_2 extends a_2 {
}
