/*
 * Presenter contract for the inverse conversion: it takes the raw field strings, the flag and the
 * ellipsoid, plus onDestroy to release the view.
 */
package com.victor.survey.fragments.inverse;

import com.victor.survey.models.Ellipsoid;

public interface InverseProblemPresenter {
    void calculateInverseProblem(String easting,
                                 String northing,
                                 String landaMC,
                                 boolean state,
                                 Ellipsoid selectedElipsoid);

    void onDestroy();
}
