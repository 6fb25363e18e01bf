/*
 * Loads a product from the intent or starts one marked as the salesman's own, fills six fields in
 * a fixed order, and locks the leading ones for a product from another source. Save builds a fresh
 * MerchandiseEdit from the fields and replaces mMerchandise only when the name check passes, so
 * the change event carries what was sent. Save and delete share request, which reuses
 * EditCustomActivity.failMessage and marks the posted event as a delete or not.
 */
package com.welrevan.wyt.activity;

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
import com.welrevan.wyt.cgi.data.source.MerchandiseRepository;
import com.welrevan.wyt.event.MerchandiseChangeEvent;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.widget.ProgressLayout;

import java.io.Serializable;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Adds a product of the declaration (no "merchandise" extra) or edits the one passed in the
 * "merchandise" extra. Only a product the salesman created (prodSource 2) can have its name,
 * specification, manufacturer and unit changed, or be deleted; for the others only the two prices
 * can be set. A saved or deleted product is posted as a MerchandiseChangeEvent.
 */
public class EditMerchandiseActivity extends BaseActivity {
    View vStatusBarPlaceHolder;
    ImageButton ibBack;
    TextView tvTitle;
    TextView tvSave;
    RelativeLayout rlToolBar;
    LinearLayout llAppBar;
    EditText etMerName;
    EditText etSpec;
    EditText etManufacer;
    EditText etUnit;
    TextView tvSs;
    EditText etPriceCg;
    EditText etPriceLs;
    ImageButton ibClear1;
    ImageButton ibClear2;
    ImageButton ibClear3;
    ImageButton ibClear4;
    ImageButton ibClear5;
    ImageButton ibClear6;
    TextView tvSs1;
    ProgressLayout pl;
    TextView tvDelete;
    FrameLayout flDelete;
    TextView tvTips;
    /**
     * Order must match the values array in initAfterView: name, specification, manufacturer, unit,
     * purchase price, retail price; the list may not be longer than that array, and ibClears needs
     * an entry for each field.
     */
    List<EditText> ets;
    List<ImageButton> ibClears;
    /**
     * Its size is the number of leading fields locked for a product that is not the salesman's
     * own; if it holds four, name through unit are locked and both prices stay editable.
     */
    List<ImageButton> ibClearsByInfo;

    private MerchandiseEdit mMerchandise;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * The request body of saveThirdMerchandise.json; an empty merchandiseId adds a product. Both
     * prices are text as typed.
     */
    public static class MerchandiseEdit implements Serializable {
        public String merchandiseId;
        public String prodName;
        public String prodSpecification;
        public String manufacture;
        public String packageUnit;
        public String retailPrice;
        public String purchasePrice;
        public String prodSource;
        public String prodNo;

