/*
 * HiltEnterManuallyFragment.injectOnce casts its generatedComponent() to this type and passes
 * itself here, at most once.
 */
package entermanually;

import dev.allato.pelnovik.fragments.entermanually.EnterManuallyFragment;

/**
 * Implemented by the fragment component; EnterManuallyFragment's Hilt base injects through it.
 */
public interface EnterManuallyFragmentInjector {
    void injectEnterManuallyFragment(EnterManuallyFragment fragment);
}
