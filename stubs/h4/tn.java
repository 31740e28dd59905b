// Stand-in for the Mobile Ads SDK's ad loader failure.
package h4;

public class tn {
}
