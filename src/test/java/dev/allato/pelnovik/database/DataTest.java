/*
 * Works the passes table and the default-pass logic directly through the UiActions that AppHost
 * provides, without starting an activity. Storage calls run inside AppHost.onDisk, and contents
 * are compared as the "id:value/alias" string from AppHost.stored. The last test closes and clears
 * the database singleton so the next access reopens the file. This shows both that stored data
 * survives a reopen and that a table of another shape is refused.
 */
package dev.allato.pelnovik.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import dao.LibpassDao;

import dev.allato.pelnovik.AppHost;
import dev.allato.pelnovik.fragments.base.BaseViewModel;

import kotlinx.coroutines.BuildersKt;

import observers.UiActions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The passes database through the app-wide UiActions, as a new user's app opens it. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private UiActions app;

    @Before
    public void freshApp() {
        // A new UiActions before each test, so each test starts from an empty table.
        app = AppHost.app();
    }

    @Test
    public void passesAreStoredFoundListedUpdatedAndDeleted() {
        // Ids are assigned 1 and 2 in insertion order. findById returns null for an id that does
        // not exist.
        LibpassDao repository = app.getPelnovikRepository();
        assertEquals("", AppHost.stored(app));
        AppHost.onDisk(() -> {
            repository.insert("4006381333931", "Library");
            repository.insert("9780201379624", "Gym");
            return null;
        });
        assertEquals("1:4006381333931/Library 2:9780201379624/Gym", AppHost.stored(app));
        assertEquals("Gym", AppHost.onDisk(() -> repository.findById(2)).alias);
        assertNull(AppHost.onDisk(() -> repository.findById(3)));

        AppHost.onDisk(() -> {
            // The update keeps id 2 and replaces both value and alias. After id 1 is deleted, only
            // that row is left.
            repository.update(2, "111", "Pool");
            repository.delete(1);
            return null;
        });
        assertEquals("2:111/Pool", AppHost.stored(app));
    }

    @Test
    public void defaultPassIsTheOldestOrNoneAndIsResavedFromIt() {
        LibpassDao repository = app.getPelnovikRepository();
        // resaveDefaultPelnovik is a Kotlin suspend function, so Java calls it inside runBlocking
        // and passes the continuation itself. With an empty table there is no default pass, and
        // the preference stays unset (the -1 fallback).
        BaseViewModel viewModel = new BaseViewModel(app);
        assertNull(AppHost.onDisk(repository::getDefaultPelnovik));
        AppHost.onDisk(() -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.resaveDefaultPelnovik(null, continuation)));
        assertEquals(-1, app.getPreferences().getInt("defaultPelnovikId", -1));

        AppHost.onDisk(() -> {
            repository.insert("1", "first");
            repository.insert("2", "second");
            // With id 1 deleted, the oldest remaining pass is id 2, so the resave should store 2.
            repository.delete(1);
            return null;
        });
        assertEquals("second", AppHost.onDisk(repository::getDefaultPelnovik).alias);
        AppHost.onDisk(() -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.resaveDefaultPelnovik(null, continuation)));
        assertEquals(2, app.getPreferences().getInt("defaultPelnovikId", -1));
    }

    @Test
    public void schemaCheckAcceptsTheTableItExpectsOnReopenAndRejectsAnother() {
        AppHost.onDisk(() -> {
            app.getPelnovikRepository().insert("kept", "pass");
            return null;
        });
        // Clearing the singleton forces the next access to open the file again, so the kept row
        // has to pass the schema check on reopen. It is cleared once more so that the next open
        // reads the replaced file.
        PelnovikDatabase.instance.close();
        PelnovikDatabase.instance = null;
        assertEquals("1:kept/pass", AppHost.stored(app));
        PelnovikDatabase.instance.close();
        PelnovikDatabase.instance = null;

        // A file made elsewhere with a nullable alias column is checked against the schema and refused
        Context context = RuntimeEnvironment.getApplication();
        // A table with a nullable alias column differs from the one the app expects. Opening it
        // fails, and the mismatch message sits two causes deep inside the AssertionError.
        context.deleteDatabase("pelnovik_database");
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("pelnovik_database"), null);
        other.execSQL("CREATE TABLE pelnovikTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, value TEXT NOT NULL, alias TEXT)");
        other.close();
        AssertionError refused = assertThrows(AssertionError.class, () -> AppHost.stored(app));
        assertTrue(refused.getMessage(), refused.getCause().getCause().getMessage().contains(
                "pelnovikTable(dev.allato.pelnovik.database.LibraryPass).\n Expected:"));
    }
}
