package dev.allato.pelnovik.database;

import android.content.Context;
import android.database.Cursor;

import dao.LibpassDao;
import dao.LibpassDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class PelnovikDatabase_Impl extends PelnovikDatabase {
    /**
     * Cached DAO; volatile so the unlocked read in pelnovikDao sees an object that another thread
     * has fully built.
     */
    public volatile LibpassDao _pelnovikDao;

    /**
     * Builds the open helper. Its callback compares the stored pelnovikTable schema with the one
     * declared here.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built for schema version 1; the hash strings after it are the ones
        // RoomOpenHelper compares with the row in room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // id is assigned by SQLite through AUTOINCREMENT, and both text columns reject
                // null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pelnovikTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `alias` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites any earlier hash row, so the stored hash always
                // matches the one passed to RoomOpenHelper below.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5ff85cd42a1577de38a346cdda8b23e')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // Only the data table is dropped; callbacks are then told a destructive migration
                // happened so they can react to the lost rows.
                _db.execSQL("DROP TABLE IF EXISTS `pelnovikTable`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker and callbacks run, so both work
                // on the database that was just opened.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback _callback : mCallbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Expected shape: id is primary-key column 1, and value and alias are not part of
                // the key, with no default values, foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsPelnovikTable = new HashMap<String, TableInfo.Column>(3);
                _columnsPelnovikTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsPelnovikTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsPelnovikTable.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPelnovikTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPelnovikTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPelnovikTable = new TableInfo("pelnovikTable", _columnsPelnovikTable, _foreignKeysPelnovikTable, _indicesPelnovikTable);

                // Columns of the table as it exists in the database
                final Cursor _columnsCursor = _db.query("PRAGMA table_info(`pelnovikTable`)");
                final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
                try {
                    if (_columnsCursor.getColumnCount() > 0) {
                        final int _nameIndex = _columnsCursor.getColumnIndex("name");
                        final int _typeIndex = _columnsCursor.getColumnIndex("type");
                        final int _notNullIndex = _columnsCursor.getColumnIndex("notnull");
                        final int _primaryKeyIndex = _columnsCursor.getColumnIndex("pk");
                        final int _defaultValueIndex = _columnsCursor.getColumnIndex("dflt_value");
                        while (_columnsCursor.moveToNext()) {
                            final String _name = _columnsCursor.getString(_nameIndex);
                            final String _type = _columnsCursor.getString(_typeIndex);
                            final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
                            final int _primaryKeyPosition = _columnsCursor.getInt(_primaryKeyIndex);
                            final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
                            // Columns are keyed by name, so the order SQLite lists them in does
                            // not affect the comparison.
                            _existingColumns.put(_name, new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    _columnsCursor.close();
                }

                // Foreign keys of the existing table
                final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
                final Cursor _foreignKeysCursor = _db.query("PRAGMA foreign_key_list(`pelnovikTable`)");
                try {
                    final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
                    // Reading the mappings walks the cursor to its end, which is why the loop
                    // below positions each row with moveToPosition instead of moveToNext.
                    final List<TableInfo.ForeignKeyWithSequence> _mappings = readForeignKeyFieldMappings(_foreignKeysCursor);
                    final int _count = _foreignKeysCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeysCursor.moveToPosition(_position);
                        // A key over several columns has one row per column, sharing an id, with
                        // seq 0, 1, and so on. Only the seq 0 row builds the key. For example, id
                        // 0 with rows seq 0 and seq 1 yields one ForeignKey whose from and to
                        // lists each hold both columns, taken from the sorted mappings.
                        if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeysCursor.getInt(_idIndex);
                            final ArrayList<String> _fromColumns = new ArrayList<String>();
                            final ArrayList<String> _toColumns = new ArrayList<String>();
                            for (TableInfo.ForeignKeyWithSequence _mapping : _mappings) {
                                if (_mapping.getId() == _id) {
                                    _fromColumns.add(_mapping.getFrom());
                                    _toColumns.add(_mapping.getTo());
                                }
                            }
                            _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeysCursor.getString(_tableIndex), _foreignKeysCursor.getString(_onDeleteIndex),
                                    _foreignKeysCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
                        }
                    }
                } finally {
                    _foreignKeysCursor.close();
                }

                // Indices of the existing table; null when they cannot be read
                HashSet<TableInfo.Index> _existingIndices = null;
                final Cursor _indicesCursor = _db.query("PRAGMA index_list(`pelnovikTable`)");
                try {
                    final int _nameIndex = _indicesCursor.getColumnIndex("name");
                    final int _originIndex = _indicesCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
                    if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        _existingIndices = new HashSet<TableInfo.Index>();
                        while (_indicesCursor.moveToNext()) {
                            // Only indexes made by CREATE INDEX (origin c) are collected; those
                            // SQLite creates for UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                                continue;
                            }
                            final TableInfo.Index _index = readIndex(_db, _indicesCursor.getString(_nameIndex),
                                    _indicesCursor.getInt(_uniqueIndex) == 1);
                            // One index whose columns cannot be read turns the whole set back to
                            // null instead of leaving it partly filled.
                            if (_index == null) {
                                _existingIndices = null;
                                break;
                            }
                            _existingIndices.add(_index);
                        }
                    }
                } finally {
                    _indicesCursor.close();
                }

                final TableInfo _existingPelnovikTable = new TableInfo("pelnovikTable", _existingColumns, _existingForeignKeys, _existingIndices);
                if (!_infoPelnovikTable.equals(_existingPelnovikTable)) {
                    // The message shows both descriptions so a schema mismatch can be diagnosed
                    // from the failure text.
                    return new RoomOpenHelper.ValidationResult(false, "pelnovikTable(dev.allato.pelnovik.database.LibraryPass).\n"
                            + " Expected:\n" + _infoPelnovikTable + "\n"
                            + " Found:\n" + _existingPelnovikTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a5ff85cd42a1577de38a346cdda8b23e", "410017410c0753445027270978105176");
        final Context _context = config.context;
        final String _name = config.name;
        // The configuration must carry a context; without one this throws before any helper is
        // built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory from the configuration builds the actual SQLite helper, using the configured
        // name and the callback above.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
    }

    @Override
    public void clearAllTables() {
        // Clearing refuses to run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction and is committed only if it does not throw;
            // endTransaction in finally closes the transaction either way.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `pelnovikTable`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves pending pages into the main file before VACUUM shrinks
            // it. VACUUM cannot run inside a transaction, so when this method was called within an
            // outer one that endTransaction did not close, the vacuum is skipped.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /** The foreign key column pairs of PRAGMA foreign_key_list, ordered by key id and sequence. */
    private static List<TableInfo.ForeignKeyWithSequence> readForeignKeyFieldMappings(final Cursor _cursor) {
        final int _idIndex = _cursor.getColumnIndex("id");
        final int _seqIndex = _cursor.getColumnIndex("seq");
        final int _fromIndex = _cursor.getColumnIndex("from");
        final int _toIndex = _cursor.getColumnIndex("to");
        final List<TableInfo.ForeignKeyWithSequence> _result = new ArrayList<TableInfo.ForeignKeyWithSequence>();
        while (_cursor.moveToNext()) {
            // Each row is one column pair of a foreign key, kept with its key id and position so
            // multi-column keys can be rebuilt in order.
            _result.add(new TableInfo.ForeignKeyWithSequence(_cursor.getInt(_idIndex), _cursor.getInt(_seqIndex),
                    _cursor.getString(_fromIndex), _cursor.getString(_toIndex)));
        }
        Collections.sort(_result);
        return _result;
    }

    /** The index as PRAGMA index_xinfo describes it, or null when its columns can't be read. */
    private static TableInfo.Index readIndex(final SupportSQLiteDatabase _db, final String _name, final boolean _unique) {
        final Cursor _cursor = _db.query("PRAGMA index_xinfo(`" + _name + "`)");
        try {
            final int _seqnoIndex = _cursor.getColumnIndex("seqno");
            final int _cidIndex = _cursor.getColumnIndex("cid");
            final int _nameIndex = _cursor.getColumnIndex("name");
            final int _descIndex = _cursor.getColumnIndex("desc");
            // Any missing expected column makes the index unreadable, and null tells the caller to
            // give up on comparing indices.
            if (_seqnoIndex == -1 || _cidIndex == -1 || _nameIndex == -1 || _descIndex == -1) {
                return null;
            }
            final TreeMap<Integer, String> _columns = new TreeMap<Integer, String>();
            final TreeMap<Integer, String> _orders = new TreeMap<Integer, String>();
            while (_cursor.moveToNext()) {
                // Rows with a negative cid (the rowid or an expression) are not named key columns
                // and are left out.
                if (_cursor.getInt(_cidIndex) < 0) {
                    continue;
                }
                final int _seqno = _cursor.getInt(_seqnoIndex);
                // Both maps are keyed by seqno, so their values come out in index-column order and
                // the two lists line up. For example, rows with seqno 1 then 0 still give the
                // seqno 0 column first.
                _columns.put(_seqno, _cursor.getString(_nameIndex));
                // A desc value above zero means descending; zero gives ascending.
                _orders.put(_seqno, _cursor.getInt(_descIndex) > 0 ? "DESC" : "ASC");
            }
            return new TableInfo.Index(_name, _unique, new ArrayList<String>(_columns.values()), new ArrayList<String>(_orders.values()));
        } finally {
            _cursor.close();
        }
    }

    /**
     * The tracker watches only pelnovikTable, so observers are told of changes to that table.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, and pelnovikTable is the only table listed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pelnovikTable");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LibpassDao is listed with an empty list, so it declares no type converters that must be
        // supplied.
        _typeConvertersMap.put(LibpassDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // The empty set means no auto-migration spec has to be supplied when the database is
        // built.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // With no auto migrations, a version change must be handled by migrations added to the
        // builder.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public LibpassDao pelnovikDao() {
        // Double-checked locking: the fast path reads the volatile field without a lock, and the
        // second null check inside the lock stops two threads from each creating a DAO.
        if (_pelnovikDao != null) {
            return _pelnovikDao;
        } else {
            synchronized(this) {
                if(_pelnovikDao == null) {
                    _pelnovikDao = new LibpassDao_Impl(this);
                }
                return _pelnovikDao;
            }
        }
    }
}
