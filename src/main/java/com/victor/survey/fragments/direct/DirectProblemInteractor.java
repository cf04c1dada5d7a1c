/*
 * Contract for turning a latitude and a longitude, each given as three strings, into formatted
 * easting and northing, with the result or input errors reported through a callback.
 */
package com.victor.survey.fragments.direct;

import com.victor.survey.models.Ellipsoid;

public interface DirectProblemInteractor {

    void calculateDirectProblem(String[] values_phi,
                                String[] values_lamda,
                                Ellipsoid selectedEllipsoid,
                                OnCalculationFinishedListener listener);

    interface OnCalculationFinishedListener{
        void onSuccess(String easting, String northing);
        void onEmptyValue();
        void onWrongLatitude();
        void onWrongLongitude();
    }

}
