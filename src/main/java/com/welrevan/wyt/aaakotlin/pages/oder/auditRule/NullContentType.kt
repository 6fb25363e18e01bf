/*
 * Gives every item null as its content type.
 */
package com.welrevan.wyt.aaakotlin.pages.oder.auditRule

object NullContentType : (Any) -> Any? {
    override fun invoke(item: Any): Any? = null
}
