/*
 * Immutable row built by LibpassDao_Impl's query from the id, value and alias columns.
 */
package dev.allato.pelnovik.database;

/**
 * A row of pelnovikTable: the pass's value, as its barcode holds it, and the alias the user gave it.
 */
public final class LibraryPass {
    public final int id;
    public final String value;
    public final String alias;

    public LibraryPass(int id, String value, String alias) {
        this.id = id;
        this.value = value;
        this.alias = alias;
    }
}
