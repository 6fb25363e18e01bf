/*
 * Carries one type string, set by its only constructor.
 */
package com.welrevan.wyt.event;

public class ClubQueryEvent {

   public String type;

    public ClubQueryEvent(String type) {
        this.type = type;
    }
}
