/*
 * Drives the licence-upload step of account opening: a list of licence rows whose view type is the
 * row's type field. Type 1 rows are required licences fetched from the server, a single type 2 row
 * opens the licence search page, and type 3 rows are extra licences the user added or that come
 * from the form's existing LicencesList. mOpenAccountViewModel.mHashMapLicense holds one
 * LicenseBean per row, keyed by adapter position, and every add, delete or upload event updates
 * both so keys keep matching positions. RxBus events from the search and upload pages add rows or
 * mark them uploaded. submit() writes the licences and business scopes into mFormArgs and posts
 * it. init must run before any other method, and onDestroyView disposes the fetch and both event
 * subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.NecsssaryLicenseResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.FragmentOpenAccountThirdBinding;
import com.welrevan.wyt.event.LicenseUploadEvent;
import com.welrevan.wyt.event.SearchLicenseEvent;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OpenAccountThirdViewModel implements SimpleFragmentLifecycle {
    private OpenAccountViewModel mOpenAccountViewModel;
    private FragmentOpenAccountThirdBinding mViewDataBinding;
    private BaseActivity mBaseActivity;
    /**
     * Repository singleton used for both the licence fetch and the account submission.
     */
    public OpenAccountDataSource mOpenAccountDataSource = OpenAccountRepository.getInstance();
    /**
     * The fetch and submit handles are disposed before each new request; the two event handles
     * live from registerEvents until onDestroyView.
     */
    private Disposable mNecsssaryLicenseDisposal,mSubmitAccountDisposal,mSearchLicenseEventDisposal,mLicenseUploadEventDisposal;
    private PageControl<NecsssaryLicenseResult.DataBean.LicenseListBean> mPageControl;  // 页面控制器

    private NecsssaryLicenseAdapter mAdapter;
    /**
     * The shared account form. This class reads branchId, CustTypeName, LicencesList, mChosenKeys
     * and isEditMode from it, and submit() replaces its LicencesList and BusinesssList.
     */
    private AccountDetailResult.AccountDetailBean mFormArgs;

    /**
     * Steps run in order: bind the list, wire the toolbar and click handlers, then either fetch
     * from the server or rebuild rows from the shared map, and finally subscribe to the RxBus
     * events.
     */
    public void init(BaseActivity baseActivity, FragmentOpenAccountThirdBinding viewDataBinding,  OpenAccountViewModel openAccountViewModel, AccountDetailResult.AccountDetailBean accountDetailBean) {
        mBaseActivity = baseActivity;
        mViewDataBinding = viewDataBinding;
        this.mOpenAccountViewModel = openAccountViewModel;
        this.mFormArgs = accountDetailBean;
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        // The adapter starts with no data; rows arrive later through setNewData or addData.
        mAdapter = new NecsssaryLicenseAdapter(null);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        // 初始化辅助页面控制器
        mPageControl = new PageControl(mAdapter, mViewDataBinding.list);

        ((TextView)(mViewDataBinding.llToolbar.findViewById(R.id.title))).setText("企业资质上传");
        (mViewDataBinding.llToolbar.findViewById(R.id.back)).setOnClickListener(this::onClick);

        // Routing depends on the row type, which is also the view type chosen by
        // NecsssaryLicenseAdapter.getViewType.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NecsssaryLicenseResult.DataBean.LicenseListBean bean = (NecsssaryLicenseResult.DataBean.LicenseListBean) adapter.getItem(position);
            switch (bean.type) {
                case 1:
                case 3:
                    // 带着旧key去上传页面
                    ARouter.getInstance().build("/activity/licenseUpload").withString("key_title",bean.LicenseNameText).withInt("position",position).withParcelable("object", mOpenAccountViewModel.mHashMapLicense.get(position)).navigation();
                    break;
                case 2:
                    // Collects the LicenseName of every row below the add row and sends the set to
                    // the search page. For rows [req, req, add, extra, extra], index is 2 and the
                    // names at positions 3 and 4 are sent.
                    HashSet<String> list = new HashSet<>();
                    int index = -1;
                    for(int i=0;i<mAdapter.getItemCount();i++) {
                        if (mAdapter.getItem(i).getItemType() == 2) {
                            index = i;
                            break;
                        }
                    }
                    // The set is filled only when the add row has at least one row above it and at
                    // least one row below it; otherwise an empty set is sent.
                    if (index > 0 && mAdapter.getItemCount() > index + 1) {
                        for(int i=index + 1;i<mAdapter.getItemCount();i++) {
                            list.add(mAdapter.getItem(i).LicenseName);
                        }
                    }
                    ARouter.getInstance().build("/activity/searchLicense").withString("key_cust_type",mFormArgs.CustTypeName).withSerializable("key_cust_type_keys", list).navigation();
                    break;
            }
        });

        // Child clicks come only from the delete button that DynamicItemProvider registers on type
        // 3 rows.
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        /**
         * 如果viewModel里有数据，说明是从后退切换过来的，先不要更新
         * */
        if (mOpenAccountViewModel != null) {
            // Fetches when the flag asks for a reload or nothing is cached. Otherwise it rebuilds
            // the rows from the map. Keys are sorted first because HashMap key order is arbitrary,
            // so keys {0,1,2,3} become rows 0 to 3 in that order.
            if (mOpenAccountViewModel.isThirdPageNeedToLoad || mOpenAccountViewModel.mHashMapLicense.size() <= 0) {
                getNecsssaryLicense();      // 调接口获取数据
            } else {
                List<NecsssaryLicenseResult.DataBean.LicenseListBean> list = new ArrayList<>();
                for (Integer index : asSortedList(mOpenAccountViewModel.mHashMapLicense.keySet())) {
                    AccountDetailResult.AccountDetailBean.LicenseBean bean = mOpenAccountViewModel.mHashMapLicense.get(index);
                    // Only the display fields and type are copied into each row; picture and date
                    // data stay in the map entry.
                    NecsssaryLicenseResult.DataBean.LicenseListBean tmpBean = new NecsssaryLicenseResult.DataBean.LicenseListBean();
                    tmpBean.IsEffective = bean.IsEffective;
                    tmpBean.IsEffectiveText = bean.IsEffectiveText;
                    tmpBean.LicenseName = bean.LicenseName;
                    tmpBean.LicenseNameText = bean.LicenseNameText;
                    tmpBean.isUploaded = bean.isUploaded;
                    tmpBean.type = bean.type;
                    list.add(tmpBean);
                }
                mAdapter.setNewData(list);
            }
        }
        registerEvents();
    }

    /**
     * Returns a sorted copy in natural order and leaves the given collection unchanged.
     */
    private <T extends Comparable<? super T>> List<T> asSortedList(Collection<T> c) {
        List<T> list = new ArrayList<T>(c);
        java.util.Collections.sort(list);
        return list;
    }

    private void registerEvents() {
        // A licence chosen on the search page is appended as a type 3 row. Its map key is the new
        // last position, taken after addData. generateBean may carry over upload state from a form
        // licence with the same name.
        mSearchLicenseEventDisposal = RxBusManager.getInstance().registerEvent(SearchLicenseEvent.class, (licensebean) -> {
            mAdapter.addData(licensebean.license);
            mOpenAccountViewModel.mHashMapLicense.put(mAdapter.getItemCount()-1,generateBean(licensebean.license,3,false));
        }, Throwable::printStackTrace);
        mLicenseUploadEventDisposal = RxBusManager.getInstance().registerEvent(LicenseUploadEvent.class, (postEvent) -> {
            // A negative position has no row to update, so the event is ignored.
            if(postEvent.position < 0)return;
            // The returned bean replaces the map entry, and the row is marked uploaded and
            // redrawn. The missing-licence tip is hidden, and submit() shows it again if another
            // row is still missing.
            mOpenAccountViewModel.mHashMapLicense.put(postEvent.position, postEvent.licenseBean);
            (mAdapter.getItem(postEvent.position)).isUploaded = true;
            mAdapter.notifyItemChanged(postEvent.position);
            mViewDataBinding.llInvalidTip.setVisibility(View.GONE);
        }, Throwable::printStackTrace);
    }

    /**
     * Disposes the licence fetch and both RxBus subscriptions when the fragment's view goes away.
     */
    @Override
    public void onDestroyView() {
        closeNecsssaryLicense();
        closeSearchLicenseEvent();
        closeLicenseUploadEvent();
    }

    /**
     * The two id checks are independent. The back button steps the parent flow back from page 3.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            mOpenAccountViewModel.onBack(3);
        }
        if (view.getId() == R.id.submit) {
            submit();
        }
    }

    /**
     * After one row is removed, the map has a gap in its keys. The remaining values are re-keyed
     * 0..n-1 in their old order so keys match adapter positions again. For example, deleting key 3
     * of 0..4 leaves 0,1,2,4, which become 0,1,2,3.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.license_del) {
            mOpenAccountViewModel.mHashMapLicense.remove(position);
            mAdapter.remove(position);
            List<AccountDetailResult.AccountDetailBean.LicenseBean> tmpAccountList = new ArrayList<>();
            for (Integer i : asSortedList(mOpenAccountViewModel.mHashMapLicense.keySet())) {
                tmpAccountList.add(mOpenAccountViewModel.mHashMapLicense.get(i));
            }
            mOpenAccountViewModel.mHashMapLicense.clear();
            for (int i=0;i<tmpAccountList.size();i++) {
                mOpenAccountViewModel.mHashMapLicense.put(i,tmpAccountList.get(i));
            }
        }
    }

    /**
     * 提交开户信息接口
     */
    private void submit() {
        // With no rows, the licence fetch has not succeeded, so submission is refused.
        if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
            ToastUtils.showShort("拉取证照数据失败，不能提交");
            return;
        }
        // 判断上传状态
        for (NecsssaryLicenseResult.DataBean.LicenseListBean dataBean : mAdapter.getData()) {
            if (dataBean.type != 2 && !dataBean.isUploaded) {
                showInvalidTip(dataBean.LicenseNameText);
                return;
            }
        }

        // Map values follow HashMap iteration order. The add row's placeholder bean (type 2) is
        // filtered out before it reaches the form.
        List<AccountDetailResult.AccountDetailBean.LicenseBean> list = new ArrayList(mOpenAccountViewModel.mHashMapLicense.values());
        mFormArgs.LicencesList = new ArrayList<>();
        if (list.size() > 0) {
            for(AccountDetailResult.AccountDetailBean.LicenseBean licenseBean : list) {
                if (licenseBean.type != 2) {
                    mFormArgs.LicencesList.add(licenseBean);
                }
            }
        }
        // Each chosen business-scope entry maps its key to BusinessscopeCode and its value to
        // Businessscope.
        mFormArgs.BusinesssList = new ArrayList<>();
        for(String key : mFormArgs.mChosenKeys.keySet()) {
            AccountDetailResult.AccountDetailBean.BusinessListBean businessListBean = new AccountDetailResult.AccountDetailBean.BusinessListBean();
            businessListBean.BusinessscopeCode = key;
            businessListBean.Businessscope = mFormArgs.mChosenKeys.get(key);
            mFormArgs.BusinesssList.add(businessListBean);
        }

        // Disposes any earlier submission still running, so a repeated tap cannot leave two
        // requests in flight.
        closeSubmitAccount();              // 关闭流
        mBaseActivity.startAnimator(false,"开户信息上传中...");  // 显示上传等待状态
        mSubmitAccountDisposal = mOpenAccountDataSource.submitAccount(mFormArgs)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())     // 子线程处理
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())       // UI线程处理
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe((result) -> {
                    // A code of 1 means success. Any other code shows the server's message and
                    // keeps all local data so the user can retry.
                    if (result.code == 1) {
                        // In edit mode the cached form and licences are kept.
                        if (!mFormArgs.isEditMode) {// 提交成功后，不是编辑模式才要清空本地数据
                            mOpenAccountViewModel.clearAccountInfo();
                            mOpenAccountViewModel.mHashMapLicense.clear();
                        }
                        // 弹出成功页
                        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                        params.type = 4;
                        params.content = "";
                        params.globalListener = new SimpleDialogClickListener() {      // 重写一下这个dialog的监听方法
                            @Override
                            public void clickNormalPositive() {
                                // The positive button of the type 4 dialog opens the status page
                                // and closes this activity.
                                ARouter.getInstance().build("/activity/openAccount/status").navigation(mBaseActivity);
                                mBaseActivity.finish();
                            }
                        };
                        DialogUtils.openDialog(mBaseActivity, params);
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, Throwable::printStackTrace);
    }

    // 显示提示
    private void showInvalidTip(String s) {
        // The tip text is the account_info_invalid_tip string formatted with the licence's display
        // name.
        mViewDataBinding.llInvalidTip.setVisibility(View.VISIBLE);
        mViewDataBinding.invalidText.setText(mBaseActivity.getString(R.string.account_info_invalid_tip,s));
    }

    /**
     * 调取必要证照信息接口
     */
    private void getNecsssaryLicense() {
        // Disposes any earlier fetch. The loading dialog's dismiss callback disposes this one too,
        // so closing the dialog cancels the request.
        closeNecsssaryLicense();        // 关闭流
        // 搜索关键字
        mBaseActivity.startAnimatorWithDismiss(true,"搜索关键字",(dialog)->{closeNecsssaryLicense();});
        // 设置空状态为 Loading
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        // Required licences depend on the form's branch and customer type.
        mNecsssaryLicenseDisposal = mOpenAccountDataSource.getNecsssaryLicense(mFormArgs.branchId,mFormArgs.CustTypeName)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())     // 子线程处理
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())       // UI线程处理
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe((result) -> {
                    if (result.code == 1) {
                        List<NecsssaryLicenseResult.DataBean.LicenseListBean> list = new ArrayList<>();
                        Set<String> sets = new HashSet<>();
                        // The map is cleared only when the server returns at least one licence.
                        // Each licence becomes a type 1 row keyed by its index, and its name is
                        // remembered for the duplicate check below.
                        if (result.data.licenseList != null && result.data.licenseList.size()>0) {
                            mOpenAccountViewModel.mHashMapLicense.clear();
                            for(int i=0;i<result.data.licenseList.size();i++) {
                                NecsssaryLicenseResult.DataBean.LicenseListBean licenseListBean = result.data.licenseList.get(i);
                                licenseListBean.type = 1;
                                list.add(licenseListBean);          // 必要证照列表
                                // 第一次进来向HashMapLicense里添加数据
                                mOpenAccountViewModel.mHashMapLicense.put(i,generateBean(licenseListBean,1,false));
                                sets.add(licenseListBean.LicenseName);
                            }
                        }

                        // The add row always follows the required rows. With two required licences
                        // it sits at position 2, and index becomes 3.
                        NecsssaryLicenseResult.DataBean.LicenseListBean tmpLicenseListBean = new NecsssaryLicenseResult.DataBean.LicenseListBean();
                        tmpLicenseListBean.type = 2;
                        list.add(tmpLicenseListBean);          // 添加新证照
                        int index = list.size();
                        mOpenAccountViewModel.mHashMapLicense.put(index-1,generateBean(null,2,false));
                        if (mFormArgs.LicencesList != null) {
                            // Form licences whose names are not among the required ones become
                            // type 3 rows from position index onward. The form's own bean is
                            // stored in the map after its type is set to 3.
                            for(AccountDetailResult.AccountDetailBean.LicenseBean license: mFormArgs.LicencesList) {
                                if(!sets.contains(license.LicenseName)) {
                                    NecsssaryLicenseResult.DataBean.LicenseListBean dBean = new NecsssaryLicenseResult.DataBean.LicenseListBean();
                                    dBean.isUploaded = license.isUploaded;
                                    license.type = 3;
                                    dBean.type = 3;
                                    dBean.LicenseNameText = license.LicenseNameText;
                                    dBean.LicenseName = license.LicenseName;
                                    dBean.IsEffectiveText = license.IsEffectiveText;
                                    dBean.IsEffective = license.IsEffective;
                                    list.add(dBean);
                                    mOpenAccountViewModel.mHashMapLicense.put(index,license);
                                    index++;
                                }
                            }
                        }
                        mAdapter.setNewData(list);
                        // Clearing the flag lets a later init rebuild the page from the map
                        // instead of fetching again.
                        mOpenAccountViewModel.isThirdPageNeedToLoad = false;
                    } else {
                        ToastUtils.showShort(result.msg);
                        // A failed response and a thrown error both show the error empty view,
                        // whose tap runs this fetch again.
                        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, (view)-> getNecsssaryLicense());
                    }
                }, (throwable) -> {
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, (view)-> getNecsssaryLicense());
                    throwable.printStackTrace();
                });
    }

    /**
     * Builds the map entry for a row. A null dataBean, used for the add row, yields a bean with
     * only type and isUploaded set. isEdit gives the starting upload flag.
     */
    private AccountDetailResult.AccountDetailBean.LicenseBean generateBean(NecsssaryLicenseResult.DataBean.LicenseListBean dataBean,int type,boolean isEdit) {
        AccountDetailResult.AccountDetailBean.LicenseBean licenseBean = new AccountDetailResult.AccountDetailBean.LicenseBean();
        if (dataBean != null) {
            licenseBean.IsEffective = dataBean.IsEffective;
            licenseBean.IsEffectiveText = dataBean.IsEffectiveText;
            licenseBean.LicenseName = dataBean.LicenseName;
            licenseBean.LicenseNameText = dataBean.LicenseNameText;
        }
        licenseBean.type = type;
        licenseBean.isUploaded = isEdit;

        // A form licence with the same LicenseName overrides the upload flag and copies its
        // pictures, dates and number. The flag is also written back onto dataBean, so the list row
        // shows the same state. If several match, the last one wins.
        if (mFormArgs.LicencesList != null && dataBean != null) {
            for(AccountDetailResult.AccountDetailBean.LicenseBean licenseBean1 :mFormArgs.LicencesList) {
                if (licenseBean1.LicenseName != null && licenseBean1.LicenseName.equals(licenseBean.LicenseName)) {
                    licenseBean.isUploaded = dataBean.isUploaded = licenseBean1.isUploaded;
                    licenseBean.LicensePicturesUrl = licenseBean1.LicensePicturesUrl;
                    licenseBean.localUris = licenseBean1.localUris;
                    licenseBean.sPicUrls = licenseBean1.sPicUrls;
                    licenseBean.picUrls = licenseBean1.picUrls;
                    licenseBean.ExpiryDate = licenseBean1.ExpiryDate;
                    licenseBean.IssuingDate = licenseBean1.IssuingDate;
                    licenseBean.LicenseNo = licenseBean1.LicenseNo;
                }
            }
        }
        return licenseBean;
    }

    /**
     * Each close method disposes only a live handle, so it can be called repeatedly or before any
     * subscription exists.
     */
    private void closeNecsssaryLicense() {
        if (mNecsssaryLicenseDisposal != null && !mNecsssaryLicenseDisposal.isDisposed()) {
            mNecsssaryLicenseDisposal.dispose();
        }
    }

    private void closeSubmitAccount() {
        if (mSubmitAccountDisposal != null && !mSubmitAccountDisposal.isDisposed()) {
            mSubmitAccountDisposal.dispose();
        }
    }

    private void closeSearchLicenseEvent() {
        if (mSearchLicenseEventDisposal != null && !mSearchLicenseEventDisposal.isDisposed()) {
            mSearchLicenseEventDisposal.dispose();
        }
    }

    private void closeLicenseUploadEvent() {
        if (mLicenseUploadEventDisposal != null && !mLicenseUploadEventDisposal.isDisposed()) {
            mLicenseUploadEventDisposal.dispose();
        }
    }

    /**
     * Multi-type adapter: getViewType returns item.type, and the three registered providers handle
     * types 1, 2 and 3. finishInitialize is called in the constructor after super(data).
     */
    private static class NecsssaryLicenseAdapter extends MultipleItemRvAdapter<NecsssaryLicenseResult.DataBean.LicenseListBean, BaseViewHolder> {
        public NecsssaryLicenseAdapter(List<NecsssaryLicenseResult.DataBean.LicenseListBean> data) {
            super(data);
            finishInitialize();
        }

        @Override
        protected int getViewType(NecsssaryLicenseResult.DataBean.LicenseListBean item) {
            return item.type;
        }

        @Override
        public void registerItemProvider() {
            mProviderDelegate.registerProvider(new FixItemProvider());
            mProviderDelegate.registerProvider(new AddItemProvider());
            mProviderDelegate.registerProvider(new DynamicItemProvider());
        }

        @Override
        protected RecyclerView getRecyclerView() {
            return super.getRecyclerView();
        }
    }

    // 固定证照的provider
    private static class FixItemProvider extends BaseItemProvider<NecsssaryLicenseResult.DataBean.LicenseListBean, BaseViewHolder> {

        @Override
        public void convert(BaseViewHolder helper, NecsssaryLicenseResult.DataBean.LicenseListBean item, int position) {
            // Shows the licence name, plus a status label in orange when uploaded and in grey when
            // not yet uploaded.
            helper.setText(R.id.license_fix_text, item.LicenseNameText);
            TextView textView = helper.getView(R.id.add_stuff);
            if (item.isUploaded) {
                textView.setTextColor(Color.parseColor("#FF6F21"));
                textView.setText("已上传");
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("请上传");
            }

        }

        @Override
        public int viewType() {
            return 1;
        }

        @Override
        public int layout() {
            return R.layout.item_license_fix;
        }
    }

    // 点击添加证照的provider
    private static class AddItemProvider extends BaseItemProvider<NecsssaryLicenseResult.DataBean.LicenseListBean, BaseViewHolder> {

        /**
         * The add row shows only its static layout and needs no data binding.
         */
        @Override
        public void convert(BaseViewHolder helper, NecsssaryLicenseResult.DataBean.LicenseListBean item, int position) {

        }

        @Override
        public int viewType() {
            return 2;
        }

        @Override
        public int layout() {
            return R.layout.item_license_add;
        }
    }

    // 后添加证照的provider
    private static class DynamicItemProvider extends BaseItemProvider<NecsssaryLicenseResult.DataBean.LicenseListBean, BaseViewHolder> {

        @Override
        public void convert(BaseViewHolder helper, NecsssaryLicenseResult.DataBean.LicenseListBean item, int position) {
            // Only this row type has a delete button, and its clicks reach onItemChildClick
            // through the adapter's child-click listener.
            helper.addOnClickListener(R.id.license_del);
            helper.setText(R.id.license_dynamic_text, item.LicenseNameText);
            TextView textView = helper.getView(R.id.add_stuff);
            if (item.isUploaded) {
                textView.setTextColor(Color.parseColor("#FF6F21"));
                textView.setText("已上传");
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setText("请上传");
            }
        }

        @Override
        public int viewType() {
            // Must match the type 3 value given to user-added and form-carried licence rows.
            return 3;
        }

        @Override
        public int layout() {
            return R.layout.item_license_dynamic;
        }
    }

}
