/*
 * Shows the detail of one customer's application, loaded by a view model, and offers a resubmit
 * button when the record needs one. onCreate reads the custId and queryType extras and hands them
 * to the view model. ComposeContent then chooses between an empty view and the detail list, based
 * on the view model's customer and isShowLoading state, and shows a full-screen image preview
 * whenever showImagePreview is set. queryType "1" or "2" picks the title, whether the step header
 * appears, and which page resubmission opens.
 */
package com.welrevan.wyt.aaakotlin.activity.licenceupdate

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrelin.components.theme.CustomColors
import com.zalrelin.components.widget.FantasyButtonNormal
import com.zalrelin.components.widget.FantasyEmptyView
import com.zalrelin.components.widget.FantasyHeaderRefresh
import com.zalrelin.components.widget.popup.FullscreenPopup
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welrevan.wyt.R
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.DetailCellTitleContentView
import com.welrevan.wyt.aaakotlin.activity.custApprove.items.TitleAttachView
import com.welrevan.wyt.aaakotlin.activity.licenceupdate.items.LicenceDetailStatusCell
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.ImagesPreviewView
import com.welrevan.wyt.aaakotlin.activity.onlineopen.items.OnlineOpenStepView
import com.welrevan.wyt.aaakotlin.activity.onlineopen.openaccount.OnlineOpenStep
import com.welrevan.wyt.aaakotlin.base.BaseComposableActivity
import com.welrevan.wyt.aaakotlin.base.FantasyScaffold
import com.welrevan.wyt.aaakotlin.data.CustOpenAccountInfoModel
import com.welrevan.wyt.aaakotlin.tools.getCurrentActivity
import com.welrevan.wyt.aaakotlin.tools.routeToPage

class LicenceUpdateDetailActivity : BaseComposableActivity() {

    /**
     * Defaults to an empty string when the extra is absent; it is used only to configure the view
     * model.
     */
    private var custId = ""

