/*
 * Holds an area's code and names, each of which may be null.
 */
package com.welrevan.wyt.aaakotlin.data

data class SearchAreaBean(val areaCode: String?, val areaName: String?, val name: String?)
