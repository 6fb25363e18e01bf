/*
 * Runs a customer profile form: it builds a fixed list of row descriptors, inflates one row per
 * descriptor into the binding's main layout, loads the saved profile from CustomerRepository and
 * fills the rows, then reads the rows back into a key/value map to validate and save. Each
 * inflated control takes its descriptor's view id, and radio and checkbox options carry their
 * BoxItem as the view tag, so later lookups by id and tag see the live selection. init must run
 * first: it reads the intent, builds the descriptors and renders the rows before the asynchronous
 * load starts. Requests run on the io scheduler, results are handled on the ui scheduler, and
 * onDestroyed clears the held subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.CustPortraitActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CustPortraitResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityCustPortraitBinding;
import com.welrevan.wyt.event.CustPortraitRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.widget.FlowLayout;
import com.welrevan.wyt.widget.MyScrollView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements SimpleActivityLifecycle so the hosting activity can call onDestroyed, which cancels
 * any pending load or save.
 */
public class CustPortraitViewModel implements SimpleActivityLifecycle {
    /**
     * Created lazily by addSubscribe, so it stays null until the first request is made.
     */
    private CompositeDisposable mCompositeDisposable;
    private ActivityCustPortraitBinding binding;
    private BaseMVVMActivity mContext;
    /**
     * Row descriptors in display order; this order is also the order rows are inflated and
     * validated, so the first failing row stops a save.
     */
    private List<CustPortraitItem> items = new ArrayList<>();
    /**
     * The next six strings are view tags read from string resources; row layouts are searched with
     * findViewWithTag using these values, so the layout tags must match them.
     */
    private String textTag;
    private String valueTag;
    private String editTag;
    private String unitTag;
    private String requirTag;
    private String helpTextTag;
    private String counter;
    private String erpCustId;
    /**
     * Null until a load succeeds; saveCustomerPortrait refuses to save while it is null, and
     * goBack compares the on-screen values against it.
     */
    CustPortraitResult.DataBean custPortrait;
    private CustPortraitActivity activity;
    /**
     * Two-option sources whose second entry starts checked; renderRadio relies on each list having
     * exactly two entries.
     */
    private List<CustPortraitResult.DataBean.BoxItem> ynSoure = new ArrayList<>();
    private List<CustPortraitResult.DataBean.BoxItem> xbSoure = new ArrayList<>();

    public CustPortraitViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    /**
     * Stores the binding and activity before anything else, because initData, renderPageControl
     * and the listeners all read them; the erpId extra is the customer id passed to both the load
     * and the later save path.
     */
    public void init(ActivityCustPortraitBinding binding, CustPortraitActivity activity) {
        this.binding = binding;
        this.activity = activity;
        Intent intent = activity.getIntent();
        erpCustId = intent.getStringExtra("erpId");
        initData();
        binding.view.addOnScrollListner(new MyScrollView.OnMyScrollListener() {
            @Override
            public void onScroll(MyScrollView scrollview, int y) {

            }

            @Override
            public void onScrollToBottom() {

            }

            @Override
            public void onScrollToTop() {

            }

            @Override
            public void onScrollStateChanged(MyScrollView scrollView, int scrollState) {
                // hide the keyboard once the user starts dragging the page
                if (scrollState == 1) {
                    KeyboardUtils.hideSoftInput(activity);
                }
            }
        });
        // Rows must exist before the load finishes, because every fill method finds its control by
        // the id set during rendering.
        renderPageControl();
        getCustomerPortraitData();
    }

