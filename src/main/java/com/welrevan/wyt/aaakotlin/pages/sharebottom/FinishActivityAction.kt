/*
 * Click handler that finishes the given activity when invoked; with a null activity it does
 * nothing.
 */
package com.welrevan.wyt.aaakotlin.pages.sharebottom

import androidx.appcompat.app.AppCompatActivity

internal class FinishActivityAction(private val activity: AppCompatActivity?): () -> Unit {
    override fun invoke() {
        activity?.finish()
    }

}
