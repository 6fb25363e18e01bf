/*
 * Holds a set of eleven theme colours as Compose snapshot state, so composables that read a colour
 * are tracked and recompose when its state changes. Each constructor argument seeds one
 * MutableState, and a public property reads through it.
 */
package com.zalrelin.components.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.zalrelin.components.extension.compose.random

class FantasyMutableColors(
    acc1: Color,
    acc2: Color,
    f1: Color,
    f2: Color,
    f3: Color,
    b1: Color,
    b2: Color,
    b3: Color,
    b4: Color,
    l1: Color,
    l2: Color
) {
    /**
     * Keeping the MutableState in its own private field lets the property delegate to it while the
     * setter stays private to this class.
     */
    private val acc1Delegate = mutableStateOf(acc1)
    var acc1 by acc1Delegate
        private set

    private val acc2Delegate = mutableStateOf(acc2)
    var acc2 by acc2Delegate
        private set

    private val f1Delegate = mutableStateOf(f1)
    var f1 by f1Delegate
        private set

    private val f2Delegate = mutableStateOf(f2)
    var f2 by f2Delegate
        private set

    private val f3Delegate = mutableStateOf(f3)
    var f3 by f3Delegate
        private set

    private val b1Delegate = mutableStateOf(b1)
    var b1 by b1Delegate
        private set

    private val b2Delegate = mutableStateOf(b2)
    var b2 by b2Delegate
        private set

    private val b3Delegate = mutableStateOf(b3)
    var b3 by b3Delegate
        private set

    private val b4Delegate = mutableStateOf(b4)
    var b4 by b4Delegate
        private set

    private val l1Delegate = mutableStateOf(l1)
    var l1 by l1Delegate
        private set

    private val l2Delegate = mutableStateOf(l2)
    var l2 by l2Delegate
        private set

    /**
     * Computed on every read via Color.random, neither stored nor held as snapshot state.
     */
    val random : Color
        get() = Color.random
}
