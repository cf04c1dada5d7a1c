/*
 * Presenter that passes each request from the dialog to an ellipsoid interactor, names itself as
 * the listener, and hands the resulting ellipsoid list back to its view. In the interactor shown
 * here, each operation runs on the calling thread and calls onDataBaseUpdated with the whole table
 * before it returns, so the list is refreshed within the same call. Once onDestroy has run the
 * view is null and results are dropped.
 */
package com.victor.survey.dataBases.mvp;

import android.content.ContentValues;

import com.victor.survey.dataBases.BaseDatos;
import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

public class DataBasePresenterImpl implements DataBasePresenter, EllipsoidDbInteractor.DataBaseListener {

    private DataBaseView dataBaseView;
    private EllipsoidDbInteractor ellipsoidDbInteractor;

    public DataBasePresenterImpl(DataBaseView dataBaseView) {
        this.dataBaseView = dataBaseView;
        // The interactor is built here rather than passed in, so each presenter has its own
        // instance.
        this.ellipsoidDbInteractor = new EllipsoidDbInteractorImpl();
    }

    @Override
    public void checkEllipsoidDataBase(BaseDatos bdElipsoides) {

        ellipsoidDbInteractor.checkDataBase(bdElipsoides,this);

    }

    @Override
    public void insertEllipsoid(BaseDatos bdElipsoides,ContentValues contentValues) {

        ellipsoidDbInteractor.insertEllipsoid(bdElipsoides,contentValues, this);

    }

    @Override
    public void editEllipsoid(BaseDatos bdElipsoides,String[] selectionArgs, ContentValues contentValues) {

        ellipsoidDbInteractor.editEllipsoid(bdElipsoides,selectionArgs,contentValues, this);

    }

    @Override
    public void deleteEllipsoid(BaseDatos bdElipsoides,String[] selectionArgs) {

        ellipsoidDbInteractor.deleteEllipsoid(bdElipsoides,selectionArgs, this);

    }

    @Override
    public void onDestroy() {
        // Drops the view reference so the presenter no longer holds the dialog, and later results
        // are not shown.
        dataBaseView = null;
    }

    @Override
    public void onDataBaseUpdated(ArrayList<Ellipsoid> ellipsoidArrayList) {
        if (dataBaseView != null)
            dataBaseView.setEllipsoidList(ellipsoidArrayList);
    }
}
