package com.victor.survey.fragments.coordinates;

/**
 * The clear methods each empty one field: XE and YE for the first point, XV and YV for the second.
 */
public interface CoordinatesView {

    // Prints the azimuth and distance results
    void printResults(String azimut, String distancia);
    // Shows empty square dialog
    void showEmptyValueDialog();
    // Clear the wrong values
    void clearValueXE();
    void clearValueYE();
    void clearValueXV();
    void clearValueYV();
}
