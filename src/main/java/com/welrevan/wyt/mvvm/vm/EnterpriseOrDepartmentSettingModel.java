/*
 * Backs a settings screen for one enterprise or department: it loads the structure's info and
 * member list, lets the user edit the department name, business area and members, and then saves
 * the changes or deletes the department. init reads the intent extras, builds a five-column grid
 * and starts the load. handResult turns the response into adapter rows: one header row, the member
 * avatars, an add cell and white filler cells. Bus events from the member-search and area-choice
 * screens rebuild those rows, and the submit button is enabled whenever the edited state differs
 * from what was loaded. The activity must call onDestroyed to dispose the request and the bus
 * subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaEvent;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.DeptOrEnterpriseInfoResult;
import com.welrevan.wyt.cgi.data.ResponseStandardContent;
import com.welrevan.wyt.cgi.data.StructureFunctionarySettingObject;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityDepartmentOrEnterpriseSettingBinding;
import com.welrevan.wyt.event.DeptChangingMembersEvent;
import com.welrevan.wyt.event.DeptCloseTypeEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.EmojiFilter;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.widget.HeadImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EnterpriseOrDepartmentSettingModel implements SimpleActivityLifecycle {

    /**
     * Intent extra key that carries the code of the structure being edited; it is sent with every
     * load, save and delete request.
     */
    final public static String S_STRUCTURE_CODE = "structureCode";

    private final String f_system_error_txt = "系统异常，点击刷新";
    /**
     * Number of grid columns. Avatar, add and white cells take one column each, while header rows
     * span all five.
     */
    private final int f_span_count = 5;

    private PageControl<MultiItemEntity> mPageControl;
    private EnterpriseOrDepartmentSettingAdapter mAdapter;
    private ActivityDepartmentOrEnterpriseSettingBinding mViewDataBinding;
    private BaseActivity mBaseActivity;
    private String mStructureCode;
    private int mType; // 1->企业 2->部门
    /**
     * Member ids as last loaded by handResult. checkConfirmBtn compares the current member rows
     * against this set.
     */
    private Set<String> mIds = new HashSet<>();
    /**
     * Current department name, updated by the name EditText. mOriginalName keeps the loaded name
     * so the two can be compared.
     */
    private String mStructName;
    private String mOriginalName;
    private Disposable mDisposable;
    private String supplierUserId;
    /**
     * Loaded header data. Its comma-separated structureAreaCode is the area selection in effect
     * until an area event arrives.
     */
    private DeptOrEnterpriseInfoResult.DataBean originData;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Latest area selection from the area-choice screen. While it is null, the loaded area codes
     * and names are used.
     */
    private BuMenChooseAreaEvent chooseAreaEvent;
    private Disposable chooseAreaDisposable;


    /**
     * Must run before any other method, because every other method depends on the fields set here.
     * The "type" extra defaults to 1 (enterprise) when it is absent.
     */
    public void init(BaseActivity activity, ActivityDepartmentOrEnterpriseSettingBinding binding, Bundle savedInstanceState) {
        mBaseActivity = activity;
        mViewDataBinding = binding;
        mStructureCode = activity.getIntent().getStringExtra(S_STRUCTURE_CODE);
        mType = mBaseActivity.getIntent().getIntExtra("type", 1);
        supplierUserId = mBaseActivity.getIntent().getStringExtra("supplierUserId");
        mAdapter = new EnterpriseOrDepartmentSettingAdapter(null);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseActivity, f_span_count);
        // The header row (enterprise or department) falls through to the full span of five, so it
        // takes a whole row. Each avatar, add or white cell takes one column.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (mAdapter.getItemViewType(position) == EnterpriseOrDepartmentSettingAdapter.TYPE_AVATAR_ITEM ||
                        mAdapter.getItemViewType(position) == EnterpriseOrDepartmentSettingAdapter.TYPE_AVATAR_ITEM_ADD ||
                        mAdapter.getItemViewType(position) == EnterpriseOrDepartmentSettingAdapter.TYPE_VIEW_WHITE) ? 1 : f_span_count;
            }
        });
        mViewDataBinding.list.setLayoutManager(gridLayoutManager);
        // The adapter must already be bound to the list, because PageControl drives its empty,
        // loading and error views.
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list, 1000);
        mPageControl.initAllEmptyViews(R.layout.loading_view, R.layout.empty_view, R.layout.error_view);
        mBaseActivity.setTitle(mType == 1 ? "企业设置" : "部门设置");
        initEvents();
        fetchData();
        // Compares the new selection against the previous one before storing it, so choosing the
        // same areas again does not enable submit. The adapter is then redrawn, so the department
        // header shows the chosen area names.
        chooseAreaDisposable = RxBusManager.getInstance().registerEvent(BuMenChooseAreaEvent.class, event -> {
            if (!getChooseIds().equals(event.getChooseIds())) {
                mViewDataBinding.submit.setEnabled(true);
            }
            chooseAreaEvent = event;
            mAdapter.notifyDataSetChanged();
        }, Throwable::printStackTrace);
    }

    /**
     * Wires the buttons and subscribes to member changes from the search screen; that subscription
     * is disposed through mCompositeDisposable in onDestroyed.
     */
    private void initEvents() {
        mAdapter.setOnItemChildClickListener(this::handleChildViewOnClick);
        mViewDataBinding.del.setOnClickListener(v -> del());
        mViewDataBinding.submit.setOnClickListener(v -> submit());
        // Moving focus to the root on every touch takes focus away from the department-name
        // EditText when the user taps elsewhere.
        mBaseActivity.setIDispatchTouchEvent(ev -> mViewDataBinding.root.requestFocus());
        Disposable disposable = RxBusManager.getInstance().registerEvent(DeptChangingMembersEvent.class, event -> {
            resetList(event.list);
        }, Throwable::printStackTrace);
        mCompositeDisposable.add(disposable);
    }

    /**
     * Called from init and from the error view's retry. The bottom bar stays hidden until
     * handResult succeeds.
     */
    private void fetchData() {
        // Cancels any load still running, so a retry cannot deliver two results into the list.
        closeDisposal();
        mViewDataBinding.llBottom.setVisibility(View.GONE);
        mPageControl.pageReset();
        mBaseActivity.startAnimator(false, "");
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mDisposable = AccountRepository.getInstance().getDeptOrEnterpriseInfo(mStructureCode, supplierUserId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(deptOrEnterpriseInfoResult -> {
                    // A code of 1 with data.success leads to handResult. A code of 1 without
                    // success shows the server message and a retryable error view, and any other
                    // code or a thrown error also ends in the error view.
                    if (deptOrEnterpriseInfoResult.code == 1) {
                        if (deptOrEnterpriseInfoResult.data.success) {
                            handResult(deptOrEnterpriseInfoResult);
                        } else {
                            ToastUtils.showShort(deptOrEnterpriseInfoResult.data.message);
                            handleError(v -> fetchData());
                        }
                    } else {
                        ToastUtils.showShort(deptOrEnterpriseInfoResult.msg);
                        handleError(v -> fetchData(), f_system_error_txt);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    handleError(v -> fetchData());
                });
    }

    /**
     * Rebuilds the whole list from the response. Row 0 is the header, then the functionaries in
     * server order, then the add cell, then white padding.
     */
    private void handResult(DeptOrEnterpriseInfoResult deptOrEnterpriseInfoResult) {
        List<MultiItemEntity> data = new ArrayList<>();
        // The header's type is set to mType. The adapter's TYPE_ENTERPRISE (1) and TYPE_DEPARTMENT
        // (2) share those values, which selects the matching header layout.
        deptOrEnterpriseInfoResult.data.type = mType;
        data.add(deptOrEnterpriseInfoResult.data);
        mIds.clear();
        if (deptOrEnterpriseInfoResult.data.functionaryList != null) {
            for (int i = 0; i < deptOrEnterpriseInfoResult.data.functionaryList.size(); i++) {
                StructureUserSearchListResult.StructureUserBean structureUserBean = deptOrEnterpriseInfoResult.data.functionaryList.get(i);
                // For an enterprise, the first functionary gets hasClose set to false. Its delete
                // icon is then hidden, resetList keeps it, and the add cell leaves it out of the
                // list sent to the search screen.
                if (mType == 1 && i == 0) {
                    structureUserBean.hasClose = false;
                }
                data.add(structureUserBean);
                mIds.add(structureUserBean.supUserId);
            }
        }
        data.add(() -> EnterpriseOrDepartmentSettingAdapter.TYPE_AVATAR_ITEM_ADD);
        addWhiteViewToTail(data);
        mPageControl.pageReset();
        mPageControl.setPageList(data);
        mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
        // Only departments can be deleted, so the delete button is hidden for an enterprise.
        if (mType == 1) {
            mViewDataBinding.del.setVisibility(View.GONE);
        }
        mStructName = deptOrEnterpriseInfoResult.data.structureName;
        // Both names start equal; mStructName changes as the user types, while mOriginalName stays
        // fixed for comparison.
        mOriginalName = deptOrEnterpriseInfoResult.data.structureName;
        originData = deptOrEnterpriseInfoResult.data;
    }

    /*
     * 要给recyclerview item view填充白色
     * (list.size()-1)%5    list.size()允许0
     * */
    private void addWhiteViewToTail(List<MultiItemEntity> list) {
        // Strips any existing white cells, then pads so the avatar rows after the single
        // full-width header end on a full row. Example: a header, three members and an add cell
        // give 5 rows, (5-1)%5 = 4, so dis = 1 and the last row is filled. When the cells already
        // fill rows exactly, as with 6 rows, (6-1)%5 = 0 and five white cells are added. For an
        // empty list, Java's remainder gives -1, so dis = 6.
        if (list == null) {
            return;
        }
        List<MultiItemEntity> whiteViews = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : list) {
            if (multiItemEntity.getItemType() == EnterpriseOrDepartmentSettingAdapter.TYPE_VIEW_WHITE) {
                whiteViews.add(multiItemEntity);
            }
        }
        list.removeAll(whiteViews);
        int dis = f_span_count - (list.size() - 1) % f_span_count;
        for (int i = 0; i < dis; i++) {
            list.add(() -> EnterpriseOrDepartmentSettingAdapter.TYPE_VIEW_WHITE);
        }
    }

    private void handleError(View.OnClickListener onClickListener) {
        handleError(onClickListener, null);
    }

    /**
     * Clears the list and shows the error view; a click on it runs the given listener, which here
     * is always a fresh fetchData.
     */
    private void handleError(View.OnClickListener onClickListener, String errTxt) {
        mAdapter.setNewData(null);
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, onClickListener);
    }

    /**
     * Returns the area ids in effect: the last chosen selection if there is one, otherwise the
     * loaded structureAreaCode split on commas.
     */
    private ArrayList<String> getChooseIds() {
        ArrayList<String> chooseIds = new ArrayList<>();
        if (chooseAreaEvent != null) {
            chooseIds = chooseAreaEvent.getChooseIds();
        } else {
            String[] split = originData.structureAreaCode.split(",");
            for (String s : split) {
                chooseIds.add(s);
            }
        }
        return chooseIds;
    }

    /**
     * Joins the ids with commas and no trailing separator, for example ["a","b"] gives "a,b". An
     * empty list gives "".
     */
    private String getChooseIdsString() {
        ArrayList<String> chooseIds = getChooseIds();
        String r = "";
        for (int i = 0; i < chooseIds.size(); i++) {
            if (i == chooseIds.size() - 1) {
                r = r + chooseIds.get(i);
            } else {
                r = r + chooseIds.get(i) + ",";
            }
        }
        return r;
    }


    /**
     * Opens the area picker with the parent's area as the range to choose from and the current
     * selection preselected. The picker's answer comes back as a BuMenChooseAreaEvent, which init
     * handles.
     */
    public void chooseArea() {
        ARouter.getInstance().build("/activity/TeamEditMemeberArea")
                .withString("structureAreaCode", originData.parentStructureAreaCode == null ? "" : originData.parentStructureAreaCode)
                .withString("chooseIds", getChooseIdsString())
                .withBoolean("dontAutoSave", true)
                .navigation();
    }

    /**
     * For a department, a name and at least one area are required before sending. For an
     * enterprise, both checks are skipped.
     */
    private void submit() {
        StructureFunctionarySettingObject request = new StructureFunctionarySettingObject();
        if (mType == 2) {
            if (TextUtils.isEmpty(mStructName)) {
                ToastUtils.showShort("请输入部门名称");
                return;
            } else {
                request.structureName = mStructName;
            }

            if (TextUtils.isEmpty(getChooseIdsString())) {
                ToastUtils.showShort("请选择业务区域");
                return;
            }
        }
        mBaseActivity.startAnimator(false, "");
        request.structureCode = mStructureCode;
        request.type = mType;
        // The request carries the full current state (areas and every member row in adapter
        // order), not only what changed.
        request.structureAreaCode = getChooseIdsString();
        request.functionaryList = getAllPersonInfo();
        request.supplierUserId = supplierUserId;
        AccountRepository.getInstance().setStructureFunctionary(request)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(deptOrEnterpriseeInfoResult -> {
                    // A code of 1 always shows the server message. The screen closes only when
                    // data.success is also true, after posting DeptCloseTypeEvent with 1 for a
                    // save.
                    if (deptOrEnterpriseeInfoResult.code == 1) {
                        ToastUtils.showShort(deptOrEnterpriseeInfoResult.data.message);
                        if (deptOrEnterpriseeInfoResult.data.success) {
                            RxBusManager.getInstance().post(new DeptCloseTypeEvent(1, mStructureCode));
                            mBaseActivity.finish();
                        }
                    } else {
                        ToastUtils.showShort(deptOrEnterpriseeInfoResult.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort("网络异常，请稍后重试");
                });
    }

    /**
     * Asks for confirmation first. The delete request is sent only from the dialog's positive
     * button.
     */
    private void del() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 1;
        params.title = "提示";
        params.content = "是否删除该部门";
        params.negative = "取消";
        params.positive = "确定";
        params.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {
                AccountRepository.getInstance().delDept(mStructureCode, supplierUserId)
                        .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                        .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                        .doFinally(() -> mBaseActivity.stopAnimator())
                        .subscribe(deleteDeptResult -> {
                            // When the delete succeeds, posts DeptCloseTypeEvent with 2 and closes
                            // the screen. A refusal from the server is shown in a one-button
                            // dialog rather than a toast.
                            if (deleteDeptResult.code == 1) {
                                if (deleteDeptResult.data.success) {
                                    RxBusManager.getInstance().post(new DeptCloseTypeEvent(2, mStructureCode));
                                    ToastUtils.showShort(deleteDeptResult.data.message);
                                    mBaseActivity.finish();
                                } else {
                                    DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                                    params.type = 1;
                                    params.title = "提示";
                                    params.content = deleteDeptResult.data.message;
                                    params.positive = "确定";
                                    params.hideNegative = true;
                                    DialogUtils.openDialog(mBaseActivity, params);
                                }
                            } else {
                                ToastUtils.showShort(deleteDeptResult.msg);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            }
        };
        DialogUtils.openDialog(mBaseActivity, params);
    }

    private void checkConfirmBtn() {
        // Starts enabled only when the name or area differs from the loaded values, and is
        // enabled when the member set differs from mIds, by count or by any id.
        mViewDataBinding.submit.setEnabled((mStructName != null && !mStructName.equals(mOriginalName))
                || (chooseAreaEvent != null && originData != null
                && !chooseAreaEvent.getChooseIds().equals(Arrays.asList(originData.structureAreaCode.split(",")))));
        List<StructureUserSearchListResult.StructureUserBean> list = getAllPersonInfo();
        // Null only when the adapter has no data; the button then keeps the state set above.
        if (list == null) {
            return;
        }
        // Example: mIds holds {a,b,c} and the rows are a, b and d; the sizes match, but d is
        // missing from mIds, so the button is enabled.
        if (mIds.size() != list.size()) {
            mViewDataBinding.submit.setEnabled(true);
        } else {
            for (StructureUserSearchListResult.StructureUserBean structureUserBean : list) {
                if (!mIds.contains(structureUserBean.supUserId)) {
                    mViewDataBinding.submit.setEnabled(true);
                    break;
                }
            }
        }
    }

    private void handleChildViewOnClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Rebuilds the rows after the member-search screen returns a new selection. Only the first
     * header, the add cell and avatars whose hasClose is false (the fixed first functionary of an
     * enterprise) are kept, and old white cells are dropped.
     */
    private void resetList(List<StructureUserSearchListResult.StructureUserBean> data) {
        List<MultiItemEntity> newList = new ArrayList<>();
        int pos = 0;
        for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
            if (multiItemEntity.getItemType() == EnterpriseOrDepartmentSettingAdapter.TYPE_ENTERPRISE
                    || multiItemEntity.getItemType() == EnterpriseOrDepartmentSettingAdapter.TYPE_DEPARTMENT
                    || multiItemEntity.getItemType() == EnterpriseOrDepartmentSettingAdapter.TYPE_AVATAR_ITEM_ADD) {
                if (multiItemEntity.getItemType() == EnterpriseOrDepartmentSettingAdapter.TYPE_ENTERPRISE
                        || multiItemEntity.getItemType() == EnterpriseOrDepartmentSettingAdapter.TYPE_DEPARTMENT) {
                    pos++;
                    // A second header row, if one appears, stops the scan, so at most one header
                    // is kept.
                    if (pos > 1) {
                        break;
                    }
                }
                newList.add(multiItemEntity);
            } else if (multiItemEntity.getItemType() == EnterpriseOrDepartmentSettingAdapter.TYPE_AVATAR_ITEM) {
                if (!((StructureUserSearchListResult.StructureUserBean) multiItemEntity).hasClose) {
                    newList.add(multiItemEntity);
                }
            }
        }
        if (data != null && !data.isEmpty()) {
            // The new members go just before the last kept row, which is the add cell, so the add
            // cell stays at the end of the avatars.
            newList.addAll(newList.size() - 1, data);
        }
        addWhiteViewToTail(newList);
        mPageControl.pageReset();
        mPageControl.setPageList(newList);
        checkConfirmBtn();
    }

    /**
     * Collects the member rows in display order, skipping the header, add and white cells. The
     * result is a new list, so callers may change it without affecting the adapter.
     */
    private ArrayList<StructureUserSearchListResult.StructureUserBean> getAllPersonInfo() {
        if (mAdapter.getData() == null) {
            return null;
        }
        ArrayList<StructureUserSearchListResult.StructureUserBean> list = new ArrayList<>();
        for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
            if (multiItemEntity instanceof StructureUserSearchListResult.StructureUserBean) {
                list.add((StructureUserSearchListResult.StructureUserBean) multiItemEntity);
            }
        }
        return list;
    }

    /**
     * Disposes only the load started by fetchData; the save and delete requests are not tracked
     * here.
     */
    private void closeDisposal() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposal();
        // The area subscription is held in its own field rather than in mCompositeDisposable, so
        // it is disposed separately.
        if (chooseAreaDisposable != null && !chooseAreaDisposable.isDisposed()) {
            chooseAreaDisposable.dispose();
        }
        // clear() disposes the bus subscription added in initEvents; closeDisposal handles the
        // request subscription.
        mCompositeDisposable.clear();
    }

    /**
     * Inner class, so it can read the enclosing model's state (mType, mStructName,
     * chooseAreaEvent) and call its helpers while binding rows.
     */
    public class EnterpriseOrDepartmentSettingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        /**
         * These view-type ids are returned by each entity's getItemType. Values 1 and 2 match
         * mType, and 3 to 5 are the grid cells.
         */
        final public static int TYPE_ENTERPRISE = 1;
        final public static int TYPE_DEPARTMENT = 2;
        final public static int TYPE_AVATAR_ITEM = 3;
        final public static int TYPE_AVATAR_ITEM_ADD = 4;
        final public static int TYPE_VIEW_WHITE = 5;

        public EnterpriseOrDepartmentSettingAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_ENTERPRISE, R.layout.item_enterprise_title);
            addItemType(TYPE_DEPARTMENT, R.layout.item_department_title);
            addItemType(TYPE_AVATAR_ITEM, R.layout.item_setting_avatar);
            addItemType(TYPE_AVATAR_ITEM_ADD, R.layout.item_setting_avatar_add);
            addItemType(TYPE_VIEW_WHITE, R.layout.item_setting_view_white);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            // The position is captured when the row is bound, and the delete dialog later removes
            // the row at that index.
            int position = helper.getAdapterPosition();
            int viewType = helper.getItemViewType();
            switch (viewType) {
                case TYPE_AVATAR_ITEM:
                    StructureUserSearchListResult.StructureUserBean data = (StructureUserSearchListResult.StructureUserBean) getItem(position);
                    // With hasClose false, the delete icon is gone, which keeps the enterprise's
                    // first functionary from being removed here.
                    helper.setGone(R.id.member_del, data.hasClose);
                    helper.getView(R.id.member_del).setOnClickListener(v -> {
                        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                        params.type = 1;
                        params.title = "提示";
                        params.content = "删除后，当前员工权限将发生变更，建议变更前先通知员工";
                        params.negative = "取消";
                        params.positive = "确定";
                        params.globalListener = new SimpleDialogClickListener() {
                            @Override
                            public void clickNormalPositive() {
                                // Removing a member shifts the cells, so the white padding is
                                // recomputed before the redraw and the submit state is checked
                                // afterwards.
                                getData().remove(position);
                                addWhiteViewToTail(getData());
                                notifyDataSetChanged();
                                checkConfirmBtn();
                            }
                        };
                        DialogUtils.openDialog(mBaseActivity, params);
                    });
                    HeadImageView avatar = helper.getView(R.id.avatar);
                    avatar.setData(data.userPic, data.userName, "#C72830");
                    helper.setText(R.id.member_name, data.userName);
                    break;
                case TYPE_VIEW_WHITE:
                    break;
                case TYPE_AVATAR_ITEM_ADD:
                    helper.itemView.setOnClickListener(v -> {
                        ArrayList<StructureUserSearchListResult.StructureUserBean> allPersonInfo = getAllPersonInfo();
                        // The enterprise's fixed first functionary is removed from this copy of
                        // the member list, so the search screen receives only the members it may
                        // change.
                        if (mType == 1 && allPersonInfo != null && allPersonInfo.size() > 0) {
                            allPersonInfo.remove(0);
                        }
                        ARouter.getInstance().build("/activity/StructureUserSearch")
                                .withString("supplierUserId", supplierUserId)
                                .withString("structure_code", mStructureCode)
                                .withString("type", mType == 1 ? "1" : "2")
                                .withSerializable("list", allPersonInfo)
                                .navigation();
                    });
                    break;
                case TYPE_ENTERPRISE:
                    DeptOrEnterpriseInfoResult.DataBean t = (DeptOrEnterpriseInfoResult.DataBean) getItem(position);
                    helper.setText(R.id.enterprise_name, t.structureName);
                    helper.setText(R.id.enterpriseArea, t.structureAreaName);
                    helper.setText(R.id.enterprise_member_num, t.structureUserNum);
                    helper.setText(R.id.enterprise_create_date, t.createAt);
                    break;
                case TYPE_DEPARTMENT:
                    // The holder is kept out of recycling, so the EditText holding the typed name,
                    // along with its watcher, is not reused for another row.
                    helper.setIsRecyclable(false);
                    DeptOrEnterpriseInfoResult.DataBean t2 = (DeptOrEnterpriseInfoResult.DataBean) getItem(position);
                    // The name is shown from mStructName rather than from the loaded data, so a
                    // rebind (for example after an area choice) keeps what the user typed.
                    helper.setText(R.id.dept_name, mStructName);
                    String chooseArea = t2.structureAreaName;
                    helper.setText(R.id.chooseAreaTv, chooseAreaEvent != null ? chooseAreaEvent.getChooseAreaNames() : chooseArea);
                    helper.setText(R.id.superior_dept, t2.parentStructureName);
                    EditText editText = helper.getView(R.id.dept_name);
                    // Blocks emoji and limits the name to 10 characters before the watcher sees
                    // the text.
                    editText.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(10)});
                    editText.addTextChangedListener(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            // The watcher only ever enables submit. Typing the original name back
                            // does not disable it here; checkConfirmBtn recomputes the state on
                            // the next member change.
                            mStructName = s.toString();
                            if (!mStructName.equals(mOriginalName)) {
                                mViewDataBinding.submit.setEnabled(true);
                            }
                        }
                    });
                    // Tapping the edit indicator focuses the field, puts the cursor after the last
                    // character and opens the soft keyboard.
                    helper.getView(R.id.dept_edit_indication).setOnClickListener(v -> {
                        editText.requestFocus();
                        editText.setSelection(editText.getText().toString().length());
                        KeyboardUtils.showSoftInput(editText);
                    });
                    helper.getView(R.id.chooseAreaWrap).setOnClickListener(v -> {
                        chooseArea();
                    });
                    break;
            }
        }
    }

}
