/*
 * Immutable holder for one inflation of the import layout: both fields are set once by the
 * constructor and never reassigned.
 */
package importbinding;

import android.view.View;

/** The root of fragment_import; variant numbers the layout the binding was made for. */
public final class FragmentImportBinding {
    public final View root;
    public final int variant;

    public FragmentImportBinding(View root, int variant) {
        this.root = root;
        this.variant = variant;
    }
}
