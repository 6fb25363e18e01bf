/*
 * Picks Baidu Map marker icons and z-index values for customer markers. Every icon is decoded into
 * a BitmapDescriptor when the object is first accessed. getBitmap then chooses among them by three
 * inputs: a customer-type group, whether the status counts as not yet opened, and whether the
 * marker is selected. getZindex maps a status to one of two z-index values.
 */
package com.welrevan.wyt.aaakotlin.tools

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.data.CustomerType
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel.StatusOfMyCustomers
import kotlin.jvm.JvmStatic

object CustomerMapMarker {
    /**
     * Public z-index values; ZINDEX_TOP at 220 is the largest here, above both values getZindex
     * can return (40 and 100).
     */
    const val ZINDEX_LOCATION = 20
    const val ZINDEX_CENTER = 200
    const val ZINDEX_TOP = 220
    const val ZINDEX_COUNT = 180

    private const val ZINDEX_DJH = 60
    private const val ZINDEX_HY = 100
    private const val ZINDEX_QL = 80
    private const val ZINDEX_VIPDJH = 120
    private const val ZINDEX_VIPHY = 160
    private const val ZINDEX_VIPQL = 140
    private const val ZINDEX_WKHKH = 40

    /**
     * Each val below calls this in the object's initializer, so every drawable is loaded on first
     * access to the object, not on demand.
     */
    private fun build(id: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(id)
    private val yaodianwkh = build(R.drawable.yaodianwkh)
    private val yaodianwkhsel = build(R.drawable.yaodianwkhwel)
    private val yaodianykh = build(R.drawable.yaodianykh)
    private val yaodianykhsel = build(R.drawable.yaodianykhsel)
    private val yaodianwjd = build(R.drawable.yaodianwjd)
    private val yaodianwjdsel = build(R.drawable.yaodianwjdsel)
    private val yaodianyjd = build(R.drawable.yaodianyjd)
    private val yaodianyjdsel = build(R.drawable.yaodianyjdsel)
    private val zhengsuowkh = build(R.drawable.zhengsuowkh)
    private val zhengsuowkhsel = build(R.drawable.zhengsuowkhsel)
    private val zhengsuoykh = build(R.drawable.zhengsuoykh)
    private val zhengsuoykhsel = build(R.drawable.zhengsuykhsel)
    private val zhengsuowjd = build(R.drawable.zhengsuowjd)
    private val zhengsuowjdsel = build(R.drawable.zhengsuowjdsel)
    private val zhengsuoyjd = build(R.drawable.zhengsuoyjd)
    private val zhengsuoyjdsel = build(R.drawable.zhengsuoyjdsel)
    private val shangyewkh = build(R.drawable.shangyewkh)
    private val shangyewkhsel = build(R.drawable.shangyewkhsel)
    private val shangyeykh = build(R.drawable.shangyeykh)
    private val shangyeykhsel = build(R.drawable.shangyeykhsel)
    private val shangyewjd = build(R.drawable.shangyewjd)
    private val shangyewjdsel = build(R.drawable.shangyewjdsel)
    private val shangyeyjd = build(R.drawable.shangyeyjd)
    private val shangyeyjdsel = build(R.drawable.shangyeyjdsel)

    @JvmStatic
    fun getBitmap(custStatusNew: Int?, custType: String?, isSelected: Boolean): BitmapDescriptor {
        // Five clinic-like types use the zhengsuo icons and five commercial or hospital types use
        // shangye. Any other type code falls through to the yaodian icons.
        return if (custType == CustomerType.卫生院.no || custType == CustomerType.卫生室.no || custType == CustomerType.诊所.no || custType == CustomerType.社区卫生服务中心.no || custType == CustomerType.医务室.no) {
            // AccountUnopened and WeiJianDang both select the wkh icon; any other status selects
            // ykh. Example: custType 诊所.no, status AccountOpened and isSelected true give
            // zhengsuoykhsel.
            if (custStatusNew == StatusOfMyCustomers.AccountUnopened.state || custStatusNew == StatusOfMyCustomers.WeiJianDang.state) {
                if (isSelected) zhengsuowkhsel else zhengsuowkh
            } else {
                if (isSelected) zhengsuoykhsel else zhengsuoykh
            }
        } else if (custType == CustomerType.商业公司.no || custType == CustomerType.医院.no || custType == CustomerType.连锁总部.no || custType == CustomerType.其他医疗机构.no || custType == CustomerType.其他终端.no) {
            // Same status and selection split as the clinic group, applied to the shangye icons.
            if (custStatusNew == StatusOfMyCustomers.AccountUnopened.state || custStatusNew == StatusOfMyCustomers.WeiJianDang.state) {
                if (isSelected) shangyewkhsel else shangyewkh
            } else {
                if (isSelected) shangyeykhsel else shangyeykh
            }
        } else {
            // Fallback group: an unrecognised custType still gets a yaodian icon, so a descriptor
            // is always returned.
            if (custStatusNew == StatusOfMyCustomers.AccountUnopened.state || custStatusNew == StatusOfMyCustomers.WeiJianDang.state) {
                if (isSelected) yaodianwkhsel else yaodianwkh
            } else {
                if (isSelected) yaodianykhsel else yaodianykh
            }
        }
    }

    @JvmStatic
    fun getZindex(custStatusNew: Int): Int {
        // Only AccountOpened gets ZINDEX_HY (100). AccountUnopened and every other status get
        // ZINDEX_WKHKH (40).
        return if (custStatusNew == StatusOfMyCustomers.AccountOpened.state) {
            ZINDEX_HY
        } else if (custStatusNew == StatusOfMyCustomers.AccountUnopened.state) {
            ZINDEX_WKHKH
        } else {
            ZINDEX_WKHKH
        }
    }
}
