/*
 * Edits a customer's invoice details in one of two kinds, type 1 (general) and type 2 (dedicated),
 * and reports the chosen result to other screens over the Rx event bus. init reads the customer id
 * from the launching intent, installs input filters and the type radio handlers, shows a blank
 * general invoice, then loads saved invoices. The two InvoiceObject fields start as blank objects
 * and are replaced by loaded ones; the radio buttons switch mInvoice between them. submit
 * validates the fields required by the current type, saves through CartRepository, and on success
 * posts a SelectInvoiceEvent and closes; nonuse posts the event with null.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.InvoiceActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.InvoiceListResult;
import com.welrevan.wyt.cgi.data.InvoiceResult;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.databinding.ActivityInvoiceBinding;
import com.welrevan.wyt.event.SelectInvoiceEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.EmojiFilter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class InvoiceViewModel implements SimpleActivityLifecycle {

    private ActivityInvoiceBinding mBinding;
    private BaseMVVMActivity mActivity;
    /**
     * Assigned nowhere in the methods shown here.
     */
    private List<InvoiceListResult.InvoiceObject> invoiceList;
    private String mCustId;
    private CompositeDisposable mCompositeDisposable;

    /**
     * Blank defaults so each radio button has an object to show before, or without, a successful
     * load.
     */
    private InvoiceListResult.InvoiceObject mGeneral = new InvoiceListResult.InvoiceObject(1); // 普通
    private InvoiceListResult.InvoiceObject mDedicated = new InvoiceListResult.InvoiceObject(2);  // 专票

    /**
     * Observable holder of the invoice being edited; submit reads its type and id from here.
     */
    public ObservableField<InvoiceListResult.InvoiceObject> mInvoice = new ObservableField<>();

    public void init(InvoiceActivity activity, ActivityInvoiceBinding binding) {
        mActivity = activity;
        mBinding = binding;
        mCompositeDisposable = new CompositeDisposable();
        // Tapping the error view retries the load.
        mBinding.errorView.setOnClickListener(v -> initData());
        mCustId = mActivity.getIntent().getStringExtra("custId");
        initView();

        setData(mGeneral);
        initData();
    }

    /**
     * An empty or null list changes nothing, so the blank defaults stay. A list holding just one
     * type-2 entry selects the dedicated radio and shows it; in every other case each entry
     * overwrites the object of its type, so with duplicates the last one wins, and the general
     * invoice is shown.
     */
    private void disposeData(List<InvoiceListResult.InvoiceObject> datas) {
        if (ObjectUtils.isNotEmpty(datas)) {
            if (datas.size() == 1 && 2 == datas.get(0).invoiceType) {
                mDedicated = datas.get(0);
                mBinding.rbDedicated.setChecked(true);
                setData(mDedicated);
            } else {
                for (InvoiceListResult.InvoiceObject object : datas) {
                    if (1 == object.invoiceType) {
                        mGeneral = object;
                    } else if (2 == object.invoiceType) {
                        mDedicated = object;
                    }
                }
                setData(mGeneral);
            }
        }
    }

    private void setData(InvoiceListResult.InvoiceObject listBean) {
        // Setting the observable switches which invoice's values the UI presents.
        mInvoice.set(listBean);
        mBinding.tvType.setFocusable(true);
        mBinding.tvType.setFocusableInTouchMode(true);
    }

    private void initView() {
        // Each text field drops emoji, and company, address and bank are capped at 50 characters
        // and the tax number at 20.
        mBinding.etCompany.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(50)});
        mBinding.etNo.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(20)});
        mBinding.etAddress.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(50)});
        mBinding.etBank.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(50)});
        mBinding.rbGeneral.setOnClickListener(v -> setData(mGeneral));
        mBinding.rbDedicated.setOnClickListener(v -> setData(mDedicated));
    }

    private void initData() {
        mActivity.startAnimator(false, null);
        // doFinally stops the loading animator whether the request succeeds or fails.
        mCompositeDisposable.add(CartRepository.getInstance().getInvoice(mCustId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(invoiceListResult -> {
                    // Only code 1 with non-null data counts as success; any other reply shows the
                    // error view and the server message.
                    if (1 == invoiceListResult.code && null != invoiceListResult.data) {
                        mBinding.errorView.setVisibility(View.GONE);
                        disposeData(invoiceListResult.data.list);
                    } else {
                        mBinding.errorView.setVisibility(View.VISIBLE);
                        ToastUtils.showShort(invoiceListResult.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mBinding.errorView.setVisibility(View.VISIBLE);
                }));
    }

    public void submit() {
        String company = mBinding.etCompany.getText().toString().trim();
        String taxNo = mBinding.etNo.getText().toString().trim();
        String address = mBinding.etAddress.getText().toString().trim();
        String tel = mBinding.etTel.getText().toString().trim();
        String bank = mBinding.etBank.getText().toString().trim();
        String bankAccount = mBinding.etBankNo.getText().toString().trim();

        // Checks run in order and stop at the first failure with a toast. Type 1 needs company and
        // tax number; type 2 also needs address, phone, bank and account. Any other type skips
        // validation.
        if (1 == mInvoice.get().invoiceType) {  // 普票 3个
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showShort("请填写单位名称");
                return;
            } else if (TextUtils.isEmpty(taxNo)) {
                ToastUtils.showShort("请填写纳税人识别号");
                return;
            } else if (taxNo.length() > 20 || taxNo.length() < 15) {
                ToastUtils.showShort("请输入正确的纳税人识别号");
                return;
            }
        } else if (2 == mInvoice.get().invoiceType) { // 专票 7个
            if (TextUtils.isEmpty(company)) {
                ToastUtils.showShort("请填写单位名称");
                return;
            } else if (TextUtils.isEmpty(taxNo)) {
                ToastUtils.showShort("请填写纳税人识别号");
                return;
            } else if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请填写注册地址");
                return;
            } else if (TextUtils.isEmpty(tel)) {
                ToastUtils.showShort("请填写注册电话");
                return;
            } else if (TextUtils.isEmpty(bank)) {
                ToastUtils.showShort("请填写开户银行");
                return;
            } else if (TextUtils.isEmpty(bankAccount)) {
                ToastUtils.showShort("请填写银行账号");
                return;
            } else if (taxNo.length() > 20 || taxNo.length() < 15) {
                ToastUtils.showShort("请输入正确的纳税人识别号");
                return;
            }
        }
        // With no doFinally on this chain, every success and error branch stops the animator
        // itself.
        mActivity.startAnimator(false, null);
        // 类型 1:普票;2:专票
        mCompositeDisposable.add(CartRepository.getInstance().submitInvoice(company, taxNo, address, tel, bank, bankAccount,
                mInvoice.get().invoiceType + "", mInvoice.get().custInvoiceId, mCustId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(invoiceResult -> {
                    mActivity.stopAnimator();
                    if (1 == invoiceResult.code && null != invoiceResult.data) {
                        // A reply can succeed at the transport level and still be rejected; the
                        // rejection's message is then shown and the screen stays open.
                        if (invoiceResult.data.success) {
                            // Builds the event payload from the server-issued id and the trimmed
                            // values just submitted, not from the fields of mInvoice.
                            InvoiceListResult.InvoiceObject invoice = new InvoiceListResult.InvoiceObject(invoiceResult.data.custInvoiceId,
                                    mInvoice.get().invoiceType, company, taxNo, address, tel, bank, bankAccount);
                            RxBusManager.getInstance().post(new SelectInvoiceEvent(invoice));
                            mActivity.finish();
                        } else {
                            ToastUtils.showShort(invoiceResult.data.message);
                        }
                    } else {
                        ToastUtils.showShort(invoiceResult.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mActivity.stopAnimator();
                    ToastUtils.showShort("提交失败，请稍后重试");
                }));
    }

    public void nonuse() {
        //选择不使用发票
        RxBusManager.getInstance().post(new SelectInvoiceEvent(null));
        mActivity.finish();
    }

    @Override
    public void onDestroyed() {
        if (null != mCompositeDisposable) {
            mCompositeDisposable.clear();
            // Nulling the container after clearing means nothing can be added to it after
            // destruction.
            mCompositeDisposable = null;
        }
    }
}