    /**
     * Read directly by the composables for the title, the step header and the resubmit route. A
     * value other than "1" or "2" gives a blank title and a resubmit button that does nothing.
     */
    @JvmField
    var queryType: String = ""
    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val vm: LicenceUpdateDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        custId = intent.getStringExtra("custId") ?: ""
        queryType = intent.getStringExtra("queryType") ?: ""
        // From here on, the screen content is driven by the view model's customer, isShowLoading
        // and showImagePreview state.
        vm.config(custId, queryType)
    }

    @Composable
    override fun ComposeContent() {
        val currentActivity = getCurrentActivity()
        // "1" gives the online account-opening title, "2" gives the licence-update title, and
        // anything else gives an empty title.
        FantasyScaffold(
            title = when(queryType) {
                "1" -> "在线开户详情"
                "2" -> "资质更新详情"
                else -> ""
            },
            onBack = {
                currentActivity?.finish()
            }
        ) {
            // A non-null preview model opens a popup that shows just that one image. Clicking it
            // sets the field back to null, which removes the popup on the next recomposition.
            vm.showImagePreview?.also {
                FullscreenPopup {
                    ImagesPreviewView(
                        models = listOf(it),
                        clickContent = {
                            vm.showImagePreview = null
                        }
                    )
                }
            }

            // With no customer, the empty view appears only once loading has stopped, so nothing
            // is drawn during the first load.
            if (vm.customer == null) {
                if (!vm.isShowLoading) {
                    FantasyEmptyView(R.drawable.empty_default)
                }
            } else {
                LicenceUpdateDetailView()
            }
        }
    }

    @Composable
    fun LicenceUpdateDetailView() {

        // customer is captured as non-null for the fixed cells below. The licence rows and the
        // resubmit check re-read vm.customer instead.
        vm.customer?.also { customer ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight 1f lets the refreshable list fill the height left over, so the button and
                // the spacer below stay at the bottom. The refresh indicator follows
                // isShowLoading, and pulling calls requestData.
                FantasyHeaderRefresh(
                    refreshing = vm.isShowLoading,
                    onRefresh = {
                        vm.requestData()
                    },
                    modifier = Modifier
                        .weight(weight = 1f),
                    verticalArrangement = Arrangement.spacedBy(0.5.dp)
                ) {

                    item {
                        if (queryType == "1") {
                            // The step header is shown only for account-opening queries, and it
                            // reflects the current apply status.
                            OnlineOpenStepView(OnlineOpenStep.Submit, customer.applyStatus)
                        }

                        // A null status description falls back to a fixed pending-review label.
                        // The colour comes from the customer model.
                        LicenceDetailStatusCell(customer.applyStatusDesc ?: "审核中", customer.getStatusColor(), customer.rejectReason)
                    }

                    item {
                        TitleAttachView(title = "客户名称") {
                            // A null name or phone renders a single space, while a null address or
                            // type name below renders an empty string.
                            Text(text = customer.custName ?: " ", fontSize = 15.sp, color = CustomColors.fc1, fontWeight = FontWeight.Bold)
                        }
                    }

                    item {
                        TitleAttachView(title = "客户电话") {
                            Text(text = customer.linkPhone ?: " ", fontSize = 15.sp, color = CustomColors.fc1, fontWeight = FontWeight.Bold)
                        }
                    }

                    item {
                        TitleAttachView(title = "客户区域") {
                            Text(text = customer.getShowArea(), fontSize = 15.sp, color = CustomColors.fc1, fontWeight = FontWeight.Bold)
                        }
                    }

                    item {
                        TitleAttachView(title = "客户地址") {
                            Text(text = customer.address ?: "", fontSize = 15.sp, color = CustomColors.fc1, fontWeight = FontWeight.Bold)
                        }
                    }

                    item {
                        TitleAttachView(title = "客户类型") {
                            Text(text = customer.custTypeName ?: "", fontSize = 15.sp, color = CustomColors.fc1, fontWeight = FontWeight.Bold)
                        }
                    }

                    // Builds one titled block per licence, marked as required when isRequire is 1.
                    // A null licence list produces no rows.
                    items(vm.customer?.licenceList ?: emptyList()) { info ->
                        TitleAttachView(isRequire = info.isRequire == 1, info.licenceTypeName ?: "") {
                            info.licenceTypeFieldList?.forEach {
                                val name = it.name ?: ""
                                // An empty date field means the licence never expires
                                val value = if (it.type == "time") {
                                    // A "time" field with a null or empty value shows a fixed
                                    // long-term label. A non-time field with a null value shows a
                                    // single space.
                                    if (it.value.isNullOrEmpty()) "长期有效" else it.value
                                } else {
                                    it.value ?: " "
                                }
                                DetailCellTitleContentView(name, value)
                            }
                        }
                    }

                    item {
                        Divider(
                            modifier = Modifier.height(0.5.dp).background(Color(0xFFD8D8D8)).fillMaxWidth()
                        )
                    }
                }

                vm.customer?.also {
                    // The resubmit button is drawn only when the customer model reports that
                    // recommitting is needed.
                    if (it.isNeedRecommit()) {
                        FantasyButtonNormal(
                            onClick = {
                                if (queryType == "1") {
                                    // For account-opening queries, the customer is passed to the
                                    // route as a Parcelable extra.
                                    routeToPage("/activity/OnlineOpenAccount") {
                                        withParcelable("customer", vm.customer)
                                    }
                                } else if (queryType == "2") {
                                    // For licence-update queries, the customer is serialised to
                                    // JSON with a Moshi instance using the Kotlin reflection
                                    // adapter, built on each click, and passed as the customerJson
                                    // string extra.
                                    ARouter.getInstance()
                                        .build("/activity/LicenceUpdate")
                                        .withString("customerJson", Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(CustOpenAccountInfoModel::class.java).toJson(vm.customer))
                                        .navigation()
                                }
                            },
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .fillMaxWidth()
                                .height(height = 44.dp)
                                .padding(horizontal = 16.dp)
                        ) {
                            Text(text = "重新提交")
                        }
                    }
                }
                // Keeps a fixed 30 dp gap below the button, or below the list when no button is
                // shown.
                Spacer(modifier = Modifier.height(height = 30.dp))

            }
        }
    }
}
