/*
 * Holds one entry's display name, set once at construction.
 */
package com.welrevan.wyt.list.entity;

public class HomeListItem {
    public String name;

    public HomeListItem(String name) {
        this.name = name;
    }

}
