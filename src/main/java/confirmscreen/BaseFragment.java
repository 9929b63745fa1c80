package confirmscreen;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.confirm.ConfirmFragment;

import confirm.ConfirmFragmentInjector;
/**
 * Hilt base of ConfirmFragment: injects it once through ConfirmFragmentInjector.
 */
public abstract class BaseFragment extends HiltFragmentBase {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ConfirmFragmentInjector) generatedComponent()).injectConfirmFragment((ConfirmFragment) this);
        }
    }
}
