/*
 * Checks the three input strings, derives the squared eccentricity from the ellipsoid, and runs
 * the Functions inverse routines to get latitude and longitude in degrees, which pasar_a_sexa
 * turns into strings. Everything happens synchronously within one call.
 */
package com.victor.survey.fragments.inverse;

import android.text.TextUtils;

import com.victor.survey.models.Ellipsoid;
import com.victor.survey.utils.Functions;
import com.victor.survey.utils.Utils;

public class InverseProblemInteractorImpl implements InverseProblemInteractor {


    @Override
    public void calculateInverseProblem(String easting,
                                        String northing,
                                        String landaMC,
                                        boolean state,
                                        Ellipsoid selectedElipsoid,
                                        OnCalculationFinishedListener listener) {
        // Any empty field yields only onEmptyValue. After that only a numeric check follows, with
        // no range limits, and each failing field gets its own callback.
        if(TextUtils.isEmpty(easting) || TextUtils.isEmpty(northing) || TextUtils.isEmpty(landaMC)){
            listener.onEmptyValue();
        }else{
            boolean is_Easting_ok = Utils.checkIfValueIsNumeric(easting);
            boolean is_Northing_ok = Utils.checkIfValueIsNumeric(northing);
            boolean is_landa_mc_ok = Utils.checkIfValueIsNumeric(landaMC);

            if(is_Easting_ok && is_Northing_ok && is_landa_mc_ok) {

                double a = Double.parseDouble(selectedElipsoid.getA());
                double f = Double.parseDouble(selectedElipsoid.getF());

                // With b = a - a/f, e2 = (a² - b²)/a²; for a = 1 and f = 2, b = 0.5 and e2 = 0.75.
                double e2 = (Math.pow(a, 2) - Math.pow(a - (1 / f * a), 2)) / Math.pow(a, 2);
                double East = Double.parseDouble(easting);
                double North = Double.parseDouble(northing);

                Functions funciones = new Functions();

                // phi_absoluta feeds both the final latitude and the longitude routine, so it must
                // be computed first.
                double phi_absoluta = Functions.problema_inverso_phi(a, e2, f, East, North, 0.0001, state);
                double phi_fin = funciones.problema_inverso_phi_absoluta(a, e2, f, East, North, phi_absoluta) * 180 / Math.PI;
                double landa = funciones.problema_inverso_landa(a, e2, f, East, phi_absoluta);

                // landaMC arrives in degrees and is converted to radians, then added to the
                // routine's radian result before the sum is turned back into degrees; for example,
                // -3 becomes about -0.05236 rad.
                double landa_mc_rad = Double.parseDouble(landaMC) * Math.PI / 180;
                double landa_fin = (landa + landa_mc_rad) * 180 / Math.PI;


                listener.onSuccess(funciones.pasar_a_sexa(phi_fin), funciones.pasar_a_sexa(landa_fin));

            }else{
                if(!is_Easting_ok){
                    listener.onEastingWrong();
                }

                if(!is_Northing_ok){
                    listener.onNorthingWrong();
                }

                if(!is_landa_mc_ok){
                    listener.onLandaMcWrong();
                }
            }

        }
    }
}
