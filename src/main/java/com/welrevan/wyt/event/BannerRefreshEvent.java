/*
 * Holds no data; the no-argument constructor is its only member.
 */
package com.welrevan.wyt.event;

//刷新banner
public class BannerRefreshEvent {

    public BannerRefreshEvent() {
    }

}
