/*
 * Second page of an account-opening form, collecting staff roles, an executive department, an
 * owner area and a three-level territory into the AccountDetailBean handed to init. On entry it
 * either asks the server for prefilled relations, when the parent view model's
 * isSecondPageNeedToLoad is set, or keeps what the form already holds. Staff and department picks
 * happen on separate routed screens and come back as RxBus events that write into the same form
 * object. The two area pickers run in dialogs seeded from three-slot lists. checkAllRequiredInput
 * gates nextStep, and onDestroyView disposes the bus subscriptions and any pending request.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.SalesManRelationResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.FragmentOpenAccountSecondBinding;
import com.welrevan.wyt.entity.LinkageBean;
import com.welrevan.wyt.event.ManDepartmentEvent;
import com.welrevan.wyt.event.ManInfoEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OpenAccountSecondViewModel implements SimpleFragmentLifecycle {
    private FragmentOpenAccountSecondBinding mFragmentOpenAccountSecondBinding;
    /**
     * Character count of the note field as text, kept by onTextChanged and never set above 50.
     */
    public ObservableField<String> textNumLimit = new ObservableField<>("0");
    public OpenAccountDataSource mOpenAccountDataSource;
    private BaseActivity mBaseActivity;
    private OpenAccountViewModel mOpenAccountViewModel;
    private Disposable mSalesmanRelationInfoDisposal;
    private Disposable mManInfoEventDisposal;
    private Disposable mManDepartmentEventDisposal;
    /**
     * The form being edited; every pick, server fill and event on this page is written straight
     * into this object.
     */
    private AccountDetailResult.AccountDetailBean mFormArgs;
    /**
     * Pre-filled with three nulls so set(0..2) works from the start; ArrayList.set on an empty
     * list would throw. The slots are handed to the area dialog as its starting values.
     */
    private List<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> areaAddressList = new ArrayList<>(Arrays.asList(null, null, null));//0 省-1 市-2 区
    /**
     * Same three-slot layout as areaAddressList, feeding the territory dialog.
     */
    private List<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> territoriesList = new ArrayList<>(Arrays.asList(null, null, null));//0 事业部1-辖区(部门)2-辖区

    public OpenAccountSecondViewModel() {
        mOpenAccountDataSource = OpenAccountRepository.getInstance();
    }

    /**
     * Fields must be stored before registerEvents, because its handlers write into mFormArgs.
     */
    public void init(BaseActivity activity, FragmentOpenAccountSecondBinding fragmentOpenAccountSecondBinding, OpenAccountViewModel openAccountViewModel,  AccountDetailResult.AccountDetailBean formArgs) {
        mBaseActivity = activity;
        mFragmentOpenAccountSecondBinding = fragmentOpenAccountSecondBinding;
        mOpenAccountViewModel = openAccountViewModel;
        mFormArgs = formArgs;

        ((TextView) fragmentOpenAccountSecondBinding.llToolbar.findViewById(R.id.title)).setText("组织架构信息完善");
        fragmentOpenAccountSecondBinding.llToolbar.findViewById(R.id.back).setOnClickListener(this::onClick);

        registerEvents();

        // Either fetches the server relations or, when no fetch is due and none of the nine
        // checked fields holds a value, shows the manual-selection tip.
        if (mOpenAccountViewModel.isSecondPageNeedToLoad) {
            getSalesmanRelationInfo();
        } else {
            //不用访问回填内容接口的情况，需要判断数据是否为空，如果页面上没有数据，需要给提示
            if (mFormArgs.MainOpName == null && mFormArgs.SaleLeader == null && mFormArgs.ExecutivedeptName == null && mFormArgs.OwnerareaText == null && mFormArgs.AreaMan == null && mFormArgs.BigareaMgrMan == null
                    && mFormArgs.DepartManagerName == null && mFormArgs.ApplyNote == null && mFormArgs.Territories == null) {
                showInvalidTip("匹配信息失败，请手动选择");
            }
        }

        // Runs right away, before any async fetch result arrives, so the slots first mirror the
        // current form; fillContent overwrites them later if the fetch succeeds.
        initValues();
    }

    /**
     * Builds the dialog starting slots from the saved names and codes, leaving the first
     * LinkageBean argument null; each group is skipped when its source is null.
     */
    private void initValues() {
        if (mFormArgs.OwnerareaText != null) {
            LinkageBean<AreaTreeResult.DataBean.TreeListBean> p = new LinkageBean<>(null, mFormArgs.OwnerareaText.province, mFormArgs.OwnerareaText.provinceCode);
            areaAddressList.set(0, p);
            LinkageBean<AreaTreeResult.DataBean.TreeListBean> c = new LinkageBean<>(null, mFormArgs.OwnerareaText.city, mFormArgs.OwnerareaText.cityCode);
            areaAddressList.set(1, c);
            LinkageBean<AreaTreeResult.DataBean.TreeListBean> a = new LinkageBean<>(null, mFormArgs.OwnerareaText.area, mFormArgs.OwnerareaText.areaCode);
            areaAddressList.set(2, a);
        }

        if (mFormArgs.Territories != null) {
            setTerritoriesValues();
        }
    }

    /**
     * Reads mFormArgs.Territories without its own null check, so the caller must have set it;
     * initValues tests it first.
     */
    private void setTerritoriesValues() {
        LinkageBean<AreaTreeResult.DataBean.TreeListBean> b = new LinkageBean<>(null, mFormArgs.Territories.TerritoriesBranch, mFormArgs.Territories.TerritoriesBranchId);
        territoriesList.set(0, b);
        LinkageBean<AreaTreeResult.DataBean.TreeListBean> d = new LinkageBean<>(null, mFormArgs.Territories.TerritoriesDep, mFormArgs.Territories.TerritoriesDepId);
        territoriesList.set(1, d);
        LinkageBean<AreaTreeResult.DataBean.TreeListBean> t = new LinkageBean<>(null, mFormArgs.Territories.Territories, mFormArgs.Territories.TerritoriesId);
        territoriesList.set(2, t);
    }

    private void registerEvents() {
        // The type codes "1" to "6" are the same ones jumpToManInfo sends. Each case stores
        // staffNo as the role's id and staffName through the matching setter. An empty type or an
        // unknown code changes nothing, and errors are only printed.
        mManInfoEventDisposal = RxBusManager.getInstance().registerEvent(ManInfoEvent.class,
                event -> {
                    if (TextUtils.isEmpty(event.type)) {
                        return;
                    }
                    switch (event.type) {
                        case "1":
                            mFormArgs.BusinessId = event.manInfo.staffNo;
                            mFormArgs.setBusinessMan(event.manInfo.staffName);
                            break;
                        case "2":
                            mFormArgs.MainOpId = event.manInfo.staffNo;
                            mFormArgs.setMainOpName(event.manInfo.staffName);
                            break;
                        case "3":
                            mFormArgs.SaleLeaderID = event.manInfo.staffNo;
                            mFormArgs.setSaleLeader(event.manInfo.staffName);
                            break;
                        case "4":
                            mFormArgs.BigareaMgrId = event.manInfo.staffNo;
                            mFormArgs.setBigareaMgrMan(event.manInfo.staffName);
                            break;
                        case "5":
                            mFormArgs.AreaManID = event.manInfo.staffNo;
                            mFormArgs.setAreaMan(event.manInfo.staffName);
                            break;
                        case "6":
                            mFormArgs.DepartManagerID = event.manInfo.staffNo;
                            mFormArgs.setDepartManagerName(event.manInfo.staffName);
                            break;
                        default:
                            break;
                    }
                }, Throwable::printStackTrace);

        // Result of the executive department screen opened from onClick; it stores the name and
        // the id together.
        mManDepartmentEventDisposal = RxBusManager.getInstance().registerEvent(ManDepartmentEvent.class, event -> {
            mFormArgs.setExecutivedeptName(event.department.ExecutivedeptName);
            mFormArgs.ExecutivedeptId = event.department.ExecutivedeptId;
        }, Throwable::printStackTrace);

    }

    private void getSalesmanRelationInfo() {
        // Disposes any earlier request first, so only the newest result can reach fillContent.
        closeSalesmanRelationInfo();
        mBaseActivity.startAnimator(false, "请求用户信息...");
        mSalesmanRelationInfoDisposal = mOpenAccountDataSource.getSalesmanInfo()
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    // A null data leaves isSecondPageNeedToLoad set, so the next init fetches
                    // again; errors are only printed.
                    if (result.data != null) {
                        fillContent(result.data);
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * Copies every server value into the form even when isHasRelationship is false, so a failed
     * match can clear fields that were already filled.
     */
    private void fillContent(SalesManRelationResult.DataBean data) {
        if (!data.isHasRelationship) {
            showInvalidTip("匹配信息失败，请手动选择");
        }
        // Clearing the parent flag means returning to this page keeps the form and any manual
        // edits instead of fetching again.
        mOpenAccountViewModel.isSecondPageNeedToLoad = false;
        mFormArgs.setAreaMan(data.AreaMan);
        mFormArgs.AreaManID = data.AreaManID;
        mFormArgs.setBigareaMgrMan(data.BigareaMgrMan);
        mFormArgs.BigareaMgrId = data.BigareaMgrId;
        mFormArgs.setBusinessMan(data.BusinessMan);
        mFormArgs.BusinessId = data.BusinessId;
        mFormArgs.setDepartManagerName(data.DepartManagerName);
        mFormArgs.DepartManagerID = data.DepartManagerID;
        mFormArgs.setExecutivedeptName(data.ExecutivedeptName);
        mFormArgs.ExecutivedeptId = data.ExecutivedeptId;
        mFormArgs.setMainOpName(data.MainOpName);
        mFormArgs.MainOpId = data.MainOpId;
        mFormArgs.setSaleLeader(data.SaleLeader);
        mFormArgs.SaleLeaderID = data.SaleLeaderID;
        mFormArgs.setOwnerareaText(data.OwnerareaText);
        // Area slots are replaced only when the server sent an area, otherwise the previous slots
        // stay.
        if (data.OwnerareaText != null) {
            areaAddressList.set(0, new LinkageBean<>(null, data.OwnerareaText.province, data.OwnerareaText.provinceCode));
            areaAddressList.set(1, new LinkageBean<>(null, data.OwnerareaText.city, data.OwnerareaText.cityCode));
            areaAddressList.set(2, new LinkageBean<>(null, data.OwnerareaText.area, data.OwnerareaText.areaCode));
        }

        mFormArgs.setTerritories(data.Territories);
        // Territory slots are always rebuilt from the value just stored.
        setTerritoriesValues();
    }

    public void onClick(View source) {
        switch (source.getId()) {
            case R.id.back:
                mOpenAccountViewModel.onBack(2);
                break;
            case R.id.submit:
                nextStep();
                break;
            case R.id.page_2_businessMan:
                jumpToManInfo("1", "搜索业务员");
                break;
            case R.id.page_2_mainOp:
                jumpToManInfo("2", "搜索开票员");
                break;
            case R.id.page_2_saleLeader:
                jumpToManInfo("3", "搜索开票组长");
                break;
            case R.id.page_2_bigareaMgrMan:
                jumpToManInfo("4", "搜索大区经理");
                break;
            case R.id.page_2_areaMan:
                jumpToManInfo("5", "搜索片区经理");
                break;
            case R.id.page_2_departManagerName:
                jumpToManInfo("6", "搜索部门经理");
                break;
            case R.id.area_address:
                // The callback builds a new area bean from each picked item's text and id and
                // stores the picked items themselves as the new slots, so reopening starts from
                // this pick.
                DialogUtils.showAreaSelDialog(mBaseActivity, (p, c, a) -> {
                    SalesManRelationResult.DataBean.OwnerareaTextBean data = new SalesManRelationResult.DataBean.OwnerareaTextBean();
                    data.province = p.t.text;
                    data.provinceCode = p.t.id;
                    areaAddressList.set(0, p);
                    data.city = c.t.text;
                    data.cityCode = c.t.id;
                    areaAddressList.set(1, c);
                    data.area = a.t.text;
                    data.areaCode = a.t.id;
                    areaAddressList.set(2, a);
                    mFormArgs.setOwnerareaText(data);
                }, areaAddressList.get(0), areaAddressList.get(1), areaAddressList.get(2));
                break;
            case R.id.page_2_executivedept:
                // No result is read here; the choice comes back through the ManDepartmentEvent
                // subscription.
                ARouter.getInstance().build("/activity/mandepartment").navigation();
                break;
            case R.id.territories_address:
                // Territory choices are scoped by the form's branchId and saved the same way as
                // the area pick.
                DialogUtils.showRegionSelDialog(mFormArgs.branchId, mBaseActivity, (b, d, t) -> {
                    SalesManRelationResult.DataBean.TerritoriesBean data = new SalesManRelationResult.DataBean.TerritoriesBean();
                    data.TerritoriesBranch = b.t.text;
                    data.TerritoriesBranchId = b.t.id;
                    territoriesList.set(0, b);
                    data.TerritoriesDep = d.t.text;
                    data.TerritoriesDepId = d.t.id;
                    territoriesList.set(1, d);
                    data.Territories = t.t.text;
                    data.TerritoriesId = t.t.id;
                    territoriesList.set(2, t);
                    mFormArgs.setTerritories(data);
                }, territoriesList.get(0), territoriesList.get(1), territoriesList.get(2));
                break;
            default:
                break;
        }
    }

    /**
     * Static and reads only formArgs, returning the message for the first missing field in the
     * fixed order below, or null when all are present. Every later test also requires errorPrompt
     * to be null, so an earlier message is never replaced. E.g. empty BusinessMan and AreaMan give
     * the business-man message. TextUtils.isEmpty treats null and "" alike, while OwnerareaText
     * and Territories are only tested for null.
     */
    public static String checkAllRequiredInput(AccountDetailResult.AccountDetailBean formArgs) {
        //检查表单的所有必选项是否都填写完毕，如果全部填写完毕，则返回空
        //如果没有填写完毕，则返回一个错误信息字符串
        String errorPrompt = null;

        if (TextUtils.isEmpty(formArgs.BusinessMan)) {
            errorPrompt = Utils.getApp().getString(R.string.open_account_second_page_tip_business_man_empty);
        }

        if (TextUtils.isEmpty(formArgs.MainOpName) && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_main_op_name_empty);
        }

        if (TextUtils.isEmpty(formArgs.SaleLeader) && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_sale_leader_empty);
        }

        if (TextUtils.isEmpty(formArgs.ExecutivedeptName) && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_executive_dept_name_empty);
        }

        if (formArgs.OwnerareaText == null && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_ownerarea_text_empty);
        }

        if (TextUtils.isEmpty(formArgs.AreaMan) && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_area_man_empty);
        }

        if (formArgs.Territories == null && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_territories_empty);
        }

        if (TextUtils.isEmpty(formArgs.BigareaMgrMan) && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_big_area_mgr_man_empty);
        }

        if (TextUtils.isEmpty(formArgs.DepartManagerName) && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_depart_manager_name_empty);
        }

        if (TextUtils.isEmpty(formArgs.ApplyNote) && errorPrompt == null) {
            errorPrompt  = Utils.getApp().getString(R.string.open_account_second_page_tip_apply_note_empty);
        }

        return errorPrompt;
    }

    /**
     * On failure it shows the message and stays on the page; otherwise the parent view model is
     * told that page 2 is done.
     */
    private void nextStep() {
        String errorPrompt = checkAllRequiredInput(mFormArgs);

        if (errorPrompt != null) {
            showInvalidTip(errorPrompt);
            return;
        }

        mOpenAccountViewModel.onNext(2);
    }

    /**
     * Shows the tip banner with the message; nothing on this page hides it again.
     */
    private void showInvalidTip(String errorInfo) {
        mFragmentOpenAccountSecondBinding.llInvalidTip.setVisibility(View.VISIBLE);
        mFragmentOpenAccountSecondBinding.invalidText.setText(errorInfo);
    }

    /**
     * Has the text-change callback signature. Above 50 characters the count is left unchanged,
     * e.g. typing the 51st character keeps "50", and pasting from 10 to 60 characters keeps "10".
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 50) {
            return;
        }
        textNumLimit.set("" + s.length());
    }

    /**
     * Opens the staff search screen with the role code and title; the pick comes back as a
     * ManInfoEvent.
     */
    private void jumpToManInfo(String searchType, String title) {
        ARouter.getInstance().build("/activity/manInfo")
                .withString(ManInfoViewModel.SEARCH_TYPE, searchType)
                .withString("title_key", title)
                .navigation();
    }

    /**
     * Each close method tolerates a subscription that was never created or is already disposed.
     */
    private void closeSalesmanRelationInfo() {
        if (mSalesmanRelationInfoDisposal != null && !mSalesmanRelationInfoDisposal.isDisposed()) {
            mSalesmanRelationInfoDisposal.dispose();
        }
    }

    private void closeManInfoEventEvent() {
        if (mManInfoEventDisposal != null && !mManInfoEventDisposal.isDisposed()) {
            mManInfoEventDisposal.dispose();
        }
    }

    private void closeManDepartmentEvent() {
        if (mManDepartmentEventDisposal != null && !mManDepartmentEventDisposal.isDisposed()) {
            mManDepartmentEventDisposal.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        closeManDepartmentEvent();
        closeManInfoEventEvent();
        closeSalesmanRelationInfo();
    }
}
