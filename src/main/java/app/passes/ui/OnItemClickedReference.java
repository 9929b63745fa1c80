/*
 * Bound Kotlin function reference to PassesFragment.onItemClicked. When invoked with an item id,
 * it navigates from the fragment to the edit screen through a PassesToEditAction that carries that
 * id.
 */
package app.passes.ui;

import kotlin.Unit;

import dev.allato.pelnovik.fragments.passes.PassesFragment;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReference;

import androidx.navigation.fragment.NavHostFragment;

public final class OnItemClickedReference extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        PassesFragment receiver = (PassesFragment) this.receiver;
        Objects.requireNonNull(receiver);
        PassesToEditAction action = new PassesToEditAction(intValue);
        NavHostFragment.findNavController(receiver).navigate(action);
        return Unit.INSTANCE;
    }

    public OnItemClickedReference(Object receiver) {
        // The arity, owner class, name and signature identify the referenced function for
        // reflection and for equality between references.
        super(1, receiver, PassesFragment.class, "onItemClicked", "onItemClicked(I)V", 0);
    }
}
