/*
 * Presenter contract: start the coordinate conversion, and release the view when its screen is
 * destroyed.
 */
package com.victor.survey.fragments.direct;

import com.victor.survey.models.Ellipsoid;

public interface DirectProblemPresenter {

    void calculateCoordinatesUTM(String[] valuesPhi, String[] valuesLamda, Ellipsoid selectedEllipsoid);

    void onDestroy();
}
