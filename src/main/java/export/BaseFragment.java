package export;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.export.ExportFragment;

/**
 * Hilt base of ExportFragment: injects it once through ExportFragmentInjector.
 */
public abstract class BaseFragment extends HiltFragmentBase {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ExportFragmentInjector) generatedComponent()).injectExportFragment((ExportFragment) this);
        }
    }
}
