/*
 * Overrides HiltFragmentBase's injectOnce so that EnterAliasFragment's fields are filled through
 * the fragment component.
 */
package aliasentry;

import app.edit.listeners.HiltFragmentBase;

import dev.allato.pelnovik.fragments.enteralias.EnterAliasFragment;

import enteralias.EnterAliasFragmentInjector;
/**
 * Hilt base of EnterAliasFragment: injects it once through EnterAliasFragmentInjector.
 */
public abstract class HiltEnterAliasFragment extends HiltFragmentBase {
    public HiltEnterAliasFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        if (!injected) {
            // Raising the flag first means an injection that throws is never retried. The cast
            // means only EnterAliasFragment can extend this class.
            injected = true;
            ((EnterAliasFragmentInjector) generatedComponent()).injectEnterAliasFragment((EnterAliasFragment) this);
        }
    }
}
