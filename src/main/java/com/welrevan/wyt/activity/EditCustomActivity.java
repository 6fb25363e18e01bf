/*
 * Loads a customer from the intent or starts an empty one, fills the form, and keeps every edit in
 * one CustEdit that is both the form state and the request body. Area picks from a dialog and
 * positions from a bus event write into that object at once; the text fields are copied into it
 * only on save. Save and delete both go through request, which expects each reply mapped to an
 * empty string for success or a message to show. The bus registration and the requests share one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AreaTreeResult;
import com.welrevan.wyt.cgi.data.MapSearchAddressResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.event.CustChangeEvent;
import com.welrevan.wyt.event.MapSearchAddressRefreshEvent;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.widget.ProgressLayout;

import java.io.Serializable;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds a customer of the declaration (no "cust" extra) or edits and deletes the one passed in the
 * "cust" extra: name, area, address and its map position, contact (typed or picked from the
 * phone's contacts). A saved or deleted customer refreshes the customer lists.
 */
public class EditCustomActivity extends BaseActivity {
    /**
     * Passed to pickContact and matched in onActivityResult; only results with this code and
     * RESULT_OK are read.
     */
    public static final int REQUEST_CODE_CONTACT = 101;

    View vStatusBarPlaceHolder;
    ImageButton ibBack;
    TextView tvTitle;
    RelativeLayout rlToolBar;
    LinearLayout llAppBar;
    ImageButton ibClear1;
    TextView tvLoc;
    ImageButton ibClear2;
    TextView tvPlus;
    LinearLayout llContact;
    EditText etCustName;
    EditText etCustAddr;
    EditText etContactName;
    EditText etContactPhone;
    TextView tvSave;
    ProgressLayout pl;
    TextView tvDelete;
    FrameLayout flDelete;
    TextView tvPickUpContact;
    LinearLayout chooseArea;
    TextView areaTv;

    /**
     * Never null after initAfterView: a missing extra is replaced by an all-null CustEdit, so the
     * area, map and save code can write into it without checks.
     */
    private CustEdit mCust;
    /**
     * Holds the bus registration and every request; cleared in onDestroy so no callback touches
     * the views of a destroyed page.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * The request body of saveThirdCust.json; an empty custId adds a customer.
     */
    public static class CustEdit implements Serializable {
        public String custName;
        public String custAddress;
        public String custLinkName;
        public String custLinkPhone;
        public String custId;
        public String custProvinceName;
        public String custProvinceCode;
        public String custCityName;
        public String custCityCode;
        public String custAreaName;
        public String custAreaCode;
        public String lon;
        public String lat;

        public CustEdit(String custName, String custAddress, String custLinkName, String custLinkPhone, String custId,
                        String custProvinceName, String custProvinceCode, String custCityName, String custCityCode,
                        String custAreaName, String custAreaCode, String lon, String lat) {
            this.custName = custName;
            this.custAddress = custAddress;
            this.custLinkName = custLinkName;
            this.custLinkPhone = custLinkPhone;
            this.custId = custId;
            this.custProvinceName = custProvinceName;
            this.custProvinceCode = custProvinceCode;
            this.custCityName = custCityName;
            this.custCityCode = custCityCode;
            this.custAreaName = custAreaName;
            this.custAreaCode = custAreaCode;
            this.lon = lon;
            this.lat = lat;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_custom;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Must run first: the view fields above are not assigned anywhere else in this class, so
        // every later line reads them only after this call.
        new EditCustomActivity_ViewBinding(this);
        ImmersionBar.setStatusBarView(this, vStatusBarPlaceHolder);
        mCust = (CustEdit) getIntent().getSerializableExtra("cust");
        // Edit mode needs a non-empty custId and is decided before the null replacement below, so
        // a cust extra with an empty custId opens as an add with its fields filled and no delete
        // button.
        boolean isEdit = mCust != null && !StringUtils.isEmpty(mCust.custId);
        if (mCust == null) {
            mCust = new CustEdit(null, null, null, null, null, null, null, null, null, null, null, null, null);
        }
        tvTitle.setText(isEdit ? "编辑客户" : "新增客户");
        flDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        etCustName.setText(mCust.custName);
        etCustAddr.setText(mCust.custAddress);
        etContactName.setText(mCust.custLinkName);
        etContactPhone.setText(mCust.custLinkPhone);
        showArea();
        pl.setContentShown(true);
        // Called after the texts are set, so each clear button starts visible only when its field
        // already holds text.
        bindClear(etCustName, ibClear1);
        bindClear(etCustAddr, ibClear2);

        ibBack.setOnClickListener(v -> finish());
        chooseArea.setOnClickListener(v -> DialogUtils.showAreaSelDialog(this, (province, city, area) -> {
            AreaTreeResult.DataBean.TreeListBean p = province.t;
            mCust.custProvinceName = p.text;
            mCust.custProvinceCode = p.id;
            // The province is always taken, but a missing city or area writes null, so choosing
            // only a province clears a city and area left from an earlier pick.
            mCust.custCityName = city == null ? null : city.t.text;
            mCust.custCityCode = city == null ? null : city.t.id;
            mCust.custAreaName = area == null ? null : area.t.text;
            mCust.custAreaCode = area == null ? null : area.t.id;
            showArea();
        }));
        // The position comes back from the map address search.
        tvLoc.setOnClickListener(v -> ARouter.getInstance().build("/activity/mapSearchAddress").navigation(this));
        // Updates the address field, which save reads later, and the coordinates; when the result
        // has no point, lat and lon keep their earlier values while the address text still
        // changes.
        mDisposable.add(RxBusManager.getInstance().registerEvent(MapSearchAddressRefreshEvent.class, event -> {
            MapSearchAddressResult.DataBean.MapSearchAddressListBean bean = event.mapSearchAddressListBean;
            if (bean != null) {
                etCustAddr.setText(bean.getAddress());
                if (bean.getPt() != null) {
                    mCust.lat = String.valueOf(bean.getPt().getLatitude());
                    mCust.lon = String.valueOf(bean.getPt().getLongitude());
                }
            }
        }, Throwable::printStackTrace));
        llContact.setOnClickListener(v -> pickContact(this, REQUEST_CODE_CONTACT));
        tvSave.setOnClickListener(v -> save());
        // Reachable only in edit mode, because the delete container is hidden otherwise, so custId
        // here is non-empty.
        tvDelete.setOnClickListener(v -> DialogUtils.deletePopUp(this, view ->
                request(CustomerRepository.getInstance().deleteCust(mCust.custId)
                        .map(result -> failMessage(result.data != null && result.data.success, result.data == null ? null : result.data.message)))));
    }

