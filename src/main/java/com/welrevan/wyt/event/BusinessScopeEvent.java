/*
 * Carries a map of chosen keys to strings; the constructor keeps the passed map itself.
 */
package com.welrevan.wyt.event;

import java.util.HashMap;

public class BusinessScopeEvent {

    public HashMap<String,String> mChosenKeys;

    public BusinessScopeEvent(HashMap<String, String> mChosenKeys) {
        this.mChosenKeys = mChosenKeys;
    }


}
