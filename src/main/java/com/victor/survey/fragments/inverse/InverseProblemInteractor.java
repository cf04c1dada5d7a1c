/*
 * Contract for turning easting and northing strings, plus a landaMC string and a boolean flag,
 * back into latitude and longitude strings, with results or invalid fields reported through a
 * callback.
 */
package com.victor.survey.fragments.inverse;

import com.victor.survey.models.Ellipsoid;

public interface InverseProblemInteractor {
    void calculateInverseProblem(String easting,
                                 String northing,
                                 String landaMC,
                                 boolean state,
                                 Ellipsoid selectedElipsoid,
                                 OnCalculationFinishedListener listener);

    interface OnCalculationFinishedListener{
        void onSuccess(String phi, String lambda);
        void onEmptyValue();
        void onEastingWrong();
        void onNorthingWrong();
        void onLandaMcWrong();
    }
}
