package com.welrevan.wyt.aaakotlin.data

import java.io.Serializable

//动态消息里的 最后一条im消息
data class DynamicMessageLastIMMessageModel(@JvmField var unread : Int = 0, @JvmField var cname : String? = null,@JvmField var lastMsg : String? = null,@JvmField var lastTime : String? = null,@JvmField var lastId : Int = 0) : Serializable{
}
