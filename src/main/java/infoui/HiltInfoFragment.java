/*
 * Plugs InfoFragment into the shared Hilt base; the base decides when injectOnce runs.
 */
package infoui;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.info.InfoFragment;

import info.InfoFragmentInjector;
/**
 * Hilt base of InfoFragment: injects it once through InfoFragmentInjector.
 */
public abstract class HiltInfoFragment extends HiltFragmentBase {
    public HiltInfoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        // The flag is set before injecting, so repeated or re-entrant calls inject only once.
        if (!injected) {
            injected = true;
            ((InfoFragmentInjector) generatedComponent()).injectInfoFragment((InfoFragment) this);
        }
    }
}
