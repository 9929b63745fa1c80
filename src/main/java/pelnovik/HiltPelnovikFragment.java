package pelnovik;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.pelnovik.PelnovikFragment;

/**
 * Hilt base of PelnovikFragment: injects it once through ProviderBindingEntry.
 */
public abstract class HiltPelnovikFragment extends HiltFragmentBase {
    public HiltPelnovikFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ProviderBindingEntry) generatedComponent()).injectPelnovikFragment((PelnovikFragment) this);
        }
    }
}
