/*
 * Holds the confirm screen's views in final fields, set once with no lookup and no null check. The
 * yes and no actions on this screen are handled by ConfirmClickListener and by
 * PositionClickListener with position 1.
 */
package formbinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of fragment_confirm. */
public final class ConfirmFormBinding {
    public final ConstraintLayout root;
    public final Button buttonNo;
    public final Button buttonYes;
    public final TextView idTextview;
    public final TextView textView;

    public ConfirmFormBinding(ConstraintLayout root, Button buttonNo, Button buttonYes, TextView idTextview, TextView textView) {
        this.root = root;
        this.buttonNo = buttonNo;
        this.buttonYes = buttonYes;
        this.idTextview = idTextview;
        this.textView = textView;
    }
}
