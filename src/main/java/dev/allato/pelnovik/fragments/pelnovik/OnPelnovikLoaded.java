package dev.allato.pelnovik.fragments.pelnovik;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import pelnovik.LoadedPelnovikAction;

import support.FragmentCalls;

/**
 * Bound reference to the fragment's onPelnovikLoaded(String), with the fragment as receiver.
 */
public final class OnPelnovikLoaded extends FunctionReferenceImpl implements Function1 {
    public OnPelnovikLoaded(Object pelnovikFragment) {
        super(1, pelnovikFragment, PelnovikFragment.class, "onPelnovikLoaded", "onPelnovikLoaded(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        String p0 = (String) o;
        // A null value throws here and never reaches the fragment.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Hands the loaded value to the fragment on its UI scope
        PelnovikFragment fragment = (PelnovikFragment) this.receiver;
        FragmentCalls.runOnUi(fragment, new LoadedPelnovikAction(fragment, p0));
        return Unit.INSTANCE;
    }
}
