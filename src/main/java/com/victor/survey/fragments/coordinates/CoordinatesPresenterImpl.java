package com.victor.survey.fragments.coordinates;

/**
 * Class that implements CoordinatesPresenter to get values from CalculateAzimuthAndDistance
 * interactor
 *
 */

public class CoordinatesPresenterImpl implements CoordinatesPresenter,
        CoordinatesInteractor.OnCalculationFinishedListener{
    /**
     * onDestroy sets this to null, so the callbacks below expect the calculation to run before
     * that.
     */
    private CoordinatesView coordinatesView;
    private CoordinatesInteractor coordinatesInteractor;

    public CoordinatesPresenterImpl(CoordinatesView coordinatesView) {
        this.coordinatesView = coordinatesView;
        this.coordinatesInteractor = new CoordinatesInteractorImpl();
    }

    @Override
    public void calculateAzimuthAndDistance(String easting, String northing, String easting2,
                                            String northing2, boolean sexadecimal) {
        // Passes itself as the listener; with the shown interactor, results arrive before this
        // call returns.
        coordinatesInteractor.calculateAzimuthAndDistance(easting, northing, easting2, northing2,
                sexadecimal, this);
    }

    @Override
    public void onDestroy() {
        // After this the presenter keeps no reference to the screen.
        this.coordinatesView = null;
    }

    // Mandar a la vista el resultado final de las operaciones
    @Override
    public void onSuccess(String azimuth, String distance) {
        coordinatesView.printResults(azimuth, distance);
    }

    // Mandar a la vista la informacion de celdas vacias
    @Override
    public void onEmptyValue() {
        coordinatesView.showEmptyValueDialog();
    }

    // Mandar a la vista la informacion de coordenadas erroneas
    @Override
    public void onWrongValueXE() {
        // Each wrong-value callback maps one to one to the view's matching clear method.
        coordinatesView.clearValueXE();
    }

    @Override
    public void onWrongValueYE() {
        coordinatesView.clearValueYE();
    }

    @Override
    public void onWrongValueXV() {
        coordinatesView.clearValueXV();
    }

    @Override
    public void onWrongValueYV() {
        coordinatesView.clearValueYV();
    }
}
