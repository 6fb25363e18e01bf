/*
 * Writes edited body text to the view model, cut to 100 characters.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

internal class ContentInputHandler(private val activity: FindSendActivity): (String) -> Unit {
    override fun invoke(text: String) {
        this.activity.vm.content = text.take(100)
    }
}
