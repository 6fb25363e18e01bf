/*
 * Wraps one DynamicMessageCountBean from MainActivity, stored as given by its single constructor.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.activity.MainActivity;

public class DynamicMessageCountChangedEvent {
    public MainActivity.DynamicMessageCountBean dynamicMessageCountBean;

    public DynamicMessageCountChangedEvent(MainActivity.DynamicMessageCountBean dynamicMessageCountBean) {
        this.dynamicMessageCountBean = dynamicMessageCountBean;
    }
}
