/*
 * Passes fragment_settings up its constructor chain. getRootView returns requireView(), which
 * throws before the view exists or after it is destroyed.
 */
package dev.allato.pelnovik.fragments.settings;

import android.view.View;

import dev.allato.pelnovik.R;

import settings.HiltSettingsFragment;

/**
 * The settings screen; the app has no settings yet, so it only says so.
 */
public final class SettingsFragment extends HiltSettingsFragment {
    public SettingsFragment() {
        super(R.layout.fragment_settings);
    }

    @Override
    public View getRootView() {
        return requireView();
    }
}
