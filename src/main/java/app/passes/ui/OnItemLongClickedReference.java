/*
 * Bound Kotlin function reference to PassesFragment.onItemLongClicked that asks before deleting.
 * Invoking it with an item id opens a DeleteConfirmDialog whose arguments carry that id.
 */
package app.passes.ui;

import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.Unit;

import dev.allato.pelnovik.fragments.passes.PassesFragment;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReference;

import androidx.core.os.BundleKt;

public final class OnItemLongClickedReference extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Fragment receiver = (PassesFragment) this.receiver;
        Objects.requireNonNull(receiver);
        PassesFragment.DeleteConfirmDialog confirmDialog = new PassesFragment.DeleteConfirmDialog();
        // The id travels in the arguments bundle under key idToDelete; for id 7 the bundle holds
        // idToDelete=7. Arguments survive the dialog being recreated.
        confirmDialog.setArguments(BundleKt.bundleOf(new Pair<>("idToDelete", Integer.valueOf(intValue))));
        // The dialog is shown through the parent fragment manager, which can find it again later
        // by this tag.
        confirmDialog.show(receiver.getParentFragmentManager(), "VerifyEmailDialog");
        return Unit.INSTANCE;
    }

    public OnItemLongClickedReference(Object receiver) {
        super(1, receiver, PassesFragment.class, "onItemLongClicked", "onItemLongClicked(I)V", 0);
    }
}
