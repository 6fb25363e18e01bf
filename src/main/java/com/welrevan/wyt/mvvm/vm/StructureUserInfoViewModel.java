/*
 * Backs a screen that shows and edits one organization member's record. `init` reads the ids from
 * the launching intent, starts the detail load and subscribes to two bus events that update the
 * area text and the forbidden-goods list. Saving runs `save` → `checkSalesmanSellableConflict` →
 * an optional conflict alert → `beginSave` → `doSubmit`. Removing runs `confirmRemove` →
 * `doDelete`. The loaded `detail` is shared state that bus events and dialogs change in place and
 * `beginSave` later reads. The load, submit and delete requests share one `disposable`, so
 * starting one cancels whichever is still pending.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.ProjectConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.EditMemeberAreaEvent;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.CheckSellableInfoResult;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.StructureUserInfoResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OrganizationalManagementRepository;
import com.welrevan.wyt.databinding.ActivityStructureUserInfoBinding;
import com.welrevan.wyt.event.ForbiddenGoodsUpdateEvent;
import com.welrevan.wyt.event.StructureRemovePersonnelEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The owning activity must call `init` before any other method and `onDestroyed` when it goes
 * away, or the bus subscriptions stay registered.
 */
public class StructureUserInfoViewModel implements SimpleActivityLifecycle {
    private ActivityStructureUserInfoBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * `supUserId`, `structureCode`, `supplierId` and `supplierUserId` come from the intent extras
     * in `init`. `supplierUserId` is sent by save and delete but not by the detail request.
     */
    String supUserId;
    String structureCode;
    String supplierId;
    String supplierUserId;
    /**
     * Shared by `getDetails`, `doSubmit` and `doDelete`, each of which calls `closeDisposable`
     * before reassigning it.
     */
    Disposable disposable;

    /**
     * Null until a load returns data. `beginSave`, `onForbiddenGoodsClick`, `openEdit` and
     * `showPriceChangeAuthorityDialog` dereference it directly, so they expect a successful load
     * first.
     */
    public ObservableField<StructureUserInfoResult.DataBean> detail = new ObservableField<>();
    /**
     * Starts true and is replaced by `isAdminToSupplier` after a load. `save` and `editDepartment`
     * return early when it is false.
     */
    public ObservableField<Boolean> isEdit = new ObservableField<>(true);
    public ObservableField<Boolean> showContent = new ObservableField<>(true);
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    public ObservableField<Boolean> isShowForbiddenGoods = new ObservableField<>(false);

    /**
     * Last area choice received from the bus. `openEdit` prefers its ids over the loaded
     * `salesmanAreaCode`.
     */
    private EditMemeberAreaEvent chooseAreaEvent;
    private Disposable chooseAreaDisposable;

    private Disposable forbiddenGoodsUpdateDisposable;

    /**
     * Kept apart from `disposable` so that `closeDisposable`, which `doSubmit` calls inside the
     * conflict callback, does not dispose the conflict check.
     */
    private Disposable conflictCheckDisposable;

    private ProductConflictManager productConflictManager;

    /**
     * Copied from the loaded data, and read only by `getOrganizationParams`.
     */
    private int mEmployeeType;

    /**
     * The animator started here is stopped by `getDetails` in its `doFinally`, whether the load
     * succeeds, fails or is disposed.
     */
    public void init(ActivityStructureUserInfoBinding viewDataBinding, BaseMVVMActivity context) {
        this.mViewDataBinding = viewDataBinding;
        this.mContext = context;
        this.supUserId = mContext.getIntent().getStringExtra("supUserId");
        this.structureCode = mContext.getIntent().getStringExtra("structureCode");
        this.supplierId = mContext.getIntent().getStringExtra("supplierId");
        this.supplierUserId = mContext.getIntent().getStringExtra("supplierUserId");
        mContext.startAnimator(false, null);
        getDetails();
        chooseAreaDisposable = RxBusManager.getInstance().registerEvent(EditMemeberAreaEvent.class, chooseAreaEvent -> {
            this.chooseAreaEvent = chooseAreaEvent;
            // Area names can be long, so the text is cut by `getSubStr` before display.
            mViewDataBinding.chooseAreaTv.setText(getSubStr(chooseAreaEvent.getChooseAreaNames()));
        }, throwable -> throwable.printStackTrace());
        // The comma list is split into the array that later save calls send. For example, "A,B,C"
        // gives three entries and the count text "3". Null or empty gives an empty array and a
        // placeholder text. If no detail has loaded yet, the event changes nothing.
        forbiddenGoodsUpdateDisposable = RxBusManager.getInstance().registerEvent(ForbiddenGoodsUpdateEvent.class, event -> {
            String forbidProdNoListStr = event.forbidProdNoListStr;

            if (forbidProdNoListStr != null && !forbidProdNoListStr.isEmpty()) {
                String[] forbidProdNoList = forbidProdNoListStr.split(",");

                if (detail.get() != null) {
                    detail.get().forbidProdNoList = forbidProdNoList;
                    mViewDataBinding.tvForbiddenGoodsCount.setText(String.valueOf(forbidProdNoList.length));
                }
            } else {
                if (detail.get() != null) {
                    detail.get().forbidProdNoList = new String[0];
                    mViewDataBinding.tvForbiddenGoodsCount.setText("请选择");
                }
            }
        }, throwable -> throwable.printStackTrace());
        productConflictManager = new ProductConflictManager();
    }

