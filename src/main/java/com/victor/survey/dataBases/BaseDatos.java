package com.victor.survey.dataBases;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

/**
 * Opens the database holding the Elipsoides table. All three columns are TEXT, so a and f are
 * stored and compared as strings, not numbers.
 */
public class BaseDatos extends SQLiteOpenHelper {

    // SQL que crea la tabla de elipsoides
    String sqlCreate = "CREATE TABLE Elipsoides (nombre TEXT, a TEXT, f TEXT)" ;

    public BaseDatos(@Nullable Context context, @Nullable String name,
                        @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Metodo que crea la base de datos si no existe
     * @param sqLiteDatabase
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(sqlCreate);
    }

    /**
     * Metodo que actualiza la base de datos a una nueva
     * version eliminando la anterior
     * @param db
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so every stored ellipsoid, including ones the user
        // added, is lost before the empty table is recreated.
        db.execSQL("DROP TABLE IF EXISTS Elipsoides");
        db.execSQL(sqlCreate);
    }
}
