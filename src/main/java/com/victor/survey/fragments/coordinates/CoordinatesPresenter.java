package com.victor.survey.fragments.coordinates;

/**
 * Inferface for the communication between the UI and the logic
 * of the azimuth and distance calculations
 *
 */

public interface CoordinatesPresenter {
    /**
     * Takes the raw field text; results come back through the view.
     */
    void calculateAzimuthAndDistance(final String easting, final String northing,
                                     final String easting2, final String northing2,
                                     final boolean sexadecimal);
    // Releases the view
    void onDestroy();
}
