/*
 * Subclasses the JPush message receiver without overriding anything, so every callback keeps the
 * inherited base behavior.
 */
package com.welrevan.wyt.im.push

import cn.jpush.android.service.JPushMessageReceiver

class NewPushReceiver : JPushMessageReceiver() {
}
