/*
 * Holds an ellipsoid's name and its a and f parameters as strings, and implements Parcelable so
 * instances can be passed between Android components in a Parcel. The calculation interactors
 * parse a and f with Double.parseDouble, so both must hold numeric text.
 */
package com.victor.survey.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Ellipsoid implements Parcelable{
    private String name;
    private String a;
    private String f;

    public Ellipsoid(
            String name,
            String a,
            String f){
        this.name = name;
        this.a = a;
        this.f = f;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: name, a, f. Changing one order
     * without the other mixes up the values.
     */
    protected Ellipsoid(Parcel in) {
        name = in.readString();
        a = in.readString();
        f = in.readString();
    }

    public static final Creator<Ellipsoid> CREATOR = new Creator<Ellipsoid>() {
        @Override
        public Ellipsoid createFromParcel(Parcel in) {
            return new Ellipsoid(in);
        }

        @Override
        public Ellipsoid[] newArray(int size) {
            return new Ellipsoid[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }


    /**
     * No file descriptors are written, so no special content flags are set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(a);
        parcel.writeString(f);
    }
}