    /**
     * Builds the descriptors; TYPE_TEXT rows have no key and so never enter the saved map, while
     * edit, radio and checkbox rows are keyed by the field names used in
     * CustPortraitResult.DataBean.
     */
    private void initData() {
        Intent intent = activity.getIntent();
        ynSoure.add(new CustPortraitResult.DataBean.BoxItem("是", "1", false));
        ynSoure.add(new CustPortraitResult.DataBean.BoxItem("否", "0", true));
        xbSoure.add(new CustPortraitResult.DataBean.BoxItem("男", "1", false));
        xbSoure.add(new CustPortraitResult.DataBean.BoxItem("女", "2", true));
        textTag = activity.getResources().getString(R.string.cust_portrait_lab_name);
        valueTag = activity.getResources().getString(R.string.cust_portrait_lab_value);
        editTag = activity.getResources().getString(R.string.cust_portrait_edit);
        unitTag = activity.getResources().getString(R.string.cust_portrait_unit);
        requirTag = activity.getResources().getString(R.string.cust_portrait_required);
        helpTextTag = activity.getResources().getString(R.string.cust_portrait_help_text);
        counter = activity.getResources().getString(R.string.cust_portrait_counter);
        // The intent extras give the text rows an initial value; fillText later replaces them only
        // when the server value is non-empty.
        items.add(new CustPortraitItem("客户名称", TYPE_TEXT, R.id.khmc, intent.getStringExtra("custName")));
        items.add(new CustPortraitItem("联系人电话", TYPE_TEXT, R.id.lxrdh, intent.getStringExtra("linkPhone")));
        items.add(new CustPortraitItem("客户地址", TYPE_TEXT, R.id.khdz, intent.getStringExtra("address")));
        items.add(new CustPortraitItem("责任业务员", TYPE_TEXT, R.id.zrywy, ""));
        items.add(new CustPortraitItem("责任开票员", TYPE_TEXT, R.id.zrkpy, ""));
        items.add(new CustPortraitItem("采购周期", TYPE_TEXT, R.id.cgzq, ""));
        // The regex allows up to 15 integer digits plus an optional dot and up to two decimals,
        // while the length filter caps the whole string at 15 characters, so 12 digits followed by
        // ".99" fit but 15 digits followed by ".5" do not.
        items.add(new CustPortraitItem("月均采购额", TYPE_EDIT, R.id.yzcgxse,
                "monthpurchaseamountsum", false, "元", true, 15, "^([0-9]{0,15})(\\.([0-9]{0,2}))?$", "", "含示例商城及其他发货方"));
        items.add(new CustPortraitItem("月均营业额", TYPE_EDIT, R.id.yyye,
                "monthturnover", false, "元", true, 15, "^([0-9]{0,15})(\\.([0-9]{0,2}))?$"));
        // Digits only; the numeric keyboard still offers a dot, but the text watcher reverts any
        // input that fails this pattern.
        items.add(new CustPortraitItem("经营品规数", TYPE_EDIT, R.id.jypgs,
                "productnum", false, "个", true, 15, "^([0-9]*)$"));
        items.add(new CustPortraitItem("营业员人数", TYPE_EDIT, R.id.yyyrs,
                "salemancount", false, "人", true, 15, "^([0-9]*)$"));
        // depCopy gives this row its own BoxItem objects, so toggling it does not change the
        // service-ability row that also copies ynSoure.
        items.add(new CustPortraitItem("是否医保店", TYPE_RADIO, R.id.ybd,
                "ishealthcare", "", false, depCopy(ynSoure)));
        items.add(new CustPortraitItem("药店面积", TYPE_EDIT, R.id.ydmj,
                "pharmacyarea", false, "㎡", true, 15, "^([0-9]{0,15})(\\.([0-9]{0,2}))?$"));
        // Allows one or more ASCII letters and digits, full-width Latin letters and digits, or CJK
        // unified ideographs, with no unit and no numeric keyboard.
        items.add(new CustPortraitItem("庆店日期", TYPE_EDIT, R.id.dqrq,
                "celebrationdate", false, "", false, 15, "^[a-zA-Z0-9\\uff21-\\uff3a\\uff41-\\uff5a\\uff10-\\uff19\\u4e00-\\u9fa5]+$"));
        items.add(new CustPortraitItem("采购员性别", TYPE_RADIO, R.id.cgyxb,
                "purchasersex", "", false, xbSoure));
        // The pattern forbids a leading zero and allows one or two digits, and min 18 with max 99
        // turns on the range checks in the watcher and at save time.
        items.add(new CustPortraitItem("采购员年龄", TYPE_EDIT, R.id.cgynl,
                "purchaserage", false, "岁", true, 2, "[1-9][0-9]{0,1}", 18, 99));
        items.add(new CustPortraitItem("门店服务能力", TYPE_RADIO, R.id.mdfwnl,
                "serviceability", "", false, depCopy(ynSoure), "是否有主动向客户推品种"));
        // One empty list is shared by the three checkbox rows, so renderCheckbox draws no options
        // for them; their options arrive later through fillCheckbox from the loaded data.
        List<CustPortraitResult.DataBean.BoxItem> boxobjs = new ArrayList<>();
        items.add(new CustPortraitItem("进货方式", TYPE_CHECKBOX, R.id.jhfs, "purchasewaycode", "purchasewayname", false, boxobjs));
        items.add(new CustPortraitItem("对哪种活动感兴趣", TYPE_CHECKBOX, R.id.gxqhd, "interestactivitiescode", "interestactivitiesname", false, boxobjs));
        items.add(new CustPortraitItem("周边环境", TYPE_CHECKBOX, R.id.zbhj, "environmentcode", "environmentname", false, boxobjs));
        // No pattern is given, so only the 500-character cap applies, and renderAreaText uses that
        // cap for the counter text.
        items.add(new CustPortraitItem("备注 ", TYPE_AREA_TEXT, R.id.bz, "note", false, "", false, 500, ""));
    }

