/*
 * Keeps the add screen's fragment so that each click looks up its NavController at that moment,
 * not at construction.
 */
package addscreen;

import android.view.View;

import dev.allato.pelnovik.R;
import dev.allato.pelnovik.fragments.add.AddFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * The add screen's "manually" link: opens the screen where the pass is typed in.
 */
public final class ManuallyClickListener implements View.OnClickListener {
    public final AddFragment fragment;

    public ManuallyClickListener(AddFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // navigate throws IllegalArgumentException when the current destination has no route to
        // enterManuallyFragment.
        NavHostFragment.findNavController(fragment).navigate(R.id.enterManuallyFragment);
    }
}
