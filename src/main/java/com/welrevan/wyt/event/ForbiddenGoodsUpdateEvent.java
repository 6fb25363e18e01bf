/*
 * Carries forbidden product numbers as a single string, stored as passed.
 */
package com.welrevan.wyt.event;

public class ForbiddenGoodsUpdateEvent {

    public String forbidProdNoListStr;

    public ForbiddenGoodsUpdateEvent(String forbidProdNoListStr) {
        this.forbidProdNoListStr = forbidProdNoListStr;
    }
}
