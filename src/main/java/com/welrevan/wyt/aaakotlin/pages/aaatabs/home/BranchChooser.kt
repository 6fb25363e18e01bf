/*
 * Wraps the view model's chooseBranch in a function object usable as a branch-selection callback.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import com.welrevan.wyt.aaakotlin.data.BranchModel

internal class BranchChooser(private val vm: DeclarationViewModel) : (BranchModel) -> Unit {

                override fun invoke(branch: BranchModel) {
                    vm.chooseBranch(branch)
                }
            }
