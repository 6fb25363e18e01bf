/*
 * Holds a reference to its activity, which is set through init.
 */
package com.welrevan.wyt.aaakotlin.activity.managerYeji

import androidx.lifecycle.ViewModel

class ManagerXiaShuViewModel : ViewModel() {
    /**
     * Reading this before init has run throws.
     */
    private lateinit var context: ManagerXiaShuActivity
    fun init(context: ManagerXiaShuActivity) {
        this.context = context
    }

}
