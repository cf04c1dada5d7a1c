/*
 * Screen operations the presenter drives: show results, show an empty-input dialog, or clear an
 * invalid field.
 */
package com.victor.survey.fragments.direct;

public interface DirectProblemView {
    void printResults(String x, String y);

    void showEmptyValueDialog();

    void clearLatitude();

    void clearLongitude();

}
