/*
 * Gets the full ellipsoid list each time the presenter has a result.
 */
package com.victor.survey.dataBases.mvp;

import com.victor.survey.models.Ellipsoid;

import java.util.ArrayList;

public interface DataBaseView {

    void setEllipsoidList(ArrayList<Ellipsoid> ellipsoidArrayList);

}
