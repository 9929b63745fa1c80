/*
 * Holds the add screen's views in final fields. The constructor sets them once and stores what it
 * is given, with no view lookup and no null check.
 */
package addbinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_add. */
public final class AddFormBinding {
    public final ConstraintLayout root;
    public final Button buttonScan;
    public final TextView textViewManually;

    public AddFormBinding(ConstraintLayout root, Button buttonScan, TextView textViewManually) {
        this.root = root;
        this.buttonScan = buttonScan;
        this.textViewManually = textViewManually;
    }
}
