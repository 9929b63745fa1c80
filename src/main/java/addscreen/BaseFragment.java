package addscreen;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.add.AddFragment;

import add.ComponentFactoryEntry;
/**
 * Hilt base of AddFragment: injects it once through ComponentFactoryEntry.
 */
public abstract class BaseFragment extends HiltFragmentBase {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ComponentFactoryEntry) generatedComponent()).injectAddFragment((AddFragment) this);
        }
    }
}
