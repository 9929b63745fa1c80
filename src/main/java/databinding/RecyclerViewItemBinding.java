/*
 * Stores a list row's views as plain View. The constructor does no lookup or type check, so a
 * caller must cast a view before setting its text.
 */
package databinding;

import android.view.View;

/** The views of recycler_view_item: the root row and its alias and value texts. */
public final class RecyclerViewItemBinding {
    public final View root;
    public final View itemAlias;
    public final View itemValue;

    public RecyclerViewItemBinding(View root, View itemAlias, View itemValue) {
        this.root = root;
        this.itemAlias = itemAlias;
        this.itemValue = itemValue;
    }
}
