/*
 * Builds a handler that removes resources[index]; the index is fixed now but used only when the
 * handler runs.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.displaytask

fun todoRemoveImageAction(
    vm: TodoDisplayTaskViewModel,
    index: Int,
): () -> Unit = {
    vm.resources.removeAt(index)
}