    /**
     * Strings over 100 characters keep their first 100 and gain "...", so 150 characters become
     * 103. Null and short strings are returned unchanged.
     */
    String getSubStr(String sourceStr) {
        if (sourceStr != null && sourceStr.length() > 100) {
            return sourceStr.substring(0, 100) + "...";
        }
        return sourceStr;
    }

    /**
     * Both content and error are hidden here; the load result then decides which to show again.
     */
    public void refresh() {
        mContext.startAnimator(false, null);
        showError.set(false);
        showContent.set(false);
        getDetails();
    }

    private void getDetails() {
        // Cancels any pending load, submit or delete before starting a new load.
        closeDisposable();
        disposable = OrganizationalManagementRepository.getInstance()
                .getStructureUserDetail(supUserId, structureCode, supplierId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    // With code 1 but null data nothing is updated, so after `refresh` both
                    // content and error stay hidden. Data whose `success` is false is still shown,
                    // after its message is toasted.
                    if (result.code == 1) {
                        if (result.data != null) {
                            if (!result.data.success) {
                                ToastUtils.showShort(result.data.message);
                            }
                            showError.set(false);
                            showContent.set(true);
                            detail.set(result.data);

                            // The loaded area name replaces any text set earlier by an area event.
                            mViewDataBinding.chooseAreaTv.setText(getSubStr(result.data.salesmanAreaName));

                            mViewDataBinding.editAreaBtn.setVisibility(result.data.isShowEditArea ? View.VISIBLE : View.GONE);

                            mEmployeeType = result.data.employeeType;
                            isEdit.set(result.data.isAdminToSupplier);
                            isShowForbiddenGoods.set(result.data.teamMerchandiseFlag);

                            // Shows the number of forbidden products, e.g. 4 entries show "4", or
                            // a placeholder when the list is null or empty.
                            if (result.data.forbidProdNoList != null && result.data.forbidProdNoList.length > 0) {
                                mViewDataBinding.tvForbiddenGoodsCount.setText(String.valueOf(result.data.forbidProdNoList.length));
                            } else {
                                mViewDataBinding.tvForbiddenGoodsCount.setText("无");
                            }

                            // Editable records get a right-hand title button; nothing here removes
                            // it if a later load is not editable.
                            if (result.data.isAdminToSupplier) {
                                mContext.setTitleRight("保存");
                            }

                            // Must run after `detail.set` above, because it reads `editPriceLimit`
                            // from `detail`.
                            setPriceChangeAuthority();
                        }
                    } else {
                        // On a non-1 code only the toast remains; both the content and the error
                        // view are hidden.
                        showError.set(false);
                        showContent.set(false);
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // A thrown request error shows the error view, from which `refresh` can retry.
                    showError.set(true);
                    showContent.set(false);
                });
    }

    /**
     * Maps `editPriceLimit` 0, 2 and 1 to their labels. Any other value leaves the previous text
     * in place.
     */
    private void setPriceChangeAuthority() {
        switch (detail.get().editPriceLimit) {
            case 0:
                mViewDataBinding.tvPriceChangeAuthority.setText("不可改价");
                break;
            case 2:
                mViewDataBinding.tvPriceChangeAuthority.setText("可改价，不改出库单价格");
                break;
            case 1:
                mViewDataBinding.tvPriceChangeAuthority.setText("可改出库单价格");
                break;
        }
    }

    public void goTel() {
        // Returns unless a detail is loaded with `isShowCallPhone` set. An empty phone number also
        // does nothing.
        if (detail.get() == null || detail.get().isShowCallPhone == false) {
            return;
        }
        if (!TextUtils.isEmpty(detail.get().userPhone)) {
            // `ACTION_DIAL` opens the dialer with the number filled in, e.g. "tel:123", and leaves
            // placing the call to the user.
            Intent myIntentDial = new Intent(Intent.ACTION_DIAL);
            myIntentDial.setData(Uri.parse(String.format("tel:%s", detail.get().userPhone)));
            mContext.startActivity(myIntentDial);
        }
    }

