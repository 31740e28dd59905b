// Stand-in for the infinite cycle pager: a plain ViewPager with the members the app calls.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    public HorizontalInfiniteCycleViewPager(Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRealItem() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : getCurrentItem() % adapter.getCount();
    }

    public void setOnInfiniteCyclePageTransformListener(OnInfiniteCyclePageTransformListener listener) {
        // Both callbacks run back to back with no cycle transform between them, unlike the real
        // pager.
        setPageTransformer(false, (page, position) -> {
            listener.onPreTransform(page, position);
            listener.onPostTransform(page, position);
        });
    }
}
