package com.welrevan.wyt.inter

/**
 * Implementers supply display content and a time, both as non-null strings.
 */
interface ICustomerJoinList {
    fun getContent():String
    fun getTime():String
}
