/*
 * Hands the layout id to Fragment's constructor, which inflates that layout.
 */
package base;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows the given layout and gives the root view its binding holds.
 */
public abstract class BaseFragment extends Fragment {
    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Subclasses such as SettingsFragment return requireView(), which throws when there is no
     * view.
     */
    public abstract View getRootView();
}
