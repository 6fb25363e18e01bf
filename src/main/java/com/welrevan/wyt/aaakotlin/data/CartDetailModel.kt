/*
 * Summarises a cart split into sourced supplier groups (successList, each holding itemList) and
 * failed items (failList). Its computed properties count products and join cart ids from these
 * lists. Two selection flags are read: checked for normal mode and isUserSelected for edit mode.
 * Group-activity items count their prodList size and give one cartId, while other items are
 * counted per mainList entry.
 */
package com.welrevan.wyt.aaakotlin.data

open class CartDetailModel(
    /** 外层全选按钮选中状态 */
    @JvmField var isAllChecked: Boolean = false,
    /** 总金额 */
    @JvmField var totalPrice: String? = null,
    /** 总优惠金额 */
    @JvmField var discountAmount: String? = null,
    @JvmField var cartAmount: Int = 0,
    @JvmField var submitCart: Boolean = false,
    @JvmField var success: Boolean = false,

    @JvmField var cust: CustomerModel? = null,

    @JvmField var branch: BranchModel? = null,

    /** 成功, 寻源成功的数据 */
    @JvmField var successList: List<CartDetailTeamModel>? = null,

    /** 失败的数据 */
    @JvmField var failList: List<CartDetailItemModel>? = null,

    @JvmField var message: String? = null,
) {
    /**
     * Compares the edit-mode selected count with the total across both lists. Example: one success
     * item whose mainList holds 2 entries and one failed item whose mainList holds 1 give a total
     * of 3. If all three entries are user-selected, this returns true.
     */
    val isAllCheckedAtEditable: Boolean
        get() {
            return editChooseNum == totalNum
        }

    private val totalNum: Int
        get() {
            return successTotal + failTotal
        }

    private val successTotal: Int
        get() {
            // Adds the mainList sizes of every item in every team. A null successList or null
            // itemList counts as zero.
            return successList?.map { group ->
                group.itemList?.sumOf { it.mainList.size } ?: 0
            }?.sum() ?: 0
        }

    val failTotal: Int
        get() {
            return failList?.sumOf { it.mainList.size } ?: 0
        }

    val chooseNum: Int
        get() {
            return successList?.flatMap {
                it.itemList ?: listOf()
            }?.sumOf {
                when (it.mActivityType) {
                    // A group item counts its whole prodList only when the item itself is checked.
                    // The flags of its mainList entries are ignored.
                    ActivityType.Group -> {
                        if (it.checked) {
                            it.prodList?.size ?: 0
                        } else {
                            0
                        }
                    }
                    else -> {
                        it.mainList.filter { it1 -> it1.checked }.size
                    }
                }
            } ?: 0
        }

    val editChooseNum: Int
        get() {
            var item1ChooseNum = successList?.flatMap {
                it.itemList ?: listOf()
            }?.sumOf {
                //这里 选中的判断, 应该使用 isUserSelected() !!!
                when (it.mActivityType) {
                    ActivityType.Group -> {
                        if (it.isUserSelected) {
                            it.prodList?.size ?: 0
                        } else {
                            0
                        }
                    }
                    else -> {
                        it.mainList.filter { it1 -> it1.isUserSelected }.size
                    }
                }
            } ?: 0

            // A selected failed item counts all of its mainList entries.
            val item2ChooseNum = failList?.filter {
                it.isUserSelected
            }?.sumOf { it.mainList.size } ?: 0
            item1ChooseNum += item2ChooseNum
            return item1ChooseNum
        }

    fun getChooseCartIds(): String {
        // Reads the checked flag of item models directly, not of mainList entries, and drops null
        // ids. Returns an empty string when successList is null.
        return successList?.flatMap {
            it.itemList ?: listOf()
        }?.filter {
            it.checked
        }?.mapNotNull {
            it.cartId
        }?.joinToString(",") ?: ""
    }

    fun getEditChooseCartIds(): String {
        val result = successList?.flatMap {
            it.itemList ?: listOf()
        }?.flatMap {
            if (it.mActivityType == ActivityType.Group) {
                if (it.isUserSelected) {
                    // A null id is written as "-" so the selection still shows up, unlike
                    // getChooseCartIds, which drops null ids.
                    listOf(it.cartId ?: "-")
                } else {
                    listOf()
                }
            } else {
                it.mainList.filter { item ->
                    item.isUserSelected == true
                }.map { item ->
                    item.cartId ?: "-"
                }
            }
        } ?: emptyList()

        //after deal item1String combine item2CString
        val result2 = arrayListOf<String>()
        result2.addAll(result)

        // Failed-item ids are appended after all success ids.
        failList?.forEach {
            if (it.isUserSelected) {
                result2.add(it.cartId ?: "-")
            }
        }

        return result2.joinToString(",")
    }

    fun getFailCarts(): String {
        return failList?.mapNotNull { it.cartId }?.joinToString(",") ?: ""
    }

    /**
     * Computed once, from successList as it stands at construction. Unlike the successTotal
     * getter, it does not follow later reassignment.
     */
    private val successTotalForGemini: Int =
        successList?.mapNotNull { group ->
            group.itemList?.sumOf { it.mainList.size }
        }?.sum() ?: 0
}
