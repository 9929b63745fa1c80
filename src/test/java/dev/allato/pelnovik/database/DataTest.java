package dev.allato.pelnovik.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import dao.LibpassDao;

import dev.allato.pelnovik.fragments.base.BaseViewModel;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import kotlinx.coroutines.BuildersKt;

import observers.ConnectivityObserverImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The passes database through the app-wide ConnectivityObserver, as a new user's app opens it. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private ConnectivityObserverImpl app;

    @Before
    public void freshApp() {
        PelnovikDatabase.instance = null;
        app = new ConnectivityObserverImpl(RuntimeEnvironment.getApplication());
    }

    /** Room refuses the main thread, which is the test's own. */
    static <T> T onDisk(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    static String describe(List<LibraryPass> passes) {
        StringBuilder out = new StringBuilder();
        for (LibraryPass pass : passes) {
            out.append(pass.id).append(':').append(pass.value).append('/').append(pass.alias).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void passesAreStoredFoundListedUpdatedAndDeleted() throws Exception {
        LibpassDao repository = app.getPelnovikRepository();
        assertEquals("", onDisk(() -> describe(repository.getAll())));
        onDisk(() -> {
            repository.insert("4006381333931", "Library");
            repository.insert("9780201379624", "Gym");
            return null;
        });
        assertEquals("1:4006381333931/Library 2:9780201379624/Gym", onDisk(() -> describe(repository.getAll())));
        assertEquals("Gym", onDisk(() -> repository.findById(2)).alias);
        assertNull(onDisk(() -> repository.findById(3)));

        onDisk(() -> {
            repository.update(2, "111", "Pool");
            repository.delete(1);
            return null;
        });
        assertEquals("2:111/Pool", onDisk(() -> describe(repository.getAll())));
    }

    @Test
    public void defaultPassIsTheOldestOrNoneAndIsResavedFromIt() throws Exception {
        LibpassDao repository = app.getPelnovikRepository();
        BaseViewModel viewModel = new BaseViewModel(app);
        assertNull(onDisk(repository::getDefaultPelnovik));
        onDisk(() -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.resaveDefaultPelnovik(null, continuation)));
        assertEquals(-1, app.getPreferences().getInt("defaultPelnovikId", -1));

        onDisk(() -> {
            repository.insert("1", "first");
            repository.insert("2", "second");
            repository.delete(1);
            return null;
        });
        assertEquals("second", onDisk(repository::getDefaultPelnovik).alias);
        onDisk(() -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> viewModel.resaveDefaultPelnovik(null, continuation)));
        assertEquals(2, app.getPreferences().getInt("defaultPelnovikId", -1));
    }

    @Test
    public void schemaCheckAcceptsTheTableItExpectsOnReopenAndRejectsAnother() throws Exception {
        onDisk(() -> {
            app.getPelnovikRepository().insert("kept", "pass");
            return null;
        });
        PelnovikDatabase.instance.close();
        PelnovikDatabase.instance = null;
        assertEquals("1:kept/pass", onDisk(() -> describe(app.getPelnovikRepository().getAll())));
        PelnovikDatabase.instance.close();
        PelnovikDatabase.instance = null;

        // A file made elsewhere with a nullable alias column is checked against the schema and refused
        Context context = RuntimeEnvironment.getApplication();
        context.deleteDatabase("pelnovik_database");
        SQLiteDatabase other = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("pelnovik_database"), null);
        other.execSQL("CREATE TABLE pelnovikTable (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, value TEXT NOT NULL, alias TEXT)");
        other.close();
        ExecutionException refused = assertThrows(ExecutionException.class, () -> onDisk(app.getPelnovikRepository()::getAll));
        assertTrue(refused.getCause().getMessage(), refused.getCause().getMessage().contains(
                "pelnovikTable(dev.allato.pelnovik.database.LibraryPass).\n Expected:"));
    }
}
