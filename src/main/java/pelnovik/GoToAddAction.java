/*
 * Zero-argument action that navigates from the home fragment to the add destination.
 */
package pelnovik;

import dev.allato.pelnovik.R;
import dev.allato.pelnovik.fragments.pelnovik.PelnovikFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the add screen from the home screen.
 */
public final class GoToAddAction extends Lambda<Unit> implements Function0<Unit> {
    public final PelnovikFragment fragment;

    public GoToAddAction(PelnovikFragment fragment) {
        // 0 is the arity Kotlin's Lambda base expects for a Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // findNavController throws if the fragment is not hosted by a NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(R.id.addFragment);
        return Unit.INSTANCE;
    }
}
