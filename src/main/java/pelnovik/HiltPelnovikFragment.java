/*
 * Plugs PelnovikFragment into the shared Hilt base; the base decides when injectOnce runs.
 */
package pelnovik;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.pelnovik.PelnovikFragment;

/**
 * Hilt base of PelnovikFragment: injects it once through PelnovikFragmentInjector.
 */
public abstract class HiltPelnovikFragment extends HiltFragmentBase {
    public HiltPelnovikFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        // The flag is set before injecting, so repeated or re-entrant calls inject only once.
        if (!injected) {
            injected = true;
            ((PelnovikFragmentInjector) generatedComponent()).injectPelnovikFragment((PelnovikFragment) this);
        }
    }
}
