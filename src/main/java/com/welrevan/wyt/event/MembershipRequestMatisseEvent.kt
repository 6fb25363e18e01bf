/*
 * Event that delivers selected media as URIs, file paths and a request code.
 */
package com.welrevan.wyt.event

import android.net.Uri

class MembershipRequestMatisseEvent(val uriList: List<Uri>, val pathList: List<String>, val requestCode: Int)
