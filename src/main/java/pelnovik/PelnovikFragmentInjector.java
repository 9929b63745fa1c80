/*
 * Single injection entry point for PelnovikFragment, implemented by the component
 * HiltPelnovikFragment casts to.
 */
package pelnovik;

import dev.allato.pelnovik.fragments.pelnovik.PelnovikFragment;

/**
 * Implemented by the fragment component; PelnovikFragment's Hilt base injects through it.
 */
public interface PelnovikFragmentInjector {
    void injectPelnovikFragment(PelnovikFragment fragment);
}
