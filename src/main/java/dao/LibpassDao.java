/*
 * LibpassDao_Impl runs each of these methods as one SQL statement on pelnovikTable.
 */
package dao;

import dev.allato.pelnovik.database.LibraryPass;

import java.util.List;

/**
 * The passes of pelnovikTable. Every call blocks, so it runs off the main thread.
 */
public interface LibpassDao {
    /** All passes, oldest first. */
    List<LibraryPass> getAll();

    /**
     * Returns null when no row has this id.
     */
    LibraryPass findById(int id);

    /** The oldest pass, or null on an empty table. */
    LibraryPass getDefaultPelnovik();

    /**
     * No id is passed; the table assigns it.
     */
    void insert(String value, String alias);

    /**
     * Overwrites both value and alias. An id that is not present changes no row.
     */
    void update(int id, String value, String alias);

    /**
     * An id that is not present deletes nothing and does not throw.
     */
    void delete(int id);
}
