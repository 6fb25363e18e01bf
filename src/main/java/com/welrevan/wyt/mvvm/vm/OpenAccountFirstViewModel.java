/*
 * Drives the first page of a multi-page account-opening form: it validates and fills a shared form
 * object, loads pick lists and reacts to taps and typing. init stores the activity, binding,
 * parent view model and form. It then preloads any missing lists into the parent view model, wires
 * the back button, registers bus listeners and seeds page state from the form. User picks write
 * straight into the form object, and popup lists are built from the cached lists; a name typed
 * into the search box is looked up and a chosen match pulls its full survey into the form.
 * Submitting resets error backgrounds and runs checkAllRequiredInput, then either shows the first
 * error or asks the parent view model to advance; every request and bus registration is held as a
 * Disposable and disposed in onDestroyView.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.B2bArrayAdapter;
import com.welrevan.wyt.builder.ArrayAdapterBuilder;
import com.welrevan.wyt.builder.ListPopupWindowBuilder;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.BasicTypeResult;
import com.welrevan.wyt.cgi.data.CustBizTypeResult;
import com.welrevan.wyt.cgi.data.CustSurveyInfoResult;
import com.welrevan.wyt.cgi.data.CustSurveyResult;
import com.welrevan.wyt.cgi.data.DictItemResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.FragmentOpenAccountFirstBinding;
import com.welrevan.wyt.entity.LinkageBean;
import com.welrevan.wyt.event.BusinessScopeEvent;
import com.welrevan.wyt.event.CompanyChosenEvent;
import com.welrevan.wyt.event.MedOrgChosenEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Must be constructed and then given its collaborators through init before any click or text
 * handler runs, since nearly every method reads the binding, the parent view model or the form.
 */
public class OpenAccountFirstViewModel implements SimpleFragmentLifecycle {
    private BaseActivity mBaseActivity;
    private FragmentOpenAccountFirstBinding mFragmentOpenAccountFirstBinding;
    /**
     * Parent view model shared across pages; it holds the cached pick lists, the page navigation
     * calls and the licence cache that a customer type change clears.
     */
    private OpenAccountViewModel mOpenAccountViewModel;
    /**
     * The form being filled; every setter and rule on this page reads or writes it directly, so
     * other pages see the changes without any copying here.
     */
    private AccountDetailResult.AccountDetailBean mFormArgs;

    // 首页
    public final ObservableField<String> verificationCode = new ObservableField<>();
    /**
     * True when the chosen customer business type carries medical flag 1; set from the form in
     * initPages and again whenever a business type is picked.
     */
    public final ObservableField<Boolean> medicalAssistCode = new ObservableField<>(false);

    /**
     * Taken from the repository singleton in the constructor; every network call on this page goes
     * through it.
     */
    public OpenAccountDataSource mOpenAccountDataSource;

    /**
     * Each Disposable below holds the latest subscription of one request or one bus registration;
     * starting a request disposes its predecessor through the matching close method, and
     * onDestroyView disposes them all.
     */
    private Disposable mBasicTypeInfoDisposal;
    private Disposable mCustBizTypeDisposal;
    private Disposable mDictitemInfoDisposal;
    private Disposable mCustSurveyByNameDisposal;
    private Disposable mConfirmCodeByPhoneDisposal;
    private Disposable mConfirmCodeCountTimeByPhoneDisposal;
    private Disposable mCustSurveyInfoDisposal;
    private Disposable mCompanyChosenEventDisposal;
    private Disposable mAssistCodeBeanEventDisposal;
    private Disposable mMedOrgChosenEventDisposal;

    /**
     * Checked state of the four manage-type boxes keyed by index 0 to 3, where a missing key reads
     * as false; changeChosenStatus toggles entries and refreshManageType rebuilds them from the
     * form.
     */
    private SparseBooleanArray mMangeTypes;
    /**
     * Province, city and area last chosen for the company address, always three slots, passed back
     * to the area dialog so it opens preselected.
     */
    private List<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> companyAddressList;
    private List<LinkageBean<AreaTreeResult.DataBean.TreeListBean>> storeAddressList;

    public final ObservableField<Boolean> customerNameTip = new ObservableField<>(true);

    /**
     * Each is* flag is true while its field shows the default background; checkAllRequiredInput
     * sets a flag to false for a failing field, and restoreAllBg sets all fifteen back to true
     * before each submit.
     */
    public final ObservableField<Boolean> isCustNameBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isPhoneBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isVerifiedCodeBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isCompanyAddressBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isCompanyAddressDetailBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isStoreAddressBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isStoreAddressDetailBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isLinkManBgDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isCardIdDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isCustTypeDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isCustBizTypeDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isPrintTypeDefault = new ObservableField<>(true);
    public final ObservableField<Boolean> isMonthPurchaseSum = new ObservableField<>(true);
    public final ObservableField<Boolean> isManageTypeNum = new ObservableField<>(true);
    public final ObservableField<Boolean> isManageArea = new ObservableField<>(true);

    public OpenAccountFirstViewModel() {
        mOpenAccountDataSource = OpenAccountRepository.getInstance();
        mMangeTypes = new SparseBooleanArray();
        // Three null slots so initPages and the area dialog callbacks can set indices 0 to 2;
        // calling set on an empty ArrayList would throw IndexOutOfBoundsException.
        companyAddressList = new ArrayList<>(Arrays.asList(null, null, null));
        storeAddressList = new ArrayList<>(Arrays.asList(null, null, null));
    }

    /**
     * Order matters: the fields are stored first because fetchInfos reads the parent view model
     * and the form's branchId, and initPages reads both the binding and the form.
     */
    public void init(BaseActivity baseActivity, FragmentOpenAccountFirstBinding fragmentOpenAccountFirstBinding, OpenAccountViewModel openAccountViewModel, AccountDetailResult.AccountDetailBean formArgs) {
        mBaseActivity = baseActivity;
        mFragmentOpenAccountFirstBinding = fragmentOpenAccountFirstBinding;
        mOpenAccountViewModel = openAccountViewModel;
        mFormArgs = formArgs;

        // Only lists missing from the parent view model are requested, silently and without
        // opening a popup.
        fetchInfos();
        // The toolbar back button is wired by hand to onClick, which routes it to onBack(1).
        mFragmentOpenAccountFirstBinding.llToolbar.findViewById(R.id.back).setOnClickListener(this::onClick);
        registerEvents();
        initPages();
    }

