package com.victor.survey.fragments.coordinates;

/**
 * Interface for the coordinates fragment interaction that allow to calculate
 * the azimuth distance between two points
 *
 */

public interface CoordinatesInteractor {

    /**
     * A call ends in onSuccess, in onEmptyValue, or in one or more onWrongValue calls.
     */
    interface OnCalculationFinishedListener {

        // Called when if he coordinates are correct and the the azimuth and distances
        // are printed
        void onSuccess(String azimuth, String distance);
        // Showed when some of the coordinates fields are empty
        void onEmptyValue();
        // Called when some of the values are not numeric
        void onWrongValueXE();
        /**
         * XE and YE belong to the first point, XV and YV to the second.
         */
        void onWrongValueYE();
        void onWrongValueXV();
        void onWrongValueYV();
    }

    /**
     * sexadecimal true gives a sexagesimal azimuth; false gives centesimal.
     */
    void calculateAzimuthAndDistance(final String easting, final String northing,
                                     final String easting2, final String northing2,
                                     final boolean sexadecimal,
                                     final OnCalculationFinishedListener listener);
}
