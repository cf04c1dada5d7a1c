package com.victor.survey.utils;

import java.text.DecimalFormat;

/**
 * Surveying sums: the UTM direct and inverse problems by the Transverse Mercator series on an
 * ellipsoid of semi-major axis a and inverse flattening f, and the azimuth and distance between
 * two points of the plane.
 */
public class Functions {

    private static final double K0 = 0.9996;
    private static final double FALSO_ESTE = 500000;
    private static final double FALSO_NORTE = 10000000;

    DecimalFormat formato_segundos = new DecimalFormat("0.0000");

    /**
     * Metodo que pasa grados, minutos y segundos a grados decimales. The sign of the degrees
     * applies to the whole angle, "-0" included.
     */
    public double recoje_puntos(String grados, String minutos, String segundos) {
        double valor = Math.abs(Double.parseDouble(grados)) + Double.parseDouble(minutos) / 60
                + Double.parseDouble(segundos) / 3600;
        return grados.trim().startsWith("-") ? -valor : valor;
    }

    /**
     * Central meridian, in degrees, of the 6-degree UTM zone that holds longitude lambda.
     */
    public static double getLandaIncrease(double lambda) {
        return Math.floor((lambda + 180) / 6) * 6 - 177;
    }

    public double problema_directo_x(double phi, double lambda, double landa_mc, double a, double f) {
        return proyeccion(phi, lambda, landa_mc, a, f)[0];
    }

    public double problema_directo_y(double phi, double lambda, double landa_mc, double a, double f) {
        return proyeccion(phi, lambda, landa_mc, a, f)[1];
    }

    /**
     * Easting and northing, in metres, of latitude phi and longitude lambda (decimal degrees).
     */
    private static double[] proyeccion(double phi, double lambda, double landa_mc, double a, double f) {
        double e2 = (2 - 1 / f) / f;
        double ep2 = e2 / (1 - e2);
        double p = Math.toRadians(phi);
        double tan = Math.tan(p);
        double n = a / Math.sqrt(1 - e2 * Math.pow(Math.sin(p), 2));
        double t = tan * tan;
        double c = ep2 * Math.pow(Math.cos(p), 2);
        double A = Math.toRadians(lambda - landa_mc) * Math.cos(p);

        double x = K0 * n * (A + (1 - t + c) * Math.pow(A, 3) / 6
                + (5 - 18 * t + t * t + 72 * c - 58 * ep2) * Math.pow(A, 5) / 120);
        double y = K0 * (arcoMeridiano(a, e2, p) + n * tan * (A * A / 2
                + (5 - t + 9 * c + 4 * c * c) * Math.pow(A, 4) / 24
                + (61 - 58 * t + t * t + 600 * c - 330 * ep2) * Math.pow(A, 6) / 720));
        return new double[]{FALSO_ESTE + x, phi < 0 ? y + FALSO_NORTE : y};
    }

    /**
     * Length of the meridian from the equator to latitude phi (radians).
     */
    private static double arcoMeridiano(double a, double e2, double phi) {
        double e4 = e2 * e2;
        double e6 = e4 * e2;
        return a * ((1 - e2 / 4 - 3 * e4 / 64 - 5 * e6 / 256) * phi
                - (3 * e2 / 8 + 3 * e4 / 32 + 45 * e6 / 1024) * Math.sin(2 * phi)
                + (15 * e4 / 256 + 45 * e6 / 1024) * Math.sin(4 * phi)
                - 35 * e6 / 3072 * Math.sin(6 * phi));
    }

    /**
     * Footpoint latitude, in radians: the latitude whose meridian arc is the northing. The
     * iteration stops when a step moves it along the meridian by less than tolerance metres.
     * state true is the northern hemisphere; in the southern one North carries the false northing.
     */
    public static double problema_inverso_phi(double a, double e2, double f, double East, double North,
                                              double tolerance, boolean state) {
        double arco = (state ? North : North - FALSO_NORTE) / K0;
        double phi = arco / a;
        double paso;
        do {
            paso = (arco - arcoMeridiano(a, e2, phi)) / a;
            phi += paso;
        } while (Math.abs(paso) * a >= tolerance);
        return phi;
    }

    /**
     * Latitude, in radians, of the point East on the parallel of the footpoint latitude.
     */
    public double problema_inverso_phi_absoluta(double a, double e2, double f, double East, double North,
                                                double footpoint) {
        double[] pie = terminosPie(a, e2, East, footpoint);
        double t = pie[0], c = pie[1], d = pie[2], ep2 = pie[3], n = pie[4];
        // Radius of curvature of the meridian
        double r = n * (1 - e2) / (1 - e2 * Math.pow(Math.sin(footpoint), 2));
        return footpoint - n * Math.tan(footpoint) / r * (d * d / 2
                - (5 + 3 * t + 10 * c - 4 * c * c - 9 * ep2) * Math.pow(d, 4) / 24
                + (61 + 90 * t + 298 * c + 45 * t * t - 252 * ep2 - 3 * c * c) * Math.pow(d, 6) / 720);
    }

    /**
     * Longitude from the central meridian, in radians.
     */
    public double problema_inverso_landa(double a, double e2, double f, double East, double footpoint) {
        double[] pie = terminosPie(a, e2, East, footpoint);
        double t = pie[0], c = pie[1], d = pie[2], ep2 = pie[3];
        return (d - (1 + 2 * t + c) * Math.pow(d, 3) / 6
                + (5 - 2 * c + 28 * t - 3 * c * c + 8 * ep2 + 24 * t * t) * Math.pow(d, 5) / 120)
                / Math.cos(footpoint);
    }

    /**
     * Terms of the inverse series at the footpoint latitude: tan², e'² cos², the easting over the
     * scaled normal radius, e'² and the normal radius.
     */
    private static double[] terminosPie(double a, double e2, double East, double footpoint) {
        double ep2 = e2 / (1 - e2);
        double n = a / Math.sqrt(1 - e2 * Math.pow(Math.sin(footpoint), 2));
        return new double[]{Math.pow(Math.tan(footpoint), 2), ep2 * Math.pow(Math.cos(footpoint), 2),
                (East - FALSO_ESTE) / (n * K0), ep2, n};
    }

    /**
     * Metodo que pasa grados decimales a texto en grados, minutos y segundos, con su signo.
     */
    public String pasar_a_sexa(double grados) {
        long diezmilesimas = Math.round(Math.abs(grados) * 36000000);
        return (grados < 0 ? "-" : "") + diezmilesimas / 36000000 + "º "
                + diezmilesimas / 600000 % 60 + "' "
                + formato_segundos.format(diezmilesimas % 600000 / 10000.0) + "\"";
    }

    public double distancia(double x1, double y1, double x2, double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Azimuth from the first point to the second, clockwise from north, from 0 up to a full turn,
     * in units where halfTurn is half a turn.
     */
    public double acimut(double x1, double y1, double x2, double y2, double halfTurn) {
        double acimut = Math.atan2(x2 - x1, y2 - y1) * halfTurn / Math.PI;
        return acimut < 0 ? acimut + 2 * halfTurn : acimut;
    }
}
