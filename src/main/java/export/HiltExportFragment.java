/*
 * Overrides HiltFragmentBase's injectOnce so that ExportFragment is injected through the fragment
 * component.
 */
package export;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.export.ExportFragment;

/**
 * Hilt base of ExportFragment: injects it once through ExportFragmentInjector.
 */
public abstract class HiltExportFragment extends HiltFragmentBase {
    public HiltExportFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            // Setting the flag before the call means an injection that throws is not retried. The
            // cast restricts this base to ExportFragment.
            injected = true;
            ((ExportFragmentInjector) generatedComponent()).injectExportFragment((ExportFragment) this);
        }
    }
}
