package com.victor.survey.models;

/**
 * One row of the home list: a calculation's title, its description and the id of its image.
 */
public class AppListObject {
    private String title;
    private String description;
    private int idImageResource;

    public AppListObject(String title, String description, int idImageResource) {
        this.title = title;
        this.description = description;
        this.idImageResource = idImageResource;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getIdImageResource() {
        return idImageResource;
    }
}
