/*
 * Wraps a fragment as a no-argument function that returns that same instance on every call.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
