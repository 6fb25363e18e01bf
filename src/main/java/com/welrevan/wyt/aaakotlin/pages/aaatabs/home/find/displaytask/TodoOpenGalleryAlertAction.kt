/*
 * Builds a handler that shows the capture permission alert and opens the gallery only when the
 * alert's callback gives 1.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home.find.displaytask

import com.welrevan.wyt.aaakotlin.tools.PermissionsAlert

fun todoOpenGalleryAlertAction(activity: TodoDisplayTaskActivity): () -> Unit = {
    PermissionsAlert.shared.alertCapture(activity) {
        if (it == 1)
            activity.openGallery(1)
    }
}