    private void initPages() {
        // Syncs the page with the form as it arrives, which may already hold data when an existing
        // account is being edited.
        int isMedicalFlag = mFormArgs.isMedicalFlag;
        medicalAssistCode.set(1 == isMedicalFlag);
        if (1 == isMedicalFlag) {
            checkMedicalAssistCodeTextColor();
        }
        checkBusinessScopeTextColor();
        checkMedicalAssistCodeTextColor();

        // In edit mode the loaded form is validated once so empty or invalid fields show flagged
        // backgrounds at once; the returned message is ignored, so no tip bar appears, and a valid
        // phone may mark the form as verified.
        if (mFormArgs.isEditMode) {
            checkAllRequiredInput(mFormArgs, this, null);
        }

        // Seeds the dialog slots from the saved address with null parents, so reopening the area
        // dialog starts at the saved province, city and area codes.
        if (mFormArgs.CustAddr != null) {
            LinkageBean<AreaTreeResult.DataBean.TreeListBean> province = new LinkageBean<>(null, mFormArgs.CustAddr.province, mFormArgs.CustAddr.provinceCode);
            companyAddressList.set(0, province);

            LinkageBean<AreaTreeResult.DataBean.TreeListBean> city = new LinkageBean<>(null, mFormArgs.CustAddr.city, mFormArgs.CustAddr.cityCode);
            companyAddressList.set(1, city);

            LinkageBean<AreaTreeResult.DataBean.TreeListBean> area = new LinkageBean<>(null, mFormArgs.CustAddr.area, mFormArgs.CustAddr.areaCode);
            companyAddressList.set(2, area);
        }
        // Same seeding for the store address; the store bean keeps its area code in the field
        // aeraCode.
        if (mFormArgs.StoreAddr != null) {
            LinkageBean<AreaTreeResult.DataBean.TreeListBean> province = new LinkageBean<>(null, mFormArgs.StoreAddr.province, mFormArgs.StoreAddr.provinceCode);
            storeAddressList.set(0, province);

            LinkageBean<AreaTreeResult.DataBean.TreeListBean> city = new LinkageBean<>(null, mFormArgs.StoreAddr.city, mFormArgs.StoreAddr.cityCode);
            storeAddressList.set(1, city);

            LinkageBean<AreaTreeResult.DataBean.TreeListBean> area = new LinkageBean<>(null, mFormArgs.StoreAddr.area, mFormArgs.StoreAddr.aeraCode);
            storeAddressList.set(2, area);
        }
    }

    /**
     * Underlines the business-scope link and shows it in dark text once at least one key is
     * chosen, otherwise in the open_account_mum colour; setFlags replaces the paint's whole flag
     * set with the underline flag.
     */
    private void checkBusinessScopeTextColor() {
        mFragmentOpenAccountFirstBinding.chooseBusinessScope.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (mFormArgs.mChosenKeys != null && mFormArgs.mChosenKeys.size() > 0) {
            mFragmentOpenAccountFirstBinding.chooseBusinessScope.setTextColor(Color.parseColor("#222222"));
        } else {
            mFragmentOpenAccountFirstBinding.chooseBusinessScope.setTextColor(mBaseActivity.getResources().getColor(R.color.open_account_mum));
        }
    }

    /**
     * Same rule for the medical assist code link, keyed on whether MedicalOrgAssistCodeList has
     * any entries.
     */
    private void checkMedicalAssistCodeTextColor() {
        mFragmentOpenAccountFirstBinding.chooseMedicalAssistCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        if (mFormArgs.MedicalOrgAssistCodeList != null && mFormArgs.MedicalOrgAssistCodeList.size() > 0) {
            mFragmentOpenAccountFirstBinding.chooseMedicalAssistCode.setTextColor(Color.parseColor("#222222"));
        } else {
            mFragmentOpenAccountFirstBinding.chooseMedicalAssistCode.setTextColor(mBaseActivity.getResources().getColor(R.color.open_account_mum));
        }
    }

    /**
     * Listens on the app-wide bus for choices made on other screens; each handler keeps running
     * for every matching event until onDestroyView disposes it.
     */
    private void registerEvents() {
        mCompanyChosenEventDisposal = RxBusManager.getInstance().registerEvent(CompanyChosenEvent.class, event -> {
            // An event without a chosen survey entry is ignored, leaving the form unchanged.
            if (event.custSurveyListBean == null) {
                return;
            }
            handleChosenCustSurveyListBean(event.custSurveyListBean);
        }, Throwable::printStackTrace);

        mAssistCodeBeanEventDisposal = RxBusManager.getInstance().registerEvent(MedOrgChosenEvent.class, event -> {
            // The received list replaces the form's list outright, even when it is null or empty,
            // and the link colour follows it.
            mFormArgs.MedicalOrgAssistCodeList = event.MedicalOrgAssistCodeList;
            checkMedicalAssistCodeTextColor();
        }, Throwable::printStackTrace);

        mMedOrgChosenEventDisposal = RxBusManager.getInstance().registerEvent(BusinessScopeEvent.class, event -> {
            // The received keys replace the form's chosen business-scope keys, then the link
            // colour is updated to match.
            mFormArgs.mChosenKeys = event.mChosenKeys;
            checkBusinessScopeTextColor();
        }, Throwable::printStackTrace);
    }

    /**
     * Needed before each validation because checkAllRequiredInput only ever sets flags to false;
     * without this reset a field fixed since the last submit would stay flagged.
     */
    private void restoreAllBg() {
        isCustNameBgDefault.set(true);
        isPhoneBgDefault.set(true);
        isVerifiedCodeBgDefault.set(true);
        isCompanyAddressBgDefault.set(true);
        isCompanyAddressDetailBgDefault.set(true);
        isStoreAddressBgDefault.set(true);
        isStoreAddressDetailBgDefault.set(true);
        isLinkManBgDefault.set(true);
        isCardIdDefault.set(true);
        isCustTypeDefault.set(true);
        isCustBizTypeDefault.set(true);
        isPrintTypeDefault.set(true);
        isMonthPurchaseSum.set(true);
        isManageTypeNum.set(true);
        isManageArea.set(true);
    }

