/*
 * EnterAliasFragment's Hilt base casts generatedComponent() to this type and calls this behind its
 * injected flag.
 */
package enteralias;

import dev.allato.pelnovik.fragments.enteralias.EnterAliasFragment;

/**
 * Implemented by the fragment component; EnterAliasFragment's Hilt base injects through it.
 */
public interface EnterAliasFragmentInjector {
    void injectEnterAliasFragment(EnterAliasFragment fragment);
}
