/*
 * An empty subclass of JPush's common service that adds no behaviour.
 */
package com.welrevan.wyt.im.push

import cn.jpush.android.service.JCommonService

class NewPushService : JCommonService()
