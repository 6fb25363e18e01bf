/*
 * Drives an organization-structure screen: it reads a structure code and supplier identifiers from
 * the launching intent, fetches that structure on an IO thread, and shows the result as a row of
 * breadcrumb tabs above a list of member, sub-team and footer rows. init must run first, because
 * it wires the views, the adapter and seven RxBus subscriptions. Other screens use those
 * subscriptions to make this one reload, drop a row or close. Each successful fetch rewrites
 * mStructureCode, mStructureName, currentNode and mType from the last node of the returned path,
 * and the buttons, tab callbacks and bus handlers then read those fields. onResumed fetches again,
 * and onDestroyed drops the pending request and disposes every bus subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.ProjectConfig;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.OrganizationalManagementAdapter;
import com.welrevan.wyt.cgi.data.OrganizationalManagementPersonnelResult;
import com.welrevan.wyt.cgi.data.OrganizationalManagementResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OrganizationalManagementRepository;
import com.welrevan.wyt.databinding.ActivityOrganizationalManagementBinding;
import com.welrevan.wyt.event.CloseOrganizationalManagementByCodeEvent;
import com.welrevan.wyt.event.CloseOrganizationalManagementEvent;
import com.welrevan.wyt.event.DeptCloseTypeEvent;
import com.welrevan.wyt.event.RefreshOrganizationalManagementByCodeEvent;
import com.welrevan.wyt.event.StructureAddDepartmentEvent;
import com.welrevan.wyt.event.StructureAddPersonnelEvent;
import com.welrevan.wyt.event.StructureRemovePersonnelEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host forwards onResumed and onDestroyed through SimpleActivityLifecycle. Both use mContext
 * and the adapter, so init has to be called before either one.
 */
public class OrganizationalManagementViewModel implements SimpleActivityLifecycle {
    /**
     * SPUtils key for the missing-responsible-person dialog. It reads as true when absent and is
     * set to false right after the dialog is shown, so the dialog appears once per stored
     * preference, not once per screen.
     */
    private static final String SP_ORGANIZATIONAL_MANAGEMENT_DIALOG = "isShowDialog";
    private BaseMVVMActivity mContext;
    private ActivityOrganizationalManagementBinding mBinding;
    /**
     * Set to 1 when the current node's level is 0 and to 2 when the level is positive. It stays 0
     * until a successful fetch returns a non-empty path, and the settings screen receives it as
     * "type".
     */
    private int mType;

    /**
     * Starts as the "structureCode" intent extra and is replaced by the last path node's id after
     * each successful fetch. Every code-filtered bus handler compares against this value.
     */
    private String mStructureCode;
    /**
     * Id of the second-to-last node in the path. It is set only when the current level is positive
     * and the path has at least two nodes, and it is used to ask the parent screen to reload
     * before this one closes.
     */
    private String mParentStructureCode;
    private String mStructureName;
    /**
     * Stays true until the first tab-selected callback. While it is true, initData shows the
     * loading view and checkId never navigates, so the automatic selection of the last tab on the
     * first load does not open another screen.
     */
    private boolean mIsFirst = true;
    private OrganizationalManagementAdapter mAdapter;
    /**
     * Shared states swapped into the adapter's empty slot: loading during the first load, error
     * after a failed request (tapping it retries), and empty when no rows remain.
     */
    private View mLoadingView, mEmptyView, mErrorView;
    private Disposable closeDisposable, refreshDisposable, deptCloseDisposable, closeNodeDisposable,
            removePersonnelDisposable, addPersonnelDisposable, addDepartmentDisposable;
    /**
     * Position of the member row tapped last. It is recorded before the member detail screen
     * opens, so that a removal event for this structure can delete that exact row.
     */
    private int mPersonnelPosition;
    /**
     * Last node of the most recent path. The add-department button does nothing while it is null.
     */
    private OrganizationalManagementResult.NodeListBean currentNode;


