/*
 * Called from HiltAddFragment.injectOnce, which first casts its generatedComponent() to this type.
 */
package add;

import dev.allato.pelnovik.fragments.add.AddFragment;

/**
 * Implemented by the fragment component; AddFragment's Hilt base injects through it.
 */
public interface AddFragmentInjector {
    void injectAddFragment(AddFragment fragment);
}
