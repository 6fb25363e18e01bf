/*
 * Writes edited title text to the view model, cut to 20 characters.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.send

internal class TitleInputHandler(private val activity: FindSendActivity): (String) -> Unit {
    override fun invoke(text: String) {
        this.activity.vm.title = text.take(20)
    }
}