    private CompositeDisposable mCompositeDisposable;
    /**
     * Path from the root to the current node. A close-by-code event finishes this screen if any
     * node on the path matches, so closing one department also closes the screens opened beneath
     * it.
     */
    private List<OrganizationalManagementResult.NodeListBean> mNodeList;
    private boolean mIsHomePage;
    private int mNodeLevel;
    /**
     * 是否刷新
     */
    private Boolean isRefresh;
    private Map<String, String> organizationParams;
    /**
     * Read from the "isSupGroup" extra, default false. When true, the missing-responsible-person
     * dialog is never shown.
     */
    private Boolean mIsSupGroup;
    /**
     * Read from the "supplierUserId" extra. It is sent with every fetch and forwarded to each
     * screen launched from here.
     */
    private String supplierUserId;
    /**
     * 供应商账号的supUserId
     */
    private String supplierId;
    /**
     * Last result whose data reported success. The add-department URL reads teamMerchandiseFlag
     * from it.
     */
    private OrganizationalManagementResult mDataBean;
    /**
     * Employee type copied from the last successful result. getOrganizationParams maps it to a
     * label.
     */
    private int mEmployeeType;

    /**
     * initView must precede initData, because initData uses the adapter and loading view that
     * initView creates. Bus handlers are registered last. A missing boolean extra defaults to
     * false, and a missing string extra yields null.
     */
    public void init(ActivityOrganizationalManagementBinding binding, BaseMVVMActivity context) {
        mContext = context;
        mBinding = binding;
        mStructureCode = mContext.getIntent().getStringExtra("structureCode");
        mIsHomePage = mContext.getIntent().getBooleanExtra("isHomePage", false);
        mIsSupGroup = mContext.getIntent().getBooleanExtra("isSupGroup", false);

        supplierUserId = mContext.getIntent().getStringExtra("supplierUserId");
        supplierId = mContext.getIntent().getStringExtra("supUserId");

        initView();
        initData();
        initEvent();

    }

