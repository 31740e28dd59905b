package app.valdevo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a layout with the context of the given view group.
 */
public final class ViewInflater {
    /**
     * The layout takes its context from parent, which may differ from the root it is attached to.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, root, attachToRoot);
    }
}