    public void save() {
        if (!isEdit.get()) {
            return;
        }
        if (detail.get() != null) {
            // Saving always passes through the sellable-conflict check before anything is
            // submitted.
            checkSalesmanSellableConflict();
        }
    }

    /**
     * The body mixes stored `detail` fields with the current text of the four edit fields.
     * `forbidProdNoList` is always sent as an array, empty when there is nothing forbidden. Any
     * exception is printed and nothing is submitted.
     */
    public void beginSave() {
        try {
            JSONObject body = new JSONObject();
            body.put("supUserId", detail.get().supUserId);
            body.put("structureCode", detail.get().structureCode);
            body.put("userPosition", mViewDataBinding.etPosition.getText().toString());
            body.put("employeeCode", mViewDataBinding.etCode.getText().toString());
            body.put("userEmail", mViewDataBinding.etEmail.getText().toString());
            body.put("userRemark", mViewDataBinding.etRemark.getText().toString());
            body.put("editPriceLimit", detail.get().editPriceLimit);
            body.put("supplierUserId", supplierUserId);
            if (detail.get().forbidProdNoList != null && detail.get().forbidProdNoList.length > 0) {
                JSONArray jsonArray = new JSONArray();
                for (String s : detail.get().forbidProdNoList) {
                    jsonArray.put(s);
                }
                body.put("forbidProdNoList", jsonArray);
            } else {
                body.put("forbidProdNoList", new JSONArray());
            }
            doSubmit(body.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the ids, the loaded area code and the forbidden list joined by commas, e.g. ["A","B"]
     * becomes "A,B", or "" when there is none.
     */
    private void checkSalesmanSellableConflict() {
        try {
            JSONObject body = new JSONObject();
            body.put("supUserId", detail.get().supUserId);
            body.put("structureCode", detail.get().structureCode);
            body.put("supplierId", detail.get().supplierId);
            body.put("salesManAreaCodeStr", detail.get().salesmanAreaCode);
            if (detail.get().forbidProdNoList != null && detail.get().forbidProdNoList.length > 0) {
                String forbidProdNoListStr = String.join(",", detail.get().forbidProdNoList);
                body.put("forbidProdNoStr", forbidProdNoListStr);
            } else {
                body.put("forbidProdNoStr", "");
            }

            mContext.startAnimator(false, null);

            conflictCheckDisposable = OrganizationalManagementRepository
                    .getInstance()
                    .checkSalesmanSellableConflict(body.toString())
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .doFinally(() -> mContext.stopAnimator())
                    .subscribe(result -> {
                        // Only a non-empty conflict list pauses the save. A non-1 code or null
                        // data still goes on to `beginSave`, while a thrown error stops it.
                        if (result.code == 1 && result.data != null) {
                            if (result.data.conflictList != null && !result.data.conflictList.isEmpty()) {
                                // The third argument is a Kotlin function value, so it must return
                                // `Unit.INSTANCE`. It runs `beginSave` when the alert invokes it.
                                productConflictManager.showProductConflictAlert(result.data.conflictList, null, () -> {
                                    beginSave();
                                    return Unit.INSTANCE;
                                });
                            } else {
                                beginSave();
                            }
                        } else {
                            beginSave();
                        }
                    }, throwable -> throwable.printStackTrace());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the activity only when the server reports `success`. Otherwise the screen stays
     * open with the message toasted.
     */
    private void doSubmit(String body) {
        mContext.startAnimator(false, null);
        closeDisposable();
        disposable = OrganizationalManagementRepository.getInstance().setStructureUserInfo(body)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1 && result.data != null) {
                        ToastUtils.showShort(result.data.message);
                        if (result.data.success) {
                            mContext.finish();
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    public void confirmRemove() {
        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
        dialogParams.content = "是否确认将当前员工移出企业？";
        // Of the listener's callbacks, only `clickNormalPositive` acts; the rest are empty.
        dialogParams.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNegative() {

            }

            @Override
            public void clickCartPositive(String color, String count) {

            }

            @Override
            public void clickNormalPositive() {
                doDelete();
            }

            @Override
            public void clickOrderPositive() {

            }
        };
        DialogUtils.openDialog(mContext, dialogParams);
    }

    private void doDelete() {
        closeDisposable();
        mContext.startAnimator(false, null);
        disposable = OrganizationalManagementRepository.getInstance().removeUserStructure(supUserId, structureCode, supplierUserId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1 && result.data != null) {
                        ToastUtils.showShort(result.data.message);
                        if (result.data.success) {
                            // The event carries `structureCode` so other subscribers can update
                            // that structure. It is posted before `finish` ends this screen.
                            RxBusManager.getInstance().post(new StructureRemovePersonnelEvent(structureCode));
                            mContext.finish();
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace());

    }

    public void editDepartment() {
        if (!isEdit.get()) {
            return;
        }
        // Editable users see only an informational alert; non-editable users see nothing.
        DialogUtils.alert(mContext, "提示", "功能暂未开放，请先在【组织结构】页面通过【添加人员】操作将人员加入到相应部门", "确定");
    }

    /**
     * Touches only the shared request `disposable`, not the conflict check or the bus
     * subscriptions.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * Disposes the requests and both bus subscriptions, so their handlers cannot touch the binding
     * after the activity is gone.
     */
    @Override
    public void onDestroyed() {
        closeDisposable();
        if (conflictCheckDisposable != null && !conflictCheckDisposable.isDisposed()) {
            conflictCheckDisposable.dispose();
        }
        if (chooseAreaDisposable != null && !chooseAreaDisposable.isDisposed()) {
            chooseAreaDisposable.dispose();
        }
        if (forbiddenGoodsUpdateDisposable != null && !forbiddenGoodsUpdateDisposable.isDisposed()) {
            forbiddenGoodsUpdateDisposable.dispose();
        }
    }

    /**
     * Created lazily and reused, so keys from earlier calls remain. An `employee_type` put earlier
     * survives when `mEmployeeType` is later outside 1–3.
     */
    private Map<String, String> organizationParams;

    private Map<String, String> getOrganizationParams() {
        if (organizationParams == null) {
            organizationParams = new HashMap<>();
        }
        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            // Sent as text, e.g. an `innerAccountFlag` of 1 becomes "1". The key is skipped when
            // there is no current account.
            organizationParams.put("business_category", "" + AccountRepository.getInstance().getCurrentAccount().innerAccountFlag);
        }

        switch (mEmployeeType) {
            case 1:
                organizationParams.put("employee_type", "企业负责人");
                break;
            case 2:
                organizationParams.put("employee_type", "团队负责人");
                break;
            case 3:
                organizationParams.put("employee_type", "业务员");
                break;
        }
        return organizationParams;
    }

    public void showPriceChangeAuthorityDialog() {
        // The chosen code only changes the local `detail` and its label. It reaches the server
        // through `beginSave` on the next save.
        DialogUtils.showPriceChangeAuthorityDialog(mContext, authorityCode -> {
            UMengTrackingTool.getInstance().pushModifyPermissionsClick("权限变更", "modify_permissions_click", authorityCode);
            detail.get().editPriceLimit = authorityCode;
            setPriceChangeAuthority();
        });
    }

    public void showHelpDialog() {
        DialogUtils.buildTipDialog(mContext, "权限说明", R.layout.dialog_price_change_authority_tip).show();
    }

    /**
     * Passes the current selection as a comma-joined list, e.g. "A,B", or "" when empty. The
     * structure name is URL-encoded; the list goes into the query as it is.
     */
    public void onForbiddenGoodsClick() {
        String encodedStr = detail.get().forbidProdNoList != null && detail.get().forbidProdNoList.length > 0 ? android.text.TextUtils.join(",", detail.get().forbidProdNoList) : "";
        // The structure name is encoded with `Uri.encode`, while `supplierId` and the joined list
        // are appended as they are.
        String url = ProjectConfig.INSTANCE.getBaseUrl() + "front/wytSaleReports/#/team-prohibition-products-choose?structureName=" + Uri.encode(detail.get().structureName) + "&supplierId=" + supplierId + "&forbidProdNoListStr=" + encodedStr;
        ARouter.getInstance().build("/activity/ComposeWebview").withString("url", url).navigation();
    }

    public void openEdit() {
        // The latest bus selection wins over the loaded area code, so reopening the editor shows
        // the most recent picks.
        String chooseIds = detail.get().salesmanAreaCode;
        if (chooseAreaEvent != null) {
            chooseIds = chooseAreaEvent.getChooseIds();
        }
        ARouter.getInstance()
                .build("/activity/TeamEditMemeberArea")
                .withString("structureAreaCode", detail.get().structureAreaCode)
                .withString("structureCode", detail.get().structureCode)
                .withString("supUserId", detail.get().supUserId)
                .withString("supplierId", detail.get().supplierId)
                .withString("chooseIds", chooseIds)
                .navigation();
    }

    public ProductConflictManager getProductConflictManager() {
        return productConflictManager;
    }
}
