/*
 * Builds a handler that passes the current resources list and the given index to the image viewer
 * model's show.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.displaytask

import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImageViewerViewModel

fun todoShowImageAction(
    imageVM: ImageViewerViewModel,
    vm: TodoDisplayTaskViewModel,
    index: Int,
): () -> Unit = {
    imageVM.show(vm.resources, index)
}
