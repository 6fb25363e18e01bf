package com.zalrelin.components.widget

data class FantasyPagination(var page: Int = 1, var pageSize: Int = 30) {

    fun reset() {
        page = 1
    }

    fun plus() {
        page++
    }

    fun isStart() = page == 1

    /**
     * Counts every page as full: page 3 of 30 gives 90.
     */
    fun getLoadedSize(): Int = page * pageSize
}
