/*
 * Immutable holder for one inflation of the info layout; both fields are fixed at construction.
 */
package infoview;

import android.view.View;

/** The root of fragment_info; variant numbers the layout the binding was made for. */
public final class FragmentInfoBinding {
    public final View root;
    public final int variant;

    public FragmentInfoBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }
}