    /**
     * Runs every rule in a fixed order and returns the message of the first failure, or null when
     * the form passes. Each failing field still gets its flag cleared on viewModel, so several
     * fields can be flagged while only one message is returned; with a null viewModel only the
     * message is produced. Example: an empty CustName plus a bad linkPhone returns the
     * customer-name message and flags both the name and the phone backgrounds.
     */
    public static String checkAllRequiredInput(AccountDetailResult.AccountDetailBean formArgs, OpenAccountFirstViewModel viewModel, String tempCode) {
        // 检查必填项

        // 用户实际填写
        String errorStr = null;
        // Branch name has no background flag; it only contributes a message, and being first it
        // wins over every other rule.
        if (TextUtils.isEmpty(formArgs.branchName)) {
            errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_branch_name_empty);
        }
        if (TextUtils.isEmpty(formArgs.CustName)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_cust_name_empty);
            }
            if (viewModel != null) {
                viewModel.isCustNameBgDefault.set(false);
            }
        }

        // Starts false and becomes true only for a mobile number that passes isMobileExact; a
        // mismatch with the number a code was sent to turns it back off below.
        boolean isApplyMedicalAssistCodeSucceed = false;
        if (!RegexUtils.isMobileExact(formArgs.linkPhone)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_phone_num_error);
            }
            if (viewModel != null) {
                viewModel.isPhoneBgDefault.set(false);
            }
        } else {
            isApplyMedicalAssistCodeSucceed = true;
        }
        // Once a code was requested, the phone must still equal the number it went to; e.g. a code
        // sent to one number and the phone then edited to another flags both the phone and code
        // fields and returns the pairing message.
        if (!TextUtils.isEmpty(formArgs.mVerifiedPhoneNum)) {
            if (!formArgs.mVerifiedPhoneNum.equals(formArgs.linkPhone)) {
                if (errorStr == null) {
                    errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_phone_not_pair);
                }
                if (viewModel != null) {
                    viewModel.isPhoneBgDefault.set(false);
                    viewModel.isVerifiedCodeBgDefault.set(false);
                }
                isApplyMedicalAssistCodeSucceed = false;
            }
        }
        // Only ever sets isPhoneVerified to true; it is set false elsewhere, by a successful code
        // request or by fillInfo.
        if (isApplyMedicalAssistCodeSucceed) {
            formArgs.isPhoneVerified = true;
        }
        // A missing address flags both the area and detail backgrounds; a present one is checked
        // part by part, an unset province flagging the area picker and an empty addr flagging the
        // detail field, both with the same message.
        if (formArgs.CustAddr == null) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_cust_addr_error);
            }
            if (viewModel != null) {
                viewModel.isCompanyAddressBgDefault.set(false);
                viewModel.isCompanyAddressDetailBgDefault.set(false);
            }
        } else {
            if (formArgs.CustAddr.province == null) {
                if (errorStr == null) {
                    errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_cust_addr_error);
                }
                if (viewModel != null) {
                    viewModel.isCompanyAddressBgDefault.set(false);
                }
            }
            if (TextUtils.isEmpty(formArgs.CustAddr.addr)) {
                if (errorStr == null) {
                    errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_cust_addr_error);
                }
                if (viewModel != null) {
                    viewModel.isCompanyAddressDetailBgDefault.set(false);
                }
            }
        }
        // The store address follows the same rules as the company address, with its own flags and
        // message.
        if (formArgs.StoreAddr == null) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_store_addr_error);
            }
            if (viewModel != null) {
                viewModel.isStoreAddressBgDefault.set(false);
                viewModel.isStoreAddressDetailBgDefault.set(false);
            }
        } else {
            if (formArgs.StoreAddr.province == null) {
                if (errorStr == null) {
                    errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_store_addr_error);
                }
                if (viewModel != null) {
                    viewModel.isStoreAddressBgDefault.set(false);
                }
            }
            if (TextUtils.isEmpty(formArgs.StoreAddr.addr)) {
                if (errorStr == null) {
                    errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_store_addr_error);
                }
                if (viewModel != null) {
                    viewModel.isStoreAddressDetailBgDefault.set(false);
                }
            }
        }
        if (TextUtils.isEmpty(formArgs.linkMan)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_link_man_empty);
            }
            if (viewModel != null) {
                viewModel.isLinkManBgDefault.set(false);
            }
        }
        // The ID number passes if it matches either the 18-character or the 15-character ID
        // pattern; it fails only when both checks reject it.
        if (!RegexUtils.isIDCard18(formArgs.cardId) && !RegexUtils.isIDCard15(formArgs.cardId)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_id_error);
            }
            if (viewModel != null) {
                viewModel.isCardIdDefault.set(false);
            }
        }
        if (TextUtils.isEmpty(formArgs.CustTypeName)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_cust_type_name_empty);
            }
            if (viewModel != null) {
                viewModel.isCustTypeDefault.set(false);
            }
        }
        if (TextUtils.isEmpty(formArgs.CustBizTypeText)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_cust_biz_type_text_empty);
            }
            if (viewModel != null) {
                viewModel.isCustBizTypeDefault.set(false);
            }
        }
        
        // 判断是不是医疗机构
        if (1 == formArgs.isMedicalFlag && (formArgs.MedicalOrgAssistCodeList == null || formArgs.MedicalOrgAssistCodeList.isEmpty())) {
            // Only medical customers, flag 1, need at least one assist code; this rule gives a
            // message but flags no background.
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_medical_org_assist_code_list_empty);
            }
        }

        // Business scope needs at least one chosen key; like the assist codes it yields only a
        // message, the link colour being kept by checkBusinessScopeTextColor.
        if (formArgs.mChosenKeys == null || formArgs.mChosenKeys.isEmpty()
        ) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_business_scope_empty);
            }
        }

        if (TextUtils.isEmpty(formArgs.PrintReportName)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_print_report_name_empty);
            }
            if (viewModel != null) {
                viewModel.isPrintTypeDefault.set(false);
            }
        }
        // Optional numeric fields: an empty value passes and a non-empty one must match its
        // pattern; monthly purchase sum and manage area share the two-decimal float check, while
        // manage type count has its own.
        if (!TextUtils.isEmpty(formArgs.monthPurchaseSum) && !RegexUtils.isValidOpenAccountTwoPointFloat(formArgs.monthPurchaseSum)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_month_purchase_sum_error);
            }
            if (viewModel != null) {
                viewModel.isMonthPurchaseSum.set(false);
            }
        }
        if (!TextUtils.isEmpty(formArgs.manageTypeNum) && !RegexUtils.isManageTypeNumValid(formArgs.manageTypeNum)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_manage_type_num_error);
            }
            if (viewModel != null) {
                viewModel.isManageTypeNum.set(false);
            }
        }
        if (!TextUtils.isEmpty(formArgs.manageArea) && !RegexUtils.isValidOpenAccountTwoPointFloat(formArgs.manageArea)) {
            if (errorStr == null) {
                errorStr = Utils.getApp().getString(R.string.open_account_first_page_tip_manage_area_error);
            }
            if (viewModel != null) {
                viewModel.isManageArea.set(false);
            }
        }

        // Null means every rule passed, which is what nextStep needs before it lets the parent
        // advance.
        return errorStr;
    }

    /**
     * Bound to the phone field's edits; it re-evaluates the code row from the form's linkPhone
     * rather than from the passed text.
     */
    public void afterPhoneNumChanged(Editable editable) {
        checkIfToShowConfirmCode();
    }

    private void checkIfToShowConfirmCode() {
        // The flag is 0, hiding the code row, only when the form is marked verified and linkPhone
        // equals the non-empty number a code was sent to; every other case, including an empty
        // phone, gives 1 and shows the row.
        final int CONFIRM_CODE_LOGIC_FLAG = mFormArgs.isPhoneVerified && !TextUtils.isEmpty(mFormArgs.mVerifiedPhoneNum) && !TextUtils.isEmpty(mFormArgs.linkPhone) && mFormArgs.linkPhone.toString().equals(mFormArgs.mVerifiedPhoneNum) ? 0 : 1;
        mFragmentOpenAccountFirstBinding.llPhone.setVisibility((CONFIRM_CODE_LOGIC_FLAG == 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * One click handler for this page's views, dispatched on view id; ids not listed fall through
     * to the default branch and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Tells the parent view model to go back from page 1.
                mOpenAccountViewModel.onBack(1);
                break;
            case R.id.company_address_province:
                // The dialog opens at the current three slots; on confirm a fresh address bean is
                // built from the chosen nodes' text and id, the slots are updated for the next
                // opening, and the bean replaces the form's company address.
                DialogUtils.showAreaSelDialog(mBaseActivity, (provinceBean, cityBean, areaBean) -> {
                    final CustSurveyInfoResult.DataBean.CustAddrBean custAddrBean = new CustSurveyInfoResult.DataBean.CustAddrBean();
                    custAddrBean.area = areaBean.t.text;
                    custAddrBean.areaCode = areaBean.t.id;
                    companyAddressList.set(2, areaBean);
                    custAddrBean.city = cityBean.t.text;
                    custAddrBean.cityCode = cityBean.t.id;
                    companyAddressList.set(1, cityBean);
                    custAddrBean.province = provinceBean.t.text;
                    custAddrBean.provinceCode = provinceBean.t.id;
                    companyAddressList.set(0, provinceBean);
                    mFormArgs.setCustAddr(custAddrBean);
                }, companyAddressList.get(0), companyAddressList.get(1), companyAddressList.get(2));
                break;
            case R.id.store_address_province:
                // Mirrors the company address case for the store address, writing the area code
                // into aeraCode.
                DialogUtils.showAreaSelDialog(mBaseActivity, (provinceBean, cityBean, areaBean) -> {
                    final CustSurveyInfoResult.DataBean.StoreAddrBean storeAddrBean = new CustSurveyInfoResult.DataBean.StoreAddrBean();
                    storeAddrBean.area = areaBean.t.text;
                    storeAddrBean.aeraCode = areaBean.t.id;
                    storeAddressList.set(2, areaBean);
                    storeAddrBean.city = cityBean.t.text;
                    storeAddrBean.cityCode = cityBean.t.id;
                    storeAddressList.set(1, cityBean);
                    storeAddrBean.province = provinceBean.t.text;
                    storeAddrBean.provinceCode = provinceBean.t.id;
                    storeAddressList.set(0, provinceBean);
                    mFormArgs.setStoreAddr(storeAddrBean);
                }, storeAddressList.get(0), storeAddressList.get(1), storeAddressList.get(2));
                break;
            case R.id.manage_type_1:
                // The four boxes map to indices 0 to 3 of mMangeTypes and of the manage type list,
                // in the same order.
                changeChosenStatus(0, mFragmentOpenAccountFirstBinding.manageType1Icon);
                break;
            case R.id.manage_type_2:
                changeChosenStatus(1, mFragmentOpenAccountFirstBinding.manageType2Icon);
                break;
            case R.id.manage_type_3:
                changeChosenStatus(2, mFragmentOpenAccountFirstBinding.manageType3Icon);
                break;
            case R.id.manage_type_4:
                changeChosenStatus(3, mFragmentOpenAccountFirstBinding.manageType4Icon);
                break;
            case R.id.submit:
                nextStep();
                break;
            case R.id.phone_msg:
                // The number is checked with isMobileExact here so the toast appears before any
                // request; getConfirmCodeByPhone also drops numbers shorter than 11 characters.
                String phoneNumber = mFormArgs.linkPhone;
                if (!RegexUtils.isMobileExact(phoneNumber)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                getConfirmCodeByPhone(phoneNumber, true);
                break;
            case R.id.choose_business_scope:
                // Passes the current keys so the scope screen can show what is already chosen;
                // this page learns of new keys through a BusinessScopeEvent.
                ARouter.getInstance().build("/activity/businessScope")
                        .withSerializable("business_scope", mFormArgs.mChosenKeys)
                        .navigation();
                break;
            case R.id.choose_medical_assist_code:
                // The cast requires MedicalOrgAssistCodeList to be an ArrayList or null, otherwise
                // a ClassCastException is thrown; new codes reach this page through a
                // MedOrgChosenEvent.
                ARouter.getInstance().build("/activity/medOrgAssCode")
                        .withParcelableArrayList(MedOrgAssCodeViewModel.CHOSEN_MED_ORG, (ArrayList<? extends Parcelable>) mFormArgs.MedicalOrgAssistCodeList)
                        .navigation();
                break;
            default:break;
        }
    }

    /**
     * Order matters: backgrounds are reset, then the form is validated, which may mark the phone
     * verified, then the code row is recomputed from that result, and only a null error lets the
     * parent advance from page 1.
     */
    private void nextStep() {
        // 重置所有背景
        restoreAllBg();

        String errorStr = checkAllRequiredInput(mFormArgs, this, verificationCode.get());

        checkIfToShowConfirmCode();

        if (errorStr != null) {
            showInvalidTip(errorStr);
            return;
        }

        mOpenAccountViewModel.onNext(1);
    }

    /**
     * Makes the tip bar visible and puts the given message in it.
     */
    private void showInvalidTip(String message) {
        mFragmentOpenAccountFirstBinding.llInvalidTip.setVisibility(View.VISIBLE);
        mFragmentOpenAccountFirstBinding.invalidText.setText(message);
    }

    /**
     * Flips one box and rebuilds the form's comma-separated manageType from every checked index in
     * list order. Example: boxes at indices 1 and 3 checked with list codes a, b, c, d gives
     * "b,d". Needs mBasicTypeLists loaded; the manage row is only made visible after it is.
     */
    private void changeChosenStatus(int position, ImageView imageView) {
        boolean isChosen = mMangeTypes.get(position);
        // The image shows the new state, so a box that was chosen now gets the unchosen image, and
        // the reverse.
        imageView.setImageResource(isChosen ? R.drawable.cart_un_chosen : R.drawable.cart_chosen);
        mMangeTypes.put(position, !isChosen);

        String selectedManageTypes = "";
        for (int i  = 0; i < mOpenAccountViewModel.mBasicTypeLists.manageTypeList.size(); i++) {
            BasicTypeResult.DataBean.ManageTypeListBean bean = mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(i);
            if (!mMangeTypes.get(i)) {
                continue;
            }
            // A comma goes only between entries, so a single checked box gives a bare code and
            // none checked gives an empty string.
            if (selectedManageTypes.length() > 0) {
                selectedManageTypes += ",";
            }
            selectedManageTypes += bean.manageType;
        }
        mFormArgs.manageType = selectedManageTypes;
    }

    /**
     * Opens company search with the current customer name as its search key.
     */
    public void query(View view) {
        ARouter.getInstance().build("/activity/companySearch")
                .withString(CompanySearchViewModel.SEARCH_KEY, mFormArgs.CustName)
                .navigation();
    }

    /**
     * 以下是Databinding事件监听
     */
    private CharSequence previousText;
    /**
     * Bound to the name field's edits. Skips the lookup when the text is the same as last seen or
     * already equals the form's CustName, as happens right after a match is chosen, since
     * handleChosenCustSurveyListBean sets both; otherwise it records the text and starts a lookup.
     */
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (TextUtils.equals(charSequence, previousText) || charSequence.toString().equals(mFormArgs.CustName)) {
            previousText = charSequence.toString();
            return;
        }
        previousText = charSequence.toString();
        getCustSurveyByName(charSequence.toString());
    }

    /**
     * Uses the cached print report list when it has entries; otherwise fetches the dictionary
     * items with a loading dialog and type 1 so the popup opens once they arrive.
     */
    public void onClickPrintReport(View view) {
        if (mOpenAccountViewModel.mDictItemLists == null || mOpenAccountViewModel.mDictItemLists.printReportList == null || mOpenAccountViewModel.mDictItemLists.printReportList.isEmpty()) {
            getDictitemInfo(true, 1);
        } else {
            openPrintReportPopList();
        }
    }

    /**
     * Same lazy pattern for customer types, which are type 2 of the dictionary fetch.
     */
    public void onClickCustType(View view) {
        if (mOpenAccountViewModel.mDictItemLists == null || mOpenAccountViewModel.mDictItemLists.custTypeList == null || mOpenAccountViewModel.mDictItemLists.custTypeList.isEmpty()) {
            getDictitemInfo(true, 2);
        } else {
            openCustTypePopList();
        }
    }

    /**
     * Same pattern for customer business types; passing true both shows the loading dialog and
     * opens the popup after loading.
     */
    public void onClickCustBizType(View view) {
        if (mOpenAccountViewModel.mCustBizTypeList == null || mOpenAccountViewModel.mCustBizTypeList.custBizTypeList == null || mOpenAccountViewModel.mCustBizTypeList.custBizTypeList.isEmpty()) {
            getCustBizType(true);
        } else {
            openCustBizTypePopList();
        }
    }

    /**
     * Basic type lists share one request, where environment is type 1, purchase style 2 and system
     * 3 in getBasicTypeInfo.
     */
    public void onClickEnvironment(View view) {
        if (mOpenAccountViewModel.mBasicTypeLists == null || mOpenAccountViewModel.mBasicTypeLists.environmentList == null || mOpenAccountViewModel.mBasicTypeLists.environmentList.isEmpty()) {
            getBasicTypeInfo(true, 1);
        } else {
            openEnvironmentPopList();
        }
    }

    public void onClickPurchaseStyle(View view) {
        if (mOpenAccountViewModel.mBasicTypeLists == null || mOpenAccountViewModel.mBasicTypeLists.purchaseList == null || mOpenAccountViewModel.mBasicTypeLists.purchaseList.isEmpty()) {
            getBasicTypeInfo(true, 2);
        } else {
            openPurchaseStylePopList();
        }
    }

    public void onClickSystem(View view) {
        if (mOpenAccountViewModel.mBasicTypeLists == null || mOpenAccountViewModel.mBasicTypeLists.systemList == null || mOpenAccountViewModel.mBasicTypeLists.systemList.isEmpty()) {
            getBasicTypeInfo(true, 3);
        } else {
            openSystemPopList();
        }
    }

    /**
     * Applies a chosen survey entry: previousText is set first so the coming name change does not
     * start another lookup, then name, link man and survey id are copied and the full survey is
     * fetched to fill the rest.
     */
    private void handleChosenCustSurveyListBean(CustSurveyResult.DataBean.CustSurveyListBean custSurveyListBean) {
        previousText = custSurveyListBean.custName;
        checkCustomerNameTipIfToShow(false);
        mFormArgs.setCustName(custSurveyListBean.custName);
        mFormArgs.setLinkMan(custSurveyListBean.linkMan);
        mFormArgs.CustSurveyId = custSurveyListBean.custSurveyId;

        // 拉详情
        getCustSurveyInfo(custSurveyListBean.custSurveyId, true);
    }

    /**
     * The chosen position becomes the isYibao code, 0 or 1, which is the mapping fillInfo reads
     * back; the label is the chosen item text.
     */
    public void openYiBaoList(View view) {
        final String[] items = {"否", "是"};
        generateChooseList(items, mFragmentOpenAccountFirstBinding.page1YiBao, (parent, v, pos, id) -> {
            mFormArgs.setIsYibaoName(items[pos]);
            mFormArgs.isYibao = pos + "";
        });
    }

    /**
     * Items keep list order, so the clicked position indexes straight into the survey list; a pick
     * disposes any pending lookup before applying the entry.
     */
    private void openCompanySearchList(List<CustSurveyResult.DataBean.CustSurveyListBean> list) {
        // 收集客户名称
        final String[] items = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            items[i] = list.get(i).custName;
        }
        generateAutoCompleteList(items, mFragmentOpenAccountFirstBinding.page1CompanySearch, (parent, v, pos, id) -> {
            closeCustSurveyByName();
            checkCustomerNameTipIfToShow(false);
            handleChosenCustSurveyListBean(list.get(pos));
        });
    }

    /**
     * Popup labels follow list order so the clicked position picks the matching bean; both the
     * display name and its code are written to the form, as in the other popup builders below.
     */
    private void openPrintReportPopList() {
        final String[] items = new String[mOpenAccountViewModel.mDictItemLists.printReportList.size()];
        for (int i = 0; i < mOpenAccountViewModel.mDictItemLists.printReportList.size(); i++) {
            items[i] = mOpenAccountViewModel.mDictItemLists.printReportList.get(i).printReportName;
        }
        generateChooseList(items, mFragmentOpenAccountFirstBinding.page1PrintReport, (parent, v, pos, id) -> {
            DictItemResult.DataBean.PrintReportListBean printReportListBean = mOpenAccountViewModel.mDictItemLists.printReportList.get(pos);
            mFormArgs.setPrintReportName(printReportListBean.printReportName);
            mFormArgs.PrintReport = printReportListBean.printReport;
        });
    }

    /**
     * Same pattern for customer types, but a new choice also invalidates the licences gathered for
     * the third page.
     */
    private void openCustTypePopList() {
        final String[] items = new String[mOpenAccountViewModel.mDictItemLists.custTypeList.size()];
        for (int i = 0; i < mOpenAccountViewModel.mDictItemLists.custTypeList.size(); i++) {
            items[i] = mOpenAccountViewModel.mDictItemLists.custTypeList.get(i).custTypeName;
        }
        generateChooseList(items, mFragmentOpenAccountFirstBinding.page1CustType, (parent, v, pos, id) -> {
            DictItemResult.DataBean.CustTypeListBean custTypeListBean = mOpenAccountViewModel.mDictItemLists.custTypeList.get(pos);
            mFormArgs.setCustTypeName(custTypeListBean.custTypeName);
            mFormArgs.CustType = custTypeListBean.custType;
            // 客户类别变化后，第三页需要重新加载证照
            mOpenAccountViewModel.isThirdPageNeedToLoad = true;
            // 清理缓存
            mOpenAccountViewModel.mHashMapLicense.clear();
            mFormArgs.LicencesList = null;
        });
    }

    /**
     * Picking a business type also copies its medical flag, which toggles the assist code section
     * and makes assist codes required during validation when the flag is 1.
     */
    private void openCustBizTypePopList() {
        final String[] items = new String[mOpenAccountViewModel.mCustBizTypeList.custBizTypeList.size()];
        for (int i = 0; i < mOpenAccountViewModel.mCustBizTypeList.custBizTypeList.size(); i++) {
            items[i] = mOpenAccountViewModel.mCustBizTypeList.custBizTypeList.get(i).CustBizTypeText;
        }
        generateChooseList(items, mFragmentOpenAccountFirstBinding.page1CustBizType, (parent, v, pos, id) -> {
            CustBizTypeResult.DataBean.CustBizTypeListBean custBizTypeListBean = mOpenAccountViewModel.mCustBizTypeList.custBizTypeList.get(pos);
            mFormArgs.setCustBizTypeText(custBizTypeListBean.CustBizTypeText);
            mFormArgs.CustBizType = custBizTypeListBean.CustBizType;
            mFormArgs.isMedicalFlag = custBizTypeListBean.isMedicalFlag;
            medicalAssistCode.set(1 == custBizTypeListBean.isMedicalFlag);
        });
    }

    /**
     * Environment popup; writes the environment name and its type code to the form.
     */
    private void openEnvironmentPopList() {
        final String[] items = new String[mOpenAccountViewModel.mBasicTypeLists.environmentList.size()];
        for (int i = 0; i < mOpenAccountViewModel.mBasicTypeLists.environmentList.size(); i++) {
            items[i] = mOpenAccountViewModel.mBasicTypeLists.environmentList.get(i).environmentName;
        }
        generateChooseList(items, mFragmentOpenAccountFirstBinding.page1Environment, (parent, v, pos, id) -> {
            BasicTypeResult.DataBean.EnvironmentListBean environmentListBean = mOpenAccountViewModel.mBasicTypeLists.environmentList.get(pos);
            mFormArgs.setEnvironmentName(environmentListBean.environmentName);
            mFormArgs.environmentType = environmentListBean.environmentType;
        });
    }

    /**
     * Purchase style popup; writes the purchase name and its type code to the form.
     */
    private void openPurchaseStylePopList() {
        final String[] items = new String[mOpenAccountViewModel.mBasicTypeLists.purchaseList.size()];
        for (int i = 0; i < mOpenAccountViewModel.mBasicTypeLists.purchaseList.size(); i++) {
            items[i] = mOpenAccountViewModel.mBasicTypeLists.purchaseList.get(i).purchaseTypeName;
        }
        generateChooseList(items, mFragmentOpenAccountFirstBinding.page1PurchaseStyle, (parent, v, pos, id) -> {
            BasicTypeResult.DataBean.PurchaseListBean purchaseListBean = mOpenAccountViewModel.mBasicTypeLists.purchaseList.get(pos);
            mFormArgs.setPurchaseName(purchaseListBean.purchaseTypeName);
            mFormArgs.purchaseType = purchaseListBean.purchaseType;
        });
    }

    /**
     * System popup; writes the system name and its type code to the form.
     */
    private void openSystemPopList() {
        final String[] items = new String[mOpenAccountViewModel.mBasicTypeLists.systemList.size()];
        for (int i = 0; i < mOpenAccountViewModel.mBasicTypeLists.systemList.size(); i++) {
            items[i] = mOpenAccountViewModel.mBasicTypeLists.systemList.get(i).systemTypeName;
        }
        generateChooseList(items, mFragmentOpenAccountFirstBinding.page1System, (parent, v, pos, id) -> {
            BasicTypeResult.DataBean.SystemListBean systemListBean = mOpenAccountViewModel.mBasicTypeLists.systemList.get(pos);
            mFormArgs.setSystemName(systemListBean.systemTypeName);
            mFormArgs.systemType = systemListBean.systemType;
        });
    }

    /**
     * Each list is requested only when the parent view model has none cached, so coming back to
     * this page does not reload; false and -1 mean load quietly with no popup.
     */
    private void fetchInfos() {
        // 预加载主页面所有列表
        if (mOpenAccountViewModel.mBasicTypeLists == null) {
            getBasicTypeInfo(false, -1);
        }
        if (mOpenAccountViewModel.mCustBizTypeList == null) {
            getCustBizType(false);
        }
        if (mOpenAccountViewModel.mDictItemLists == null) {
            getDictitemInfo(false, -1);
        }
    }

    /**
     * Disposes any earlier request first so only one is live. The result replaces the cached lists
     * even when null; a type above 0 then opens its popup or toasts if that list is missing.
     * Regardless of type, when at least four manage types arrive the manage row is shown, labelled
     * from the first four, and its boxes are rebuilt from the form.
     */
    private void getBasicTypeInfo(boolean displayDialogNeeded, int type) {
        closeBasicTypeInfo();
        if (displayDialogNeeded) {
            mBaseActivity.startAnimator(false, "请求用户信息...");
        }
        // doFinally stops the loading animation after success, error or disposal, including the
        // quiet preload that never started it.
        mBasicTypeInfoDisposal = mOpenAccountDataSource.getBasicTypeInfo()
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    mOpenAccountViewModel.mBasicTypeLists = result.data;
                    // Type -1 from fetchInfos skips this block, so preloading never opens a popup.
                    if (type > 0 ) {
                        if (mOpenAccountViewModel.mBasicTypeLists == null) {
                            ToastUtils.showShort("返回数据异常");
                            return;
                        }
                        if (type == 1) {
                            if (mOpenAccountViewModel.mBasicTypeLists.environmentList != null && !mOpenAccountViewModel.mBasicTypeLists.environmentList.isEmpty()) {
                                openEnvironmentPopList();
                            } else {
                                ToastUtils.showShort("返回周边环境数据异常");
                            }
                        } else if (type == 2) {
                            if (mOpenAccountViewModel.mBasicTypeLists.purchaseList != null && !mOpenAccountViewModel.mBasicTypeLists.purchaseList.isEmpty()) {
                                openPurchaseStylePopList();
                            } else {
                                ToastUtils.showShort("返回采购方式数据异常");
                            }
                        } else if (type == 3) {
                            if (mOpenAccountViewModel.mBasicTypeLists.systemList != null && !mOpenAccountViewModel.mBasicTypeLists.systemList.isEmpty()) {
                                openSystemPopList();
                            } else {
                                ToastUtils.showShort("返回管理系统数据异常");
                            }
                        }
                    }
                    // Only four boxes exist, so fewer than four manage types leaves the row as it
                    // was, and entries past the fourth get no box.
                    if (mOpenAccountViewModel.mBasicTypeLists != null &&
                            mOpenAccountViewModel.mBasicTypeLists.manageTypeList != null &&
                            mOpenAccountViewModel.mBasicTypeLists.manageTypeList.size() >= 4) {
                        mFragmentOpenAccountFirstBinding.llManageLayout.setVisibility(View.VISIBLE);
                        mFragmentOpenAccountFirstBinding.manageType1Name.setText(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(0).manageTypeName);
                        mFragmentOpenAccountFirstBinding.manageType2Name.setText(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(1).manageTypeName);
                        mFragmentOpenAccountFirstBinding.manageType3Name.setText(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(2).manageTypeName);
                        mFragmentOpenAccountFirstBinding.manageType4Name.setText(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(3).manageTypeName);
                        refreshManageType();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Rebuilds the four boxes from the form's comma-separated manageType codes: icons and
     * mMangeTypes are cleared, then each of the first four list entries whose code is in the set
     * is checked. Example: manageType "b,d" with list codes a, b, c, d checks indices 1 and 3.
     * Callers ensure the list holds at least four entries.
     */
    private void refreshManageType() {
        HashSet<String> selectedManageTypes = new HashSet<>();
        if (!TextUtils.isEmpty(mFormArgs.manageType)) {
            String[] manageTypes = mFormArgs.manageType.split(",");
            for(String type:manageTypes) {
                selectedManageTypes.add(type);
            }
        }
        mMangeTypes.clear();
        mFragmentOpenAccountFirstBinding.manageType1Icon.setImageResource(R.drawable.cart_un_chosen);
        mFragmentOpenAccountFirstBinding.manageType2Icon.setImageResource(R.drawable.cart_un_chosen);
        mFragmentOpenAccountFirstBinding.manageType3Icon.setImageResource(R.drawable.cart_un_chosen);
        mFragmentOpenAccountFirstBinding.manageType4Icon.setImageResource(R.drawable.cart_un_chosen);
        if (selectedManageTypes.contains(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(0).manageType)) {
            mFragmentOpenAccountFirstBinding.manageType1Icon.setImageResource(R.drawable.cart_chosen);
            mMangeTypes.put(0, true);
        }
        if (selectedManageTypes.contains(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(1).manageType)) {
            mFragmentOpenAccountFirstBinding.manageType2Icon.setImageResource(R.drawable.cart_chosen);
            mMangeTypes.put(1, true);
        }
        if (selectedManageTypes.contains(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(2).manageType)) {
            mFragmentOpenAccountFirstBinding.manageType3Icon.setImageResource(R.drawable.cart_chosen);
            mMangeTypes.put(2, true);
        }
        if (selectedManageTypes.contains(mOpenAccountViewModel.mBasicTypeLists.manageTypeList.get(3).manageType)) {
            mFragmentOpenAccountFirstBinding.manageType4Icon.setImageResource(R.drawable.cart_chosen);
            mMangeTypes.put(3, true);
        }
    }

    /**
     * A flag of true means the call came from a tap, so it shows loading and, on a non-empty
     * result, opens the popup; false is the silent preload that only caches the list.
     */
    private void getCustBizType(boolean displayDialogNeeded) {
        closeCustBizType();
        if (displayDialogNeeded) {
            mBaseActivity.startAnimator(false, "请求用户信息...");
        }
        mCustBizTypeDisposal = mOpenAccountDataSource.getCustBizType()
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    mOpenAccountViewModel.mCustBizTypeList = result.data;
                    if(displayDialogNeeded){
                        if (mOpenAccountViewModel.mCustBizTypeList == null || mOpenAccountViewModel.mCustBizTypeList.custBizTypeList == null || mOpenAccountViewModel.mCustBizTypeList.custBizTypeList.isEmpty()) {
                            ToastUtils.showShort("返回客户业务类别数据异常");
                            return;
                        }
                        openCustBizTypePopList();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Dictionary items are fetched per branch, so without a branchId nothing is requested and
     * nothing is shown.
     */
    private void getDictitemInfo(boolean displayDialogNeeded, int type) {
        if (TextUtils.isEmpty(mFormArgs.branchId)) {
            return;
        }
        closeDictitemInfo();
        if (displayDialogNeeded) {
            mBaseActivity.startAnimator(false, "请求用户信息...");
        }
        mDictitemInfoDisposal = mOpenAccountDataSource.getDictitems(mFormArgs.branchId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    mOpenAccountViewModel.mDictItemLists = result.data;
                    // Type 1 opens the print report popup and type 2 the customer type popup, each
                    // only when its list has entries.
                    if (type > 0 ) {
                        if (mOpenAccountViewModel.mDictItemLists == null) {
                            ToastUtils.showShort("ERP字典项数据错误");
                            return;
                        } if (type == 1) {
                            if (mOpenAccountViewModel.mDictItemLists.printReportList == null || mOpenAccountViewModel.mDictItemLists.printReportList.isEmpty()) {
                                ToastUtils.showShort("返回报告单打印类别数据异常");
                                return;
                            }
                            openPrintReportPopList();
                        } else if (type == 2){
                            if (mOpenAccountViewModel.mDictItemLists.custTypeList == null || mOpenAccountViewModel.mDictItemLists.custTypeList.isEmpty()) {
                                ToastUtils.showShort("返回客户类别数据异常");
                                return;
                            }
                            openCustTypePopList();
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Each call disposes the previous lookup, so only the newest text's result can reach the
     * dropdown, and empty text stops there. The 500 ms delay holds each result back, giving newer
     * keystrokes time to dispose the chain before it arrives.
     */
    private void getCustSurveyByName(String content) {
        // 取消上一次查询
        closeCustSurveyByName();

        if (TextUtils.isEmpty(content)) {
            checkCustomerNameTipIfToShow(false);
            return;
        }

        // 延迟500毫秒后查询
        mCustSurveyByNameDisposal = mOpenAccountDataSource.getCustSurveyByName(mFormArgs.branchId, content, "1", "5")
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(result -> {
                    // When results exist they fill the autocomplete dropdown, checking first
                    // whether one matches the typed name exactly; an empty or missing list opens
                    // nothing.
                    if (result.data != null && result.data.custSurveyList != null && !result.data.custSurveyList.isEmpty()) {
                        final List<CustSurveyResult.DataBean.CustSurveyListBean> list = result.data.custSurveyList;
                        boolean nameFound = false;
                        for (CustSurveyResult.DataBean.CustSurveyListBean bean : list) {
                            if (content.equals(bean.custName)) {
                                nameFound = true;
                                break;
                            }
                        }
                        checkCustomerNameTipIfToShow(!nameFound);
                        openCompanySearchList(list);
                    } else {
                        checkCustomerNameTipIfToShow(true);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * A blank id does nothing; otherwise the earlier detail request is disposed, and a result that
     * has data fills the form.
     */
    private void getCustSurveyInfo(String custSurveyId, boolean displayDialogNeeded) {
        if (TextUtils.isEmpty(custSurveyId)) {
            return;
        }
        closeCustSurveyInfo();
        if (displayDialogNeeded) {
            mBaseActivity.startAnimator(false, "请求用户信息...");
        }
        mCustSurveyInfoDisposal = mOpenAccountDataSource.getCustSurveyInfo(custSurveyId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    // 填充资料
                    if (result.data != null) {
                        fillInfo(result.data);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Overwrites the form with every field of the chosen survey. Phone verification is cleared at
     * the end because linkPhone may now hold a different number, so the code row is shown and a
     * new code is needed.
     */
    private void fillInfo(CustSurveyInfoResult.DataBean dataBean) {
        mFormArgs.setCustAddr(dataBean.CustAddr);
        mFormArgs.setCustName(dataBean.custName);
        mFormArgs.setCustType(dataBean.CustType);
        mFormArgs.setCustTypeName(dataBean.CustTypeName);
        mFormArgs.setStoreAddr(dataBean.StoreAddr);
        mFormArgs.setBranchId(dataBean.branchId);
        mFormArgs.setBranchName(dataBean.branchName);
        mFormArgs.setCardId(dataBean.cardId);
        mFormArgs.setCustProfession(dataBean.custProfession);
        mFormArgs.setEnvironmentName(dataBean.environmentName);
        mFormArgs.setEnvironmentType(dataBean.environmentType);
        mFormArgs.setIsYibao(dataBean.isYibao);
        mFormArgs.setLinkMan(dataBean.linkMan);
        mFormArgs.setLinkPhone(dataBean.linkPhone);
        mFormArgs.setManageArea(dataBean.manageArea);
        // manageType first receives the survey's names; below they are turned into codes when the
        // basic type lists are cached, otherwise the names stay.
        mFormArgs.setManageType(dataBean.manageTypeName);
        mFormArgs.setManageTypeNum(dataBean.manageTypeNum);
        mFormArgs.setMonthPurchaseSum(dataBean.monthPurchaseSum);
        mFormArgs.setOnceUsedName(dataBean.onceUsedName);
        mFormArgs.setPurchaseType(dataBean.purchaseType);
        mFormArgs.setPurchaseName(dataBean.purchaseTypeName);
        mFormArgs.setSystemType(dataBean.systemType);
        mFormArgs.setSystemName(dataBean.systemTypeName);
        String isYiBaoName = "请选择";
        // Only the codes "0" and "1" are kept; any other value, including null, clears isYibao and
        // shows the placeholder label.
        if ("0".equals(mFormArgs.isYibao)) {
            isYiBaoName = "否";
        } else if ("1".equals(mFormArgs.isYibao)) {
            isYiBaoName = "是";
        } else {
            mFormArgs.isYibao = null;
        }
        mFormArgs.setIsYibaoName(isYiBaoName);
        if (mOpenAccountViewModel.mBasicTypeLists != null &&
                mOpenAccountViewModel.mBasicTypeLists.manageTypeList != null &&
                mOpenAccountViewModel.mBasicTypeLists.manageTypeList.size() >= 4) {
            // The survey names its manage types; the form holds the codes of those names, as the boxes do.
            List<String> manageTypeNames = Arrays.asList(String.valueOf(dataBean.manageTypeName).split(","));
            // Example: survey names "x,z" with list entries x→a, y→b, z→c gives "a,c"; names with
            // no list entry are dropped.
            String manageTypes = "";
            for (BasicTypeResult.DataBean.ManageTypeListBean bean : mOpenAccountViewModel.mBasicTypeLists.manageTypeList) {
                if (manageTypeNames.contains(bean.manageTypeName)) {
                    manageTypes += (manageTypes.isEmpty() ? "" : ",") + bean.manageType;
                }
            }
            mFormArgs.setManageType(manageTypes);
            refreshManageType();
        }

        mFormArgs.isPhoneVerified = false;
        mFormArgs.confirmCode = null;
        verificationCode.set(null);
        mFormArgs.mVerifiedPhoneNum = null;

        // isPhoneVerified was just set false, so this line always makes the code row visible.
        mFragmentOpenAccountFirstBinding.llPhone.setVisibility(mFormArgs.isPhoneVerified ? View.GONE : View.VISIBLE);
    }

    /**
     * Numbers that are empty or shorter than 11 characters are dropped. Disposing the old request
     * also stops a running countdown. Code 1 means the code was sent: the number is remembered as
     * the one to match, verification is reset and the button counts down; any other code only
     * shows the server message.
     */
    private void getConfirmCodeByPhone(String phoneNumber, boolean displayDialogNeeded) {
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 11) {
            return;
        }
        closeConfirmCodeByPhone();
        if (displayDialogNeeded) {
            mBaseActivity.startAnimator(false, "请求用户信息...");
        }
        mConfirmCodeByPhoneDisposal = mOpenAccountDataSource.getConfirmCodeByPhone(phoneNumber)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        ToastUtils.showShort(result.msg);
                        mFormArgs.isPhoneVerified = false;
                        mFormArgs.mVerifiedPhoneNum = phoneNumber;
                        mFragmentOpenAccountFirstBinding.phoneMsg.setEnabled(false);
                        // Shows 120 at once, then interval ticks 0 to 118 show 119 down to 1, one
                        // per second; take(119) completes on the last tick and the completion
                        // right away re-enables the button with its default label, about 119
                        // seconds after sending.
                        final int TOTAL_TIME = 120;
                        mFragmentOpenAccountFirstBinding.phoneMsg.setText(String.format("剩余(%d)秒", TOTAL_TIME));
                        mConfirmCodeCountTimeByPhoneDisposal = Observable.interval(1, TimeUnit.SECONDS)
                                .take(TOTAL_TIME - 1)
                                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                                .subscribe(aLong -> mFragmentOpenAccountFirstBinding.phoneMsg.setText(String.format("剩余(%d)秒", TOTAL_TIME - 1 - aLong)),
                                        Throwable::printStackTrace, () -> {
                                    mFragmentOpenAccountFirstBinding.phoneMsg.setEnabled(true);
                                    mFragmentOpenAccountFirstBinding.phoneMsg.setText("获取验证码");
                                });
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, Throwable::printStackTrace);
    }

    private void checkCustomerNameTipIfToShow(boolean CUSTOMER_NAME_TIP) {
    }

    /**
     * Replaces the search field's adapter and click listener on each call; the dropdown is opened
     * at the width of the name row only when it is not already showing, and empty items open
     * nothing.
     */
    private void generateAutoCompleteList(String[] items, View anchorView, AdapterView.OnItemClickListener onItemClickListener) {
        if (items == null || items.length == 0) {
            return;
        }
        ArrayAdapter<String> autoCompleteTextAdapter = new ArrayAdapter<>(mBaseActivity, R.layout.pop_list_open_account_inquire_item, R.id.pop_list_text, items);
        mFragmentOpenAccountFirstBinding.page1CompanySearch.setAdapter(autoCompleteTextAdapter);
        mFragmentOpenAccountFirstBinding.page1CompanySearch.setOnItemClickListener(onItemClickListener);
        if (!mFragmentOpenAccountFirstBinding.page1CompanySearch.isPopupShowing()) {
            mFragmentOpenAccountFirstBinding.page1CompanySearch.setDropDownWidth(mFragmentOpenAccountFirstBinding.llInquireName.getWidth());
            mFragmentOpenAccountFirstBinding.page1CompanySearch.showDropDown();
        }
    }

    /**
     * Builds a popup list anchored to the given view, wrap-content wide; more than six items caps
     * the height at 260 dp, while fewer use the builder's default. Empty items open nothing.
     */
    private void generateChooseList(String[] items, View anchorView, AdapterView.OnItemClickListener onItemClickListener) {
        if (items == null || items.length == 0) {
            return;
        }
        B2bArrayAdapter arrayAdapter = new ArrayAdapterBuilder<String>()
                .iGenerateItemView((position, convertView, parent) -> {
                            // Reuses the recycled row when one is given, inflating a new row only
                            // when none is available.
                            if (convertView == null) {
                                convertView = LayoutInflater.from(mBaseActivity).inflate(R.layout.pop_list_open_account_item, parent, false);
                            }
                            ((TextView) convertView.findViewById(R.id.pop_list_text)).setText(items[position]);
                            return convertView;
                        }
                ).build(mBaseActivity);
        arrayAdapter.chosenPosition = 0;
        final ListPopupWindowBuilder listPopupWindowBuilder = new ListPopupWindowBuilder().anchorView(anchorView).adapter(arrayAdapter)
                .width(ViewGroup.LayoutParams.WRAP_CONTENT)
                .onItemClickListener(onItemClickListener);
        if (items.length > 6) {
            listPopupWindowBuilder
                    .height(SizeUtils.dp2px(260));
        }
        final ListPopupWindow listPopupWindow = listPopupWindowBuilder.build(mBaseActivity);
        // Items are added after the popup is built and before show, so it opens with the full
        // list.
        arrayAdapter.addAll(items);
        listPopupWindow.show();
    }

    /**
     * Each close method disposes its subscription only when one exists and is still live, so
     * calling it before the first request or twice in a row does nothing.
     */
    private void closeBasicTypeInfo() {
        if (mBasicTypeInfoDisposal != null && !mBasicTypeInfoDisposal.isDisposed()) {
            mBasicTypeInfoDisposal.dispose();
        }
    }

    private void closeCustBizType() {
        if (mCustBizTypeDisposal != null && !mCustBizTypeDisposal.isDisposed()) {
            mCustBizTypeDisposal.dispose();
        }
    }

    private void closeDictitemInfo() {
        if (mDictitemInfoDisposal != null && !mDictitemInfoDisposal.isDisposed()) {
            mDictitemInfoDisposal.dispose();
        }
    }

    private void closeCustSurveyByName() {
        if (mCustSurveyByNameDisposal != null && !mCustSurveyByNameDisposal.isDisposed()) {
            mCustSurveyByNameDisposal.dispose();
        }
    }

    /**
     * Also stops the countdown, so a new request or leaving the page ends the timer's label
     * updates.
     */
    private void closeConfirmCodeByPhone() {
        if (mConfirmCodeByPhoneDisposal != null && !mConfirmCodeByPhoneDisposal.isDisposed()) {
            mConfirmCodeByPhoneDisposal.dispose();
        }
        if (mConfirmCodeCountTimeByPhoneDisposal != null && !mConfirmCodeCountTimeByPhoneDisposal.isDisposed()) {
            mConfirmCodeCountTimeByPhoneDisposal.dispose();
        }
    }

    private void closeCustSurveyInfo() {
        if (mCustSurveyInfoDisposal != null && !mCustSurveyInfoDisposal.isDisposed()) {
            mCustSurveyInfoDisposal.dispose();
        }
    }

    private void closeCompanyChosenEvent() {
        if (mCompanyChosenEventDisposal != null && !mCompanyChosenEventDisposal.isDisposed()) {
            mCompanyChosenEventDisposal.dispose();
        }
    }

    private void closeAssistCodeBeanEvent() {
        if (mAssistCodeBeanEventDisposal != null && !mAssistCodeBeanEventDisposal.isDisposed()) {
            mAssistCodeBeanEventDisposal.dispose();
        }
    }

    private void closeMedOrgChosenEvent() {
        if (mMedOrgChosenEventDisposal != null && !mMedOrgChosenEventDisposal.isDisposed()) {
            mMedOrgChosenEventDisposal.dispose();
        }
    }

    /**
     * Disposes every request, the countdown and all three bus registrations, so their callbacks
     * stop reaching this page's views once they are destroyed.
     */
    @Override
    public void onDestroyView() {
        closeBasicTypeInfo();
        closeCustBizType();
        closeDictitemInfo();
        closeCustSurveyByName();
        closeConfirmCodeByPhone();
        closeCustSurveyInfo();
        closeCompanyChosenEvent();
        closeAssistCodeBeanEvent();
        closeMedOrgChosenEvent();
    }
}
