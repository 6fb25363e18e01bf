/*
 * Hides the soft keyboard, then in a coroutine wraps the view model's current search keyword in a
 * customer-info model with a null first field. It converts that model to a JSON value with Moshi
 * and routes to the online account-opening page with it.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.alibaba.android.arouter.launcher.ARouter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.aaakotlin.data.OnlineOpenCustInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaceholderOpenAccountAction(
    private val keyboard: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val vm: OnlineOpenCustomersViewModel
) : () -> Unit {

    override fun invoke() {

        keyboard?.hide()
        //缺省页直接用搜索关键字跳转网上开户
        scope.launch {
            var model = OnlineOpenCustInfoModel(null, vm.keyword)
            // toJsonValue produces a tree of maps, lists and primitives rather than a JSON string,
            // which is why it is passed with withObject instead of withString.
            var customerJson = Moshi.Builder().add(KotlinJsonAdapterFactory())
                .build().adapter(OnlineOpenCustInfoModel::class.java).toJsonValue(model)
            ARouter.getInstance().build("/activity/OnlineOpenAccount")
                .withObject("customerJson", customerJson).navigation()
        }
    }

}
