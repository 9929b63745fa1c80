/*
 * Turns a button press in a DialogFragment into a fragment result. The screen that showed the
 * dialog receives it through a FragmentResultListener instead of holding a reference to the
 * dialog.
 */
package dialogs;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.Pair;

import androidx.core.os.BundleKt;

/**
 * The delete dialog's Delete button (kind 1): sends "dialogResult" with the dialog's "idToDelete"
 * to the manager the dialog was shown on.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public DialogClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // getInt gives 0 when idToDelete is absent. requireArguments throws if the dialog has no
        // arguments at all.
        int idToDelete = dialog.requireArguments().getInt("idToDelete");
        // The parent manager delivers this result to a listener registered for dialogResult, such
        // as LambdaAdapter with kind 1.
        dialog.getParentFragmentManager().setFragmentResult("dialogResult",
                BundleKt.bundleOf(new Pair<>("idToDelete", idToDelete)));
    }
}
