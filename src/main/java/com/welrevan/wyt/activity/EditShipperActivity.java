/*
 * Loads a shipper from the intent, fills the form, and hands save and delete to
 * EditShipperViewModel. Each result stream is observed on the UI thread, and every emission goes
 * to onResult: a progress emission starts the animator, and a final one stops it, then refreshes
 * the list and closes the page or shows a message. Contact picking reuses the helpers of
 * EditCustomActivity.
 */
package com.welrevan.wyt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.event.ShipperRefreshEvent;
import com.welrevan.wyt.mvvm.vm.EditShipperViewModel;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SimpleResult;
import com.welrevan.wyt.widget.ProgressLayout;

import java.io.Serializable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds a shipper of the declaration (no "shipper" extra) or edits and deletes the one passed in
 * the "shipper" extra. A saved or deleted shipper refreshes the shipper list.
 */
public class EditShipperActivity extends BaseActivity {
    /**
     * Passed to the shared pickContact and matched in onActivityResult.
     */
    public static final int REQUEST_CODE_CONTACT = 101;

    View vStatusBarPlaceHolder;
    ImageButton ibBack;
    TextView tvTitle;
    TextView tvSave;
    RelativeLayout rlToolBar;
    LinearLayout llAppBar;
    EditText etShipperName;
    ImageButton ibClear1;
    EditText etContactName;
    ImageButton ibClear2;
    TextView tvPlus;
    TextView tvPickUpContact;
    LinearLayout llContact;
    EditText etContactPhone;
    TextView tvDelete;
    FrameLayout flDelete;
    ProgressLayout pl;

    /**
     * Stays null when adding, so save reads companyId only through a null check, and delete is
     * reachable only in edit mode.
     */
    private ShipperEdit mShipper;
    private final EditShipperViewModel mViewModel = new EditShipperViewModel();
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * The request body of saveThirdCompany.json; an empty companyId adds a shipper.
     */
    public static class ShipperEdit implements Serializable {
        public String companyId;
        public String companyName;
        public String companyLinkName;
        public String companyLinkPhone;

        public ShipperEdit(String companyId, String companyName, String companyLinkName, String companyLinkPhone) {
            this.companyId = companyId;
            this.companyName = companyName;
            this.companyLinkName = companyLinkName;
            this.companyLinkPhone = companyLinkPhone;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_shipper;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        new EditShipperActivity_ViewBinding(this);
        ImmersionBar.setStatusBarView(this, vStatusBarPlaceHolder);
        mShipper = (ShipperEdit) getIntent().getSerializableExtra("shipper");
        // Edit mode needs a non-empty companyId; a passed shipper without one opens as an add with
        // its fields filled.
        boolean isEdit = mShipper != null && !StringUtils.isEmpty(mShipper.companyId);
        tvTitle.setText(isEdit ? "编辑托运商" : "新增托运商");
        flDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        if (mShipper != null) {
            etShipperName.setText(mShipper.companyName);
            etContactName.setText(mShipper.companyLinkName);
            etContactPhone.setText(mShipper.companyLinkPhone);
        }
        pl.setContentShown(true);
        EditCustomActivity.bindClear(etShipperName, ibClear1);
        EditCustomActivity.bindClear(etContactName, ibClear2);
        ibBack.setOnClickListener(v -> finish());
        llContact.setOnClickListener(v -> EditCustomActivity.pickContact(this, REQUEST_CODE_CONTACT));
        tvSave.setOnClickListener(v -> save());
        tvDelete.setOnClickListener(v -> DialogUtils.deletePopUp(this, view -> delete()));
    }

    private void save() {
        // Only the name is required; the contact name and phone are sent as trimmed text, empty or
        // not.
        String name = etShipperName.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入托运商名称");
            return;
        }
        // Without a passed shipper the id is null, which marks the request as an add.
        ShipperEdit edit = new ShipperEdit(mShipper == null ? null : mShipper.companyId, name,
                etContactName.getText().toString().trim(), etContactPhone.getText().toString().trim());
        // Results are switched to the UI thread because onResult touches views and may finish the
        // page.
        mDisposable.add(mViewModel.save(edit)
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> onResult(result, result.data != null && result.data.data != null && result.data.data.success,
                        result.data != null && result.data.data != null ? result.data.data.message : null), Throwable::printStackTrace));
    }

    private void delete() {
        // mShipper is non-null here, since the delete button is shown only in edit mode.
        mDisposable.add(mViewModel.delete(mShipper.companyId)
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> onResult(result, result.data != null && result.data.data != null && result.data.data.success,
                        result.data != null && result.data.data != null ? result.data.data.message : null), Throwable::printStackTrace));
    }

    private void onResult(SimpleResult<?> result, boolean success, String message) {
        // A progress emission only starts the animator and returns, so its missing data is never
        // read as a failure.
        if (result.progress) {
            startAnimator(false, null);
            return;
        }
        // Every final emission stops the animator before success or failure is handled.
        stopAnimator();
        if (success) {
            // Tells the shipper list to reload before this page closes.
            RxBusManager.getInstance().post(new ShipperRefreshEvent());
            finish();
        } else {
            ToastUtils.showShort(StringUtils.isEmpty(message) ? "操作失败，请稍后重试" : message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reuses the customer page's reader, which fills both contact fields from the picked row.
        if (requestCode == REQUEST_CODE_CONTACT && resultCode == Activity.RESULT_OK) {
            EditCustomActivity.readContact(this, data, etContactName, etContactPhone);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any pending save or delete from calling back into a destroyed page.
        mDisposable.clear();
        super.onDestroy();
    }
}