    /**
     * Shows the loading animation, fetches the profile on the io scheduler and renders it on the
     * ui scheduler; doFinally stops the animation after either success or error.
     */
    public void getCustomerPortraitData() {
        activity.startAnimator(true, null);
        addSubscribe(CustomerRepository.getInstance().getCustomerPortrait(erpCustId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> renderPageData(result), e -> {
                    e.printStackTrace();
                    ToastUtils.showShort("加载失败");
                }));
    }

    /**
     * Chooses a layout per row type, fills the shared label, required mark and help text, then the
     * type-specific control, and appends the row to the main layout; an unknown type adds nothing.
     */
    private void renderPageControl() {
        for (CustPortraitItem item : items) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            LinearLayout linearlayoutMain = binding.linearlayoutMain;
            LinearLayout lineTemplateText;
            switch (item.type) {
                case TYPE_TEXT:
                    // The row is found inside the inflated layout by its own id, so each layout
                    // file must contain a LinearLayout with that id.
                    lineTemplateText = (LinearLayout) inflater.inflate(R.layout.item_cust_portrait_text, null).findViewById(R.id.cust_portrait_text);
                    renderPublic(item, lineTemplateText);
                    renderText(item, lineTemplateText);
                    linearlayoutMain.addView(lineTemplateText);
                    break;
                case TYPE_EDIT:
                    lineTemplateText = (LinearLayout) inflater.inflate(R.layout.item_cust_portrait_edit, null).findViewById(R.id.cust_portrait_edit);
                    renderPublic(item, lineTemplateText);
                    renderEdit(item, lineTemplateText);
                    linearlayoutMain.addView(lineTemplateText);
                    break;
                case TYPE_RADIO:
                    lineTemplateText = (LinearLayout) inflater.inflate(R.layout.item_cust_portrait_radio, null).findViewById(R.id.cust_portrait_radio);
                    renderPublic(item, lineTemplateText);
                    renderRadio(item, lineTemplateText);
                    linearlayoutMain.addView(lineTemplateText);
                    break;
                case TYPE_CHECKBOX:
                    lineTemplateText = (LinearLayout) inflater.inflate(R.layout.item_cust_portrait_checkbox, null).findViewById(R.id.cust_portrait_checkbox);
                    renderPublic(item, lineTemplateText);
                    renderCheckbox(item, lineTemplateText);
                    linearlayoutMain.addView(lineTemplateText);
                    break;
                case TYPE_AREA_TEXT:
                    lineTemplateText = (LinearLayout) inflater.inflate(R.layout.item_cust_portrait_areatext, null).findViewById(R.id.cust_portrait_areatext);
                    renderPublic(item, lineTemplateText);
                    renderAreaText(item, lineTemplateText);
                    linearlayoutMain.addView(lineTemplateText);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * A code of 1 with a data body is treated as success; any other response shows the server
     * message and leaves the form as rendered.
     */
    private void renderPageData(CustPortraitResult result) {
        if (result == null || result.code != 1 || result.data == null) {
            ToastUtils.showShort(result.msg);
            return;
        }
        custPortrait = result.data;
        fillText(R.id.khmc, custPortrait.custname);
        fillText(R.id.lxrdh, custPortrait.contactphone);
        fillText(R.id.khdz, custPortrait.custaddress);
        fillText(R.id.zrywy, custPortrait.businessman);
        fillText(R.id.zrkpy, custPortrait.invoiceman);
        // An empty buy cycle shows a dash placeholder; otherwise the value gets a per-time unit
        // suffix, so "30" shows as "30天/次".
        fillText(R.id.cgzq, TextUtils.isEmpty(custPortrait.averageBuyCycle) ? "--天/次" : custPortrait.averageBuyCycle + "天/次");
        fillCheckbox(R.id.jhfs, custPortrait.purchasewayList);
        fillCheckbox(R.id.gxqhd, custPortrait.interestactivitiesList);
        fillCheckbox(R.id.zbhj, custPortrait.environmentList);
        // Without a stored profile id there is no saved profile, so the edit, radio and note rows
        // keep their defaults while the read-only and checkbox rows are already filled.
        if (StringUtils.isEmpty(custPortrait.customerPortraitId)) {
            return;
        }
        fillEdit(R.id.yzcgxse, custPortrait.monthpurchaseamountsum);
        fillEdit(R.id.yyye, custPortrait.monthturnover);
        fillEdit(R.id.jypgs, custPortrait.productnum);
        fillEdit(R.id.yyyrs, custPortrait.salemancount);
        fillRadio(R.id.ybd, ynSoure, custPortrait.ishealthcare);
        fillEdit(R.id.ydmj, custPortrait.pharmacyarea);
        fillEdit(R.id.dqrq, custPortrait.celebrationdate);
        fillRadio(R.id.cgyxb, xbSoure, custPortrait.purchasersex);
        fillEdit(R.id.cgynl, custPortrait.purchaserage);
        fillRadio(R.id.mdfwnl, ynSoure, custPortrait.serviceability);
        fillAreaText(R.id.bz, custPortrait.note);
    }

    /**
     * Validates first; a null map means a check failed and a toast was already shown.
     */
    public void submit() {
        HashMap<String, String> map = getPageData(true);
        if (map == null) {
            return;
        }
        saveCustomerPortrait(map);
    }

    /**
     * Walks the rows, reads each control found by the row id, and returns a map from the row key
     * (and the checkbox text key) to the entered value; with checkDataForSave true, the first row
     * that fails a check shows a toast and the method returns null.
     */
    private HashMap<String, String> getPageData(boolean checkDataForSave) {
        HashMap<String, String> map = new HashMap<>();
        for (CustPortraitItem item : items) {
            View tagView = activity.findViewById(item.id);
            String key = item.key;
            String textKey = item.textKey;
            String value = "";
            String text = "";
            switch (item.type) {
                case TYPE_TEXT:
                    break;
                case TYPE_EDIT:
                    // Edit and area rows read the raw text, which may be empty.
                    value = ((EditText) tagView).getText().toString();
                    break;
                case TYPE_AREA_TEXT:
                    value = ((EditText) tagView).getText().toString();
                    break;
                case TYPE_RADIO:
                    LinearLayout radioBox = (LinearLayout) tagView;
                    TextView tv1 = (TextView) radioBox.getChildAt(0);
                    TextView tv2 = (TextView) radioBox.getChildAt(1);
                    // The value is the code of the first option if it is checked and otherwise the
                    // code of the second; renderRadio keeps exactly one of them checked.
                    CustPortraitResult.DataBean.BoxItem boxitem1 = (CustPortraitResult.DataBean.BoxItem) tv1.getTag();
                    CustPortraitResult.DataBean.BoxItem boxitem2 = (CustPortraitResult.DataBean.BoxItem) tv2.getTag();
                    if (boxitem1.checkFlag) {
                        value = boxitem1.code;
                    } else {
                        value = boxitem2.code;
                    }
                    break;
                case TYPE_CHECKBOX:
                    FlowLayout flowlayout = (FlowLayout) tagView;
                    // Checked options are joined with ";" in display order, codes into value and
                    // labels into text, so checking codes "01" and "03" gives "01;03".
                    for (int i = 0; i < flowlayout.getChildCount(); i++) {
                        TextView tv = (TextView) flowlayout.getChildAt(i);
                        CustPortraitResult.DataBean.BoxItem boxitem = (CustPortraitResult.DataBean.BoxItem) tv.getTag();
                        if (boxitem.checkFlag) {
                            if (!value.equals("")) {
                                value += ";";
                            }
                            value += boxitem.code;
                            if (!text.equals("")) {
                                text += ";";
                            }
                            text += boxitem.text;
                        }
                    }
                    break;
            }
            if (checkDataForSave) {
                if (item.isRequired && item.isRequired && StringUtils.isEmpty(value)) {
                    ToastUtils.showShort("【" + item.text + "】为空，无法保存");
                    return null;
                }
                // The range check runs only on numeric rows with non-zero min and max, which is
                // the age row; entering "15" there parses to 15, falls outside 18 to 99, and
                // blocks the save.
                if (!TextUtils.isEmpty(value) && item.numeric && (item.min != 0 && item.max != 0 && !isInRange(item.min, item.max, Integer.parseInt(value)))) {
                    ToastUtils.showShort("请输入" + item.min + "-" + item.max + "之间的【" + item.text + "】");
                    return null;
                }
                // An empty value skips the pattern check, so optional fields may stay blank.
                if (!StringUtils.isEmpty(item.regex) && !Pattern.matches(item.regex, value) && !"".equals(value)) {
                    ToastUtils.showShort("【" + item.text + "】数据不合法");
                    return null;
                }
            }
            // TYPE_TEXT rows have a null key and are left out; checkbox rows add two entries,
            // codes under key and labels under textKey.
            if (!StringUtils.isEmpty(key)) {
                map.put(key, value);
            }
            if (!StringUtils.isEmpty(textKey)) {
                map.put(textKey, text);
            }
        }
        return map;
    }

    /**
     * Builds a new DataBean that copies the identifying fields from the loaded profile, then
     * writes each map entry into the declared field of the same name.
     */
    private void saveCustomerPortrait(HashMap<String, String> map) {
        if (custPortrait == null) {
            ToastUtils.showShort("数据未加载，无法保存");
            return;
        }
        CustPortraitResult.DataBean custPortraitInfo = new CustPortraitResult.DataBean();
        custPortraitInfo.customerPortraitId = custPortrait.customerPortraitId;
        custPortraitInfo.branchid = custPortrait.branchid;
        custPortraitInfo.custid = custPortrait.custid;
        custPortraitInfo.custno = custPortrait.custno;
        custPortrait.getClass().getDeclaredFields();
        // Each entry is set by reflection; a key with no matching declared field, or one that
        // cannot be set, throws, is logged and skipped, and the other entries are still applied.
        for (Map.Entry entry : map.entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            try {
                Field field = custPortraitInfo.getClass().getDeclaredField(key);
                field.set(custPortraitInfo, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.startAnimator(true, null);
        addSubscribe(CustomerRepository.getInstance().saveCustomerPortrait(custPortraitInfo)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> {
                    // Success needs code 1 and a data body whose success flag is true; the refresh
                    // event lets other screens reload before this one closes.
                    if (result != null && result.code == 1 && result.data != null && result.data.success) {
                        ToastUtils.showShort(result.data.message);
                        RxBusManager.getInstance().post(new CustPortraitRefreshEvent());
                        activity.finish();
                    } else if (result != null && result.data != null && !StringUtils.isEmpty(result.data.message)) {
                        ToastUtils.showShort(result.data.message);
                    } else if (result != null && !StringUtils.isEmpty(result.msg)) {
                        ToastUtils.showShort(result.msg);
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                }, e -> {
                    e.printStackTrace();
                    ToastUtils.showShort("保存失败");
                }));
    }

    /**
     * Reads the form without validation and compares each value to the same-named field of the
     * loaded profile; the first difference opens a confirm dialog, and only if nothing differs
     * does the screen close at once.
     */
    public void goBack() {
        HashMap<String, String> map = getPageData(false);
        for (Map.Entry entry : map.entrySet()) {
            String key = entry.getKey().toString();
            String value = entry.getValue().toString();
            try {
                // If the profile was never loaded, or a field's stored value is null, the lookup
                // throws, the catch logs it and that key counts as unchanged.
                Field field = custPortrait.getClass().getDeclaredField(key);
                field.setAccessible(true);
                String value1 = field.get(custPortrait).toString();
                if (value.equals(value1)) {
                    System.out.println(value1);
                } else {
                    DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                    dialogParams.type = 1;
                    dialogParams.title = "本页内容还未保存";
                    dialogParams.content = "您还没有保存，确定离开吗？";
                    dialogParams.globalListener = new SimpleDialogClickListener() {
                        @Override
                        public void clickNormalPositive() {
                            activity.finish();
                        }
                    };
                    // Returns after showing the dialog so the screen stays open; only the dialog's
                    // positive action finishes it.
                    DialogUtils.openDialog(mContext, dialogParams).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        activity.finish();
    }


    /**
     * Takes over the item's id for the value view so fillText and getPageData can find it through
     * the activity.
     */
    private void renderText(CustPortraitItem item, LinearLayout line) {
        TextView tv = line.findViewWithTag(valueTag);
        tv.setText(item.value);
        tv.setId(item.id);
    }

    /**
     * Empty server values keep the text already shown from the intent.
     */
    private void fillText(int id, String value) {
        if (!StringUtils.isEmpty(value)) {
            TextView tv = activity.findViewById(id);
            tv.setText(value);
        }
    }

    /**
     * Configures an edit row: initial text, id, hint, numeric keyboard, length cap and, when a
     * pattern is set, a watcher that reverts edits that break the pattern or the numeric rules.
     */
    private void renderEdit(final CustPortraitItem item, LinearLayout line) {
        final EditText etEdit = line.findViewWithTag(editTag);
        etEdit.setText(item.value);
        etEdit.setId(item.id);
        if (!StringUtils.isEmpty(item.placeholder)) {
            etEdit.setHint(item.placeholder);
        }
        if (item.numeric) {
            // Limits typed characters to digits and the dot; the pattern then decides whether a
            // dot is allowed at all.
            etEdit.setKeyListener(DigitsKeyListener.getInstance("1234567890."));
            etEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if (item.maxLength > 0) {
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.maxLength)});
        }
        if (!StringUtils.isEmpty(item.regex)) {
            etEdit.addTextChangedListener(new TextWatcher() {
                String before = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Keeps the text from before each edit so a rejected edit can be reverted to
                    // it.
                    before = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    // A non-empty string that fails the pattern is replaced by the previous text
                    // and the cursor is moved to the end, so typing "1.234" in an amount row
                    // leaves "1.23".
                    if (!Pattern.matches(item.regex, str) && !"".equals(str)) {
                        etEdit.setText(before);
                        etEdit.setSelection(etEdit.getText().toString().length());
                    } else {
                        // Only numeric rows go on to the integer checks; an empty field is always
                        // accepted.
                        if (!item.numeric || "".equals(str)) {
                            return;
                        }
                        int dotIndex = str.indexOf(".");
                        String integerPart = "";
                        if (dotIndex != -1) {
                            integerPart = str.substring(0, dotIndex);
                        } else {
                            integerPart = str;
                        }
                        // Applies the range check only once the field is full; for age, typing "1"
                        // then "5" gives "15", which is below 18 and is reverted to "1", while "1"
                        // alone is kept so the user can go on to "18".
                        if (item.maxLength != 0 && str.length() == item.maxLength && (item.min != 0 && item.max != 0 && !isInRange(item.min, item.max, Integer.parseInt(str)))) {
                            etEdit.setText(before);
                            etEdit.setSelection(etEdit.getText().toString().length());
                            return;
                        }
                        // Rejects a multi-digit integer part that is all zeros or has a leading
                        // zero, such as "00" or "05", because parsing "05" gives "5", which
                        // differs from the text; "0.5" passes because its integer part has one
                        // digit.
                        if (integerPart.length() > 1 && (Long.parseLong(integerPart) == 0 || !integerPart.equals("" + Long.parseLong(integerPart)))) {
                            etEdit.setText(before);
                            etEdit.setSelection(etEdit.getText().toString().length());
                            return;
                        }
                    }

                }
            });
        }
        // Rows without a unit hide the unit view entirely rather than showing it empty.
        TextView tv_unit = line.findViewWithTag(unitTag);
        if (!StringUtils.isEmpty(item.unit)) {
            tv_unit.setText(item.unit);
        } else {
            tv_unit.setVisibility(View.GONE);
        }
    }


    /**
     * Skips empty values and the literal string "null", so fields the server left unset keep their
     * current text.
     */
    private void fillEdit(int id, String value) {
        if (!StringUtils.isEmpty(value) && !"null".equals(value)) {
            EditText etEdit = activity.findViewById(id);
            etEdit.setText(value);
        }
    }

    /**
     * Gives the option container the row's id, then binds the row's option objects to its two
     * child views.
     */
    private void renderRadio(CustPortraitItem item, LinearLayout line) {
        final LinearLayout datasourceLayout = line.findViewById(R.id.datasource);
        datasourceLayout.setId(item.id);
        renderRadio(item.boxObjs, datasourceLayout);
    }

    /**
     * Works only with exactly two options and two TextView children; any other size leaves the row
     * untouched.
     */
    private void renderRadio(final List<CustPortraitResult.DataBean.BoxItem> boxObjs, final LinearLayout datasourceLayout) {
        if (boxObjs.size() == 2) {
            final CustPortraitResult.DataBean.BoxItem kv1 = boxObjs.get(0);
            final CustPortraitResult.DataBean.BoxItem kv2 = boxObjs.get(1);
            final TextView tv1 = (TextView) datasourceLayout.getChildAt(0);
            final TextView tv2 = (TextView) datasourceLayout.getChildAt(1);
            // Forces exactly one selection: if both flags match, the second is flipped, so two
            // unchecked options become the second checked.
            if (kv1.checkFlag == kv2.checkFlag) {
                kv2.checkFlag = !kv2.checkFlag;
            }
            tv1.setText(kv1.text);
            checkRadioItem(kv1, tv1);
            tv2.setText(kv2.text);
            checkRadioItem(kv2, tv2);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking toggles the clicked option and sets the other to the opposite, so
                    // clicking the selected option moves the selection to the other one.
                    kv1.checkFlag = !kv1.checkFlag;
                    checkRadioItem(kv1, tv1);
                    kv2.checkFlag = !kv1.checkFlag;
                    checkRadioItem(kv2, tv2);
                    KeyboardUtils.hideSoftInput(activity);
                }
            });
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    kv2.checkFlag = !kv2.checkFlag;
                    checkRadioItem(kv2, tv2);
                    kv1.checkFlag = !kv2.checkFlag;
                    checkRadioItem(kv1, tv1);
                    KeyboardUtils.hideSoftInput(activity);
                }
            });
        }
    }

    /**
     * Clones the source options and checks the one whose code equals the loaded value; with an
     * empty value the clones keep the source flags.
     */
    private void fillRadio(int id, List<CustPortraitResult.DataBean.BoxItem> items, String value) {
        final List<CustPortraitResult.DataBean.BoxItem> boxObjs1 = new ArrayList<>();
        CustPortraitResult.DataBean.BoxItem boxObjItem;
        for (CustPortraitResult.DataBean.BoxItem boxobj : items) {
            boxObjItem = (CustPortraitResult.DataBean.BoxItem) boxobj.clone();
            if (!StringUtils.isEmpty(value)) {
                if (boxObjItem.code.equals(value)) {
                    boxObjItem.checkFlag = true;
                } else {
                    boxObjItem.checkFlag = false;
                }
            }
            boxObjs1.add(boxObjItem);
        }
        final LinearLayout radioBox = activity.findViewById(id);
        // Rebinds the existing row to the new clones; setOnClickListener replaces the earlier
        // listeners, so clicks then change the clones that getPageData reads through the tags.
        renderRadio(boxObjs1, radioBox);
    }

    /**
     * Sets the look for the checked state and stores the option as the tag, which getPageData
     * reads to find the selection.
     */
    private void checkRadioItem(final CustPortraitResult.DataBean.BoxItem kv, TextView tv) {
        if (kv.checkFlag == true) {
            tv.setBackgroundResource(R.drawable.dl_icon);
            tv.setTextColor(activity.getResources().getColor(R.color.record_item_bg));
        } else {
            tv.setBackgroundResource(0);
            tv.setTextColor(activity.getResources().getColor(R.color.main));
        }
        tv.setTag(kv);
    }

    private void renderCheckbox(CustPortraitItem item, LinearLayout line) {
        final FlowLayout datasourceLayout = line.findViewById(R.id.datasource);
        datasourceLayout.setId(item.id);
        renderCheckbox(item.boxObjs, datasourceLayout);
    }

    /**
     * Adds one TextView per option, sized in dp and converted with dip2px; an empty list adds
     * nothing and leaves the max line setting unchanged.
     */
    private void renderCheckbox(final List<CustPortraitResult.DataBean.BoxItem> boxObjs, final FlowLayout datasourceLayout) {
        if (boxObjs.size() == 0) {
            return;
        }
        datasourceLayout.setMaxLine(0);
        for (final CustPortraitResult.DataBean.BoxItem kv : boxObjs) {
            final TextView tv = new TextView(activity);
            tv.setText(kv.text);
            tv.setHeight(dip2px(24));
            tv.setPadding(dip2px(16f), 0, dip2px(16f), 0);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(15);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.height = dip2px(24);
            lp.rightMargin = dip2px(20f);
            lp.bottomMargin = dip2px(18f);
            tv.setLayoutParams(lp);
            checkCheckboxItem(kv, tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each option toggles on its own, so any number of options, including none,
                    // can be checked.
                    kv.checkFlag = !kv.checkFlag;
                    checkCheckboxItem(kv, tv);
                    KeyboardUtils.hideSoftInput(activity);
                }
            });
            datasourceLayout.addView(tv);
        }
    }

    private void checkCheckboxItem(final CustPortraitResult.DataBean.BoxItem kv, TextView tv) {
        if (kv.checkFlag == true) {
            tv.setBackgroundResource(R.drawable.bg_checkbox_item_checked);
            tv.setTextColor(activity.getResources().getColor(R.color.main));
        } else {
            tv.setBackgroundResource(R.drawable.bg_checkbox_item);
            tv.setTextColor(activity.getResources().getColor(R.color.text_444444));
        }
        tv.setTag(kv);
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel; 24dp at density 2.0 gives 48.5, which
     * is cast to 48.
     */
    public int dip2px(float dpValue) {
        final float scale = activity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Returns a list of cloned options so rows built from the same source do not share mutable
     * check flags.
     */
    public static List<CustPortraitResult.DataBean.BoxItem> depCopy(List<CustPortraitResult.DataBean.BoxItem> data) {
        List<CustPortraitResult.DataBean.BoxItem> list = new ArrayList<>();
        for (CustPortraitResult.DataBean.BoxItem item : data) {
            list.add((CustPortraitResult.DataBean.BoxItem) item.clone());
        }
        return list;
    }

    /**
     * Clones the loaded options and appends them to the row's FlowLayout, keeping each loaded
     * check flag as the starting state.
     */
    private void fillCheckbox(int id, List<CustPortraitResult.DataBean.BoxItem> items) {
        final FlowLayout datasourceLayout = activity.findViewById(id);
        final List<CustPortraitResult.DataBean.BoxItem> boxObjs1 = new ArrayList<>();
        for (CustPortraitResult.DataBean.BoxItem boxobj : items) {
            boxObjs1.add((CustPortraitResult.DataBean.BoxItem) boxobj.clone());
        }
        renderCheckbox(boxObjs1, datasourceLayout);
    }

    /**
     * Like renderEdit but without a pattern or unit; when a length cap is set, a counter shows the
     * length against the cap, for example "3/500" after typing three characters.
     */
    private void renderAreaText(CustPortraitItem item, LinearLayout line) {
        final EditText etEdit = line.findViewWithTag(editTag);
        etEdit.setText(item.value);
        etEdit.setId(item.id);
        if (!StringUtils.isEmpty(item.placeholder)) {
            etEdit.setHint(item.placeholder);
        }
        if (item.maxLength > 0) {
            etEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.maxLength)});
            final TextView tv = line.findViewWithTag(counter);
            if (!StringUtils.isEmpty(item.value)) {
                tv.setText(item.value.length() + "/" + item.maxLength);
            } else {
                tv.setText("0/" + item.maxLength);
            }
            etEdit.addTextChangedListener(new TextWatcher() {
                String before = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    before = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String str = s.toString();
                    tv.setText(str.length() + "/" + item.maxLength);
                }
            });
        }

    }

    /**
     * Empty server notes keep the field's current text.
     */
    private void fillAreaText(int id, String value) {
        if (!StringUtils.isEmpty(value)) {
            EditText et = activity.findViewById(id);
            et.setText(value);
        }
    }

    /**
     * The required-mark view is optional in a layout, so a missing one is skipped; the label and
     * help-text views are expected in every row layout.
     */
    private void renderPublic(CustPortraitItem item, LinearLayout line) {
        TextView tv_required = line.findViewWithTag(requirTag);
        if (tv_required != null) {
            if (item.isRequired) {
                tv_required.setText("*");
            }
        }
        TextView tv_labName = line.findViewWithTag(textTag);
        tv_labName.setText(item.text);

        TextView tv_helpText = line.findViewWithTag(helpTextTag);
        if (!StringUtils.isEmpty(item.helpText)) {
            tv_helpText.setText(item.helpText);
            tv_helpText.setVisibility(View.VISIBLE);
        } else {
            tv_helpText.setVisibility(View.GONE);
        }
    }

    /**
     * Adds every request to one container so onDestroyed can cancel them together.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroyed() {
        // clear disposes the pending subscriptions but keeps the container usable.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Row type codes used to choose the layout in renderPageControl and the reading logic in
     * getPageData.
     */
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_EDIT = 1;
    private static final int TYPE_RADIO = 2;
    private static final int TYPE_CHECKBOX = 3;
    private static final int TYPE_AREA_TEXT = 4;

    /**
     * Describes one form row; constructors fill different subsets, and fields they leave unset
     * stay null, 0 or false, where a min and max of 0 mean no range check and an empty maxLength
     * means no length filter.
     */
    public class CustPortraitItem {

        public int type;
        public int id;
        public String text;
        public String value;
        public boolean isRequired;
        public String unit;
        public boolean numeric;
        public String key;
        public int maxLength;
        public String textKey;
        public String regex;
        public List<CustPortraitResult.DataBean.BoxItem> boxObjs;
        public String placeholder;
        public String helpText;
        public int min;
        public int max;

        /**
         * Used for read-only text rows; they carry a display value but no key, so they are not
         * saved.
         */
        public CustPortraitItem(String text, int type, int id, String value) {
            this.text = text;
            this.type = type;
            this.id = id;
            this.value = value;
            this.regex = regex;
        }

        public CustPortraitItem(String text, int type, int id, String key, boolean isRequired, String unit, boolean numeric,
                                int maxLength, String regex, String placeholder, String helpText) {
            this.text = text;
            this.type = type;
            this.id = id;
            this.placeholder = placeholder;
            this.isRequired = isRequired;
            this.unit = unit;
            this.helpText = helpText;
            this.numeric = numeric;
            this.key = key;
            this.maxLength = maxLength;
            this.regex = regex;
        }

        public CustPortraitItem(String text, int type, int id, String key, boolean isRequired, String unit, boolean numeric,
                                int maxLength, String regex) {
            this.text = text;
            this.type = type;
            this.id = id;
            this.isRequired = isRequired;
            this.unit = unit;
            this.numeric = numeric;
            this.key = key;
            this.maxLength = maxLength;
            this.regex = regex;
        }

        public CustPortraitItem(String text, int type, int id, String key, boolean isRequired, String unit, boolean numeric,
                                int maxLength, String regex, int min, int max) {
            this.text = text;
            this.type = type;
            this.id = id;
            this.isRequired = isRequired;
            this.unit = unit;
            this.numeric = numeric;
            this.key = key;
            this.maxLength = maxLength;
            this.regex = regex;
            this.min = min;
            this.max = max;
        }

        /**
         * Used for radio and checkbox rows; textKey holds the key for the joined option labels and
         * is only filled for checkbox rows.
         */
        public CustPortraitItem(String text, int type, int id, String key, String textKey, boolean isRequired,
                                List<CustPortraitResult.DataBean.BoxItem> boxObjs) {
            this.text = text;
            this.type = type;
            this.id = id;
            this.isRequired = isRequired;
            this.boxObjs = boxObjs;
            this.key = key;
            this.textKey = textKey;
        }

        public CustPortraitItem(String text, int type, int id, String key, String textKey, boolean isRequired,
                                List<CustPortraitResult.DataBean.BoxItem> boxObjs, String helpText) {
            this.text = text;
            this.type = type;
            this.id = id;
            this.isRequired = isRequired;
            this.boxObjs = boxObjs;
            this.helpText = helpText;
            this.key = key;
            this.textKey = textKey;
        }
    }

    /**
     * Accepts bounds in either order and includes both ends, so isInRange(99, 18, 50) and
     * isInRange(18, 99, 18) both return true.
     */
    private boolean isInRange(int min, int max, int value) {
        if (max > min) {
            return value >= min && value <= max;
        } else {
            return value >= max && value <= min;
        }
    }
}
