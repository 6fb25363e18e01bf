/*
 * Holds nothing; only its type carries meaning.
 */
package com.welrevan.wyt.event;

public class CusMapBackDetailEvent {

    public CusMapBackDetailEvent() {
    }
}
