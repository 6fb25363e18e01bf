/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.welrevan.wyt.aaakotlin.pages

import com.welrevan.wyt.aaakotlin.base.BaseViewModel

class DebugViewModel: BaseViewModel()
