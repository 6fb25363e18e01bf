/*
 * Collects the chosen areas from the tree held in list, which must be assigned before any getter
 * is called. Each root is walked down until a selected node is met; that node is kept and its
 * subtree skipped, while nodes that are not selected are never returned themselves.
 */
package com.welrevan.wyt.aaakotlin.activity.bumenchoose

import com.welrevan.wyt.aaakotlin.data.BuMenAreaModel

class BuMenChooseAreaEvent {
    var list: List<BuMenAreaModel> = emptyList()

    private fun getChooseItems(): List<BuMenAreaModel> {
        val remains = mutableListOf<BuMenAreaModel>()
        for (e in list) {
            flatTopLevelSelected(e).also {
                remains.addAll(it)
            }
        }
        return remains.filter { it.checked || it.isSelected }
    }

    private fun flatTopLevelSelected(e: BuMenAreaModel): List<BuMenAreaModel> {
        val remains = mutableListOf<BuMenAreaModel>()
        if (e.isSelected) {
            remains.add(e)
        } else {
            val children = e.children
            for (c in children) {
                remains.addAll(flatTopLevelSelected(c))
            }
        }
        return remains
    }

    fun getChooseIds(): ArrayList<String> {
        // Ids and names come out in tree order, one for each topmost selected node.
        return getChooseItems().map { it.id }.let { ArrayList(it) }
    }

    fun getChooseIdStrings(): String {
        return getChooseIds().joinToString(",")
    }

    fun getChooseAreaNames(): String {
        return getChooseItems().joinToString(",") { it.text }
    }

}
