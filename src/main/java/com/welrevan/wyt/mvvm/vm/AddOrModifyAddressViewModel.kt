/*
 * Backs the screen for adding a new delivery address or editing an existing one. init() fills the
 * fields from an "AddressBean" intent extra when one is present, and starts watching four text
 * views so the save button turns on or off as input changes. chooseAreaSel() fills the region
 * codes and names from an area dialog. submit() checks the views and then saveAddress() posts the
 * fields as a map. A successful save broadcasts RxBus events and closes the activity. Every
 * subscription goes into one CompositeDisposable, which onDestroyed() clears.
 */
package com.welrevan.wyt.mvvm.vm

import android.text.TextUtils

import androidx.databinding.ObservableField

import com.jakewharton.rxbinding2.widget.RxTextView
import com.welrevan.b2b.platform.kit.util.StringUtils
import com.welrevan.b2b.platform.kit.util.ToastUtils
import com.welrevan.b2b.platform.rxbus.RxBusManager
import com.welrevan.cgi.schedule.AppSchedulerProvider
import com.welrevan.wyt.R
import com.welrevan.wyt.activity.base.BaseActivity
import com.welrevan.wyt.cgi.data.MyAddressResult
import com.welrevan.wyt.cgi.data.SimpleSubmitResult
import com.welrevan.wyt.cgi.data.source.PointsMallRepository
import com.welrevan.wyt.databinding.ActivityAddOrModifyAddressLayoutBinding
import com.welrevan.wyt.event.AddOrModifyAddressRefreshEvent
import com.welrevan.wyt.event.ModifyAddreeEvent
import com.welrevan.wyt.impl.SimpleActivityLifecycle
import com.welrevan.wyt.utils.DialogUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class AddOrModifyAddressViewModel : SimpleActivityLifecycle {
    private lateinit var mViewDataBinding: ActivityAddOrModifyAddressLayoutBinding
    private lateinit var mBaseActivity: BaseActivity
    private var isAdd: Boolean = true
    /**
     * Region codes and names come either from the intent extra or from the area dialog, and all
     * six are sent by saveAddress().
     */
    private var provinceCode: ObservableField<String> = ObservableField()
    private var cityCode:ObservableField<String> = ObservableField()
    private var cantonCode:ObservableField<String> = ObservableField()
    private var provinceName:ObservableField<String> = ObservableField()
    private var cityName:ObservableField<String> = ObservableField()
    private var cantonName:ObservableField<String> = ObservableField()

    /**
     * Shown region text, joined with hyphens as "province-city-canton" (for example "P-C-D"). A
     * blank value keeps the save button disabled.
     */
    var address:ObservableField<String> = ObservableField()
    var detailedAddress:ObservableField<String> = ObservableField()
    var linkMan:ObservableField<String> = ObservableField()
    var linkPhone:ObservableField<String> = ObservableField()
    /**
     * Blank for a new address. When it is non-blank, the request carries "id" and a
     * ModifyAddreeEvent is posted after saving.
     */
    var id:ObservableField<String> = ObservableField()
    private var mCompositeDisposable: CompositeDisposable? = null
    fun init(
        mViewDataBinding: ActivityAddOrModifyAddressLayoutBinding,
        baseActivity: BaseActivity
    ) {
        mBaseActivity = baseActivity
        this.mViewDataBinding = mViewDataBinding
        // A non-null extra switches the screen to edit mode. Without it, the fields stay empty and
        // the title is left as it is.
        val data = baseActivity.intent.getSerializableExtra("AddressBean")
        if (data != null) {
            baseActivity.title = baseActivity.resources.getString(R.string.modify_address)
            val addressBaen = data as MyAddressResult.AddressDataBean.AddressBaen
            linkMan.set(addressBaen.linkMan)
            linkPhone.set(addressBaen.linkPhone)
            provinceCode.set(addressBaen.provinceCode)
            provinceName.set(addressBaen.provinceName)
            cityCode.set(addressBaen.cityCode)
            cityName.set(addressBaen.cityName)
            cantonName.set(addressBaen.cantonName)
            cantonCode.set(addressBaen.cantonCode)
            detailedAddress.set(addressBaen.detailedAddress)
            id.set(addressBaen.id)
            address.set("${provinceName.get()}-${cityName.get()}-${cantonName.get()}")
            isAdd = false

            // 填入收件人并把光标移到末尾
            mViewDataBinding.addresseeEt.setText(linkMan.get())
            // The cursor position uses the trimmed length, so it lands on the last non-blank
            // character rather than past any trailing spaces.
            mViewDataBinding.addresseeEt.setSelection(mViewDataBinding.addresseeEt.text.toString().trim().length)
        }
        // 监听电话输入成功以后,改变保存按钮的状态
        addSubscribe(RxTextView.afterTextChangeEvents(mViewDataBinding.phoneEt).subscribe {
            changeSaveState()
        })
        // 监听收件人输入成功以后,改变保存按钮的状态
        addSubscribe(RxTextView.afterTextChangeEvents(mViewDataBinding.addresseeEt).subscribe {
            changeSaveState()
        })
        // 监听详细地址输入成功以后,改变保存按钮的状态
        addSubscribe(RxTextView.afterTextChangeEvents(mViewDataBinding.addressInfoEt).subscribe {
            changeSaveState()
        })
        // 监听所在地区输入成功以后,改变保存按钮的状态
        addSubscribe(RxTextView.afterTextChangeEvents(mViewDataBinding.addressTv).subscribe {
            changeSaveState()
        })
    }

    // 改变保存按钮的状态
    private fun changeSaveState() {
        // The state is read from the ObservableFields, not from the views' text, so the button
        // only reflects input that has reached those fields.
        val hasAddress = !StringUtils.isTrimEmpty(address.get())
        val hasLinkMan = !StringUtils.isTrimEmpty(linkMan.get())
        val hasPhone = !StringUtils.isTrimEmpty(linkPhone.get())
        val hasDetailAddress = !StringUtils.isTrimEmpty(detailedAddress.get())
        if (hasAddress && hasLinkMan && hasPhone && hasDetailAddress) {
            mViewDataBinding.saveTv.setBackgroundResource(R.drawable.save_btn_icon)
            // While isClickable is false, taps on the button are ignored, so submit() is only
            // reached once all four fields are non-blank.
            mViewDataBinding.saveTv.isClickable = true
        } else {
            mViewDataBinding.saveTv.setBackgroundResource(R.drawable.unsave_btn_icon)
            mViewDataBinding.saveTv.isClickable = false
        }
    }

    // 所在地区选择
    fun chooseAreaSel() {
        // Guards against being called before init(). In that case nothing happens.
        if (::mBaseActivity.isInitialized) {
            DialogUtils.showAreaSelDialog(mBaseActivity) { provinceBean, cityBean, areaBean ->
                address.set("${provinceBean.t.text}-${cityBean.t.text}-${areaBean.t.text}")
                // Codes come from each bean's id and names from its text, so the codes and names
                // always describe the same selection.
                provinceCode.set(provinceBean.t.id)
                cityCode.set(cityBean.t.id)
                cantonCode.set(areaBean.t.id)
                provinceName.set(provinceBean.t.text)
                cityName.set(cityBean.t.text)
                cantonName.set(areaBean.t.text)
            }
        }
    }

    // 保存之前的条件判断
    fun submit(){
        // Each check reads the view text directly and returns with no message when it fails. Only
        // the region text is not trimmed.
        if (TextUtils.isEmpty(mViewDataBinding.addresseeEt.text.toString().trim())) {
            // 请输入收件人
            return
        }
        if (TextUtils.isEmpty(mViewDataBinding.phoneEt.text.toString().trim())) {
            // 请输入联系电话
            return
        }
        if (TextUtils.isEmpty(mViewDataBinding.addressTv.text)) {
            // 请选择所在地
            return
        }
        if (TextUtils.isEmpty(mViewDataBinding.addressInfoEt.text.toString().trim())) {
            // 请输入收件详细地址
            return
        }
        saveAddress()
    }
    // 保存请求
    private fun saveAddress() {
        val options: MutableMap<String, Any?> = mutableMapOf()
        // A null field would be sent as the string "null", because toString() is called before
        // trim().
        options["linkMan"] = linkMan.get().toString().trim()
        options["linkPhone"] = linkPhone.get().toString().trim()
        options["provinceName"] = provinceName.get()
        options["cityName"] = cityName.get()
        options["cantonName"] = cantonName.get()
        options["provinceCode"] = provinceCode.get()
        options["cityCode"] = cityCode.get()
        options["cantonCode"] = cantonCode.get()
        options["detailedAddress"] = detailedAddress.get().toString().trim()
        // Leaving "id" out for a new address lets one request path serve both adding and editing.
        if (!StringUtils.isTrimEmpty(id.get())){
            options["id"] = id.get()
        }
        // The loading animation starts here, and doFinally stops it whether the request succeeds
        // or fails.
        mBaseActivity.startAnimator(false, null)
        val disposable = PointsMallRepository.getInstance().saveAddress(@Suppress("UNCHECKED_CAST") (options as Map<String, String>))
            .subscribeOn(AppSchedulerProvider.getInstance().io())
            .observeOn(AppSchedulerProvider.getInstance().ui())
            .doFinally {
                mBaseActivity.stopAnimator()
            }
            .subscribe({ result ->
                if (result.code == 1) {
                    if (result.data != null) {
                        if ((result.data as SimpleSubmitResult.SimpleSubmitData).success) {
                            // RxBus通知地址数据刷新
                            ToastUtils.showShort(mBaseActivity.resources.getString(R.string.save_success_tips))
                            RxBusManager.getInstance().post(AddOrModifyAddressRefreshEvent())
                            if (!StringUtils.isTrimEmpty(id.get())) {
                                // The event carries only the id, the region names and the detailed
                                // address. The contact name and phone are left unset.
                                val addressBaen = MyAddressResult.AddressDataBean.AddressBaen()
                                addressBaen.id = id.get()!!
                                addressBaen.provinceName = provinceName.get()!!
                                addressBaen.cityName = cityName.get()!!
                                addressBaen.cantonName = cantonName.get()!!
                                addressBaen.detailedAddress = detailedAddress.get()!!
                                // RxBus通知地址已修改
                                RxBusManager.getInstance().post(ModifyAddreeEvent(addressBaen))
                            }
                            mBaseActivity.finish()
                        } else {
                            ToastUtils.showShort((result.data as SimpleSubmitResult.SimpleSubmitData).message)
                        }
                    } else {
                        ToastUtils.showShort(result.msg)
                    }
                } else {
                    ToastUtils.showShort(result.msg)
                }
            },  {
                // Network or parsing errors are only printed. No toast is shown and the screen
                // stays open.
                it.printStackTrace()
            })
        // Tracking the request lets onDestroyed() cancel a pending save.
        addSubscribe(disposable)
    }

    /**
     * 添加订阅
     */
    private fun addSubscribe(subscription: Disposable) {
        // The composite is created lazily on the first subscription, so unSubscribe() before any
        // subscription is a no-op.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(subscription)
    }

    /**
     * 取消所有订阅
     */
    private fun unSubscribe() {
        // clear() disposes the current subscriptions but keeps the composite usable for later
        // additions.
        mCompositeDisposable?.clear()
    }

    override fun onDestroyed() {
        unSubscribe()
    }
}
