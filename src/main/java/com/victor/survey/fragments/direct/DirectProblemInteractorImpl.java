/*
 * Checks two sets of three text fields, parses them and the ellipsoid parameters, and runs the
 * Functions routines to produce easting and northing. All work happens synchronously inside
 * calculateDirectProblem, so every listener callback fires before it returns. Empty input leads to
 * a single callback. Otherwise the two range checks run independently, and both can report in the
 * same call.
 */
package com.victor.survey.fragments.direct;

import android.text.TextUtils;
import android.util.Log;

import com.victor.survey.models.Ellipsoid;
import com.victor.survey.utils.Functions;
import com.victor.survey.utils.Utils;

import java.text.DecimalFormat;

public class DirectProblemInteractorImpl implements DirectProblemInteractor {

    /**
     * Formats to exactly three decimals, so 12.3456 becomes "12.346"; with no locale given, the
     * decimal separator follows the device's default locale.
     */
    DecimalFormat formato_xy = new DecimalFormat("0.000");

    @Override
    public void calculateDirectProblem(String[] values_phi,
                                       String[] values_lamda,
                                       Ellipsoid selectedEllipsoid,
                                       OnCalculationFinishedListener listener) {
        // Each array needs at least three elements or indexing throws. TextUtils.isEmpty is true
        // for null or zero-length strings, and any single empty field yields only onEmptyValue.
        if(TextUtils.isEmpty(values_phi[0]) || TextUtils.isEmpty(values_phi[1]) || TextUtils.isEmpty(values_phi[2])
                || TextUtils.isEmpty(values_lamda[0]) || TextUtils.isEmpty(values_lamda[1]) || TextUtils.isEmpty(values_lamda[2])){
            listener.onEmptyValue();
        }else {
            // Both checks run before branching so a bad latitude and a bad longitude are each
            // reported in the same call.
            boolean isLatitudeOk = isLatitudeOk(values_phi);
            boolean isLongitudeOk = isLongitudeOk(values_lamda);


            if(isLatitudeOk && isLongitudeOk){
                // The ellipsoid keeps a and f as strings; they must parse as doubles or
                // NumberFormatException escapes to the caller.
                double a = Double.parseDouble(selectedEllipsoid.getA());
                double f = Double.parseDouble(selectedEllipsoid.getF());

                Log.i("Topografia", "valores eliposide elegido: " + a +  "  " + f);

                Functions funciones = new Functions();

                double phi = funciones.recoje_puntos(values_phi[0], values_phi[1], values_phi[2]);
                double lambda = funciones.recoje_puntos(values_lamda[0], values_lamda[1], values_lamda[2]);
                double landa_mc = Functions.getLandaIncrease(lambda);

                Log.i("Topografia", "parametros de cálculo: " + phi + " " + lambda + " " + landa_mc);
                double x = funciones.problema_directo_x(phi,lambda,landa_mc,a,f);
                double y = funciones.problema_directo_y(phi,lambda,landa_mc,a,f);
                listener.onSuccess(formato_xy.format(x), formato_xy.format(y));
            }else{
                if(!isLatitudeOk){
                    listener.onWrongLatitude();
                }

                if(!isLongitudeOk){
                    listener.onWrongLongitude();
                }
            }
        }
    }


    /**
     * Accepts degrees from -90 to 90 inclusive with minutes and seconds each below 60. For
     * example, 45, 30, 15 passes, while 91, 0, 0 or 45, 60, 0 fails, as does any non-numeric
     * field.
     */
    private boolean isLatitudeOk(String[] values_phi) {
        boolean is_phi_ok = false;

        if(Utils.checkIfValueIsNumeric(values_phi[0]) && Utils.checkIfValueIsNumeric(values_phi[1]) && Utils.checkIfValueIsNumeric(values_phi[2])){
            double grados_entrada = Double.parseDouble(values_phi[0]);
            double minutos_entrada = Double.parseDouble(values_phi[1]);
            double segundos_entrada = Double.parseDouble(values_phi[2]);

            if(grados_entrada <= 90 && grados_entrada >= -90 && minutos_entrada < 60 && segundos_entrada < 60){
                is_phi_ok = true;
            }
        }

        return is_phi_ok;
    }

    /**
     * Same test as isLatitudeOk with the degree bound widened to ±180, so -179, 59, 59 passes and
     * 181, 0, 0 fails.
     */
    private boolean isLongitudeOk(String[] values_lamda) {
        boolean is_landa_ok = false;

        if(Utils.checkIfValueIsNumeric(values_lamda[0]) && Utils.checkIfValueIsNumeric(values_lamda[1]) && Utils.checkIfValueIsNumeric(values_lamda[2])){
            double grados_entrada = Double.parseDouble(values_lamda[0]);
            double minutos_entrada = Double.parseDouble(values_lamda[1]);
            double segundos_entrada = Double.parseDouble(values_lamda[2]);

            if(grados_entrada <= 180 && grados_entrada >= -180 && minutos_entrada < 60 && segundos_entrada < 60){
                is_landa_ok = true;
            }
        }

        return is_landa_ok;
    }

}
