/*
 * Pairs a title and a value with a selection flag; the two-argument constructor keeps the false
 * default, while the three-argument one may set null because the flag is a boxed Boolean.
 */
package com.welrevan.wyt.entity;

public class SortType {
    public String title;
    public String value;
    public Boolean isSelected = false;

    public SortType(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public SortType(String title, String value,Boolean isSelected) {
        this.title = title;
        this.value = value;
        this.isSelected = isSelected;
    }
}
