/*
 * Forwards the inverse calculation to its own InverseProblemInteractorImpl, registering itself as
 * the listener, and maps each result or error callback onto one view method.
 */
package com.victor.survey.fragments.inverse;

import com.victor.survey.models.Ellipsoid;

public class InverseProblemPresenterImpl implements InverseProblemPresenter, InverseProblemInteractor.OnCalculationFinishedListener {

    private InverseProblemView inverseProblemView;
    private InverseProblemInteractor inverseProblemInteractor;

    public InverseProblemPresenterImpl(InverseProblemView inverseProblemView){
        this.inverseProblemView = inverseProblemView;
        inverseProblemInteractor = new InverseProblemInteractorImpl();
    }


    @Override
    public void calculateInverseProblem(String easting, String northing, String landaMc, boolean state, Ellipsoid selectedElipsoid) {
        // Callbacks fire synchronously during this call, so the view must still be attached.
        inverseProblemInteractor.calculateInverseProblem(easting, northing, landaMc, state, selectedElipsoid, this);
    }

    @Override
    public void onDestroy() {
        // Every callback dereferences the view, so calculations must not be started after this.
        inverseProblemView = null;
    }

    @Override
    public void onSuccess(String phi, String lambda) {
        inverseProblemView.printResults(phi, lambda);
    }

    @Override
    public void onEmptyValue() {
        inverseProblemView.showEmptyValueDialog();
    }

    /**
     * Several error callbacks can fire from one calculation, clearing more than one field.
     */
    @Override
    public void onEastingWrong() {
        inverseProblemView.clearEasting();
    }

    @Override
    public void onNorthingWrong() {
        inverseProblemView.clearNorthing();
    }

    @Override
    public void onLandaMcWrong() {
        inverseProblemView.clearLandaMc();
    }
}