    private void showArea() {
        // Joins the three names with no separator and skips empty or null ones instead of printing
        // null; with only a province set, the label shows just that province.
        String area = (StringUtils.isEmpty(mCust.custProvinceName) ? "" : mCust.custProvinceName)
                + (StringUtils.isEmpty(mCust.custCityName) ? "" : mCust.custCityName)
                + (StringUtils.isEmpty(mCust.custAreaName) ? "" : mCust.custAreaName);
        areaTv.setText(area);
    }

    private void save() {
        // The trimmed texts are written into mCust before validation, so a failed check still
        // leaves mCust holding what was typed.
        mCust.custName = etCustName.getText().toString().trim();
        mCust.custAddress = etCustAddr.getText().toString().trim();
        mCust.custLinkName = etContactName.getText().toString().trim();
        mCust.custLinkPhone = etContactPhone.getText().toString().trim();
        // Only the name and the province code are required; city, area, address, contact and
        // coordinates may stay empty or null.
        if (StringUtils.isEmpty(mCust.custName)) {
            ToastUtils.showShort("请输入客户名称");
            return;
        }
        if (StringUtils.isEmpty(mCust.custProvinceCode)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        request(CustomerRepository.getInstance().editCust(mCust)
                .map(result -> failMessage(result.data != null && result.data.success, result.data == null ? null : result.data.message)));
    }

    /**
     * "" for a success, else the server's message or a general one.
     */
    static String failMessage(boolean success, String message) {
        // Success wins over any message: (true, "x") gives "", (false, null) and (false, "") give
        // the general text, and (false, "x") gives "x".
        return success ? "" : StringUtils.isEmpty(message) ? "操作失败，请稍后重试" : message;
    }

    /**
     * call emits "" on success, else the message to show.
     */
    private void request(Observable<String> call) {
        // The animator starts before subscribing, and doFinally stops it after success, error or
        // disposal, so it is stopped on every outcome of the call.
        startAnimator(false, null);
        mDisposable.add(call.subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(this::stopAnimator)
                .subscribe(message -> {
                    // An empty string is the only success signal: CustChangeEvent is posted and
                    // the page closes; any other text leaves the page open so the user can retry.
                    if (message.isEmpty()) {
                        RxBusManager.getInstance().post(new CustChangeEvent());
                        finish();
                    } else {
                        ToastUtils.showShort(message);
                    }
                }, throwable -> ToastUtils.showShort("操作失败，请稍后重试")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the contact fields as they are.
        if (requestCode == REQUEST_CODE_CONTACT && resultCode == Activity.RESULT_OK) {
            readContact(this, data, etContactName, etContactPhone);
        }
    }

    @Override
    protected void onDestroy() {
        mDisposable.clear();
        super.onDestroy();
    }

    /**
     * Shows the clear button while the field has text; the button empties the field.
     */
    static void bindClear(EditText editText, ImageButton clear) {
        // Sets the starting visibility from the current text, because the watcher reacts only to
        // later changes.
        clear.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
        clear.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the empty text set by the clear button, which
                // hides the button again.
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Opens the phone's contacts to pick one number.
     */
    static void pickContact(Activity activity, int requestCode) {
        // Picking from the phone-number list returns a data row, so readContact can read a name
        // and a number from the returned URI.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode);
    }

    /**
     * Fills the name and phone fields from the contact picked in pickContact.
     */
    static void readContact(Activity activity, Intent data, EditText name, EditText phone) {
        if (data == null || data.getData() == null) {
            return;
        }
        // The cursor is closed by try-with-resources; a null cursor is allowed there and is
        // skipped by the check below.
        try (Cursor cursor = activity.getContentResolver().query(data.getData(), new String[]{
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Column indexes follow the projection: 0 is the display name and 1 the number;
                // only the first row is read.
                name.setText(cursor.getString(0));
                // Spaces and hyphens are removed, so "555 123-4567" becomes "5551234567"; a null
                // number clears the phone field.
                phone.setText(cursor.getString(1) == null ? null : cursor.getString(1).replaceAll("[\\s-]", ""));
            }
        }
    }
}
