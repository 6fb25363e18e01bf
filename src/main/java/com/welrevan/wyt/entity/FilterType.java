/*
 * Pairs a description with a list of child strings; child stays null until it is assigned.
 */
package com.welrevan.wyt.entity;

import java.util.List;

public class FilterType {
    public String desc;
    public List<String> child;
}
