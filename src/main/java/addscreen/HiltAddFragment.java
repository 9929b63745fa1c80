/*
 * Overrides HiltFragmentBase's injectOnce so that AddFragment is injected through the fragment
 * component.
 */
package addscreen;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.add.AddFragment;

import add.AddFragmentInjector;
/**
 * Hilt base of AddFragment: injects it once through AddFragmentInjector.
 */
public abstract class HiltAddFragment extends HiltFragmentBase {
    public HiltAddFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so an injection that throws is not retried.
            // Because of the cast, only AddFragment can extend this class without a
            // ClassCastException.
            injected = true;
            ((AddFragmentInjector) generatedComponent()).injectAddFragment((AddFragment) this);
        }
    }
}
