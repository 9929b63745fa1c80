/*
 * Implements UiActions by forwarding each call to the given Context. Nothing is cached apart from
 * that context.
 */
package observers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import dao.LibpassDao;

import dev.allato.pelnovik.database.PelnovikDatabase;

/**
 * The app-wide {@link UiActions}, on the application context.
 */
public final class UiActionsImpl implements UiActions {
    private final Context context;

    public UiActionsImpl(Context context) {
        this.context = context;
    }

    @Override
    public LibpassDao getPelnovikRepository() {
        // Goes through the database's getInstance on every call rather than keeping a DAO here.
        return PelnovikDatabase.Companion.getInstance(context).pelnovikDao();
    }

    @Override
    public void showToast(int res, int length) {
        Toast.makeText(context, res, length).show();
    }

    @Override
    public int getDimenPixels(int res) {
        // getDimensionPixelSize rounds the dimension to whole pixels.
        return context.getResources().getDimensionPixelSize(res);
    }

    @Override
    public SharedPreferences getPreferences() {
        // The package name plus "_preferences" in private mode is the file the default shared
        // preferences use. Values written by preference screens are therefore read here.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public String getString(int res, Object... args) {
        return context.getString(res, args);
    }
}
