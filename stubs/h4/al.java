// Stand-in for the Mobile Ads SDK's ad client factory.
package h4;

public class al {
}
