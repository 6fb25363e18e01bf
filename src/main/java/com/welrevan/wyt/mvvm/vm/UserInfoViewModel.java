/*
 * Drives the customer detail screen. init reads the customer passed in the launching Intent and
 * starts two requests: one for the customer's details, and a silent one for the user's menu.
 * fillData binds the details response to the layout, adds chart and ranking fragments for some
 * accounts, and sets floatButtonFlag. clickFloatButton later switches on that flag. The menu list
 * cached in listBeans decides whether the open-account or registration screen may be opened. If
 * the list has not loaded when a button is tapped, it is fetched again with a loader before the
 * check.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.cgi.data.CustomerMapResult;
import com.welrevan.wyt.cgi.data.CustomerSerachResult;
import com.welrevan.wyt.cgi.data.MenuResponseResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityUserInfoBinding;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.fragment.LineChartCountFragment;
import com.welrevan.wyt.fragment.LineChartSaleFragment;
import com.welrevan.wyt.fragment.UserInfoTopListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.OpenAccountUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

/**
 * 客户详情ViewModel
 */
public class UserInfoViewModel implements SimpleActivityLifecycle {
    /**
     * Host activity, used for loaders, the fragment manager and navigation. It is assigned only in
     * init, so every other method expects init to have run first.
     */
    private BaseActivity mBaseActivity;
    /**
     * Its bean is set in fillData. clickFloatButton case 1 reads custInfo from it, and the bean is
     * always present by then because flag 1 is only assigned after setBean.
     */
    private ActivityUserInfoBinding mDataBinding;
    /**
     * Set true only by fillData, so only after a details response with code 1 and non-null data.
     */
    public ObservableField<Boolean> isVisible = new ObservableField<>(false);
    // 浮动按钮展示事件，-1隐藏，1 给客户下单，2在线开户，3新客登记
    public ObservableField<Integer> floatButtonFlag = new ObservableField<>(-1);
    // 浮动按钮提示文字
    public ObservableField<String> floatButtonString = new ObservableField<>();
    // 客户名称
    public ObservableField<String> custName = new ObservableField<>("");
    // 地址
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * Intent extra key under which the launching screen passes the CustBean that init reads.
     */
    public static String KEY_USER_INFO = "user_info";

    // 跳转客户详情的参数
    private CustomerMapResult.CustBean mCustBean;

    /**
     * Menu entries without the "报表中心" top entry. This stays null until a menu fetch succeeds, and
     * dispatchTip uses that null to decide whether to fetch again.
     */
    private List<MenuResponseResult.YwyResourceListBean> listBeans;

    public void init(ActivityUserInfoBinding binding, BaseActivity context) {
        this.mDataBinding = binding;
        this.mBaseActivity = context;
        // The bean supplies the two ids for the details request and for the location screen in
        // onClick.
        mCustBean = context.getIntent().getParcelableExtra(KEY_USER_INFO);
        // Without the extra, nothing is requested, and the name and address keep their empty
        // initial values.
        if (mCustBean == null) {
            return;
        }
        // The intent values are shown at once and are replaced by custInfo once fillData runs.
        custName.set(mCustBean.custName);
        address.set(mCustBean.address);

        fetch();
        // Preloads the menu without a loader or toasts, so a later button tap can usually check
        // permission without waiting.
        fetchMenu(false, null);
    }

