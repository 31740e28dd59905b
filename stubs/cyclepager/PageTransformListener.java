// Stand-in for the infinite cycle pager's page transform listener.
package cyclepager;

import android.view.View;

public interface PageTransformListener {
    void onPreTransform(View page, float position);

    void onPostTransform(View page, float position);
}
