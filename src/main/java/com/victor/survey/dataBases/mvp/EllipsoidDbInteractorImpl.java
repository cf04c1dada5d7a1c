package com.victor.survey.dataBases.mvp;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.victor.survey.dataBases.BaseDatos;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

/**
 * Each call runs on the caller's thread and notifies the listener before returning.
 */
public class EllipsoidDbInteractorImpl implements EllipsoidDbInteractor {

    /**
     * Metodo que inserta los elipsoides por defecto si la tabla esta vacia
     * @param bdElipsoides
     * @param listener
     */
    @Override
    public void checkDataBase(BaseDatos bdElipsoides, DataBaseListener listener) {

        SQLiteDatabase db= bdElipsoides.getWritableDatabase();

        Cursor cursor = db.query("Elipsoides",new String[]{"nombre","a","f"},
                null,null,null,null,null);

        // Defaults are inserted only when the table has no rows at all, so if the user deletes
        // every ellipsoid, both come back on the next check.
        if(cursor.getCount() == 0){

            ContentValues values = new ContentValues();
            values.put("nombre","Hayford");
            values.put("a","6378388");
            values.put("f","297");

            db.insert("Elipsoides",null,values);

            // Clearing lets the same ContentValues be reused without keys left over from the first
            // row.
            values.clear();
            values.put("nombre", "SGR80");
            values.put("a", "6378137");
            values.put("f", "298.2572221");

            db.insert("Elipsoides", null, values);

        }

        cursor.close();
        listener.onDataBaseUpdated(getEllipsoidArrayList(db));

    }

    /**
     * Metodo que inserta un elipsoide en la base de datos
     * @param bdElipsoides
     * @param contentValues
     * @param listener
     */
    @Override
    public void insertEllipsoid(BaseDatos bdElipsoides, ContentValues contentValues, DataBaseListener listener) {

        SQLiteDatabase db = bdElipsoides.getWritableDatabase();

        db.insert("Elipsoides",null,contentValues);

        listener.onDataBaseUpdated(getEllipsoidArrayList(db));

    }

    /**
     * Metodo que edita un elipsoide de la base de datos
     * @param bdElipsoides
     * @param selectionArgs
     * @param contentValues
     * @param listener
     */
    @Override
    public void editEllipsoid(BaseDatos bdElipsoides, String[] selectionArgs, ContentValues contentValues, DataBaseListener listener) {

        SQLiteDatabase db = bdElipsoides.getWritableDatabase();

        // Matches on all three text columns, so every identical row is updated at once, and "297"
        // does not match "297.0".
        db.update("Elipsoides",contentValues,"nombre=? AND a=? AND f=?",selectionArgs);

        listener.onDataBaseUpdated(getEllipsoidArrayList(db));

    }

    /**
     * Metodo que elimina un elipsoide de la base de datos
     * @param bdElipsoides
     * @param selectionArgs
     * @param listener
     */
    @Override
    public void deleteEllipsoid(BaseDatos bdElipsoides, String[] selectionArgs, DataBaseListener listener) {

        SQLiteDatabase db = bdElipsoides.getWritableDatabase();

        // Same matching as editing: every row equal in all three columns is removed.
        db.execSQL("DELETE FROM Elipsoides WHERE nombre=? AND a=? AND f=?",selectionArgs);

        listener.onDataBaseUpdated(getEllipsoidArrayList(db));

    }

    private ArrayList<Ellipsoid> getEllipsoidArrayList(SQLiteDatabase db){

        ArrayList<Ellipsoid> ellipsoidArrayList = new ArrayList<>();

        // There is no ORDER BY, so the list follows whatever order SQLite returns.
        Cursor cursor = db.query("Elipsoides",new String[]{"nombre","a","f"},
                null,null,null,null,null);

        // moveToFirst is false on an empty table, which leaves the list empty.
        if (cursor.moveToFirst()){
            do{
                String name = cursor.getString(0);
                String a = cursor.getString(1);
                String f = cursor.getString(2);

                ellipsoidArrayList.add(new Ellipsoid(name,a,f));

            } while (cursor.moveToNext());
        }

        cursor.close();

        return ellipsoidArrayList;
    }
}
