/*
 * Describes a mall category node that can nest child categories and carry a mutable selection
 * flag.
 */
package com.welrevan.wyt.aaakotlin.data

data class MallCategoryModel(
        val typeName: String,

        val typeId: String,

        val child: List<MallCategoryModel>? = null,

        val picUrl: String? = null,

        val typeCount: Int? = null,

        var isSelected: Boolean = false

) {
    fun getShowTitle(): String {
        // Example: typeName Food with typeCount 3 gives Food(3); a null count shows the bare name.
        return if (typeCount != null) "$typeName($typeCount)" else typeName
    }
}
