/*
 * Immutable pair of views for the passes list screen: the root layout and the list it hosts.
 */
package passesview;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_passes. */
public final class FragmentPassesBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentPassesBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
