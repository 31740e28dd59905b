// Stand-in for the Mobile Ads SDK's loader used when building failed; it loads nothing.
package h4;

import adsinternal.AdLoaderService;

public class sn implements AdLoaderService {
    public final tn a;

    public sn(tn failure) {
        this.a = failure;
    }

    @Override
    public void N1(ln request) {
    }
}
