/*
 * Overrides HiltFragmentBase's injectOnce so that ConfirmFragment is injected through the fragment
 * component.
 */
package confirmscreen;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.confirm.ConfirmFragment;

import confirm.ConfirmFragmentInjector;
/**
 * Hilt base of ConfirmFragment: injects it once through ConfirmFragmentInjector.
 */
public abstract class HiltConfirmFragment extends HiltFragmentBase {
    public HiltConfirmFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            // The flag goes up before the call, so an injection that fails is not retried. The
            // cast limits this base to ConfirmFragment.
            injected = true;
            ((ConfirmFragmentInjector) generatedComponent()).injectConfirmFragment((ConfirmFragment) this);
        }
    }
}
