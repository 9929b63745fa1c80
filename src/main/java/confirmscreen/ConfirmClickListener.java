/*
 * Holds the value and the confirm fragment from construction. A click navigates to
 * enterAliasFragment with the value as an argument.
 */
package confirmscreen;

import android.view.View;

import dev.allato.pelnovik.R;
import dev.allato.pelnovik.fragments.confirm.ConfirmFragment;

import kotlin.Pair;

import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

/**
 * The confirm screen's "yes": goes on to name the pass, with its value.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final String pelnovikId;
    public final ConfirmFragment fragment;

    public ConfirmClickListener(String pelnovikId, ConfirmFragment fragment) {
        this.pelnovikId = pelnovikId;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The key pelnovikId must match the one aliasentry.OnClickListener reads back. It is also
        // the key EnterManuallyFragment uses when it navigates to the confirm screen.
        NavHostFragment.findNavController(fragment).navigate(R.id.enterAliasFragment,
                BundleKt.bundleOf(new Pair<>("pelnovikId", pelnovikId)));
    }
}
