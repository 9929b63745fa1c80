/*
 * Holds the alias screen's views in final fields, with no lookup and no null check.
 * aliasentry.OnClickListener reads aliasEditText from it when the add button is pressed.
 */
package aliasbinding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of fragment_enter_alias; variant numbers the layout the binding was made for. */
public final class FragmentEnterAliasBinding {
    public final View root;
    public final TextInputEditText aliasEditText;
    public final TextInputLayout aliasEditTextLayout;
    public final Button buttonAdd;
    /**
     * Recorded at construction only; the binding treats every variant alike.
     */
    public final int variant;

    public FragmentEnterAliasBinding(View root, TextInputEditText aliasEditText, TextInputLayout aliasEditTextLayout,
            Button buttonAdd, int variant) {
        this.root = root;
        this.aliasEditText = aliasEditText;
        this.aliasEditTextLayout = aliasEditTextLayout;
        this.buttonAdd = buttonAdd;
        this.variant = variant;
    }
}
