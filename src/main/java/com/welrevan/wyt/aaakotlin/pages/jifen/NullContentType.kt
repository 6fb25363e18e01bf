/*
 * Content-type function that returns null for every item, so all rows share one content type.
 */
package com.welrevan.wyt.aaakotlin.pages.jifen

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
