/*
 * Single injection entry point for InfoFragment, implemented by the component that
 * generatedComponent returns.
 */
package info;

import dev.allato.pelnovik.fragments.info.InfoFragment;

/**
 * Implemented by the fragment component; InfoFragment's Hilt base injects through it.
 */
public interface InfoFragmentInjector {
    void injectInfoFragment(InfoFragment fragment);
}
