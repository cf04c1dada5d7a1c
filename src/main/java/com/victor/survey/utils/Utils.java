package com.victor.survey.utils;

public class Utils {

    /**
     * Metodo que comprueba si un texto es un numero que Double.parseDouble acepta
     * @param value texto introducido
     * @return true si es numerico
     */
    public static boolean checkIfValueIsNumeric(String value) {
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
