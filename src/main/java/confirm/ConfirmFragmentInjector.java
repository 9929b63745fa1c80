/*
 * HiltConfirmFragment.injectOnce casts its generatedComponent() to this type and passes itself in.
 */
package confirm;

import dev.allato.pelnovik.fragments.confirm.ConfirmFragment;

/**
 * Implemented by the fragment component; ConfirmFragment's Hilt base injects through it.
 */
public interface ConfirmFragmentInjector {
    void injectConfirmFragment(ConfirmFragment fragment);
}
