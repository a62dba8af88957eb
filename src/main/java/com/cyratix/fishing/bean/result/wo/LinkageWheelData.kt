/*
 * Supplies a wheel picker's linked columns from a list of ComplaintProperty: the first column is
 * the list itself, and each later column is the chosen entry's nested keyList.
 */
package com.cyratix.fishing.bean.result.wo

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/**
 * 联动数据弹层实体类
 *
 */
class LinkageWheelData(val keyList: List<ComplaintProperty>) : LinkageProvider {

    override fun provideFirstData(): List<*> {
        return keyList
    }

    override fun linkageSecondData(firstIndex: Int): List<*> {
        // Expects the chosen first-level entry to have a non-null keyList; a copy of it becomes
        // the second column.
        return keyList[firstIndex].keyList!!.toMutableList()
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> {
        return keyList[firstIndex].keyList?.get(secondIndex)?.keyList?.toMutableList()!!

    }

    override fun firstLevelVisible(): Boolean {
        return true
    }

    override fun thirdLevelVisible(): Boolean {
        return false
    }

    /**
     * Returns 0 for any value, so the picker starts on the first row.
     */
    override fun findFirstIndex(firstValue: Any?): Int {
        return 0
    }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        return 0
    }

    override fun findThirdIndex(
        firstIndex: Int,
        secondIndex: Int,
        thirdValue: Any?
    ): Int {
        return 0
    }


}
