package com.victor.survey.fragments.coordinates;

import android.text.TextUtils;

import com.victor.survey.utils.Functions;
import com.victor.survey.utils.Utils;

import java.text.DecimalFormat;

/**
 * Class for the azimuth and distance calculations between two points
 *
 */

public class CoordinatesInteractorImpl implements  CoordinatesInteractor{

    /**
     * Azimuth uses 4 decimals and distance uses 3, e.g. 12.3456 gives "12.346". The separator
     * follows the default locale.
     */
    DecimalFormat angular = new DecimalFormat("0.0000");
    DecimalFormat distancias = new DecimalFormat("0.000");

    @Override
    public void calculateAzimuthAndDistance(String easting, String northing,
                                            String easting2, String northing2,
                                            boolean sexadecimal,
                                            OnCalculationFinishedListener listener) {
        String azimut;
        String distancia;
        // Se comprueba si alguna de las celdas está vacía
        if (!TextUtils.isEmpty(easting) &&
                !TextUtils.isEmpty(northing) &&
                !TextUtils.isEmpty(easting2) &&
                !TextUtils.isEmpty(northing2)) {
            // Se comprueba si alguno de los valores es numerico
            final boolean eastingNumeric = Utils.checkIfValueIsNumeric(easting);
            final boolean northingNumeric = Utils.checkIfValueIsNumeric(northing);
            final boolean easting2Numeric = Utils.checkIfValueIsNumeric(easting2);
            final boolean northing2Numeric = Utils.checkIfValueIsNumeric(northing2);
            // Se comprueba que todos los datos son numericos para continuar los calculos
            // De otro modo caera en la ultima condicion, que es cuando algún valor no es numérico
            if (eastingNumeric && northingNumeric && easting2Numeric && northing2Numeric) {
                // Convertir los datos a numeros
                double coordX = Double.parseDouble(easting);
                double coordY = Double.parseDouble(northing);
                double coordX2 = Double.parseDouble(easting2);
                double coordY2 = Double.parseDouble(northing2);

                // Se realiza la operacion de calculo
                Functions calcular = new Functions();

                // Distance does not depend on the angle unit.
                double distancia2 = calcular.distancia(coordX, coordY, coordX2, coordY2);
                distancia = distancias.format(distancia2);

                if (sexadecimal) {
                    // 180 GRADOS SEXAGESIMALES = 200 CENTESIMALES
                    double acimut = calcular.acimut(coordX, coordY, coordX2, coordY2, 180);
                    // Sexagesimal output is built by pasar_a_sexa and not by the 4-decimal format.
                    azimut = calcular.pasar_a_sexa(acimut);
                } else {
                    // 180 GRADOS SEXAGESIMALES = 200 CENTESIMALES
                    double acimut = calcular.acimut(coordX, coordY, coordX2, coordY2, 200);
                    azimut = angular.format(acimut);
                }
                listener.onSuccess(azimut, distancia);

            } else {
                // Si hay un valor que no es numérico, se lanza el dialogo infomativo
                // y se borra la celda correspondiente
                if (!eastingNumeric) {
                    // Every non-numeric field is reported on its own, so several callbacks can
                    // fire in one call and onSuccess does not.
                    listener.onWrongValueXE();
                }
                if (!northingNumeric) {
                    listener.onWrongValueYE();
                }
                if (!easting2Numeric) {
                    listener.onWrongValueXV();
                }
                if (!northing2Numeric) {
                    listener.onWrongValueYV();
                }
            }
        } else {
            listener.onEmptyValue();
        }
    }
}
