/*
 * Joins the view and the interactor by passing itself as the interactor's listener and forwarding
 * each callback to the matching view method.
 */
package com.victor.survey.fragments.direct;

import com.victor.survey.models.Ellipsoid;

public class DirectProblemPresenterImpl implements DirectProblemPresenter, DirectProblemInteractor.OnCalculationFinishedListener {

    private DirectProblemView directProblemView;
    private DirectProblemInteractor directProblemInteractor;

    /**
     * Builds its own interactor, so each presenter owns a fresh DirectProblemInteractorImpl.
     */
    public DirectProblemPresenterImpl(DirectProblemView directProblemView){
        this.directProblemView = directProblemView;
        directProblemInteractor = new DirectProblemInteractorImpl();
    }

    @Override
    public void calculateCoordinatesUTM(String[] valuesPhi, String[] valuesLamda, Ellipsoid selectedEllipsoid) {
        // The interactor runs synchronously, so the view callbacks below run inside this call.
        directProblemInteractor.calculateDirectProblem(valuesPhi, valuesLamda, selectedEllipsoid, this);
    }

    @Override
    public void onDestroy() {
        // The callbacks dereference the view, so no calculation may be started after it is
        // released here.
        directProblemView = null;
    }

    @Override
    public void onSuccess(String easting, String northing) {
        directProblemView.printResults(easting, northing);
    }

    @Override
    public void onEmptyValue() {
        directProblemView.showEmptyValueDialog();
    }

    @Override
    public void onWrongLatitude() {
        directProblemView.clearLatitude();
    }

    @Override
    public void onWrongLongitude() {
        directProblemView.clearLongitude();
    }
}
