// Stand-in for Google Play services' Preconditions under its shrunk name.
package com.google.android.gms.common.internal;

public class d_2 extends Preconditions {
    public static <T> T i(T reference, Object message) {
        return checkNotNull(reference, message);
    }
}
