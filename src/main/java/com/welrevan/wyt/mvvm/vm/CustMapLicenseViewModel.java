/*
 * Drives the customer-map licence screen: from intent extras it loads the customer's licences into
 * a RecyclerView and shows each licence's validity with an optional update button. A second path
 * lists supplier accounts in a drop-down popup. Picking an account relabels the account field and
 * reloads the list with that supplier's licences. Both loaders show a shared empty view when a
 * successful reply has no licences, and the update button opens the licence review flow.
 * setBinding must run first because it creates the adapter and empty view the loaders write into;
 * onDestroyed releases the tracked subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.pages.licencereview.LicenceReviewType;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.CustMapLicenseResult;
import com.welrevan.wyt.cgi.data.GXXTAccountListResult;
import com.welrevan.wyt.cgi.data.GXXTSupplierLceListResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.cgi.data.source.GXXTHomePageAndMyPageRepository;
import com.welrevan.wyt.databinding.ActivityCustMapLicenseBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CustMapLicenseViewModel implements SimpleActivityLifecycle {

    private BaseMVVMActivity mContext;
    private ActivityCustMapLicenseBinding mViewDataBinding;
    private ListPopupWindow branchPopupWindow;
    CustLicenseAdapter mAdapter;
    /**
     * Supplier accounts for the popup; buildListpopupwindow reads the first entry, so the list
     * must hold at least one account by then.
     */
    private List<GXXTAccountListResult.AccountObject> list;
    /**
     * Holds only the subscription from getLicenseData, which is cancelled before each reload and
     * on destroy.
     */
    Disposable disposable;

    private String erpCustId;
    private String branchId;
    private String danwNm;
    private String supplierNm;
    private String source;

    private View mEmptyView;

    public CustMapLicenseViewModel(BaseMVVMActivity context) {
        mContext = context;

        erpCustId = context.getIntent().getStringExtra("erpCustId");
        branchId = context.getIntent().getStringExtra("branchId");
        danwNm = context.getIntent().getStringExtra("danwNm");
        supplierNm = context.getIntent().getStringExtra("supplierNm");
        source = context.getIntent().getStringExtra("source");
    }

    public void setBinding(ActivityCustMapLicenseBinding viewDataBinding) {
        mViewDataBinding = viewDataBinding;

        // One empty view is inflated up front and reused by every load that finds no licences.
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);

        mAdapter = new CustLicenseAdapter(new ArrayList());
        mAdapter.setOnItemChildClickListener(this::clickChild);

        mViewDataBinding.list.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mViewDataBinding.list.setLayoutManager(layoutManager);
        // Loading starts only after the adapter and layout manager are attached, because the
        // result callbacks write into mAdapter.
        getLicenseData();
    }

    private void clickChild(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int id = view.getId();

        // Only the changeLicence child is registered for clicks, and only on rows with a negative
        // status, so this is the single case handled. The customer name is read from the intent
        // here rather than kept in a field.
        if (id == R.id.changeLicence) {
            JumpTool.jumpToLicenceReview(null,erpCustId,mContext.getIntent().getStringExtra("custName"),
                    LicenceReviewType.补充_更新资质,null,()->null);
        }
    }

    private void getSupplierLceBySupplierNm(String supplierNm) {
        mContext.startAnimator(false, null);
        GXXTHomePageAndMyPageRepository.Companion.getInstance().getSupplierLceBySupplierNm(branchId, supplierNm, source)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    // Any failure, error or empty list clears the rows and shows the empty view.
                    if (result != null && result.code == 1 && result.data != null) {
                        if (ObjectUtils.isNotEmpty(result.data.getLicenseList())) {
                            mAdapter.setNewData(result.data.getLicenseList());
                            mViewDataBinding.list.scrollToPosition(0);
                        } else {
                            // Passing null clears the previous supplier's rows before the empty
                            // view is shown, so switching accounts leaves no stale licences.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(mEmptyView);
                        }
                    } else {
                        if (result!=null) {
                            if (result.msg!=null) {
                                ToastUtils.showShort(result.msg);
                            }
                        }
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                    }
                }, e -> {
                    e.printStackTrace();
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                });
    }

    private void getLicenseData() {
        // Cancels any earlier licence request so its late result cannot overwrite this one.
        closedDisposable();
        mContext.startAnimator(false, null);
        disposable = CustomerRepository.getInstance().searchLicenseInfo(erpCustId, branchId, danwNm,
                source)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator()).subscribe(result -> {
                    // A successful reply with licences replaces the rows and scrolls to the top. A
                    // non-success reply only toasts the server message and leaves the current rows
                    // in place.
                    if (result != null && result.code == 1 && result.data != null) {
                        if (ObjectUtils.isNotEmpty(result.data.licenseList)) {
                            mAdapter.setNewData(result.data.licenseList);
                            mViewDataBinding.list.scrollToPosition(0);
                        } else {
                            mAdapter.setEmptyView(mEmptyView);
                        }
                    } else if(result!=null && result.msg!=null) {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                    mAdapter.setEmptyView(mEmptyView);
                });
    }

    private void buildListpopupwindow() {
        mViewDataBinding.branchDropDownView.setVisibility(View.VISIBLE);
        // The first account starts selected: its label is shown, it is marked as chosen in the
        // adapter, and its licences are loaded at the end of this method.
        setAccountValue(list.get(0));
        final PpwAdapter adapter = new PpwAdapter(mContext, R.layout.item_gxxt_account_sel);
        adapter.addAll(list);
        adapter.chosenPosition = 0;
        branchPopupWindow = new ListPopupWindowBuilder()
                .anchorView(mViewDataBinding.branchDropDownView)
                .backView(mViewDataBinding.vSpace)
                .adapter(adapter)
                .height(SizeUtils.dp2px(60.0F) * 6 + 30)
                .onItemClickListener((parent, view, position, id) -> {
                    // A tap moves the highlight, relabels the account field, closes the popup and
                    // reloads the licences for that supplier.
                    GXXTAccountListResult.AccountObject item = adapter.getItem(position);
                    adapter.chosenPosition = position;
                    adapter.notifyDataSetChanged();
                    setAccountValue(item);
                    branchPopupWindow.dismiss();
                    getSupplierLceBySupplierNm(item.supplierNm);
                }).build(mContext);

        getSupplierLceBySupplierNm(list.get(0).supplierNm);
    }

    private void setAccountValue(GXXTAccountListResult.AccountObject accountObject) {
        String value = accountObject.supplierName;
        // Append the part of the supplier code after its first 10 characters
        if (accountObject.supplierBh != null && accountObject.supplierBh.length() > 10) {
            value += String.format("(%s)", accountObject.supplierBh.substring(10));
        }
        mViewDataBinding.accountTxt.setText(value);
    }

    /**
     * branchPopupWindow is created only in buildListpopupwindow, so that method must have run
     * before this one is called.
     */
    public void toggleBranchPpw() {
        branchPopupWindow.show();
    }

    /**
     * Binds one licence per row: title, number and validity period, plus a status label and an
     * update button chosen by licenceValidStatus.
     */
    public class CustLicenseAdapter extends BaseQuickAdapter<CustMapLicenseResult.LicenseBean, BaseViewHolder> {

        public CustLicenseAdapter(List data) {
            super(R.layout.item_cusmap_license, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CustMapLicenseResult.LicenseBean item) {
            helper.setText(R.id.tv_title, item.title);
            helper.setText(R.id.tv_name, item.licenseNumber);
            helper.setText(R.id.tv_date, item.validityPeriod);

            // The status is cleared first so a recycled row never keeps the previous licence's
            // label.
            helper.setText(R.id.tv_status, null);
            // A status of 0 shows the normal label in grey. A positive value is the number of days
            // before expiry: 15 shows 15 followed by the overdue suffix in the main colour. In
            // both cases the update button is hidden.
            if (item.licenceValidStatus >= 0) {
                if (item.licenceValidStatus == 0) {
                    helper.setTextColor(R.id.tv_status,
                            mContext.getResources().getColor(R.color.text_666666));
                    helper.setText(R.id.tv_status, "正常情况");
                } else {
                    helper.setTextColor(R.id.tv_status,
                            mContext.getResources().getColor(R.color.main));
                    helper.setText(R.id.tv_status, item.licenceValidStatus + "天后超期");
                }
                helper.setGone(R.id.changeLicence, false);
            } else {
                // A negative status shows the update button only when custOpenStatus is 1, and
                // registers the button so clickChild receives the tap.
                helper.setGone(R.id.changeLicence,
                        (item.custOpenStatus == 1 ? true : false));
                helper.addOnClickListener(R.id.changeLicence);
            }
        }
    }

    /**
     * Popup rows show the supplier name and code. Both use the main colour for chosenPosition and
     * the default filter colour otherwise, and the colour is set on every call because rows are
     * recycled.
     */
    static class PpwAdapter extends B2bArrayAdapter<GXXTAccountListResult.AccountObject> {

        public PpwAdapter(Context context, int resource) {
            super(context, resource, R.id.tv_title);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            TextView titleView = (TextView) view.findViewById(R.id.tv_title);
            TextView codeView = (TextView) view.findViewById(R.id.tv_code);

            titleView.setText(this.getItem(position).supplierName);
            codeView.setText(this.getItem(position).supplierBh);
            if (chosenPosition == position) {
                titleView.setTextColor(getContext().getResources().getColor(R.color.main));
                codeView.setTextColor(getContext().getResources().getColor(R.color.main));
            } else {
                titleView.setTextColor(getContext().getResources().getColor(R.color.item_filter_def));
                codeView.setTextColor(getContext().getResources().getColor(R.color.item_filter_def));
            }
            return view;
        }
    }

    void closedDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closedDisposable();
    }
}
