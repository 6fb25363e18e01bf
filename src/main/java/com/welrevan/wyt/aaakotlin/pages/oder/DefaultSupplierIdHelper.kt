/*
 * Keeps one default supplier id in a private SharedPreferences file, plus a current supplier
 * object in memory. init must run first. Until then, or after destroy, every access goes through
 * the null preferences reference, so reads return null and writes are silently dropped. Writes use
 * apply(), which saves to disk asynchronously, but later reads in the same process see the new
 * value at once.
 */
package com.welrevan.wyt.aaakotlin.pages.oder

import android.content.Context
import android.content.SharedPreferences

import com.welrevan.wyt.aaakotlin.data.TeamModel

object DefaultSupplierIdHelper {
    
    private const val PREFS_NAME = "team_selection_prefs"
    private const val KEY_DEFAULT_SUPPLIER_ID = "default_supplier_id"
    private var sharedPreferences: SharedPreferences? = null
    var currentSupplier: TeamModel? = null
    
    /**
     * 初始化SharedPreferences
     */
    fun init(context: Context) {
        // Only the first context is used; later init calls keep the existing instance until
        // destroy clears it.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }
    }
    
    /**
     * 获取默认供应商ID
     * @return 默认供应商ID，如果未设置则返回null
     */
    fun getDefaultSupplierId(): String? {
        return sharedPreferences?.getString(KEY_DEFAULT_SUPPLIER_ID, null)
    }
    
    /**
     * 设置默认供应商ID
     * @param supplierId 供应商ID
     */
    fun setDefaultSupplierId(supplierId: String?) {
        sharedPreferences?.edit()?.apply {
            // A null id removes the key rather than storing null, so hasDefaultSupplierId then
            // returns false.
            if (supplierId != null) {
                putString(KEY_DEFAULT_SUPPLIER_ID, supplierId)
            } else {
                remove(KEY_DEFAULT_SUPPLIER_ID)
            }
            apply()
        }
    }
    
    /**
     * 清除默认供应商ID
     */
    fun clearDefaultSupplierId() {
        sharedPreferences?.edit()?.apply {
            remove(KEY_DEFAULT_SUPPLIER_ID)
            apply()
        }
        // Unlike setDefaultSupplierId(null), clearing also drops the in-memory supplier.
        currentSupplier = null
    }
    
    /**
     * 检查是否已设置默认供应商ID
     * @return true如果已设置默认供应商ID，false否则
     */
    fun hasDefaultSupplierId(): Boolean {
        return getDefaultSupplierId() != null
    }
    
    /**
     * 在不需要时释放资源
     */
    fun destroy() {
        // After this, init must be called again before any read or write takes effect.
        sharedPreferences = null
        currentSupplier = null
    }
}
