/*
 * Closes the delete confirmation dialog when any of its buttons is pressed, whatever code arrives
 * in which. It dismisses only the dialog it was built with.
 */
package app.passes.ui;

import android.content.DialogInterface;


import kotlin.jvm.internal.Intrinsics;

import dev.allato.pelnovik.fragments.passes.PassesFragment;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final PassesFragment.DeleteConfirmDialog dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public ConfirmDialogClickListener(PassesFragment.DeleteConfirmDialog deleteConfirmDialog) {
        this.dialog = deleteConfirmDialog;
    }
}