    // 请求客户详情
    private void fetch() {
        // The loader is stopped in doFinally, so it closes after success, a non-success code or an
        // error alike.
        mBaseActivity.startAnimator(false, "请求客户信息");
        CustomerRepository.getInstance().getCustInfo(mCustBean.custSurveyId, mCustBean.supCustId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe((CustInfoResult result) -> {
                    // Code 1 means success. Any other code shows the server's msg, while stream
                    // errors are only printed and leave the screen unfilled.
                    if (result.code == 1) {
                        if (result.data == null) {
                            ToastUtils.showShort("请求数据为空");
                        } else {
                            fillData(result.data);
                        }

                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * Unboxes the flag, which starts at -1 and so matches no case until fillData sets it to 1, 2
     * or 3.
     */
    public void clickFloatButton(View view) {
        switch (floatButtonFlag.get()) {
            case 1:
                // Finds the current account's branch whose branchId equals the customer's. If
                // there is no list, no customer branchId or no match, this stays null.
                BranchModel branchModel = null;
                if (AccountRepository.getInstance().getCurrentAccount().branchList != null
                        && mDataBinding.getBean().custInfo.branchId != null) {
                    List<BranchModel> branchModels = AccountRepository.getInstance().getCurrentAccount().branchList;
                    for (BranchModel model : branchModels) {
                        if (mDataBinding.getBean().custInfo.branchId.equals(model.branchId)) {
                            branchModel = model;
                            break;
                        }
                    }
                }
                // Ordering for a customer needs that branch, so the flow stops here rather than
                // switching to a customer without a branch.
                if (branchModel == null) {
                    ToastUtils.showShort("未找到对应站点信息");
                    return;
                }
                // Makes the customer's branch the local branch before the customer is set, so both
                // refer to the same site.
                BranchForCgiUtils.putLocalBranch(branchModel);
                // Builds the current-customer record from custInfo, using erpId as custId, and
                // announces the change with BranchCusRefreshEvent.
                CustomerSerachResult.DataBean.SalesManCustListBean bean = new CustomerSerachResult.DataBean.SalesManCustListBean();
                bean.branchId = mDataBinding.getBean().custInfo.branchId;
                bean.custId = mDataBinding.getBean().custInfo.erpId;
                bean.danwBh = mDataBinding.getBean().custInfo.danwBh;
                bean.danwNm = mDataBinding.getBean().custInfo.danwNm;
                bean.custName = mDataBinding.getBean().custInfo.custName;
                CustomerRepository.getInstance().setCurrentCustomer(bean);
                RxBusManager.getInstance().post(new BranchCusRefreshEvent());

                // CLEAR_TOP returns to an existing main screen and drops the screens above it,
                // including this one.
                ARouter.getInstance().build("/activity/main")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withTransition(R.anim.fragment_next_enter, R.anim.fragment_next_exit)
                        .navigation(mBaseActivity);
                break;
            case 2:
                // Each string is matched against the url of the menu's child entries in
                // checkRegisterNewUser.
                dispatchTip("OpenAccount_CustBaseInfo");
                break;
            case 3:
                dispatchTip("CustRegister");
                break;
        }
    }

    /**
     * 填充数据
     *
     * @param data
     */
    private void fillData(CustInfoResult.DataBean data) {
        // Shown as soon as any data arrives, even if custInfo is missing.
        isVisible.set(true);
        // Charts and the ranking list are added only when innerAccountFlag is not 1, each only if
        // its data set is present. Otherwise updateTime is cleared before binding.
        if (AccountRepository.getInstance().getCurrentAccount().innerAccountFlag != 1) {
            if (data.saleData != null) {
                FragmentUtils.add(mBaseActivity.getSupportFragmentManager(), LineChartSaleFragment.newInstance(data.saleData), R.id.lineChart_sale);
            }

            if (data.buyCountData != null) {
                FragmentUtils.add(mBaseActivity.getSupportFragmentManager(), LineChartCountFragment.newInstance(data.buyCountData), R.id.lineChart_count);
            }

            if (data.rankData != null) {
                FragmentUtils.add(mBaseActivity.getSupportFragmentManager(), UserInfoTopListFragment.newInstance(data.rankData), R.id.top_list);
            }
        } else {
            data.updateTime = null;
        }
        // Binding the bean first means the layout shows the data even when custInfo is null below.
        mDataBinding.setBean(data);

        // With no custInfo the float button keeps flag -1 and stays hidden.
        if (data.custInfo == null) {
            return;
        }
        custName.set(data.custInfo.custName);
        address.set(data.custInfo.address);

        // 处理电话、联系人
        MathUtils.showPhoneAndName(mDataBinding.phone, data.custInfo.linkPhone, data.custInfo.linkMan);
        // 处理是否登录用户
        if (data.custInfo.isJztUser) {
            // A customer whose isJztUser is true gets flag 1 only when isResponsibleCust is true.
            // Otherwise the flag is left unchanged.
            if (data.isResponsibleCust) {
                floatButtonFlag.set(1);
                floatButtonString.set("给客户下单");
            }
        } else {
            // A customer whose isJztUser is false gets flag 2 when isInnerAccount() returns true,
            // and flag 3 otherwise.
            if (AccountRepository.getInstance().isInnerAccount()) {
                floatButtonFlag.set(2);
                floatButtonString.set("在线开户");
            } else {
                floatButtonFlag.set(3);
                floatButtonString.set("新客登记");
            }
        }
    }

    /**
     * listBeans is null while the silent preload is pending or after it failed. In that case the
     * menu is fetched with a loader and checked afterwards; otherwise the check runs at once.
     */
    private void dispatchTip(String flag) {
        if (listBeans == null) {
            fetchMenu(true, flag);
        } else {
            checkRegisterNewUser(flag);
        }
    }

    /**
     * hasLoading marks a user-triggered fetch: it shows the loader, toasts a non-success code and
     * runs the check afterwards. stopAnimator in doFinally runs only when the loader was started.
     */
    private void fetchMenu(boolean hasLoading, String flag) {
        if (hasLoading) {
            mBaseActivity.startAnimator(false, "获取菜单权限...");
        }

        // Turns the response into its ywyResourceList, drops entries whose text is "报表中心", and
        // collects the rest into one list.
        AccountRepository.getInstance().getMenu()
                .map(result -> {
                    if (hasLoading && result.code != 1) {
                        ToastUtils.showShort(result.msg);
                    }
                    return result.data.ywyResourceList;
                })
                .flatMap((Function<List<MenuResponseResult.YwyResourceListBean>, ObservableSource<MenuResponseResult.YwyResourceListBean>>) ywyResourceListBeans -> Observable.fromIterable(ywyResourceListBeans))
                .filter(new Predicate<MenuResponseResult.YwyResourceListBean>() {
                    @Override
                    public boolean test(MenuResponseResult.YwyResourceListBean ywyResourceListBean) throws Exception {
                        return !"报表中心".equals(ywyResourceListBean.text);
                    }
                })
                .toList()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if (hasLoading) {
                        mBaseActivity.stopAnimator();
                    }
                })
                .subscribe(ywyResourceListBeans -> {
                    // Replaces any earlier list. On error the list is left as it was, so a null
                    // list triggers another fetch on the next tap.
                    listBeans = ywyResourceListBeans;
                    if (hasLoading) {
                        checkRegisterNewUser(flag);
                    }
                }, e -> e.printStackTrace());
    }

    /**
     * Searches second-level entries, since only children urls are compared. Top entries with no
     * children are skipped.
     */
    private void checkRegisterNewUser(String cgi) {
        if (listBeans != null) {
            for (MenuResponseResult.YwyResourceListBean bean : listBeans) {
                if (bean.children == null) {
                    continue;
                }
                for (MenuResponseResult.ChildrenBean childrenBean : bean.children) {
                    // The first match navigates and returns. "CustRegister" opens registration,
                    // and any other match opens account opening.
                    if (cgi.equals(childrenBean.url)) {
                        if ("CustRegister".equals(cgi)) {
                            ARouter.getInstance().build("/activity/customerRegister")
                                    .navigation(mBaseActivity);
                        } else {
                            // Clears OpenAccountUtils before the open-account screen starts.
                            OpenAccountUtils.clear();
                            ARouter.getInstance().build("/activity/openAccount")
                                    .navigation(mBaseActivity);
                        }
                        return;
                    }
                }
            }
        }
        // Reached when the list is null or no child url matches.
        ToastUtils.showShort("菜单权限未配置，请联系管理员");
    }


    public void onClick(View view) {


        // Opens the location search screen with the ids from the intent bean, navigating without
        // passing this activity.
        if (view.getId() == R.id.tv_location_reset) {
            // 校准位置
            ARouter.getInstance().build("/activity/mapSearchPosition")
                    .withString("supCustId", mCustBean.supCustId)
                    .withString("custSurveyId", mCustBean.custSurveyId)
                    .navigation();
        }
    }

}