        public MerchandiseEdit(String merchandiseId, String prodName, String prodSpecification, String manufacture,
                               String packageUnit, String retailPrice, String purchasePrice, String prodSource, String prodNo) {
            this.merchandiseId = merchandiseId;
            this.prodName = prodName;
            this.prodSpecification = prodSpecification;
            this.manufacture = manufacture;
            this.packageUnit = packageUnit;
            this.retailPrice = retailPrice;
            this.purchasePrice = purchasePrice;
            this.prodSource = prodSource;
            this.prodNo = prodNo;
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_edit_merchandise;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        new EditMerchandiseActivity_ViewBinding(this);
        ImmersionBar.setStatusBarView(this, vStatusBarPlaceHolder);
        mMerchandise = (MerchandiseEdit) getIntent().getSerializableExtra("merchandise");
        boolean isEdit = mMerchandise != null && !StringUtils.isEmpty(mMerchandise.merchandiseId);
        // Decided before the null replacement: a new product counts as own, and an edited one only
        // when prodSource is "2"; any other value, such as "1", locks the info fields, shows the
        // tip and hides delete.
        boolean isOwn = !isEdit || "2".equals(mMerchandise.prodSource);
        if (mMerchandise == null) {
            // A new product is created with prodSource "2", so it is sent as the salesman's own.
            mMerchandise = new MerchandiseEdit(null, null, null, null, null, null, null, "2", null);
        }
        tvTitle.setText(isEdit ? "编辑商品" : "新增商品");
        flDelete.setVisibility(isEdit && isOwn ? View.VISIBLE : View.GONE);
        tvTips.setVisibility(isOwn ? View.GONE : View.VISIBLE);
        String[] values = {mMerchandise.prodName, mMerchandise.prodSpecification, mMerchandise.manufacture,
                mMerchandise.packageUnit, mMerchandise.purchasePrice, mMerchandise.retailPrice};
        for (int i = 0; i < ets.size(); i++) {
            ets.get(i).setText(values[i]);
            // Bound after setText, so each clear button starts visible only for a non-empty field.
            EditCustomActivity.bindClear(ets.get(i), ibClears.get(i));
        }
        if (!isOwn) {
            // The platform's own data of the product stays as it is.
            for (int i = 0; i < ibClearsByInfo.size(); i++) {
                // Disabled fields keep their loaded text and save reads them back, so the locked
                // values are sent unchanged.
                ets.get(i).setEnabled(false);
                ibClearsByInfo.get(i).setVisibility(View.GONE);
            }
        }
        pl.setContentShown(true);

        ibBack.setOnClickListener(v -> finish());
        tvSave.setOnClickListener(v -> save());
        // Delete posts the product as it was loaded, with isDelete true.
        tvDelete.setOnClickListener(v -> DialogUtils.deletePopUp(this, view ->
                request(MerchandiseRepository.getInstance().deleteMerchandise(mMerchandise.merchandiseId)
                        .map(result -> EditCustomActivity.failMessage(result.data != null && result.data.success,
                                result.data == null ? null : result.data.message)), true)));
    }

    private void save() {
        // The constructor takes retail before purchase, so etPriceLs fills retailPrice and
        // etPriceCg fills purchasePrice; prices are sent as trimmed text with no numeric check.
        MerchandiseEdit edit = new MerchandiseEdit(mMerchandise.merchandiseId, text(etMerName), text(etSpec),
                text(etManufacer), text(etUnit), text(etPriceLs), text(etPriceCg), mMerchandise.prodSource, mMerchandise.prodNo);
        if (StringUtils.isEmpty(edit.prodName)) {
            ToastUtils.showShort("请输入商品名称");
            return;
        }
        // Replaced only after validation, so the event posted on success describes the saved
        // values, while a failed check keeps the previous product.
        mMerchandise = edit;
        request(MerchandiseRepository.getInstance().editMerchandise(edit)
                .map(result -> EditCustomActivity.failMessage(result.data != null && result.data.success,
                        result.data == null ? null : result.data.message)), false);
    }

    private static String text(EditText editText) {
        // Trimmed, so a field of only spaces counts as empty in the name check.
        return editText.getText().toString().trim();
    }

    /**
     * call emits "" on success, else the message to show.
     */
    private void request(Observable<String> call, boolean isDelete) {
        startAnimator(false, null);
        mDisposable.add(call.subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(this::stopAnimator)
                .subscribe(message -> {
                    if (message.isEmpty()) {
                        // Carries the current mMerchandise and the delete flag, so listeners can
                        // tell a removed product from a saved one.
                        RxBusManager.getInstance().post(new MerchandiseChangeEvent(mMerchandise, isDelete));
                        finish();
                    } else {
                        ToastUtils.showShort(message);
                    }
                }, throwable -> ToastUtils.showShort("操作失败，请稍后重试")));
    }

    @Override
    protected void onDestroy() {
        // Ends any running request so its callback cannot post an event or close a destroyed page.
        mDisposable.clear();
        super.onDestroy();
    }
}
