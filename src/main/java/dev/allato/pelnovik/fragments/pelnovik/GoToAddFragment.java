package dev.allato.pelnovik.fragments.pelnovik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import pelnovik.GoToAddAction;

import support.FragmentCalls;

/**
 * Bound reference to the fragment's goToAddFragment(). It takes no arguments.
 */
public final class GoToAddFragment extends FunctionReferenceImpl implements Function0 {
    public GoToAddFragment(Object pelnovikFragment) {
        super(0, pelnovikFragment, PelnovikFragment.class, "goToAddFragment", "goToAddFragment()V", 0);
    }

    /**
     * The receiver must be a PelnovikFragment, or the cast below throws.
     */
    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Navigates to the add screen on the fragment's UI scope
        PelnovikFragment fragment = (PelnovikFragment) this.receiver;
        FragmentCalls.runOnUi(fragment, new GoToAddAction(fragment));
        return Unit.INSTANCE;
    }
}
