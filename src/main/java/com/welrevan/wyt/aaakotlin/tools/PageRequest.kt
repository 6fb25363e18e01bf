/*
 * Mutable 1-based page cursor: plus advances it, reset returns it to page 1, and isStart checks
 * for page 1.
 */
package com.welrevan.wyt.aaakotlin.tools

data class PageRequest(var page: Int = 1, var pageSize: Int = 30){
     fun plus(): Unit {
        page++
    }
     fun reset(): Unit {
        page = 1
    }
     fun isStart(): Boolean {
        return page == 1
    }
}
