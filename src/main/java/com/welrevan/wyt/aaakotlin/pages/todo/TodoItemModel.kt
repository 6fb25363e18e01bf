package com.welrevan.wyt.aaakotlin.pages.todo

import java.util.UUID

/**
 * A fresh random id is made unless one is passed; copy() keeps it.
 */
data class TodoItemModel(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val desc: String,
    val tag: String,
    val content: String
)
