/*
 * Operations for the inverse screen: print results, warn about empty input, or clear an invalid
 * field.
 */
package com.victor.survey.fragments.inverse;

public interface InverseProblemView {
    void printResults(String phi, String lambda);

    void showEmptyValueDialog();

    void clearEasting();

    void clearNorthing();

    void clearLandaMc();
}
