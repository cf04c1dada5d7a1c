/*
 * Declares what the ellipsoid dialog asks of its presenter: loading the table, adding, editing and
 * deleting a row, and letting go of the view.
 */
package com.victor.survey.dataBases.mvp;

import android.content.ContentValues;

import com.victor.survey.dataBases.BaseDatos;

public interface DataBasePresenter {

    void checkEllipsoidDataBase(BaseDatos bdElipsoides);

    void insertEllipsoid(BaseDatos bdElipsoides,ContentValues contentValues);

    void editEllipsoid(BaseDatos bdElipsoides,String[] selectionArgs,ContentValues contentValues);

    void deleteEllipsoid(BaseDatos bdElipsoides,String[] selectionArgs);

    void onDestroy();

}
