/*
 * Overrides HiltFragmentBase's injectOnce so that EnterManuallyFragment's fields are filled
 * through the fragment component.
 */
package entermanually;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.entermanually.EnterManuallyFragment;

/**
 * Hilt base of EnterManuallyFragment: injects it once through EnterManuallyFragmentInjector.
 */
public abstract class HiltEnterManuallyFragment extends HiltFragmentBase {
    public HiltEnterManuallyFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            // The flag is raised first, so an injection that throws is not retried. The cast lets
            // only EnterManuallyFragment extend this base.
            injected = true;
            ((EnterManuallyFragmentInjector) generatedComponent()).injectEnterManuallyFragment((EnterManuallyFragment) this);
        }
    }
}
