/*
 * Checks the survey sums directly: number parsing, degrees, minutes and seconds, the zone's
 * central meridian, the UTM direct and inverse problems on two ellipsoids, sexagesimal text and
 * the azimuth. The inverse test first finds the footpoint latitude and then passes it to the
 * latitude and longitude series, in the same order that Functions requires.
 */
package com.victor.survey.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The sums the calculation screens rest on, against values from an independent transformation.
 */
public class FunctionsTest {

    /**
     * Half a centimetre, in metres, for eastings and northings.
     */
    private static final double MM = 0.005;
    // 0.001 of a second, in radians
    private static final double ARC = Math.toRadians(0.001 / 3600);

    private final Functions functions = new Functions();

    @Test
    public void numericTextIsWhatParseDoubleAccepts() {
        assertTrue(Utils.checkIfValueIsNumeric("-12.5"));
        assertFalse(Utils.checkIfValueIsNumeric("12a"));
        assertFalse(Utils.checkIfValueIsNumeric("-"));
        // The decimal comma is refused, because Double.parseDouble only reads a dot.
        assertFalse(Utils.checkIfValueIsNumeric("1,5"));
    }

    @Test
    public void degreesMinutesSecondsTakeTheSignOfTheDegrees() {
        // 3 + 42/60 = 3.7, negated by the leading "-".
        assertEquals(-3.7, functions.recoje_puntos("-3", "42", "0"), 1e-12);
        assertEquals(40.41666666, functions.recoje_puntos("40", "25", "0"), 1e-8);
        // Math.abs(-0.0) + 30/60 = 0.5, negated because the text starts with "-"; the sign of a
        // parsed -0 would be lost.
        assertEquals(-0.5, functions.recoje_puntos("-0", "30", "0"), 1e-12);
    }

    @Test
    public void centralMeridianIsThatOfTheZone() {
        // floor((-3.7 + 180) / 6) = 29, then 29·6 − 177 = −3; in the same way 2.2 gives 30 → 3 and
        // 151.2 gives 55 → 153.
        assertEquals(-3, Functions.getLandaIncrease(-3.7), 0);
        assertEquals(3, Functions.getLandaIncrease(2.2), 0);
        assertEquals(153, Functions.getLandaIncrease(151.2), 0);
    }

    @Test
    public void directProblemGivesUtmCoordinates() {
        assertDirect(40.416666667, -3.7, -3, 6378137, 298.2572221, 440612.731, 4474240.021);
        // The same point on the second ellipsoid moves about 2.7 m east and 77 m north.
        assertDirect(40.416666667, -3.7, -3, 6378388, 297, 440610.040, 4474317.257);
        assertDirect(41.383333333, 2.183333333, 3, 6378388, 297, 431713.144, 4581714.207);
        // The southern point's northing includes the 10,000,000 m false northing.
        assertDirect(-33.85, 151.2, 153, 6378137, 298.2572221, 333471.815, 6253018.169);
    }

    @Test
    public void inverseProblemGivesLatitudeAndLongitudeBack() {
        // A footpoint tolerance of 0.0001 m, with state false for the southern point.
        assertInverse(440612.731, 4474240.021, -3, true, 6378137, 298.2572221, 40.416666667, -3.7);
        assertInverse(431713.144, 4581714.207, 3, true, 6378388, 297, 41.383333333, 2.183333333);
        assertInverse(333471.815, 6253018.169, 153, false, 6378137, 298.2572221, -33.85, 151.2);
    }

    @Test
    public void sexagesimalTextKeepsTheSign() {
        // 40.41666…·36,000,000 = 1,455,000,000; dividing gives 40º, then 2425 % 60 = 25', with no
        // seconds left; the comma is swapped for locales with a decimal comma.
        assertEquals("40º 25' 0.0000\"", functions.pasar_a_sexa(40.416666666667).replace(',', '.'));
        assertEquals("-3º 42' 0.0000\"", functions.pasar_a_sexa(-3.7).replace(',', '.'));
        assertEquals("-0º 30' 0.0000\"", functions.pasar_a_sexa(-0.5).replace(',', '.'));
        // 35,999,999.9996 rounds to 36,000,000 before it is split, so the text reads 1º 0' 0 and
        // not 0º 59' 60.
        assertEquals("1º 0' 0.0000\"", functions.pasar_a_sexa(0.99999999999).replace(',', '.'));
    }

    @Test
    public void azimuthRunsClockwiseFromNorthOverAFullTurn() {
        // atan2(100, 100) = π/4, which is 50 when a half turn is 200.
        assertEquals(50, functions.acimut(0, 0, 100, 100, 200), 1e-9);
        assertEquals(45, functions.acimut(0, 0, 100, 100, 180), 1e-9);
        // atan2(−100, 0) = −π/2 → −100, plus a full turn of 400 gives 300.
        assertEquals(300, functions.acimut(0, 0, -100, 0, 200), 1e-9);
        assertEquals(270, functions.acimut(0, 0, -100, 0, 180), 1e-9);
        // atan2(0, −5) = π, so due south is exactly a half turn.
        assertEquals(200, functions.acimut(0, 0, 0, -5, 200), 1e-9);
        assertEquals(141.421, functions.distancia(0, 0, 100, 100), 1e-3);
    }

    private void assertDirect(double phi, double lambda, double mc, double a, double f, double x, double y) {
        assertEquals(x, functions.problema_directo_x(phi, lambda, mc, a, f), MM);
        assertEquals(y, functions.problema_directo_y(phi, lambda, mc, a, f), MM);
    }

    private void assertInverse(double east, double north, double mc, boolean state, double a, double f,
                               double phi, double lambda) {
        // The same e² as the projection: 2/f − 1/f².
        double e2 = (2 - 1 / f) / f;
        double footpoint = Functions.problema_inverso_phi(a, e2, f, east, north, 0.0001, state);
        assertEquals(Math.toRadians(phi),
                functions.problema_inverso_phi_absoluta(a, e2, f, east, north, footpoint), ARC);
        // problema_inverso_landa returns the offset from the central meridian, so mc is taken off
        // the expected longitude.
        assertEquals(Math.toRadians(lambda - mc), functions.problema_inverso_landa(a, e2, f, east, footpoint), ARC);
    }
}
