/*
 * Declares the Room database that exposes a LibpassDao and keeps one shared instance of it.
 * Companion.getInstance builds the database on the first call under a lock on the companion, and
 * later calls return the volatile field without taking the lock.
 */
package dev.allato.pelnovik.database;

import dao.LibpassDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PelnovikDatabase extends RoomDatabase {

    public abstract LibpassDao pelnovikDao();

    public static volatile PelnovikDatabase instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /** The app's one database, opened on first use. */
        public PelnovikDatabase getInstance(Context context) {
            if (instance == null) {
                synchronized (this) {
                    if (instance == null) {
                        // Only the application context goes to the builder, so an Activity passed
                        // in is not held by the long-lived singleton.
                        instance = Room.databaseBuilder(context.getApplicationContext(), PelnovikDatabase.class, "pelnovik_database").build();
                    }
                }
            }
            return instance;
        }
    }

}
