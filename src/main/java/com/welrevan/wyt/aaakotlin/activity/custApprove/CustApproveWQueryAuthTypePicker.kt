/*
 * Shows a picker listing the view model's authentication type names and, when the user confirms
 * one, stores that type object in vm.authType; the soft keyboard is hidden before the picker
 * opens.
 */
package com.welrevan.wyt.aaakotlin.activity.custApprove

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.util.KeyboardUtils
import com.welrevan.wyt.utils.DialogUtils

internal class CustApproveWQueryAuthTypePicker(
    private val view: View,
    private val activity: AppCompatActivity,
    private val vm: CustApproveWQueryViewModel
) : Function0<Unit> {

    override fun invoke() {
        KeyboardUtils.hideSoftInput(view)
        KeyboardUtils.hideSoftInput(view)
        val context: Context = activity
        // options1 indexes authTypeList directly, which holds because the picker labels are mapped
        // from that same list in the same order.
        val onOptionsSelectListener = OnOptionsSelectListener { options1, _, _, _ ->
            vm.authType = vm.authTypeList[options1]
        }
        val typeName = vm.authTypeList.map { it.name }
        DialogUtils.showSelections(context, onOptionsSelectListener, 0, typeName, "选择类型")
    }
}
