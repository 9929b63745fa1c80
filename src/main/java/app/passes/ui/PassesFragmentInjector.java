/*
 * Lets the Hilt component inject dependencies into a PassesFragment.
 */
package app.passes.ui;

import dev.allato.pelnovik.fragments.passes.PassesFragment;

public interface PassesFragmentInjector {
    void injectPassesFragment(PassesFragment passesFragment);
}
