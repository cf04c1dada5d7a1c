/*
 * A single callback that hands a closing dialog's DialogInterface to its implementer.
 */
package com.victor.survey.interfaces;

import android.content.DialogInterface;

public interface ModifyEllipsoidDialogInterface {
    void handleDialogClose(DialogInterface dialog);
}
