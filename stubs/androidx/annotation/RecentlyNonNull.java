// Stand-in for androidx.annotation.RecentlyNonNull, the nullness marker the Android SDK's stub jars carry
// and no served artifact ships; VideoController's parameter is marked with it.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
