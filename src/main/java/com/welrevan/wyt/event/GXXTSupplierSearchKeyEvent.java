/*
 * Carries one search keyword string, set by its constructor.
 */
package com.welrevan.wyt.event;

public class GXXTSupplierSearchKeyEvent {

    public String keyword;


    public GXXTSupplierSearchKeyEvent(String keyword) {
        this.keyword = keyword;
    }
}
