package dev.allato.pelnovik.database;

import android.content.Context;
import android.database.Cursor;

import dao.LibpassDao;
import dao.LibpassDao_Impl;

import e1.j_2;
import e1.o_2;
import e1.y_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PelnovikDatabase_Impl extends PelnovikDatabase {
    public volatile LibpassDao _pelnovikDao;

    /**
     * Builds the open helper. Its callback compares the stored pelnovikTable schema with the one
     * declared here.
     */
    @Override
    public h1.b_2 d(j_2 config) {
        final y_2 _openCallback = new y_2(config, new y_2.a_2(1) {
            @Override
            public y_2.b_2 a(final h1.a_2 _db) {
                // Expected: id INTEGER with primary key position 1. value and alias are TEXT and
                // outside the key. All three are not null, and none has a default.
                final HashMap<String, g1.d_2.a_2> _columnsPelnovikTable = new HashMap<String, g1.d_2.a_2>(3);
                _columnsPelnovikTable.put("id", new g1.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsPelnovikTable.put("value", new g1.d_2.a_2("value", "TEXT", true, 0, null, 1));
                _columnsPelnovikTable.put("alias", new g1.d_2.a_2("alias", "TEXT", true, 0, null, 1));
                // No foreign keys or indices are expected, so both sets start empty.
                final HashSet<g1.d_2.b_2> _foreignKeysPelnovikTable = new HashSet<g1.d_2.b_2>(0);
                final HashSet<g1.d_2.d_3> _indicesPelnovikTable = new HashSet<g1.d_2.d_3>(0);
                final g1.d_2 _infoPelnovikTable = new g1.d_2("pelnovikTable", _columnsPelnovikTable, _foreignKeysPelnovikTable, _indicesPelnovikTable);

                // Columns of the table as it exists in the database
                final Cursor _columnsCursor = _db.a0("PRAGMA table_info(`pelnovikTable`)");
                final HashMap<String, g1.d_2.a_2> _existingColumns = new HashMap<String, g1.d_2.a_2>();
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
                            // A nonzero notnull means NOT NULL. pk is the column's 1-based
                            // position in the primary key, or 0 when the column is outside it.
                            final boolean _notNull = _columnsCursor.getInt(_notNullIndex) != 0;
                            final int _primaryKeyPosition = _columnsCursor.getInt(_primaryKeyIndex);
                            final String _defaultValue = _columnsCursor.getString(_defaultValueIndex);
                            _existingColumns.put(_name, new g1.d_2.a_2(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                        }
                    }
                } finally {
                    _columnsCursor.close();
                }

                // Foreign keys of the existing table
                final HashSet<g1.d_2.b_2> _existingForeignKeys = new HashSet<g1.d_2.b_2>();
                final Cursor _foreignKeysCursor = _db.a0("PRAGMA foreign_key_list(`pelnovikTable`)");
                try {
                    final int _idIndex = _foreignKeysCursor.getColumnIndex("id");
                    final int _seqIndex = _foreignKeysCursor.getColumnIndex("seq");
                    final int _tableIndex = _foreignKeysCursor.getColumnIndex("table");
                    final int _onDeleteIndex = _foreignKeysCursor.getColumnIndex("on_delete");
                    final int _onUpdateIndex = _foreignKeysCursor.getColumnIndex("on_update");
                    // Rows are then reached with moveToPosition, so it does not matter where this
                    // read leaves the cursor.
                    final List<g1.d_2.c_2> _mappings = g1.d_2.a(_foreignKeysCursor);
                    final int _count = _foreignKeysCursor.getCount();
                    for (int _position = 0; _position < _count; _position++) {
                        _foreignKeysCursor.moveToPosition(_position);
                        // SQLite gives one row per column pair of a key. For a two-column key with
                        // id 0, rows seq 0 and 1 exist, but only seq 0 creates the entry, which
                        // collects both mapped pairs.
                        if (_foreignKeysCursor.getInt(_seqIndex) == 0) {
                            final int _id = _foreignKeysCursor.getInt(_idIndex);
                            final ArrayList<String> _fromColumns = new ArrayList<String>();
                            final ArrayList<String> _toColumns = new ArrayList<String>();
                            for (g1.d_2.c_2 _mapping : _mappings) {
                                if (_mapping.l == _id) {
                                    _fromColumns.add(_mapping.n);
                                    _toColumns.add(_mapping.o);
                                }
                            }
                            _existingForeignKeys.add(new g1.d_2.b_2(_foreignKeysCursor.getString(_tableIndex), _foreignKeysCursor.getString(_onDeleteIndex),
                                    _foreignKeysCursor.getString(_onUpdateIndex), _fromColumns, _toColumns));
                        }
                    }
                } finally {
                    _foreignKeysCursor.close();
                }

                // Indices of the existing table; null when they cannot be read
                HashSet<g1.d_2.d_3> _existingIndices = null;
                final Cursor _indicesCursor = _db.a0("PRAGMA index_list(`pelnovikTable`)");
                try {
                    final int _nameIndex = _indicesCursor.getColumnIndex("name");
                    final int _originIndex = _indicesCursor.getColumnIndex("origin");
                    final int _uniqueIndex = _indicesCursor.getColumnIndex("unique");
                    // If any needed column is absent, the indices stay null.
                    if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        _existingIndices = new HashSet<g1.d_2.d_3>();
                        while (_indicesCursor.moveToNext()) {
                            // Origin "c" marks indices made by CREATE INDEX. Those SQLite creates
                            // for UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(_indicesCursor.getString(_originIndex))) {
                                continue;
                            }
                            final g1.d_2.d_3 _index = g1.d_2.b(_db, _indicesCursor.getString(_nameIndex),
                                    _indicesCursor.getInt(_uniqueIndex) == 1);
                            // One unreadable index sets the whole set to null instead of leaving
                            // it partial.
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

                final g1.d_2 _existingPelnovikTable = new g1.d_2("pelnovikTable", _existingColumns, _existingForeignKeys, _existingIndices);
                // Any difference rejects the database, and the message shows both the expected and
                // the found schema.
                if (!_infoPelnovikTable.equals(_existingPelnovikTable)) {
                    return new y_2.b_2(false, "pelnovikTable(dev.allato.pelnovik.database.LibraryPass).\n"
                            + " Expected:\n" + _infoPelnovikTable + "\n"
                            + " Found:\n" + _existingPelnovikTable);
                }
                return new y_2.b_2(true, null);
            }
        }, "a5ff85cd42a1577de38a346cdda8b23e", "410017410c0753445027270978105176");
        final Context _context = config.b;
        final String _name = config.c;
        // The helper is never built without a context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new i1.b_2(_context, _name, _openCallback, false);
    }

    @Override
    public o_2 c() {
        // There are no shadow tables or views, and pelnovikTable is the only table listed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new o_2(this, _shadowTablesMap, _viewTables, "pelnovikTable");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> g() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // LibpassDao needs no type converters.
        _typeConvertersMap.put(LibpassDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends f1.a_2>> f() {
        // No auto-migration specs are declared.
        final HashSet<Class<? extends f1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends f1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<f1.b_2> e(
            final Map<Class<? extends f1.a_2>, f1.a_2> autoMigrationSpecsMap) {
        // This list is fixed-size and empty, so adding to it throws UnsupportedOperationException.
        return Arrays.asList(new f1.b_2[0]);
    }

    @Override
    public LibpassDao pelnovikDao() {
        // The field is volatile, so this read without a lock sees an instance another thread has
        // assigned.
        if (_pelnovikDao != null) {
            return _pelnovikDao;
        } else {
            // The second check under the lock keeps two threads from each creating a
            // LibpassDao_Impl.
            synchronized(this) {
                if(_pelnovikDao == null) {
                    _pelnovikDao = new LibpassDao_Impl(this);
                }
                return _pelnovikDao;
            }
        }
    }
}
