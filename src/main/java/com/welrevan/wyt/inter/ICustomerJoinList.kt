package com.welrevan.wyt.inter

/**
 * Implementers supply display content and a time, either of which may be null.
 */
interface ICustomerJoinList {
    fun getContent():String?
    fun getTime():String?
}
