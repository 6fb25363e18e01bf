/*
 * Keeps an account-opening form layout in step with an AccountDetailResult.AccountDetailBean and
 * an OpenAccountFirstViewModel. Bean strings fill text fields, view-model Boolean fields pick a
 * normal or error background colour or a visibility, and clicks and text edits go to view-model
 * methods. Setters and change callbacks do no view work: they OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks they hit. Inverse text watchers copy edits back into the
 * bean or view model; if the change is reported, the next pass writes the same text, which the
 * adapter skips.
 */
package com.welrevan.wyt.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.mvvm.vm.OpenAccountFirstViewModel;

/**
 * Most views are superclass fields, filled through the super constructor call. The mboundViewN
 * fields below hold the rest, where N is the slot index in the bindings array. mFormObject and
 * mViewmodel are also held by the superclass. Here they are written only by the two setters, and
 * read by executeBindings and the inverse listeners.
 */
public class FragmentOpenAccountFirstBindingImpl extends FragmentOpenAccountFirstBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings as the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots 42 to 58, so mapBindings can place views that are
     * found by their id. The private constructor then casts each of those slots to the view type
     * the superclass expects.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id ll_toolbar is stored in bindings[42], and the private
        // constructor passes it to the superclass as a plain View.
        sViewsWithIds.put(R.id.ll_toolbar, 42);
        sViewsWithIds.put(R.id.scroll, 43);
        sViewsWithIds.put(R.id.ll_inquire_name, 44);
        sViewsWithIds.put(R.id.ll_phone, 45);
        sViewsWithIds.put(R.id.ll_manage_layout, 46);
        sViewsWithIds.put(R.id.ll_manage_type, 47);
        sViewsWithIds.put(R.id.manage_type_1_icon, 48);
        sViewsWithIds.put(R.id.manage_type_1_name, 49);
        sViewsWithIds.put(R.id.manage_type_2_icon, 50);
        sViewsWithIds.put(R.id.manage_type_2_name, 51);
        sViewsWithIds.put(R.id.manage_type_3_icon, 52);
        sViewsWithIds.put(R.id.manage_type_3_name, 53);
        sViewsWithIds.put(R.id.manage_type_4_icon, 54);
        sViewsWithIds.put(R.id.manage_type_4_name, 55);
        sViewsWithIds.put(R.id.ll_button, 56);
        sViewsWithIds.put(R.id.ll_invalid_tip, 57);
        // invalid_text takes slot 58, the highest index, which is why the public constructor asks
        // mapBindings for 59 slots.
        sViewsWithIds.put(R.id.invalid_text, 58);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Views without a superclass field, kept for the binding passes. mboundView1 is bindings[1], a
     * TextView that shows branchName and also carries a two-way text watcher.
     */
    private final TextView mboundView1;
    private final TextView mboundView12;
    /**
     * mboundView13, 14 and 15 are EditTexts for storeAddress, linkMan and cardId. Each gets its
     * text from the bean and its background colour from a view-model flag.
     */
    private final EditText mboundView13;
    private final EditText mboundView14;
    private final EditText mboundView15;
    /**
     * mboundView17, 19 and 24 are TextViews showing custTypeName, custBizTypeText and
     * printReportName. They still carry inverse text watchers, so text set on them is copied back
     * into the bean.
     */
    private final TextView mboundView17;
    private final TextView mboundView19;
    /**
     * mboundView20 only has its visibility bound, driven by viewmodel.medicalAssistCode.
     */
    private final LinearLayout mboundView20;
    private final TextView mboundView24;
    /**
     * mboundView25 to 27 hold custProfession, monthPurchaseSum and manageTypeNum. Views 26 and 27
     * also take error-aware backgrounds, from isMonthPurchaseSum and isManageTypeNum.
     */
    private final EditText mboundView25;
    private final EditText mboundView26;
    private final EditText mboundView27;
    /**
     * mboundView3 only gets a click listener, which calls viewmodel.query. mboundView4 only has
     * its visibility bound, to customerNameTip.
     */
    private final TextView mboundView3;
    /**
     * mboundView33, 35, 36, 38 and 40 show environmentName, purchaseName, onceUsedName, manageArea
     * and systemName. Of these, only mboundView38 also gets a background, from isManageArea.
     */
    private final TextView mboundView33;
    private final TextView mboundView35;
    private final EditText mboundView36;
    private final EditText mboundView38;
    private final TextView mboundView4;
    private final TextView mboundView40;
    /**
     * mboundView5 shows linkPhone and mboundView6 shows viewmodel.verificationCode. Both are
     * editable and two-way, and they are coloured by isPhoneBgDefault and isVerifiedCodeBgDefault.
     */
    private final EditText mboundView5;
    private final EditText mboundView6;
    /**
     * mboundView9 and mboundView12 are one-way TextViews for custAddrPrefix and storeAddrPrefix.
     * They get no watcher, so nothing flows back from them into the bean.
     */
    private final TextView mboundView9;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickEnvironmentAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are created the first time executeBindings sees a non-null view model,
     * then reused. Each pass calls setValue with the current view model, so swapping view models
     * redirects the same instances instead of allocating new ones.
     */
    private OnClickListenerImpl1 mViewmodelQueryAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelOpenYiBaoListAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelOnClickSystemAndroidViewViewOnClickListener;
    /**
     * OnTextChangedImpl is attached to page1CompanySearch and AfterTextChangedImpl to mboundView5.
     * On each view it shares one TextWatcher with that view's inverse listener.
     */
    private OnTextChangedImpl mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private AfterTextChangedImpl mViewmodelAfterPhoneNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * OnClickListenerImpl5 to 8 serve page1CustBizType, page1CustType, page1PurchaseStyle and
     * page1PrintReport, one view each.
     */
    private OnClickListenerImpl5 mViewmodelOnClickCustBizTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewmodelOnClickCustTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewmodelOnClickPurchaseStyleAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewmodelOnClickPrintReportAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener companyAddressDetailandroidTextAttrChanged = new InverseBindingListener() {
        // Inverse listener for companyAddressDetail. It runs from that view's TextWatcher on every
        // text change and copies the text into formObject.custAddress. The forward direction is
        // gated by bit 0x1000000, which is set for fieldId 22.
        @Override
        public void onChange() {
            // Inverse of formObject.custAddress
            String callbackArg_0 = TextViewBindingAdapter.getTextString(companyAddressDetail);
            // mFormObject is read at call time, so once setFormObject swaps beans, later edits go
            // to the new bean. With no bean the edit is dropped and the view keeps its text.
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                // If setCustAddress reports fieldId 22, the next pass calls setText with the same
                // string. TextViewBindingAdapter.setText returns early when the contents match,
                // which ends the round trip.
                formObject.setCustAddress(callbackArg_0);
            }
        }
    };
    /**
     * Inverse listener for the TextView mboundView1, writing branchName. Its forward text is gated
     * by bit 0x100000, which comes from fieldId 10.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.branchName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setBranchName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView13's text into storeAddress. Forward binding uses bit 0x4000000, set when
     * the bean reports fieldId 66.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.storeAddress
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setStoreAddress(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView14's text into linkMan. The forward bit 0x8000000 comes from fieldId 43.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.linkMan
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setLinkMan(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView15's text into cardId. The forward bit 0x10000000 comes from fieldId 14.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.cardId
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setCardId(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView17's text into custTypeName; the forward bit 0x20000000 comes from fieldId
     * 29. A binding pass that changes this text also fires the watcher, which writes the value
     * just read straight back into the bean.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.custTypeName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setCustTypeName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView19's text into custBizTypeText. The forward bit 0x40000000 comes from
     * fieldId 24.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.custBizTypeText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setCustBizTypeText(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView24's text into printReportName. The forward bit 0x80000000 comes from
     * fieldId 55.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.printReportName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView24);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setPrintReportName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView25's text into custProfession. The forward bit 0x100000000 comes from
     * fieldId 26.
     */
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.custProfession
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView25);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setCustProfession(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView26's text into monthPurchaseSum unchanged as a string; nothing here parses
     * it as a number. The forward bit 0x200000000 comes from fieldId 51.
     */
    private InverseBindingListener mboundView26androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.monthPurchaseSum
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView26);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setMonthPurchaseSum(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView27's text into manageTypeNum, also as a string. The forward bit 0x400000000
     * comes from fieldId 49.
     */
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.manageTypeNum
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView27);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setManageTypeNum(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView33's text into environmentName. The forward bit 0x800000000 comes from
     * fieldId 34.
     */
    private InverseBindingListener mboundView33androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.environmentName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView33);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setEnvironmentName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView35's text into purchaseName. The forward bit 0x1000000000 comes from
     * fieldId 56.
     */
    private InverseBindingListener mboundView35androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.purchaseName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView35);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setPurchaseName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView36's text into onceUsedName. The forward bit 0x2000000000 comes from
     * fieldId 52.
     */
    private InverseBindingListener mboundView36androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.onceUsedName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView36);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setOnceUsedName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView38's text into manageArea. The forward bit 0x8000000000 comes from fieldId
     * 47.
     */
    private InverseBindingListener mboundView38androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.manageArea
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView38);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setManageArea(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView40's text into systemName. The forward bit 0x10000000000 comes from fieldId
     * 67.
     */
    private InverseBindingListener mboundView40androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.systemName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView40);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setSystemName(callbackArg_0);
            }
        }
    };
    /**
     * Copies mboundView5's text into linkPhone; the forward bit 0x400000 comes from fieldId 44.
     * This listener is attached in the view-model block, together with afterPhoneNumChanged, not
     * in the full-refresh block.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.linkPhone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setLinkPhone(callbackArg_0);
            }
        }
    };
    /**
     * This is the one inverse listener that targets the view model. mboundView6's text goes into
     * viewmodel.verificationCode, an ObservableField<String>, rather than into the bean.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verificationCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            OpenAccountFirstViewModel viewmodel = mViewmodel;
            // Either the view model or its field may be null, and in both cases the edit is
            // dropped. Otherwise set() notifies and onChangeViewmodelVerificationCode marks bit
            // 0x200. The next pass then sets the same text again, which is skipped.
            if (viewmodel != null) {
                ObservableField<String> viewmodelVerificationCode = viewmodel.verificationCode;
                if (viewmodelVerificationCode != null) {
                    viewmodelVerificationCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies page1CompanySearch's text into custName; the forward bit 0x200000 comes from fieldId
     * 25. It shares a watcher with the view model's onTextChanged callback.
     */
    private InverseBindingListener page1CompanySearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.custName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(page1CompanySearch);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setCustName(callbackArg_0);
            }
        }
    };
    /**
     * Copies page1YiBao's text into isYibaoName; the forward bit 0x4000000000 comes from fieldId
     * 42. The same view also has a click listener that calls openYiBaoList.
     */
    private InverseBindingListener page1YiBaoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formObject.isYibaoName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(page1YiBao);
            AccountDetailResult.AccountDetailBean formObject = mFormObject;
            if (formObject != null) {
                formObject.setIsYibaoName(callbackArg_0);
            }
        }
    };
    // Guarded By: mDirtyFlags
    private long mDirtyFlags = -1L;
    // Guarded By: mDirtyFlags_1
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. mapBindings walks root and returns a 59-slot array: slots 42 to 58 are
     * placed through sViewsWithIds, and mapBindings finds the others from the layout. The array is
     * handed to the private constructor to unpack.
     */
    public FragmentOpenAccountFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots into typed fields. Each cast must match the view type in the layout, or a
     * ClassCastException is thrown during construction.
     */
    private FragmentOpenAccountFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable ids, 0 to 18, that updateRegistration uses and
        // onFieldChange switches on. The view arguments must follow the superclass constructor's
        // parameter order; for example, bindings[2] is passed cast to AutoCompleteTextView.
        super(bindingComponent, root, 19
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (EditText) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[58]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[45]
            , (View) bindings[42]
            , (LinearLayout) bindings[28]
            , (ImageView) bindings[48]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[29]
            , (ImageView) bindings[50]
            , (TextView) bindings[51]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[52]
            , (TextView) bindings[53]
            , (LinearLayout) bindings[31]
            , (ImageView) bindings[54]
            , (TextView) bindings[55]
            , (AutoCompleteTextView) bindings[2]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[39]
            , (TextView) bindings[37]
            , (TextView) bindings[7]
            , (ScrollView) bindings[43]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[41]
            );
        // Clears the tags of the superclass-held bound views. mapBindings used those tags to
        // locate the views while building the slot array.
        this.chooseBusinessScope.setTag(null);
        this.chooseMedicalAssistCode.setTag(null);
        this.companyAddressDetail.setTag(null);
        this.companyAddressProvince.setTag(null);
        this.manageType1.setTag(null);
        this.manageType2.setTag(null);
        this.manageType3.setTag(null);
        this.manageType4.setTag(null);
        // Slot 0 is a LinearLayout with no bound attribute; it only has its tag cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (EditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (EditText) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (EditText) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (EditText) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // More superclass-held views whose locating tags are cleared. These include every view
        // that later gets a click listener or a bound background.
        this.page1CompanySearch.setTag(null);
        this.page1CustBizType.setTag(null);
        this.page1CustType.setTag(null);
        this.page1Environment.setTag(null);
        this.page1PrintReport.setTag(null);
        this.page1PurchaseStyle.setTag(null);
        this.page1System.setTag(null);
        this.page1YiBao.setTag(null);
        this.phoneMsg.setTag(null);
        this.storeAddressProvince.setTag(null);
        this.submit.setTag(null);
        // Links root to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Schedules the first full bind. Until here mDirtyFlags held its initial -1L, so
        // hasPendingBindings already reported true. invalidateAll replaces that value with the
        // single full-refresh bit.
        invalidateAll();
    }

    /**
     * Marks everything dirty by assigning, not OR-ing, 0x20000000000. Every mask in
     * executeBindings includes that bit, so one pass refreshes all texts, colours, visibilities
     * and listeners. It is also the only bit that opens the block attaching most inverse text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000L;
                // Cleared alongside mDirtyFlags. hasPendingBindings treats a non-zero value in
                // either word as pending work.
                mDirtyFlags_1 = 0x0L;
        }
        // Called outside the lock. requestRebind schedules the pass instead of running it inline,
        // so several calls made before it fires collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true from the moment any change is recorded until executeBindings zeroes both flag
     * words under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 39 goes to setFormObject and 75 to setViewmodel, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (39 == variableId) {
            setFormObject((AccountDetailResult.AccountDetailBean) variable);
        }
        else if (75 == variableId) {
            setViewmodel((OpenAccountFirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration first moves listener id 5 from the old bean to the new one; a null bean
     * just unregisters. That way later bean changes reach onFieldChange as case 5. Bit 0x20 then
     * dirties every bean-derived text at once, because each formObject mask contains it.
     */
    @Override
    public void setFormObject(AccountDetailResult.AccountDetailBean FormObject) {
        updateRegistration(5, FormObject);
        this.mFormObject = FormObject;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 39 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * The view model object itself is not registered; its ObservableFields are registered one by
     * one during executeBindings. Bit 0x80000 is part of every view-model mask. A new view model
     * therefore re-reads all flags, re-registers ids 0 to 4 and 6 to 18, and rebinds every
     * listener.
     */
    @Override
    public void setViewmodel(OpenAccountFirstViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId reports fieldId.
     * Ids 0 to 4 and 6 to 18 belong to the view model's fields; id 5 is the bean. A true result
     * means a bit was set, and the base class then requests a rebind. False, which is also
     * returned for unknown ids, schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsCompanyAddressBgDefault((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMedicalAssistCode((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsPrintTypeDefault((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCustomerNameTip((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsMonthPurchaseSum((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeFormObject((AccountDetailResult.AccountDetailBean) object, fieldId);
            case 6 :
                return onChangeViewmodelIsCustBizTypeDefault((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsManageArea((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsCustNameBgDefault((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewmodelVerificationCode((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewmodelIsCompanyAddressDetailBgDefault((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsCustTypeDefault((ObservableField<Boolean>) object, fieldId);
            case 12 :
                return onChangeViewmodelIsManageTypeNum((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeViewmodelIsVerifiedCodeBgDefault((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return onChangeViewmodelIsStoreAddressDetailBgDefault((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeViewmodelIsLinkManBgDefault((ObservableField<Boolean>) object, fieldId);
            case 16 :
                return onChangeViewmodelIsStoreAddressBgDefault((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return onChangeViewmodelIsCardIdDefault((ObservableField<Boolean>) object, fieldId);
            case 18 :
                return onChangeViewmodelIsPhoneBgDefault((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with fieldId 0, so only that id counts. Bit 0x1 drives
     * companyAddressProvince's background colour.
     */
    private boolean onChangeViewmodelIsCompanyAddressBgDefault(ObservableField<Boolean> ViewmodelIsCompanyAddressBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only mboundView20's visibility.
     */
    private boolean onChangeViewmodelMedicalAssistCode(ObservableField<Boolean> ViewmodelMedicalAssistCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives page1PrintReport's background colour.
     */
    private boolean onChangeViewmodelIsPrintTypeDefault(ObservableField<Boolean> ViewmodelIsPrintTypeDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only mboundView4's visibility.
     */
    private boolean onChangeViewmodelCustomerNameTip(ObservableField<Boolean> ViewmodelCustomerNameTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView26's background colour.
     */
    private boolean onChangeViewmodelIsMonthPurchaseSum(ObservableField<Boolean> ViewmodelIsMonthPurchaseSum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each bean property id one bit, so only the affected view is rewritten. fieldId 0 sets
     * 0x20, which every bean mask includes, so a whole-object change refreshes all bean texts.
     * Example: fieldId 25 sets 0x200000; only the custName mask 0x20000200020 matches, so
     * page1CompanySearch alone gets new text.
     */
    private boolean onChangeFormObject(AccountDetailResult.AccountDetailBean FormObject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // fieldId 10 is branchName, which refreshes mboundView1.
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // fieldId 25 is custName, which refreshes page1CompanySearch.
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // fieldId 44 is linkPhone, which refreshes mboundView5.
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // fieldId 21 is custAddrPrefix, which refreshes mboundView9.
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 22) {
            // fieldId 22 is custAddress, which refreshes companyAddressDetail.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // fieldId 65 is storeAddrPrefix, which refreshes mboundView12.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // fieldId 66 is storeAddress, which refreshes mboundView13.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // fieldId 43 is linkMan, which refreshes mboundView14.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // fieldId 14 is cardId, which refreshes mboundView15.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // fieldId 29 is custTypeName, which refreshes mboundView17.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // fieldId 24 is custBizTypeText, which refreshes mboundView19.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // fieldId 55 is printReportName, which refreshes mboundView24.
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            // fieldId 26 is custProfession, which refreshes mboundView25.
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // fieldId 51 is monthPurchaseSum, which refreshes mboundView26.
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // fieldId 49 is manageTypeNum, which refreshes mboundView27.
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // fieldId 34 is environmentName, which refreshes mboundView33.
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // fieldId 56 is purchaseName, which refreshes mboundView35.
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // fieldId 52 is onceUsedName, which refreshes mboundView36.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // fieldId 42 is isYibaoName, which refreshes page1YiBao.
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // fieldId 47 is manageArea, which refreshes mboundView38.
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 67) {
            // fieldId 67 is systemName, which refreshes mboundView40.
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        // Any other property id of the bean is ignored, and no rebind is requested for it.
        return false;
    }
    /**
     * Bit 0x40 drives page1CustBizType's background colour.
     */
    private boolean onChangeViewmodelIsCustBizTypeDefault(ObservableField<Boolean> ViewmodelIsCustBizTypeDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives mboundView38's background colour.
     */
    private boolean onChangeViewmodelIsManageArea(ObservableField<Boolean> ViewmodelIsManageArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives page1CompanySearch's background colour.
     */
    private boolean onChangeViewmodelIsCustNameBgDefault(ObservableField<Boolean> ViewmodelIsCustNameBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads verificationCode into mboundView6. It is also the path that brings an
     * edit made through the inverse listener back to the view.
     */
    private boolean onChangeViewmodelVerificationCode(ObservableField<String> ViewmodelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives companyAddressDetail's background colour.
     */
    private boolean onChangeViewmodelIsCompanyAddressDetailBgDefault(ObservableField<Boolean> ViewmodelIsCompanyAddressDetailBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives page1CustType's background colour.
     */
    private boolean onChangeViewmodelIsCustTypeDefault(ObservableField<Boolean> ViewmodelIsCustTypeDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives mboundView27's background colour.
     */
    private boolean onChangeViewmodelIsManageTypeNum(ObservableField<Boolean> ViewmodelIsManageTypeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives mboundView6's background colour.
     */
    private boolean onChangeViewmodelIsVerifiedCodeBgDefault(ObservableField<Boolean> ViewmodelIsVerifiedCodeBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives mboundView13's background colour.
     */
    private boolean onChangeViewmodelIsStoreAddressDetailBgDefault(ObservableField<Boolean> ViewmodelIsStoreAddressDetailBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives mboundView14's background colour.
     */
    private boolean onChangeViewmodelIsLinkManBgDefault(ObservableField<Boolean> ViewmodelIsLinkManBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives storeAddressProvince's background colour.
     */
    private boolean onChangeViewmodelIsStoreAddressBgDefault(ObservableField<Boolean> ViewmodelIsStoreAddressBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 drives mboundView15's background colour.
     */
    private boolean onChangeViewmodelIsCardIdDefault(ObservableField<Boolean> ViewmodelIsCardIdDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives mboundView5's background colour.
     */
    private boolean onChangeViewmodelIsPhoneBgDefault(ObservableField<Boolean> ViewmodelIsPhoneBgDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled pass fires. The flags are copied and zeroed under the lock, so a
     * change arriving mid-pass sets fresh bits and requests another pass instead of being lost.
     * Everything after that works on the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The two variables are read once, so the whole pass sees one bean and one view model even
        // if a setter runs meanwhile.
        AccountDetailResult.AccountDetailBean formObject = mFormObject;
        OpenAccountFirstViewModel viewmodel = mViewmodel;
        // Bean strings default to null. With a null bean, every dirty text is set to null, and the
        // TextView shows it as empty.
        String formObjectCustName = null;
        String formObjectPurchaseName = null;
        String formObjectStoreAddrPrefix = null;
        String formObjectMonthPurchaseSum = null;
        String formObjectCustBizTypeText = null;
        String formObjectBranchName = null;
        String formObjectOnceUsedName = null;
        String formObjectCustAddrPrefix = null;
        String formObjectStoreAddress = null;
        String formObjectSystemName = null;
        String formObjectLinkMan = null;
        String formObjectManageArea = null;
        String formObjectCustTypeName = null;
        String formObjectCustAddress = null;
        String formObjectIsYibaoName = null;
        String formObjectEnvironmentName = null;
        String formObjectManageTypeNum = null;
        String formObjectLinkPhone = null;
        String formObjectPrintReportName = null;
        String formObjectCardId = null;
        String formObjectCustProfession = null;

        // The outer gate 0x3fffff00020 is the union of 0x20, the per-property bits 0x100000 to
        // 0x10000000000, and the full bit 0x20000000000. Bean getters are therefore skipped when
        // only view-model bits are dirty. Example: dirtyFlags 0x200000 passes this gate and then
        // matches only the custName test.
        if ((dirtyFlags & 0x3fffff00020L) != 0) {
            // Each inner mask is the full bit, plus 0x20, plus one property bit; here that bit is
            // 0x200000 for custName. The same mask later gates the matching setText, so a value is
            // read only when it will be written.
            if ((dirtyFlags & 0x20000200020L) != 0) {
                if (formObject != null) {
                    // read formObject.custName
                    formObjectCustName = formObject.getCustName();
                }
            }
            if ((dirtyFlags & 0x21000000020L) != 0) {
                if (formObject != null) {
                    // read formObject.purchaseName
                    formObjectPurchaseName = formObject.getPurchaseName();
                }
            }
            if ((dirtyFlags & 0x20002000020L) != 0) {
                if (formObject != null) {
                    // read formObject.storeAddrPrefix
                    formObjectStoreAddrPrefix = formObject.getStoreAddrPrefix();
                }
            }
            if ((dirtyFlags & 0x20200000020L) != 0) {
                if (formObject != null) {
                    // read formObject.monthPurchaseSum
                    formObjectMonthPurchaseSum = formObject.getMonthPurchaseSum();
                }
            }
            if ((dirtyFlags & 0x20040000020L) != 0) {
                if (formObject != null) {
                    // read formObject.custBizTypeText
                    formObjectCustBizTypeText = formObject.getCustBizTypeText();
                }
            }
            if ((dirtyFlags & 0x20000100020L) != 0) {
                if (formObject != null) {
                    // read formObject.branchName
                    formObjectBranchName = formObject.getBranchName();
                }
            }
            if ((dirtyFlags & 0x22000000020L) != 0) {
                if (formObject != null) {
                    // read formObject.onceUsedName
                    formObjectOnceUsedName = formObject.getOnceUsedName();
                }
            }
            if ((dirtyFlags & 0x20000800020L) != 0) {
                if (formObject != null) {
                    // read formObject.custAddrPrefix
                    formObjectCustAddrPrefix = formObject.getCustAddrPrefix();
                }
            }
            if ((dirtyFlags & 0x20004000020L) != 0) {
                if (formObject != null) {
                    // read formObject.storeAddress
                    formObjectStoreAddress = formObject.getStoreAddress();
                }
            }
            // systemName's bit 0x10000000000 added to the full bit gives the leading 3 in
            // 0x30000000020. The pattern is otherwise the same as in the other blocks.
            if ((dirtyFlags & 0x30000000020L) != 0) {
                if (formObject != null) {
                    // read formObject.systemName
                    formObjectSystemName = formObject.getSystemName();
                }
            }
            if ((dirtyFlags & 0x20008000020L) != 0) {
                if (formObject != null) {
                    // read formObject.linkMan
                    formObjectLinkMan = formObject.getLinkMan();
                }
            }
            if ((dirtyFlags & 0x28000000020L) != 0) {
                if (formObject != null) {
                    // read formObject.manageArea
                    formObjectManageArea = formObject.getManageArea();
                }
            }
            if ((dirtyFlags & 0x20020000020L) != 0) {
                if (formObject != null) {
                    // read formObject.custTypeName
                    formObjectCustTypeName = formObject.getCustTypeName();
                }
            }
            if ((dirtyFlags & 0x20001000020L) != 0) {
                if (formObject != null) {
                    // read formObject.custAddress
                    formObjectCustAddress = formObject.getCustAddress();
                }
            }
            // isYibaoName uses bit 0x4000000000, so its mask is 0x24000000020. The value fills
            // page1YiBao, which also has a click handler.
            if ((dirtyFlags & 0x24000000020L) != 0) {
                if (formObject != null) {
                    // read formObject.isYibaoName
                    formObjectIsYibaoName = formObject.getIsYibaoName();
                }
            }
            if ((dirtyFlags & 0x20800000020L) != 0) {
                if (formObject != null) {
                    // read formObject.environmentName
                    formObjectEnvironmentName = formObject.getEnvironmentName();
                }
            }
            if ((dirtyFlags & 0x20400000020L) != 0) {
                if (formObject != null) {
                    // read formObject.manageTypeNum
                    formObjectManageTypeNum = formObject.getManageTypeNum();
                }
            }
            if ((dirtyFlags & 0x20000400020L) != 0) {
                if (formObject != null) {
                    // read formObject.linkPhone
                    formObjectLinkPhone = formObject.getLinkPhone();
                }
            }
            if ((dirtyFlags & 0x20080000020L) != 0) {
                if (formObject != null) {
                    // read formObject.printReportName
                    formObjectPrintReportName = formObject.getPrintReportName();
                }
            }
            if ((dirtyFlags & 0x20010000020L) != 0) {
                if (formObject != null) {
                    // read formObject.cardId
                    formObjectCardId = formObject.getCardId();
                }
            }
            if ((dirtyFlags & 0x20100000020L) != 0) {
                if (formObject != null) {
                    // read formObject.custProfession
                    formObjectCustProfession = formObject.getCustProfession();
                }
            }
        }

        // Defaults for values derived from the view model. Each one is applied only under the same
        // mask that computed it, so a 0 here never reaches a view.
        int companyAddressProvinceColor = 0;
        int medicalAssistCodeVisibility = 0;
        int page1PrintReportColor = 0;
        int customerNameTipVisibility = 0;
        int mboundView26Color = 0;
        int page1CustBizTypeColor = 0;
        int mboundView38Color = 0;
        int page1CompanySearchColor = 0;
        String viewmodelVerificationCodeGet = null;
        int companyAddressDetailColor = 0;
        int page1CustTypeColor = 0;
        int mboundView27Color = 0;
        int mboundView6Color = 0;
        int mboundView13Color = 0;
        int mboundView14Color = 0;
        int storeAddressProvinceColor = 0;
        int mboundView15Color = 0;
        int mboundView5Color = 0;
        // The listener locals stay null unless a non-null view model is bound. In that case null
        // listeners are installed, which removes click and text callbacks.
        OnClickListenerImpl viewmodelOnClickEnvironmentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelQueryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelOpenYiBaoListAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelOnClickSystemAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewmodelOnClickCustBizTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewmodelOnClickCustTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewmodelOnClickPurchaseStyleAndroidViewViewOnClickListener = null;
        OnTextChangedImpl viewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        AfterTextChangedImpl viewmodelAfterPhoneNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl8 viewmodelOnClickPrintReportAndroidViewViewOnClickListener = null;

        // The outer gate 0x200000fffdf covers the full bit, 0x80000 and every view-model field bit
        // from 0x1 to 0x40000, leaving out only the bean bit 0x20.
        if ((dirtyFlags & 0x200000fffdfL) != 0) {
            // Every flag block has the same shape: its mask is the full bit, plus 0x80000, plus
            // the field's own bit. It reruns on a full invalidate, on a new view model, or when
            // that one field changes.
            if ((dirtyFlags & 0x20000080001L) != 0) {
                ObservableField<Boolean> viewmodelIsCompanyAddressBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isCompanyAddressBgDefault
                    viewmodelIsCompanyAddressBgDefault = viewmodel.isCompanyAddressBgDefault;
                }
                // Registering under id 0 on each pass moves the listening to the current view
                // model's field. A null field just drops the old registration.
                updateRegistration(0, viewmodelIsCompanyAddressBgDefault);
                // safeUnbox turns a null field or a null value into false, so a missing flag gives
                // the error colour. Example: if isCompanyAddressBgDefault holds null,
                // companyAddressProvince is painted with open_account_text_bg_error.
                if (ViewDataBinding.safeUnbox(viewmodelIsCompanyAddressBgDefault != null ? viewmodelIsCompanyAddressBgDefault.get() : null)) {
                    companyAddressProvinceColor = getColorFromResource(companyAddressProvince, R.color.open_account_text_bg);
                }
                else {
                    companyAddressProvinceColor = getColorFromResource(companyAddressProvince, R.color.open_account_text_bg_error);
                }
            }
            if ((dirtyFlags & 0x20000080002L) != 0) {
                ObservableField<Boolean> viewmodelMedicalAssistCode = null;
                if (viewmodel != null) {
                    // read viewmodel.medicalAssistCode
                    viewmodelMedicalAssistCode = viewmodel.medicalAssistCode;
                }
                updateRegistration(1, viewmodelMedicalAssistCode);
                // true shows mboundView20. false or null hides it with GONE, so it takes no layout
                // space.
                medicalAssistCodeVisibility = ViewDataBinding.safeUnbox(viewmodelMedicalAssistCode != null ? viewmodelMedicalAssistCode.get() : null) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20000080004L) != 0) {
                ObservableField<Boolean> viewmodelIsPrintTypeDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isPrintTypeDefault
                    viewmodelIsPrintTypeDefault = viewmodel.isPrintTypeDefault;
                }
                updateRegistration(2, viewmodelIsPrintTypeDefault);
                boolean viewmodelIsPrintTypeDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsPrintTypeDefault != null ? viewmodelIsPrintTypeDefault.get() : null);
                // Records which branch was taken by setting a high bit in the local copy only;
                // mDirtyFlags is not touched.
                dirtyFlags |= viewmodelIsPrintTypeDefaultGet ? 0x8000000000000000L : 0x4000000000000000L;
                // isPrintTypeDefault true keeps the normal open_account_text_bg colour; false or
                // null switches to the error colour.
                page1PrintReportColor = getColorFromResource(page1PrintReport, viewmodelIsPrintTypeDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000080008L) != 0) {
                ObservableField<Boolean> viewmodelCustomerNameTip = null;
                if (viewmodel != null) {
                    // read viewmodel.customerNameTip
                    viewmodelCustomerNameTip = viewmodel.customerNameTip;
                }
                updateRegistration(3, viewmodelCustomerNameTip);
                boolean viewmodelCustomerNameTipGet = ViewDataBinding.safeUnbox(viewmodelCustomerNameTip != null ? viewmodelCustomerNameTip.get() : null);
                dirtyFlags |= viewmodelCustomerNameTipGet ? 0x8000000000000L : 0x4000000000000L;
                // mboundView4 is visible only when customerNameTip is true; null counts as false
                // and hides it.
                customerNameTipVisibility = viewmodelCustomerNameTipGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20000080010L) != 0) {
                ObservableField<Boolean> viewmodelIsMonthPurchaseSum = null;
                if (viewmodel != null) {
                    // read viewmodel.isMonthPurchaseSum
                    viewmodelIsMonthPurchaseSum = viewmodel.isMonthPurchaseSum;
                }
                updateRegistration(4, viewmodelIsMonthPurchaseSum);
                boolean viewmodelIsMonthPurchaseSumGet = ViewDataBinding.safeUnbox(viewmodelIsMonthPurchaseSum != null ? viewmodelIsMonthPurchaseSum.get() : null);
                dirtyFlags |= viewmodelIsMonthPurchaseSumGet ? 0x200000000000000L : 0x100000000000000L;
                mboundView26Color = getColorFromResource(mboundView26, viewmodelIsMonthPurchaseSumGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            // Listener wiring runs on a full invalidate or a new view model, and only when the
            // view model is non-null.
            if ((dirtyFlags & 0x20000080000L) != 0 && viewmodel != null) {
                // listeners bound to the view model's handlers
                viewmodelOnClickEnvironmentAndroidViewViewOnClickListener = (((mViewmodelOnClickEnvironmentAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickEnvironmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickEnvironmentAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelQueryAndroidViewViewOnClickListener = (((mViewmodelQueryAndroidViewViewOnClickListener == null) ? (mViewmodelQueryAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelQueryAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOpenYiBaoListAndroidViewViewOnClickListener = (((mViewmodelOpenYiBaoListAndroidViewViewOnClickListener == null) ? (mViewmodelOpenYiBaoListAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelOpenYiBaoListAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnClickAndroidViewViewOnClickListener = (((mViewmodelOnClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelOnClickAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnClickSystemAndroidViewViewOnClickListener = (((mViewmodelOnClickSystemAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickSystemAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelOnClickSystemAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnClickCustBizTypeAndroidViewViewOnClickListener = (((mViewmodelOnClickCustBizTypeAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickCustBizTypeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewmodelOnClickCustBizTypeAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnClickCustTypeAndroidViewViewOnClickListener = (((mViewmodelOnClickCustTypeAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickCustTypeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewmodelOnClickCustTypeAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnClickPurchaseStyleAndroidViewViewOnClickListener = (((mViewmodelOnClickPurchaseStyleAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPurchaseStyleAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewmodelOnClickPurchaseStyleAndroidViewViewOnClickListener).setValue(viewmodel));
                viewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel));
                viewmodelAfterPhoneNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewmodelAfterPhoneNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewmodelAfterPhoneNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewmodelAfterPhoneNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewmodel));
                viewmodelOnClickPrintReportAndroidViewViewOnClickListener = (((mViewmodelOnClickPrintReportAndroidViewViewOnClickListener == null) ? (mViewmodelOnClickPrintReportAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewmodelOnClickPrintReportAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            if ((dirtyFlags & 0x20000080040L) != 0) {
                ObservableField<Boolean> viewmodelIsCustBizTypeDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isCustBizTypeDefault
                    viewmodelIsCustBizTypeDefault = viewmodel.isCustBizTypeDefault;
                }
                updateRegistration(6, viewmodelIsCustBizTypeDefault);
                // Same colour rule written inline: a true isCustBizTypeDefault gives
                // open_account_text_bg, and false or null gives the error colour.
                page1CustBizTypeColor = getColorFromResource(page1CustBizType, ViewDataBinding.safeUnbox(viewmodelIsCustBizTypeDefault != null ? viewmodelIsCustBizTypeDefault.get() : null) ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000080080L) != 0) {
                ObservableField<Boolean> viewmodelIsManageArea = null;
                if (viewmodel != null) {
                    // read viewmodel.isManageArea
                    viewmodelIsManageArea = viewmodel.isManageArea;
                }
                updateRegistration(7, viewmodelIsManageArea);
                // The isManageArea result colours mboundView38, the EditText that also edits
                // manageArea.
                boolean viewmodelIsManageAreaGet = ViewDataBinding.safeUnbox(viewmodelIsManageArea != null ? viewmodelIsManageArea.get() : null);
                dirtyFlags |= viewmodelIsManageAreaGet ? 0x2000000000000000L : 0x1000000000000000L;
                mboundView38Color = getColorFromResource(mboundView38, viewmodelIsManageAreaGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000080100L) != 0) {
                ObservableField<Boolean> viewmodelIsCustNameBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isCustNameBgDefault
                    viewmodelIsCustNameBgDefault = viewmodel.isCustNameBgDefault;
                }
                updateRegistration(8, viewmodelIsCustNameBgDefault);
                boolean viewmodelIsCustNameBgDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsCustNameBgDefault != null ? viewmodelIsCustNameBgDefault.get() : null);
                dirtyFlags |= viewmodelIsCustNameBgDefaultGet ? 0x200000000000L : 0x100000000000L;
                // The isCustNameBgDefault result colours page1CompanySearch, the field whose text
                // is custName.
                page1CompanySearchColor = getColorFromResource(page1CompanySearch, viewmodelIsCustNameBgDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000080200L) != 0) {
                ObservableField<String> viewmodelVerificationCode = null;
                if (viewmodel != null) {
                    // read viewmodel.verificationCode
                    viewmodelVerificationCode = viewmodel.verificationCode;
                }
                updateRegistration(9, viewmodelVerificationCode);
                // A null field leaves viewmodelVerificationCodeGet null, and mboundView6 then
                // shows no text.
                if (viewmodelVerificationCode != null) {
                    // read viewmodel.verificationCode.get()
                    viewmodelVerificationCodeGet = viewmodelVerificationCode.get();
                }
            }
            if ((dirtyFlags & 0x20000080400L) != 0) {
                ObservableField<Boolean> viewmodelIsCompanyAddressDetailBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isCompanyAddressDetailBgDefault
                    viewmodelIsCompanyAddressDetailBgDefault = viewmodel.isCompanyAddressDetailBgDefault;
                }
                updateRegistration(10, viewmodelIsCompanyAddressDetailBgDefault);
                boolean viewmodelIsCompanyAddressDetailBgDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsCompanyAddressDetailBgDefault != null ? viewmodelIsCompanyAddressDetailBgDefault.get() : null);
                dirtyFlags |= viewmodelIsCompanyAddressDetailBgDefaultGet ? 0x800000000000L : 0x400000000000L;
                // The isCompanyAddressDetailBgDefault result colours companyAddressDetail, which
                // shows custAddress.
                companyAddressDetailColor = getColorFromResource(companyAddressDetail, viewmodelIsCompanyAddressDetailBgDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000080800L) != 0) {
                ObservableField<Boolean> viewmodelIsCustTypeDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isCustTypeDefault
                    viewmodelIsCustTypeDefault = viewmodel.isCustTypeDefault;
                }
                updateRegistration(11, viewmodelIsCustTypeDefault);
                // The isCustTypeDefault result colours page1CustType, the view whose click calls
                // onClickCustType.
                page1CustTypeColor = getColorFromResource(page1CustType, ViewDataBinding.safeUnbox(viewmodelIsCustTypeDefault != null ? viewmodelIsCustTypeDefault.get() : null) ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000081000L) != 0) {
                ObservableField<Boolean> viewmodelIsManageTypeNum = null;
                if (viewmodel != null) {
                    // read viewmodel.isManageTypeNum
                    viewmodelIsManageTypeNum = viewmodel.isManageTypeNum;
                }
                updateRegistration(12, viewmodelIsManageTypeNum);
                // The isManageTypeNum result colours mboundView27, which shows manageTypeNum.
                mboundView27Color = getColorFromResource(mboundView27, ViewDataBinding.safeUnbox(viewmodelIsManageTypeNum != null ? viewmodelIsManageTypeNum.get() : null) ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000082000L) != 0) {
                ObservableField<Boolean> viewmodelIsVerifiedCodeBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isVerifiedCodeBgDefault
                    viewmodelIsVerifiedCodeBgDefault = viewmodel.isVerifiedCodeBgDefault;
                }
                updateRegistration(13, viewmodelIsVerifiedCodeBgDefault);
                // The isVerifiedCodeBgDefault result colours mboundView6, the verification code
                // field.
                mboundView6Color = getColorFromResource(mboundView6, ViewDataBinding.safeUnbox(viewmodelIsVerifiedCodeBgDefault != null ? viewmodelIsVerifiedCodeBgDefault.get() : null) ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000084000L) != 0) {
                ObservableField<Boolean> viewmodelIsStoreAddressDetailBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isStoreAddressDetailBgDefault
                    viewmodelIsStoreAddressDetailBgDefault = viewmodel.isStoreAddressDetailBgDefault;
                }
                updateRegistration(14, viewmodelIsStoreAddressDetailBgDefault);
                boolean viewmodelIsStoreAddressDetailBgDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsStoreAddressDetailBgDefault != null ? viewmodelIsStoreAddressDetailBgDefault.get() : null);
                dirtyFlags |= viewmodelIsStoreAddressDetailBgDefaultGet ? 0x20000000000000L : 0x10000000000000L;
                // The isStoreAddressDetailBgDefault result colours mboundView13, which shows
                // storeAddress.
                mboundView13Color = getColorFromResource(mboundView13, viewmodelIsStoreAddressDetailBgDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000088000L) != 0) {
                ObservableField<Boolean> viewmodelIsLinkManBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isLinkManBgDefault
                    viewmodelIsLinkManBgDefault = viewmodel.isLinkManBgDefault;
                }
                updateRegistration(15, viewmodelIsLinkManBgDefault);
                boolean viewmodelIsLinkManBgDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsLinkManBgDefault != null ? viewmodelIsLinkManBgDefault.get() : null);
                dirtyFlags |= viewmodelIsLinkManBgDefaultGet ? 0x2000000000000L : 0x1000000000000L;
                // The isLinkManBgDefault result colours mboundView14, which shows linkMan.
                mboundView14Color = getColorFromResource(mboundView14, viewmodelIsLinkManBgDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x20000090000L) != 0) {
                ObservableField<Boolean> viewmodelIsStoreAddressBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isStoreAddressBgDefault
                    viewmodelIsStoreAddressBgDefault = viewmodel.isStoreAddressBgDefault;
                }
                updateRegistration(16, viewmodelIsStoreAddressBgDefault);
                boolean viewmodelIsStoreAddressBgDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsStoreAddressBgDefault != null ? viewmodelIsStoreAddressBgDefault.get() : null);
                dirtyFlags |= viewmodelIsStoreAddressBgDefaultGet ? 0x80000000000L : 0x40000000000L;
                // The isStoreAddressBgDefault result colours storeAddressProvince, which also has
                // the generic click handler.
                storeAddressProvinceColor = getColorFromResource(storeAddressProvince, viewmodelIsStoreAddressBgDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x200000a0000L) != 0) {
                ObservableField<Boolean> viewmodelIsCardIdDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isCardIdDefault
                    viewmodelIsCardIdDefault = viewmodel.isCardIdDefault;
                }
                updateRegistration(17, viewmodelIsCardIdDefault);
                boolean viewmodelIsCardIdDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsCardIdDefault != null ? viewmodelIsCardIdDefault.get() : null);
                dirtyFlags |= viewmodelIsCardIdDefaultGet ? 0x800000000000000L : 0x400000000000000L;
                // The isCardIdDefault result colours mboundView15, which shows cardId.
                mboundView15Color = getColorFromResource(mboundView15, viewmodelIsCardIdDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
            if ((dirtyFlags & 0x200000c0000L) != 0) {
                ObservableField<Boolean> viewmodelIsPhoneBgDefault = null;
                if (viewmodel != null) {
                    // read viewmodel.isPhoneBgDefault
                    viewmodelIsPhoneBgDefault = viewmodel.isPhoneBgDefault;
                }
                updateRegistration(18, viewmodelIsPhoneBgDefault);
                boolean viewmodelIsPhoneBgDefaultGet = ViewDataBinding.safeUnbox(viewmodelIsPhoneBgDefault != null ? viewmodelIsPhoneBgDefault.get() : null);
                dirtyFlags |= viewmodelIsPhoneBgDefaultGet ? 0x80000000000000L : 0x40000000000000L;
                // The isPhoneBgDefault result colours mboundView5, which shows linkPhone.
                mboundView5Color = getColorFromResource(mboundView5, viewmodelIsPhoneBgDefaultGet ? R.color.open_account_text_bg : R.color.open_account_text_bg_error);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000080000L) != 0) {
            // Apply phase. Ten views share the generic onClick wrapper, and viewmodel.onClick
            // receives the clicked view as its argument. With a null view model these calls
            // install null and clear the handlers.
            this.chooseBusinessScope.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.chooseMedicalAssistCode.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.companyAddressProvince.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.manageType1.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.manageType2.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.manageType3.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.manageType4.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            // mboundView3's click calls viewmodel.query.
            this.mboundView3.setOnClickListener(viewmodelQueryAndroidViewViewOnClickListener);
            // One TextWatcher on mboundView5 serves both afterPhoneNumChanged and the linkPhone
            // inverse listener. It is set here, not in the full-refresh block, so it is replaced
            // whenever the view model changes. With a null view model only the inverse listener
            // remains.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)viewmodelAfterPhoneNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView5androidTextAttrChanged);
            // Same arrangement for page1CompanySearch: onTextChanged goes to the view model, and
            // the text also flows into formObject.custName.
            TextViewBindingAdapter.setTextWatcher(this.page1CompanySearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)viewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, page1CompanySearchandroidTextAttrChanged);
            this.page1CustBizType.setOnClickListener(viewmodelOnClickCustBizTypeAndroidViewViewOnClickListener);
            this.page1CustType.setOnClickListener(viewmodelOnClickCustTypeAndroidViewViewOnClickListener);
            this.page1Environment.setOnClickListener(viewmodelOnClickEnvironmentAndroidViewViewOnClickListener);
            this.page1PrintReport.setOnClickListener(viewmodelOnClickPrintReportAndroidViewViewOnClickListener);
            this.page1PurchaseStyle.setOnClickListener(viewmodelOnClickPurchaseStyleAndroidViewViewOnClickListener);
            this.page1System.setOnClickListener(viewmodelOnClickSystemAndroidViewViewOnClickListener);
            // page1YiBao opens a list on click, and through its watcher it also writes its text
            // into isYibaoName.
            this.page1YiBao.setOnClickListener(viewmodelOpenYiBaoListAndroidViewViewOnClickListener);
            this.phoneMsg.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.storeAddressProvince.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20000080400L) != 0) {
            // Backgrounds are plain ColorDrawables built from the chosen colour int. They replace
            // whatever background the layout gave the view.
            ViewBindingAdapter.setBackground(this.companyAddressDetail, Converters.convertColorToDrawable(companyAddressDetailColor));
        }
        if ((dirtyFlags & 0x20001000020L) != 0) {
            // Text writes go through TextViewBindingAdapter.setText, which skips identical
            // contents. Unchanged values therefore do not fire the watcher and inverse listener
            // again.
            TextViewBindingAdapter.setText(this.companyAddressDetail, formObjectCustAddress);
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            // Runs only when the full bit is set, that is after invalidateAll, so these watchers
            // are attached on the first pass and then kept. setTextWatcher replaces the watcher it
            // installed earlier on the same view rather than stacking another.
            TextViewBindingAdapter.setTextWatcher(this.companyAddressDetail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, companyAddressDetailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView24androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView25, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView26, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView26androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView27, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView33, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView33androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView35, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView35androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView36, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView36androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView38, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView38androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView40, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView40androidTextAttrChanged);
            // mboundView6's watcher writes into the view model, not into the bean.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.page1YiBao, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, page1YiBaoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20000080001L) != 0) {
            // Background for companyAddressProvince from the isCompanyAddressBgDefault choice.
            ViewBindingAdapter.setBackground(this.companyAddressProvince, Converters.convertColorToDrawable(companyAddressProvinceColor));
        }
        if ((dirtyFlags & 0x20000100020L) != 0) {
            // mboundView1 text is branchName, gated by bit 0x100000.
            TextViewBindingAdapter.setText(this.mboundView1, formObjectBranchName);
        }
        if ((dirtyFlags & 0x20002000020L) != 0) {
            // mboundView12 gets storeAddrPrefix one-way.
            TextViewBindingAdapter.setText(this.mboundView12, formObjectStoreAddrPrefix);
        }
        if ((dirtyFlags & 0x20000084000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(mboundView13Color));
        }
        if ((dirtyFlags & 0x20004000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, formObjectStoreAddress);
        }
        if ((dirtyFlags & 0x20000088000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(mboundView14Color));
        }
        if ((dirtyFlags & 0x20008000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, formObjectLinkMan);
        }
        if ((dirtyFlags & 0x200000a0000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView15, Converters.convertColorToDrawable(mboundView15Color));
        }
        if ((dirtyFlags & 0x20010000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, formObjectCardId);
        }
        if ((dirtyFlags & 0x20020000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, formObjectCustTypeName);
        }
        if ((dirtyFlags & 0x20040000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, formObjectCustBizTypeText);
        }
        if ((dirtyFlags & 0x20000080002L) != 0) {
            // Applies GONE or VISIBLE from the compute phase.
            this.mboundView20.setVisibility(medicalAssistCodeVisibility);
        }
        if ((dirtyFlags & 0x20080000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, formObjectPrintReportName);
        }
        if ((dirtyFlags & 0x20100000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, formObjectCustProfession);
        }
        if ((dirtyFlags & 0x20000080010L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView26, Converters.convertColorToDrawable(mboundView26Color));
        }
        if ((dirtyFlags & 0x20200000020L) != 0) {
            // The monthPurchaseSum string is written as it is stored, with no formatting.
            TextViewBindingAdapter.setText(this.mboundView26, formObjectMonthPurchaseSum);
        }
        if ((dirtyFlags & 0x20000081000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView27, Converters.convertColorToDrawable(mboundView27Color));
        }
        if ((dirtyFlags & 0x20400000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, formObjectManageTypeNum);
        }
        if ((dirtyFlags & 0x20800000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, formObjectEnvironmentName);
        }
        if ((dirtyFlags & 0x21000000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, formObjectPurchaseName);
        }
        if ((dirtyFlags & 0x22000000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, formObjectOnceUsedName);
        }
        if ((dirtyFlags & 0x20000080080L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView38, Converters.convertColorToDrawable(mboundView38Color));
        }
        if ((dirtyFlags & 0x28000000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView38, formObjectManageArea);
        }
        if ((dirtyFlags & 0x20000080008L) != 0) {
            // mboundView4's visibility follows customerNameTip.
            this.mboundView4.setVisibility(customerNameTipVisibility);
        }
        if ((dirtyFlags & 0x30000000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView40, formObjectSystemName);
        }
        if ((dirtyFlags & 0x200000c0000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(mboundView5Color));
        }
        if ((dirtyFlags & 0x20000400020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, formObjectLinkPhone);
        }
        if ((dirtyFlags & 0x20000082000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(mboundView6Color));
        }
        if ((dirtyFlags & 0x20000080200L) != 0) {
            // Writes the verificationCode text. An edit made by the user comes back here with the
            // same value and is skipped.
            TextViewBindingAdapter.setText(this.mboundView6, viewmodelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x20000800020L) != 0) {
            // mboundView9 gets custAddrPrefix one-way.
            TextViewBindingAdapter.setText(this.mboundView9, formObjectCustAddrPrefix);
        }
        if ((dirtyFlags & 0x20000080100L) != 0) {
            ViewBindingAdapter.setBackground(this.page1CompanySearch, Converters.convertColorToDrawable(page1CompanySearchColor));
        }
        if ((dirtyFlags & 0x20000200020L) != 0) {
            // page1CompanySearch text is custName, gated by bit 0x200000.
            TextViewBindingAdapter.setText(this.page1CompanySearch, formObjectCustName);
        }
        if ((dirtyFlags & 0x20000080040L) != 0) {
            ViewBindingAdapter.setBackground(this.page1CustBizType, Converters.convertColorToDrawable(page1CustBizTypeColor));
        }
        if ((dirtyFlags & 0x20000080800L) != 0) {
            ViewBindingAdapter.setBackground(this.page1CustType, Converters.convertColorToDrawable(page1CustTypeColor));
        }
        if ((dirtyFlags & 0x20000080004L) != 0) {
            ViewBindingAdapter.setBackground(this.page1PrintReport, Converters.convertColorToDrawable(page1PrintReportColor));
        }
        if ((dirtyFlags & 0x24000000020L) != 0) {
            // page1YiBao's text comes from isYibaoName.
            TextViewBindingAdapter.setText(this.page1YiBao, formObjectIsYibaoName);
        }
        if ((dirtyFlags & 0x20000090000L) != 0) {
            // Last apply step: storeAddressProvince's background from isStoreAddressBgDefault.
            ViewBindingAdapter.setBackground(this.storeAddressProvince, Converters.convertColorToDrawable(storeAddressProvinceColor));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model whose handler a click calls. The same instance is reused across
         * passes.
         */
        private OpenAccountFirstViewModel value;
        /**
         * Returns null for a null view model, so the view gets no listener. With a value it
         * returns this, which allows the chained assignment in executeBindings.
         */
        public OnClickListenerImpl setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to onClickEnvironment. executeBindings attaches this only after
            // setValue with a non-null view model.
            this.value.onClickEnvironment(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl1 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards mboundView3's click to query, passing the view.
            this.value.query(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl2 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards page1YiBao's click to openYiBaoList.
            this.value.openYiBaoList(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl3 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click of any of the ten shared views to onClick; the clicked view
            // arrives as arg0.
            this.value.onClick(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl4 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards page1System's click to onClickSystem.
            this.value.onClickSystem(arg0);
        }
    }
    /**
     * Text callback for page1CompanySearch, holding the view model it calls.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private OpenAccountFirstViewModel value;
        public OnTextChangedImpl setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text together with the start, before and count values of the change
            // straight to the view model on every change.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * After-change callback for mboundView5, holding the view model it calls.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private OpenAccountFirstViewModel value;
        public AfterTextChangedImpl setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Hands the edited Editable to afterPhoneNumChanged once each change is complete.
            this.value.afterPhoneNumChanged(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl5 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards page1CustBizType's click to onClickCustBizType.
            this.value.onClickCustBizType(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl6 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards page1CustType's click to onClickCustType.
            this.value.onClickCustType(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl7 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards page1PurchaseStyle's click to onClickPurchaseStyle.
            this.value.onClickPurchaseStyle(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements View.OnClickListener{
        private OpenAccountFirstViewModel value;
        public OnClickListenerImpl8 setValue(OpenAccountFirstViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards page1PrintReport's click to onClickPrintReport.
            this.value.onClickPrintReport(arg0);
        }
    }
}
