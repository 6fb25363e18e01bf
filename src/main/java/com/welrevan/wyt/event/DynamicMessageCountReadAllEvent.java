/*
 * Has no explicit constructor, so its bean field starts null.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.activity.MainActivity;

public class DynamicMessageCountReadAllEvent {
    public MainActivity.DynamicMessageCountBean dynamicMessageCountBean;
}
