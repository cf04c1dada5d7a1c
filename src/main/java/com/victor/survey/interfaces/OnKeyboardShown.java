package com.victor.survey.interfaces;

/**
 * A pair of callbacks reporting when the keyboard becomes visible and when it is hidden.
 */
public interface OnKeyboardShown {
    void onKeyboardVisible();
    void onKeyboardHiden();
}
