package addscreen;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.add.AddFragment;

import add.AddFragmentInjector;
/**
 * Hilt base of AddFragment: injects it once through AddFragmentInjector.
 */
public abstract class BaseFragment extends HiltFragmentBase {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((AddFragmentInjector) generatedComponent()).injectAddFragment((AddFragment) this);
        }
    }
}
