/*
 * Single injection entry point for SettingsFragment, implemented by the component
 * HiltSettingsFragment casts to.
 */
package settings;

import dev.allato.pelnovik.fragments.settings.SettingsFragment;

/**
 * Implemented by the fragment component; SettingsFragment's Hilt base injects through it.
 */
public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