    /**
     * Each subscription is stored in its own field so onDestroyed can dispose it. Handler errors
     * are only printed. Most handlers compare the event's code with mStructureCode by calling
     * equals on the event's code, so only the screen showing that node reacts.
     */
    private void initEvent() {
        // No code filter here: every open instance finishes, which is how the close button
        // dismisses the whole stack of organization screens.
        closeDisposable = RxBusManager.getInstance().registerEvent(CloseOrganizationalManagementEvent.class, projectMaterialAddEvent -> mContext.finish(), Throwable::printStackTrace);
        refreshDisposable = RxBusManager.getInstance().registerEvent(RefreshOrganizationalManagementByCodeEvent.class,
                refreshOrganizationalManagementByCodeEvent -> {
                    if (refreshOrganizationalManagementByCodeEvent.structureCode.equals(mStructureCode)) {
                        isRefresh = true;
                        initData();
                    }
                }, Throwable::printStackTrace);
        deptCloseDisposable = RxBusManager.getInstance().registerEvent(DeptCloseTypeEvent.class,
                deptCloseTypeEvent -> {
                    if (deptCloseTypeEvent.structureCode.equals(mStructureCode)) {
                        if (deptCloseTypeEvent.type == 1) {
                            isRefresh = true;
                            mBinding.appbarLayout.setExpanded(true);
                            mAdapter.setNewData(new ArrayList<>());
                            initData();
                        } else if (deptCloseTypeEvent.type == 2) {
                            //关闭当前
                            RxBusManager.getInstance().post(new RefreshOrganizationalManagementByCodeEvent(mParentStructureCode));
                            // Type 2 first asks the parent node's screen to reload, then
                            // broadcasts a close for this code. Every instance whose path contains
                            // the code finishes, including this one.
                            RxBusManager.getInstance().post(new CloseOrganizationalManagementByCodeEvent(deptCloseTypeEvent.structureCode));
                        }
                    }
                }, Throwable::printStackTrace);
        closeNodeDisposable = RxBusManager.getInstance().registerEvent(CloseOrganizationalManagementByCodeEvent.class,
                closeOrganizationalManagementByCodeEvent -> {
                    // Matching against every node on the path, not just the current one, means
                    // that the screens of descendants close along with the closed node's screen.
                    for (OrganizationalManagementResult.NodeListBean node : mNodeList) {
                        if (node.nodeId.equals(closeOrganizationalManagementByCodeEvent.structureCode)) {
                            mContext.finish();
                            break;
                        }
                    }
                }, Throwable::printStackTrace);
        removePersonnelDisposable = RxBusManager.getInstance().registerEvent(StructureRemovePersonnelEvent.class,
                structureRemovePersonnelEvent -> {
                    // After removing the remembered row, the handler scans the rows. If any member
                    // row remains, it stops. If only sub-team rows remain, it removes index 0,
                    // which is the member header because formatData puts that section first. If
                    // neither kind remains, it clears the list and shows the empty view. Example:
                    // [header, member, header, team, footer] with the member at 1 becomes [header,
                    // team, footer].
                    if (structureRemovePersonnelEvent.structureCode.equals(mStructureCode)) {
                        mAdapter.remove(mPersonnelPosition);
                        List<OrganizationalManagementResult.LocalListBean> localListBeans = mAdapter.getData();
                        for (OrganizationalManagementResult.LocalListBean localListBean : localListBeans) {
                            if (localListBean.type == 2 || localListBean.type == 3) {
                                for (OrganizationalManagementResult.LocalListBean listBean : localListBeans) {
                                    if (listBean.type == 2) {
                                        return;
                                    }
                                }
                                mAdapter.remove(0);
                                return;
                            }
                        }
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.setEmptyView(mEmptyView);
                    }
                }, Throwable::printStackTrace);
        addPersonnelDisposable = RxBusManager.getInstance().registerEvent(StructureAddPersonnelEvent.class,
                structureAddPersonnelEvent -> {
                    // Adding a member reloads this node with isRefresh set, so the rebuilt tabs do
                    // not trigger navigation.
                    if (structureAddPersonnelEvent.structureCode.equals(mStructureCode)) {
                        isRefresh = true;
                        initData();
                    }
                }, Throwable::printStackTrace);
        addDepartmentDisposable = RxBusManager.getInstance().registerEvent(StructureAddDepartmentEvent.class,
                structureAddDepartmentEvent -> {
                    // Adding a department reloads the same way, so the new sub-team row appears.
                    if (structureAddDepartmentEvent.structureCode.equals(mStructureCode)) {
                        isRefresh = true;
                        initData();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * The close button becomes visible only when this screen is not the home page. The state views
     * are inflated without a parent because the adapter attaches them.
     */
    private void initView() {
        if (!mIsHomePage) {
            mContext.getView(R.id.close).setVisibility(View.VISIBLE);
        }
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView tv_empty = mEmptyView.findViewById(R.id.empty_view_txt);
        tv_empty.setText("暂无内容");
        ImageView iv_empty = mEmptyView.findViewById(R.id.empty_view_img);
        iv_empty.setImageResource(R.drawable.empty_default);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error view retries the fetch with isRefresh set.
        mErrorView.setOnClickListener(v -> {
            isRefresh = true;
            initData();
        });
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OrganizationalManagementAdapter(new ArrayList<>());
        // Clicks dispatch on the row type. A sub-team (3) opens another instance of this screen
        // for that structure, a member (2) opens member detail, and the "more" row (4) opens the
        // full personnel list. Header (1) and footer (5) rows ignore clicks.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrganizationalManagementResult.LocalListBean listBean = (OrganizationalManagementResult.LocalListBean) adapter.getData().get(position);
            switch (listBean.getItemType()) {
                case 3:
                    ARouter.getInstance().build("/activity/OrganizationalManagementActivity").
                            withString("structureCode", listBean.structureCode).
                            withString("supplierUserId", supplierUserId).
                            withString("supUserId", supplierId).
                            navigation();
                    break;
                case 2:
                    mPersonnelPosition = position;
                    ARouter.getInstance().build("/activity/StructureUserInfo")
                            .withString("supUserId", listBean.supUserId)
                            .withString("supplierUserId", supplierUserId)
                            .withString("supplierId", listBean.supplierId)
                            .withString("structureCode", listBean.curStructureCode)
                            .navigation();
                    break;
                case 4:
                    ARouter.getInstance().build("/activity/DepartmentPersonnel")
                            .withString("supplierUserId", supplierUserId)
                            .withString("structureCode", listBean.curStructureCode).navigation();
                    break;
                default:
                    break;
            }
        });
        mBinding.list.setAdapter(mAdapter);
        mBinding.llSearch.setOnClickListener(view -> {
            ARouter.getInstance().build("/activity/StructureUserSearch").withString("type", "3")
                    .withString("structure_code", mStructureCode).withString("supplierUserId", supplierUserId)
                    .navigation();
        });
        mBinding.tvAddDepartment.setOnClickListener(view -> {
            // Guarding on currentNode also guarantees mDataBean is set, since both are assigned in
            // the same success branch. Only the structure name is URI-encoded; the other values
            // are appended as they are, and teamMerchandiseFlag is sent as 1 or 0.
            if (currentNode == null) {
                return;
            }
            String url = ProjectConfig.INSTANCE.getBaseUrl() + "front/wytSaleReports/#/add-department?structureName=" + Uri.encode(mStructureName) +
                    "&structureCode=" + mStructureCode + "&nodeArea=" + currentNode.nodeArea +
                    "&nodeLevel=" + currentNode.nodeLevel +
                    "&supplierUserId=" + supplierUserId + "&supplierId=" + supplierId + "&structureAreaCode=&teamMerchandiseFlag=" + (mDataBean.data.teamMerchandiseFlag ? 1 : 0);
            ARouter.getInstance().build("/activity/ComposeWebview").withString("url", url).navigation();
        });
        mBinding.tvAddMerchandise.setOnClickListener(view -> {
            // Opens the team merchandise picker in the web view for the current structure. The
            // name is encoded, as in the add-department URL.
            String url = ProjectConfig.INSTANCE.getBaseUrl() + "front/wytSaleReports/#/team-products-choose?structureName=" + Uri.encode(mStructureName)
                    + "&structureCode=" + mStructureCode + "&supplierUserId=" + supplierUserId
                    + "&supplierId=" + supplierId;
            ARouter.getInstance().build("/activity/ComposeWebview").withString("url", url).navigation();
        });
        mBinding.tvAddPersonnel.setOnClickListener(view -> {
            ARouter.getInstance().build("/activity/StructureAddMember")
                    .withString("structure_code", mStructureCode)
                    .withString("structure_name", mStructureName)
                    .withString("supplierUserId", supplierUserId)
                    .navigation();
        });
        mContext.getView(R.id.back).setOnClickListener(view -> {
            mContext.finish();
        });
        mContext.getView(R.id.close).setOnClickListener(view -> {
            // Broadcasting the close event finishes every organization screen, not just this one.
            RxBusManager.getInstance().post(new CloseOrganizationalManagementEvent());
        });
        mContext.getView(R.id.tv_setting).setOnClickListener(view -> {
            // The settings screen gets mType, which is still 0 if no successful fetch has set it.
            ARouter.getInstance().build("/activity/enterpriseOrDepartmentSetting")
                    .withString("structureCode", mStructureCode)
                    .withString("supplierUserId", supplierUserId).withInt("type", mType).navigation();
        });
        // Selecting a tab first calls checkId and then clears mIsFirst. Reselecting also calls
        // checkId but leaves mIsFirst as it is.
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tags are node ids set in setTab; appending "" turns a missing tag into the
                // text "null".
                checkId(tab.getTag() + "");
                mIsFirst = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                checkId(tab.getTag() + "");
            }
        });
    }

    private void initData() {
        // The loading view appears only on the first load. Later reloads keep the current rows
        // until the response replaces them.
        if (mIsFirst) {
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(mLoadingView);
        }
        requestData();
    }

    private void requestData() {
        // startAnimator runs before the request and doFinally stops it after either success or
        // error. The subscription goes into the composite so onDestroyed can drop it. On failure,
        // the rows are cleared and the error view is shown.
        mContext.startAnimator(false, null);
        addSubscribe(OrganizationalManagementRepository.getInstance().getOrganizational(mStructureCode, supplierUserId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(this::updateUi, throwable -> {
                    throwable.printStackTrace();
                    mAdapter.setNewData(new ArrayList<>());
                    mAdapter.setEmptyView(mErrorView);
                }));
    }

    @Override
    public void onResumed() {
        // Fetches again each time the host resumes, so changes made on screens opened from here
        // appear on return.
        requestData();
    }

    /**
     * Three outcomes. Success rebuilds the header, tabs and rows. A reported failure only shows
     * its message and keeps the current rows. A missing body shows result.msg and clears the rows.
     * Any of these leaves the empty view in place when no rows remain.
     */
    private void updateUi(OrganizationalManagementResult result) {
        if (result != null && result.data != null) {
            if (result.data.success) {
                mDataBean = result;
                if (ObjectUtils.isNotEmpty(result.data.nodeList)) {
                    // The last path node is the current one. Its name is cut to 10 characters plus
                    // "..." for the title, so a 12-character name shows its first 10 characters
                    // and the ellipsis.
                    String tabStr = result.data.nodeList.get(result.data.nodeList.size() - 1).nodeName;
                    if (tabStr.length() > 10) {
                        tabStr = tabStr.substring(0, 10) + "...";
                    }
                    ((TextView) mContext.getView(R.id.tv_title_name)).setText(tabStr);
                    mNodeList = result.data.nodeList;
                    // These fields follow the node the server resolved, so buttons and bus filters
                    // use that id even if it differs from the intent extra.
                    mStructureCode = result.data.nodeList.get(result.data.nodeList.size() - 1).nodeId;
                    mStructureName = result.data.nodeList.get(result.data.nodeList.size() - 1).nodeName;
                    mNodeLevel = result.data.nodeList.get(result.data.nodeList.size() - 1).nodeLevel;
                    currentNode = result.data.nodeList.get(result.data.nodeList.size() - 1);
                    setTab(result.data.nodeList);
                    // A negative level matches neither branch and leaves mType and
                    // mParentStructureCode as they were.
                    if (result.data.nodeList.get(result.data.nodeList.size() - 1).nodeLevel == 0) {
                        mType = 1;
                    } else if (result.data.nodeList.get(result.data.nodeList.size() - 1).nodeLevel > 0) {
                        mType = 2;
                        if (result.data.nodeList.size() >= 2) {
                            mParentStructureCode = result.data.nodeList.get(result.data.nodeList.size() - 2).nodeId;
                        }
                    }
                }
                //企业没有负责人时提示一次联系管理人员
                if (SPUtils.getInstance().getBoolean(SP_ORGANIZATIONAL_MANAGEMENT_DIALOG, true) &&
                        !mIsSupGroup &&
                        !result.data.haveResponsiblePerson) {
                    // The dialog lists the account's contacts when there are any; otherwise it
                    // lists a single fallback entry. In both cases the preference is then cleared,
                    // so the dialog does not appear again.
                    if (AccountRepository.getInstance().getCurrentAccount().contactData != null && AccountRepository.getInstance().getCurrentAccount().contactData.size() != 0) {
                        DialogUtils.showDialogCallNew(mContext, "您的企业还没有负责人，请联系电商管理人员获取相关设置权限！",
                                AccountRepository.getInstance().getCurrentAccount().contactData);
                    } else {
                        List<UserInfoModel.ContactDataBean> contactDataBeans = new ArrayList<>();
                        contactDataBeans.add(new UserInfoModel.ContactDataBean("客服-电话-tel", "集团客服"));
                        DialogUtils.showDialogCallNew(mContext, "您的企业还没有负责人，请联系电商管理人员获取相关设置权限！",
                                contactDataBeans);
                    }

                    SPUtils.getInstance().put(SP_ORGANIZATIONAL_MANAGEMENT_DIALOG, false);
                }
                mEmployeeType = result.data.employeeType;
                // The bottom bar and settings button are only ever made visible here, never
                // hidden, so they stay on across reloads once shown. The add-department and
                // merchandise buttons follow their flags on each admin response.
                if (result.data.isAdminToSupplier) {
                    mBinding.llBottom.setVisibility(View.VISIBLE);
                    mContext.getView(R.id.tv_setting).setVisibility(View.VISIBLE);
                    //添加部门按钮可见性配置
                    mBinding.tvAddDepartment.setVisibility(result.data.addDeptFlag ? View.VISIBLE : View.GONE);
                    mBinding.tvAddMerchandise.setVisibility(result.data.teamMerchandiseFlag ? View.VISIBLE : View.GONE);
                }

                List<OrganizationalManagementResult.LocalListBean> listBeans = formatData(result);
                mAdapter.setNewData(listBeans);
            } else {
                // A reported failure leaves the adapter untouched, so earlier rows stay on screen.
                if (!TextUtils.isEmpty(result.data.message)) {
                    ToastUtils.showShort(result.data.message);
                }
            }
        } else {
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
            // The rows are cleared only when a result object exists but its data is empty.
            if (result != null && ObjectUtils.isEmpty(result.data)) {
                mAdapter.setNewData(new ArrayList<>());
            }
        }
        // This runs after every branch, so any outcome that leaves no rows shows the empty view.
        if (mAdapter.getData().size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
        }
    }

    /**
     * Rebuilds the breadcrumb from the path. The last tab gets grey text with no drawables,
     * padding or background; the first loses its drawables; the middle tabs keep the layout
     * defaults. All tabs are added unselected and carry their node id as the tag.
     */
    private void setTab(List<OrganizationalManagementResult.NodeListBean> nodeList) {
        TabLayout tabLayout = mBinding.tab;
        tabLayout.removeAllTabs();
        for (int i = 0; i < nodeList.size(); i++) {
            TabLayout.Tab tab;
            if (i == nodeList.size() - 1) {
                tab = tabLayout.newTab().setCustomView(R.layout.item_mbx_tab).setText(
                        nodeList.get(i).nodeName);
                ((TextView) tab.getCustomView()).setTextColor(Color.parseColor("#666666"));
                ((TextView) tab.getCustomView()).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ((TextView) tab.getCustomView()).setPadding(0, 0, 0, 0);
                tab.getCustomView().setBackgroundResource(0);
                tab.setTag(nodeList.get(i).nodeId);
                tabLayout.addTab(tab, false);
            } else if (i == 0) {
                tab = tabLayout.newTab().setCustomView(R.layout.item_mbx_tab).setText(
                        nodeList.get(i).nodeName);
                ((TextView) tab.getCustomView()).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tab.setTag(nodeList.get(i).nodeId);
                tabLayout.addTab(tab, false);
            } else {
                tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_mbx_tab).setText(
                        nodeList.get(i).nodeName).setTag(nodeList.get(i).nodeId), false);
            }
        }
        tabLayout.postDelayed(() -> {
            // The last tab is selected inside the delayed runnable, and isRefresh is cleared in
            // the same runnable after it. The resulting onTabSelected therefore sees the current
            // node's own id and, on a reload, isRefresh still true, so checkId does not navigate.
            tabLayout.getTabAt(tabLayout.getTabCount() - 1).select();
            isRefresh = false;
        }, 100);
    }

    /**
     * Builds the rows in order: member header, up to three members, a "more" row when there are
     * over three, sub-team header, all sub-teams, then a footer. Example: 5 members and 2
     * sub-teams give 1+3+1+1+2+1 = 9 rows. With no members and no sub-teams, the list is empty and
     * has no footer.
     */
    private List<OrganizationalManagementResult.LocalListBean> formatData(OrganizationalManagementResult result) {
        List<OrganizationalManagementResult.LocalListBean> listBeans = new ArrayList<>();

        Integer MAX_MEMBER_LIST = 3;
        if (!ObjectUtils.isEmpty(result.data.structureList)) {
            List<OrganizationalManagementPersonnelResult.UserListBean> urList = new ArrayList<>();
            if (result.data.structureList.size() > MAX_MEMBER_LIST) {
                urList.addAll(result.data.structureList.subList(0, MAX_MEMBER_LIST));
            } else {
                urList.addAll(result.data.structureList);
            }
            listBeans.add(new OrganizationalManagementResult.LocalListBean(1, "团队成员"));
            for (int i = 0; i < urList.size(); i++) {
                OrganizationalManagementPersonnelResult.UserListBean bean = urList.get(i);
                // The boolean is true for every row except the last in its section, for example
                // true, true, false for three shown members.
                OrganizationalManagementResult.LocalListBean localListBean = new OrganizationalManagementResult.LocalListBean(2,
                        bean.userPic, bean.userName, bean.userPhone, bean.structureName, bean.userPosition, bean.employeeType,
                        bean.supUserId, i != urList.size() - 1, mStructureCode, bean.supplierId, bean.supplierCategory);
                listBeans.add(localListBean);
            }
            if (result.data.structureList.size() > MAX_MEMBER_LIST) {
                listBeans.add(new OrganizationalManagementResult.LocalListBean(4, false, mStructureCode, ""));
            }
        }

        if (!ObjectUtils.isEmpty(result.data.lowerStructureList)) {
            listBeans.add(new OrganizationalManagementResult.LocalListBean(1, "下级团队"));
            for (int i = 0; i < result.data.lowerStructureList.size(); i++) {
                OrganizationalManagementResult.LowerStructureListBean bean = result.data.lowerStructureList.get(i);
                OrganizationalManagementResult.LocalListBean localListBean = new OrganizationalManagementResult.LocalListBean(3,
                        bean.structureName, bean.structureUserNum,
                        bean.structureCode, i != result.data.lowerStructureList.size() - 1, bean.supplierCategory);
                listBeans.add(localListBean);
            }
        }
        if (ObjectUtils.isNotEmpty(listBeans)) {
            // The footer is added only when some row exists, which lets updateUi show the empty
            // view for an empty structure.
            OrganizationalManagementResult.LocalListBean bean = new OrganizationalManagementResult.LocalListBean(5);
            listBeans.add(bean);
        }
        return listBeans;
    }

    private void addSubscribe(Disposable subscription) {
        // The composite is created on first use, so onDestroyed has to check it for null.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void onDestroyed() {
        // clear disposes the pending requests. Each bus subscription is then disposed separately;
        // the null checks cover a screen destroyed before initEvent ran.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        if (closeDisposable != null && !closeDisposable.isDisposed()) {
            closeDisposable.dispose();
        }
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
        if (deptCloseDisposable != null && !deptCloseDisposable.isDisposed()) {
            deptCloseDisposable.dispose();
        }
        if (closeNodeDisposable != null && !closeNodeDisposable.isDisposed()) {
            closeNodeDisposable.dispose();
        }
        if (removePersonnelDisposable != null && !removePersonnelDisposable.isDisposed()) {
            removePersonnelDisposable.dispose();
        }
        if (addPersonnelDisposable != null && !addPersonnelDisposable.isDisposed()) {
            addPersonnelDisposable.dispose();
        }
        if (addDepartmentDisposable != null && !addDepartmentDisposable.isDisposed()) {
            addDepartmentDisposable.dispose();
        }
    }

    public void checkId(String structureCode) {
        // Opens a new screen only for a different node, after the first selection, and not during
        // a tab rebuild. Example: on path A > B > C showing C, tapping A opens a screen for A and
        // leaves this screen open beneath it.
        if (mStructureCode != null && !mStructureCode.equals(structureCode)
                && !mIsFirst && !isRefresh) {
            ARouter.getInstance().build("/activity/OrganizationalManagementActivity").
                    withString("structureCode", structureCode).
                    withString("supUserId", supplierId).
                    withString("supplierUserId", supplierUserId).
                    navigation();
        }
    }

    /**
     * The map is created once and reused, so each call overwrites its keys. business_category is
     * set only when an account exists, and employee_type is set only for types 1 to 3; for any
     * other type, the value from an earlier call remains.
     */
    private Map<String, String> getOrganizationParams() {
        if (organizationParams == null) {
            organizationParams = new HashMap<>();
        }

        if (AccountRepository.getInstance().getCurrentAccount() != null) {
            organizationParams.put("business_category", String.valueOf(AccountRepository.getInstance().getCurrentAccount().innerAccountFlag));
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
            default:
                break;
        }
        return organizationParams;
    }
}
