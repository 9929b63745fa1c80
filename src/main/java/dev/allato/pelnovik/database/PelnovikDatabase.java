package dev.allato.pelnovik.database;

import dao.LibpassDao;

import e1.x;

import k7.g_2;

public abstract class PelnovikDatabase extends x {

    public abstract LibpassDao pelnovikDao();

    /**
     * This field is volatile, so a value one thread sets is seen by every other thread.
     */
    public static volatile PelnovikDatabase instance;

    public static final Callback DEFAULT_CALLBACK = new Callback(null);

    public static final class Callback {
        public Callback(g_2 marker) {}
    }

}
