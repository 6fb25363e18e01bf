/*
 * A no-argument callback that clears the view model's science image URL when invoked.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

private class ScienceImageReset(private val vm: DeclarationViewModel) : () -> Unit {

            override fun invoke() {
                vm.scienceImageUrl = null
            }
        }
