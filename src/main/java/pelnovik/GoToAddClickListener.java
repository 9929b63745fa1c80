/*
 * Click listener that delegates to GoToAddAction, so the button and other callers share one
 * navigation path.
 */
package pelnovik;

import android.view.View;

import dev.allato.pelnovik.fragments.pelnovik.PelnovikFragment;

/**
 * The home screen's "new" button: opens the add screen.
 */
public final class GoToAddClickListener implements View.OnClickListener {
    public final PelnovikFragment fragment;

    public GoToAddClickListener(PelnovikFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // A new action is built per click; it keeps only the fragment reference.
        new GoToAddAction(fragment).invoke();
    }
}
