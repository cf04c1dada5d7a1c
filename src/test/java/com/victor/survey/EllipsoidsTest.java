/*
 * Checks the ellipsoid list from four sides: the SQLite table, the spinner on each calculation
 * screen, the list inside the dialog and the dialog's add, edit, delete and close buttons. Each
 * test opens the dialog from a screen, changes rows through the dialog's views and then compares
 * the table, read directly, with the spinners. The dialog lives under the tag "dialog"; message
 * boxes live under "Dialog".
 */
package com.victor.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.victor.survey.dataBases.BaseDatos;
import com.victor.survey.models.Ellipsoid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ellipsoid table, its spinners and the dialog that changes it, from either calculation screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EllipsoidsTest {

    private MainActivity activity = Screens.launch();

    /**
     * Items must be Ellipsoid objects; the names come out in adapter order.
     */
    private static List<String> names(Adapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((Ellipsoid) adapter.getItem(i)).getName());
        }
        return names;
    }

    private static List<String> spinner(View screen) {
        return names(((Spinner) screen.findViewById(R.id.lstEllipsoids)).getAdapter());
    }

    /**
     * Reads the table through its own helper, independent of any screen, so a change that only
     * reached the UI would not show up here.
     */
    private static List<String> table() {
        List<String> rows = new ArrayList<>();
        BaseDatos database = new BaseDatos(RuntimeEnvironment.getApplication(), "Elipsoides", null, 1);
        // try-with-resources closes the cursor before the helper is closed below.
        try (Cursor cursor = database.getReadableDatabase().rawQuery("SELECT nombre, a, f FROM Elipsoides", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1) + " " + cursor.getString(2));
            }
        }
        database.close();
        return rows;
    }

    /** Taps the add-ellipsoid button of a screen and returns the dialog's view. */
    private View openDialog(View screen) {
        Screens.tap(screen, R.id.layout_button_add_ellipsoid);
        return openedDialog();
    }

    private View openedDialog() {
        // Lower-case "dialog" is the ellipsoid dialog; Screens.dialogMessage looks up the message
        // box under "Dialog".
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).getView();
    }

    /** A row of the dialog's list as the list shows it. */
    private static View row(View dialog, int position) {
        ListView list = dialog.findViewById(R.id.listView1);
        // Builds the row view afresh from the adapter with no view to reuse, so clicks on it go
        // through the listeners getView sets.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void addingFromTheInverseScreenReachesItsSpinner() {
        View direct = Screens.tab(activity, R.id.navigation_direct).getView();
        // Both screens start with the same two ellipsoids.
        assertEquals(Arrays.asList("Hayford", "SGR80"), spinner(direct));
        View inverse = Screens.tab(activity, R.id.navigation_inverse).getView();
        assertEquals(Arrays.asList("Hayford", "SGR80"), spinner(inverse));

        View dialog = openDialog(inverse);
        assertEquals(Arrays.asList("Hayford", "SGR80"), names(((ListView) dialog.findViewById(R.id.listView1)).getAdapter()));
        // button1 reveals the new-ellipsoid form, and a successful save with button3 hides it
        // again.
        Screens.tap(dialog, R.id.button1);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_new_ellipsoid).getVisibility());
        Screens.type(dialog, R.id.editText1, "WGS84");
        Screens.type(dialog, R.id.editText2, "6378137");
        Screens.type(dialog, R.id.editText3, "298.257223563");
        Screens.tap(dialog, R.id.button3);
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_new_ellipsoid).getVisibility());
        assertEquals(Arrays.asList("Hayford", "SGR80", "WGS84"),
                names(((ListView) dialog.findViewById(R.id.listView1)).getAdapter()));

        // Closing the dialog with button2 is what refreshes the spinner of the screen that opened
        // it.
        Screens.tap(dialog, R.id.button2);
        assertEquals(Arrays.asList("Hayford", "SGR80", "WGS84"), spinner(inverse));
        // The new row is stored with the values exactly as typed.
        assertEquals("WGS84 6378137 298.257223563", table().get(2));
    }

    @Test
    public void editingAndDeletingRowsChangeTheTableAndTheList() {
        View direct = Screens.tab(activity, R.id.navigation_direct).getView();
        View dialog = openDialog(direct);

        View hayford = row(dialog, 0);
        hayford.findViewById(R.id.layout_button_edit_ellipsoid).performClick();
        assertTrue(hayford.findViewById(R.id.edtEllipsoid).isEnabled());
        Screens.type(hayford, R.id.edtEllipsoid, "Internacional 1924");
        hayford.findViewById(R.id.layout_button_save_ellipsoid).performClick();

        row(dialog, 1).findViewById(R.id.layout_button_delete_ellipsoid).performClick();

        // The renamed row keeps its a and f, and the deleted SGR80 row is gone from the table.
        assertEquals(Arrays.asList("Internacional 1924 6378388 297"), table());
        Screens.tap(dialog, R.id.button2);
        assertEquals(Arrays.asList("Internacional 1924"), spinner(direct));
    }

    @Test
    public void emptyFieldsAreRefused() {
        View dialog = openDialog(Screens.tab(activity, R.id.navigation_inverse).getView());

        Screens.tap(dialog, R.id.button1);
        Screens.type(dialog, R.id.editText1, "WGS84");
        Screens.tap(dialog, R.id.button3);
        // With only the name filled the save is refused, and the typed name stays.
        assertEquals("Hay celdas vacías", Screens.dialogMessage(activity));
        assertEquals("WGS84", Screens.text(dialog, R.id.editText1));
        DialogFragment message = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        // Tapping textView2 of the message box dismisses it.
        Screens.tap(message.getView(), R.id.textView2);
        assertNull(Screens.dialogMessage(activity));

        View sgr80 = row(dialog, 1);
        sgr80.findViewById(R.id.layout_button_edit_ellipsoid).performClick();
        Screens.type(sgr80, R.id.edtA, "");
        // A row edit left empty is refused with a toast rather than a dialog.
        sgr80.findViewById(R.id.layout_button_save_ellipsoid).performClick();
        assertEquals("Hay celdas vacías", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, sgr80.findViewById(R.id.layout_button_save_ellipsoid).getVisibility());
        // The row stays in edit mode and the table keeps both rows.
        assertFalse(sgr80.findViewById(R.id.layout_button_edit_ellipsoid).isShown());
        assertEquals(2, table().size());
    }

    @Test
    public void theDialogClosesAfterTheScreenIsRecreated() {
        openDialog(Screens.tab(activity, R.id.navigation_direct).getView());
        // The dialog fragment is restored with the new activity, so its close button must still
        // work there.
        activity = Screens.recreate();
        Screens.tap(openedDialog(), R.id.button2);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
