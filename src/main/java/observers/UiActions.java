/*
 * Narrow view of the app that view models and the passes list depend on, so they never hold a
 * Context themselves.
 */
package observers;

import android.content.SharedPreferences;
import android.widget.Toast;

import dao.LibpassDao;

/**
 * What the ViewModels and the passes list reach of the app: its passes, its preferences (the
 * default pass id is "defaultPelnovikId"), its resources and toasts.
 */
public interface UiActions {
    LibpassDao getPelnovikRepository();

    void showToast(int res, int length);

    /**
     * Shorthand for the common case, using Toast.LENGTH_SHORT.
     */
    default void showToast(int res) {
        showToast(res, Toast.LENGTH_SHORT);
    }

    int getDimenPixels(int res);

    SharedPreferences getPreferences();

    /**
     * args fill the format placeholders of the string resource.
     */
    String getString(int res, Object... args);
}
