package com.welrevan.wyt.entity;

/**
 * The last pick of a drop-down filter menu, shared by the menu adapters and the screens that
 * read it: position is the menu tab, positionTitle the picked text, singleListPosition the
 * picked value.
 */
public class FilterUrl {

    private static final FilterUrl INSTANCE = new FilterUrl();

    public int position;
    public String positionTitle;
    public String singleListPosition;

    private FilterUrl() {
    }

    public static FilterUrl instance() {
        return INSTANCE;
    }

    public void clear() {
        position = 0;
        positionTitle = null;
        singleListPosition = null;
    }

    @Override
    public String toString() {
        return "position=" + position + ", positionTitle=" + positionTitle + ", singleListPosition=" + singleListPosition;
    }
}
