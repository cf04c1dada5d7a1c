/*
 * Contract for the code that reads and changes the ellipsoid table, with each operation reporting
 * back through DataBaseListener.
 */
package com.victor.survey.dataBases.mvp;

import android.content.ContentValues;

import com.victor.survey.dataBases.BaseDatos;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

public interface EllipsoidDbInteractor {

    interface DataBaseListener {

        void onDataBaseUpdated(ArrayList<Ellipsoid> ellipsoidArrayList);
    }

    void checkDataBase(BaseDatos bdElipsoides, DataBaseListener listener);

    void insertEllipsoid(BaseDatos bdElipsoides,ContentValues contentValues,DataBaseListener listener);

    /**
     * selectionArgs holds the row's current name, a and f, in that order, and all three must
     * match.
     */
    void editEllipsoid(BaseDatos bdElipsoides,String[] selectionArgs,ContentValues contentValues,DataBaseListener listener);

    void deleteEllipsoid(BaseDatos bdElipsoides, String[] selectionArgs, DataBaseListener listener);

}
