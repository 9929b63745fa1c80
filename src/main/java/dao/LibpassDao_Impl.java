/*
 * Implements LibpassDao on a RoomDatabase through two helpers. Reads go through query, which maps
 * every cursor row to a LibraryPass. Writes go through execute, which binds the arguments and runs
 * one statement inside a transaction. Both helpers assert that no suspending transaction is open,
 * and every call blocks its thread.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.allato.pelnovik.database.LibraryPass;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public final class LibpassDao_Impl implements LibpassDao {
    private final RoomDatabase __db;

    public LibpassDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<LibraryPass> getAll() {
        return query("SELECT * FROM `pelnovikTable` ORDER BY `id`");
    }

    @Override
    public LibraryPass findById(final int id) {
        final List<LibraryPass> _result = query("SELECT * FROM `pelnovikTable` WHERE `id` = ?", id);
        // An empty result gives null; otherwise the first row is returned.
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public LibraryPass getDefaultPelnovik() {
        // The lowest id wins. With ids 3, 5 and 9 stored, row 3 is the default, and an empty table
        // gives null.
        final List<LibraryPass> _result = query("SELECT * FROM `pelnovikTable` ORDER BY `id` LIMIT 1");
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override
    public void insert(final String value, final String alias) {
        // id is left out of the column list, so the table fills it.
        execute("INSERT INTO `pelnovikTable` (`value`,`alias`) VALUES (?,?)", value, alias);
    }

    @Override
    public void update(final int id, final String value, final String alias) {
        execute("UPDATE `pelnovikTable` SET `value` = ?, `alias` = ? WHERE `id` = ?", value, alias, id);
    }

    @Override
    public void delete(final int id) {
        execute("DELETE FROM `pelnovikTable` WHERE `id` = ?", id);
    }

    private List<LibraryPass> query(final String _sql, final Object... _args) {
        __db.assertNotSuspendingTransaction();
        // Arguments bind in order to the ? marks. The null cancellation signal means the query
        // cannot be cancelled.
        final Cursor _cursor = __db.query(new SimpleSQLiteQuery(_sql, _args), null);
        try {
            // Columns are found by name, not by position. A missing column throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            // getCount sizes the list exactly, so it does not grow while rows are added.
            final List<LibraryPass> _result = new ArrayList<LibraryPass>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new LibraryPass(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfValue),
                        _cursor.getString(_cursorIndexOfAlias)));
            }
            return _result;
        } finally {
            // Runs even when a lookup or a row read throws, so the cursor is always closed.
            _cursor.close();
        }
    }

    private void execute(final String _sql, final Object... _args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // Binding happens before the transaction opens, in argument order. For update that is
        // value, alias, then id, which matches the marks in its SQL.
        SimpleSQLiteQuery.bind(_stmt, _args);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction makes it commit. If executeUpdateDelete
            // throws, this line is skipped and endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            try {
                // close can throw IOException, which is rethrown unchecked. It runs after
                // endTransaction whether or not the write succeeded.
                _stmt.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
