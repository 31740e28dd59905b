// Stand-in for the Mobile Ads SDK's AdError.
package d3;

public class a_2 {
    public String b;
}
