package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

/**
 * Defaults to null rather than an empty list, so callers must handle both.
 */
data class MyTodos(val list: List<TodoModel>? = null)
