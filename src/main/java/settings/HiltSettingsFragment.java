/*
 * Plugs SettingsFragment into the shared Hilt base; the base decides when injectOnce runs.
 */
package settings;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.settings.SettingsFragment;

/**
 * Hilt base of SettingsFragment: injects it once through SettingsFragmentInjector.
 */
public abstract class HiltSettingsFragment extends HiltFragmentBase {
    public HiltSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        // The flag is set before injecting, so repeated or re-entrant calls inject only once.
        if (!injected) {
            injected = true;
            ((SettingsFragmentInjector) generatedComponent()).injectSettingsFragment((SettingsFragment) this);
        }
    }
}
