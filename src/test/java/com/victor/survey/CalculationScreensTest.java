/*
 * Drives the direct, inverse and azimuth screens through their fields, spinners, radio buttons and
 * buttons, then reads the labels back as numbers. Each test gets a fresh activity, opens one
 * screen through the bottom bar, fills its editText fields by position and taps calculate or
 * clear. The expected coordinates are the ones FunctionsTest checks directly, so both the screens
 * and the sums are held to the same values.
 */
package com.victor.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The three calculation screens, typed into and tapped as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculationScreensTest {

    /**
     * The message each screen's dialog shows when a field is left empty; WRONG is shown for text
     * that is not an accepted value.
     */
    private static final String EMPTY = "Hay celdas vacías";
    private static final String WRONG = "Valores incorrectos";

    /**
     * JUnit builds a new instance for each test, so each test starts from its own launched
     * activity.
     */
    private MainActivity activity = Screens.launch();

    private View open(int item) {
        return Screens.tab(activity, item).getView();
    }

    /**
     * Values go to editText1, editText2 and so on in order: six fields on the direct screen, three
     * on the inverse and four on the azimuth.
     */
    private static void fill(View screen, String... values) {
        for (int i = 0; i < values.length; i++) {
            // Ids are looked up by name because the number of fields differs between screens.
            int id = screen.getResources().getIdentifier("editText" + (i + 1), "id", "com.victor.survey");
            Screens.type(screen, id, values[i]);
        }
    }

    /** Degrees, minutes and seconds as the screens show them, in decimal degrees. */
    private static double degrees(String sexagesimal) {
        // The comma is swapped first for locales with a decimal comma; "-33º 51' 0.0000\"" splits
        // to "-33", "51" and "0.0000", the trailing empty piece being dropped by split.
        String[] parts = sexagesimal.replace(',', '.').split("[º'\"]\\s*");
        double value = Math.abs(Double.parseDouble(parts[0])) + Double.parseDouble(parts[1]) / 60
                + Double.parseDouble(parts[2]) / 3600;
        // The sign comes from the text, so "-0º 30' …" still reads as -0.5.
        return sexagesimal.startsWith("-") ? -value : value;
    }

    /** The number after the label's colon. */
    private static double value(View screen, int id) {
        String label = Screens.number(screen, id);
        // "Coordenada X: 440612.731" gives 440612.731.
        return Double.parseDouble(label.substring(label.indexOf(": ") + 2));
    }

    @Test
    public void directProblemGivesUtmCoordinatesOnTheChosenEllipsoid() {
        View screen = open(R.id.navigation_direct);
        fill(screen, "40", "25", "0", "-3", "42", "0");

        Screens.tap(screen, R.id.button4);
        // The spinner's first ellipsoid gives the values FunctionsTest expects for a = 6378388 and
        // f = 297.
        assertEquals(440610.040, value(screen, R.id.textView1), 0.005);
        assertEquals(4474317.257, value(screen, R.id.textView2), 0.005);

        ((Spinner) screen.findViewById(R.id.lstEllipsoids)).setSelection(1);
        Screens.tap(screen, R.id.button4);
        // Entry 1 matches a = 6378137, f = 298.2572221, and the easting label shows exactly three
        // decimals.
        assertEquals("Coordenada X: 440612.731", Screens.number(screen, R.id.textView1));
        assertEquals(4474240.021, value(screen, R.id.textView2), 0.005);

        Screens.tap(screen, R.id.button3);
        assertEquals("", Screens.text(screen, R.id.editText1));
        assertEquals("", Screens.text(screen, R.id.editText6));
        assertEquals("Coordenada X", Screens.text(screen, R.id.textView1));
        assertEquals("Coordenada Y", Screens.text(screen, R.id.textView2));
    }

    /**
     * Fields move focus once they are full: two digits for latitude degrees, three for longitude
     * degrees, two for minutes; seconds gain a dot after two digits.
     */
    @Test
    public void directProblemTypingMovesFocusOnAndPutsADotInTheSeconds() {
        View screen = open(R.id.navigation_direct);
        screen.findViewById(R.id.editText1).requestFocus();
        typeKeys("4025123");
        screen.findViewById(R.id.editText4).requestFocus();
        typeKeys("00342456");

        assertEquals("40", Screens.text(screen, R.id.editText1));
        assertEquals("25", Screens.text(screen, R.id.editText2));
        // "123" typed into the seconds becomes "12.3".
        assertEquals("12.3", Screens.text(screen, R.id.editText3));
        assertEquals("003", Screens.text(screen, R.id.editText4));
        assertEquals("42", Screens.text(screen, R.id.editText5));
        assertEquals("45.6", Screens.text(screen, R.id.editText6));
        EditText seconds = screen.findViewById(R.id.editText6);
        assertTrue(seconds.hasFocus());
        // 4 is the end of "45.6", so the cursor follows the inserted dot.
        assertEquals(4, seconds.getSelectionStart());
    }

    /**
     * Each key goes to whichever field holds focus at that moment, so a focus move after one key
     * sends the next key to the next field.
     */
    private void typeKeys(String keys) {
        for (char key : keys.toCharArray()) {
            ((EditText) activity.getWindow().getDecorView().findFocus()).append(String.valueOf(key));
        }
    }

    @Test
    public void directProblemRejectsEmptyFieldsAndOutOfRangeAngles() {
        View screen = open(R.id.navigation_direct);
        fill(screen, "40", "25", "0", "-3", "42", "");
        Screens.tap(screen, R.id.button4);
        // An empty field only raises the message; the filled fields keep their text.
        assertEquals(EMPTY, Screens.dialogMessage(activity));
        assertEquals("40", Screens.text(screen, R.id.editText1));

        fill(screen, "91", "25", "0", "-3", "42", "0");
        Screens.tap(screen, R.id.button4);
        // A latitude of 91 clears only the three latitude fields; the longitude stays.
        assertEquals(WRONG, Screens.dialogMessage(activity));
        assertEquals("", Screens.text(screen, R.id.editText1) + Screens.text(screen, R.id.editText2)
                + Screens.text(screen, R.id.editText3));
        assertEquals("-3", Screens.text(screen, R.id.editText4));

        // 60 minutes is out of range for the longitude, so only the longitude fields are cleared
        // and no result is written.
        fill(screen, "40", "25", "0", "-3", "60", "0");
        Screens.tap(screen, R.id.button4);
        assertEquals("", Screens.text(screen, R.id.editText4) + Screens.text(screen, R.id.editText5)
                + Screens.text(screen, R.id.editText6));
        assertEquals("40", Screens.text(screen, R.id.editText1));
        assertEquals("Coordenada X", Screens.text(screen, R.id.textView1));
    }

    @Test
    public void inverseProblemGivesLatitudeAndLongitudeInTheSouth() {
        View screen = open(R.id.navigation_inverse);
        // The southern point of FunctionsTest in zone 153, read with ellipsoid 1 and the
        // southern-hemisphere radio button.
        fill(screen, "333471.815", "6253018.169", "153");
        ((Spinner) screen.findViewById(R.id.lstEllipsoids)).setSelection(1);
        Screens.tap(screen, R.id.radioButtonSourthing);

        Screens.tap(screen, R.id.button4);
        assertEquals(-33.85, degrees(Screens.text(screen, R.id.textView1)), 0.001 / 3600);
        // 151.2 is the absolute longitude, not its offset from the zone's central meridian; both
        // results are held to 0.001 of a second.
        assertEquals(151.2, degrees(Screens.text(screen, R.id.textView2)), 0.001 / 3600);

        Screens.tap(screen, R.id.button3);
        assertEquals("", Screens.text(screen, R.id.editText1));
        assertEquals("Latitud", Screens.text(screen, R.id.textView1));
        assertEquals("Longitud", Screens.text(screen, R.id.textView2));
    }

    @Test
    public void inverseProblemRejectsEmptyAndClearsEachWrongField() {
        View screen = open(R.id.navigation_inverse);
        fill(screen, "440612.731", "", "-3");
        Screens.tap(screen, R.id.button4);
        assertEquals(EMPTY, Screens.dialogMessage(activity));
        assertEquals("440612.731", Screens.text(screen, R.id.editText1));

        // "44a" and "-" are not numbers Double.parseDouble takes, so those two fields are cleared
        // and the valid northing stays.
        fill(screen, "44a", "4474240.021", "-");
        Screens.tap(screen, R.id.button4);
        assertEquals(WRONG, Screens.dialogMessage(activity));
        assertEquals("", Screens.text(screen, R.id.editText1));
        assertEquals("4474240.021", Screens.text(screen, R.id.editText2));
        assertEquals("", Screens.text(screen, R.id.editText3));
        assertEquals("Latitud", Screens.text(screen, R.id.textView1));
    }

    @Test
    public void azimuthAndDistanceInCentesimalOrSexagesimalDegrees() {
        View screen = open(R.id.navigation_azimuth);
        fill(screen, "0", "0", "100", "100");

        // From (0,0) to (100,100) is 50 gon and √20000 ≈ 141.421 m.
        Screens.tap(screen, R.id.button2);
        assertEquals("Acimut: 50.0000 grados centesimales", Screens.number(screen, R.id.textView1));
        assertEquals("Distancia: 141.421 m", Screens.number(screen, R.id.textView2));

        // radioButton2 switches to sexagesimal degrees; due west is then 270º.
        Screens.tap(screen, R.id.radioButton2);
        fill(screen, "0", "0", "-100", "0");
        Screens.tap(screen, R.id.button2);
        assertEquals("Acimut: 270º 0' 0.0000\"", Screens.number(screen, R.id.textView1));
        assertEquals("Distancia: 100.000 m", Screens.number(screen, R.id.textView2));

        Screens.tap(screen, R.id.button);
        assertEquals("", Screens.text(screen, R.id.editText3));
        assertEquals("Acimut", Screens.text(screen, R.id.textView1));
        assertEquals("Distancia", Screens.text(screen, R.id.textView2));
    }

    @Test
    public void azimuthRejectsEmptyAndClearsEachWrongField() {
        View screen = open(R.id.navigation_azimuth);
        fill(screen, "0", "0", "100", "");
        Screens.tap(screen, R.id.button2);
        assertEquals(EMPTY, Screens.dialogMessage(activity));
        assertEquals("100", Screens.text(screen, R.id.editText3));

        // "1.2.3" and "-" are cleared; the two valid fields keep their text.
        fill(screen, "0", "1.2.3", "100", "-");
        Screens.tap(screen, R.id.button2);
        assertEquals(WRONG, Screens.dialogMessage(activity));
        assertEquals("0", Screens.text(screen, R.id.editText1));
        assertEquals("", Screens.text(screen, R.id.editText2));
        assertEquals("100", Screens.text(screen, R.id.editText3));
        assertEquals("", Screens.text(screen, R.id.editText4));
        assertEquals("Acimut", Screens.text(screen, R.id.textView1));
    }
}
