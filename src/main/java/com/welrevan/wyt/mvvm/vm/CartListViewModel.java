/*
 * Drives a cart detail screen for one customer. It loads the cart from CartRepository and flattens
 * the reply into one mixed row list, which the inner multi-type adapter shows: a customer header,
 * activity headers, product or group rows, exchange rows, separators, an invalid-count header and
 * failed rows. The same rows serve two modes. In normal mode, ticking a row sends the selection to
 * the server and the reply redraws the list. In edit mode, delete marks are kept locally in
 * mDelIdSet and mDelCartList. Replies from load, select, delete, the edit dialog and the status
 * poll all pass through handleAllResults, handleListResults and handleList, which rebuild the
 * whole list. init must run first, onResumed reloads on every resume after the first, and
 * onDestroyed disposes the subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.GroupItemModel;
import com.welrevan.wyt.aaakotlin.pages.CarListComposeViewModel;
import com.welrevan.wyt.aaakotlin.pages.groupmeradd.PushMerDetailInput;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.animator.RotateAnimator;
import com.welrevan.wyt.aaakotlin.data.CartItemModel;
import com.welrevan.wyt.cgi.data.CartDetailInvalidNum;
import com.welrevan.wyt.cgi.data.CartDetailItem;
import com.welrevan.wyt.aaakotlin.data.CartDetailModel;
import com.welrevan.wyt.cgi.data.CartDetailResult;
import com.welrevan.wyt.cgi.data.CartDetailTitle;
import com.welrevan.wyt.cgi.data.CartItem;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.CartRepository;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.constant.UmMobclickAgent;
import com.welrevan.wyt.databinding.FragmentCartListBinding;
import com.welrevan.wyt.entity.CartItemStatus;
import com.welrevan.wyt.event.CartDetailAreEmptyEvent;
import com.welrevan.wyt.impl.SimpleBaseLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.MathUtils;
import com.welrevan.wyt.utils.NumberShowUtils;
import com.welrevan.wyt.utils.RxViewUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.ShoppingCartUtils;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class CartListViewModel implements SimpleBaseLifecycle {

    /**
     * Error-view text used when the server answers with a code other than 1; the other error paths
     * fall back to the empty_error_str resource inside handleError.
     */
    private final String f_system_error_txt = "系统异常，点击刷新";
    private BaseActivity mBaseActivity;
    private FragmentCartListBinding mViewDataBinding;
    private PageControl<MultiItemEntity> mPageControl;
    /**
     * Header row built by the last handleList call. Its listCompanyBean supplies the branch and
     * customer ids for navigation, the edit dialog and order submission, so those paths need at
     * least one handled cart reply.
     */
    private CartDetailTitle mCartDetailTitle;
    /**
     * Right-hand toolbar text view; resetStatus switches its label between the edit and done
     * texts.
     */
    private TextView tv_edit;
    /**
     * Each Disposable holds one running subscription. The list, poll and selection ones are
     * cancelled before a new request of the same kind starts, and onDestroyed disposes all five.
     */
    private Disposable mCartsDisposable;
    private Disposable mCartStatusDisposable;
    private Disposable mCartSelectedStatusDisposable;
    private Disposable mClickCartPriceDisposable;
    private Disposable mClickCartCountDisposable;
    /**
     * Copy of the server's all-checked flag from the last reply; outside edit mode checkAllChosen
     * uses it to pick the select-all animator child.
     */
    private boolean isAllCheckedFromServer;
    /**
     * Last cart reply. It supplies totalPrice for submitConfirmCartIds, cust for continueToPay and
     * the store policy text bound into the header row.
     */
    private CartDetailModel mDataBaseBean;

    /**
     * Rebuilt by calculateTotalDelNum from the rows whose delete mark is chosen, keyed by cart id;
     * submitDeletingItems sends its keys as the ids to delete.
     */
    private Map<String, CartDetailItem> mDelCartList = new HashMap<>();
    /**
     * Rebuilt on each submitOrders from rows whose cartItemStatus is chosen; keying by cart id
     * keeps one entry per id.
     */
    private Map<String, CartDetailItem> mChosenCartsToSubmit = new HashMap<>();
    /**
     * Cart ids marked for deletion. The list rebuild reads this set but does not clear it, so
     * handleSuccessList and handleFailList restore each fresh row's delete mark after a reload.
     */
    private Set<String> mDelIdSet = new HashSet<>();
    private CartDetailItemAdapter mAdapter;
    /**
     * Number of products marked for deletion, with a group row counting every product it holds;
     * zero makes submitDeletingItems stop with a toast.
     */
    private int mTotalNum;
    /**
     * True when mCompany.custCheckFlag is 1 or 2. It is recomputed on every handled reply, and it
     * disables selection, single rows and the submit button.
     */
    private boolean isUserDisable;
    /**
     * Poll attempt counter: handleFailList resets it to 0, and startTimeJobForCheckStatus raises
     * it, caps it at 5 and sends it with each status request.
     */
    private int mCount;
    private Handler mHandler;
    private Runnable mRunnable;
    private CartItemModel mCompany;
    /**
     * Stays false after init so that the first onResumed does not reload what init already loaded;
     * every later resume reloads.
     */
    private boolean isNeedToRefresh;

    /**
     * Builds the composed content for group and exchange rows and is told when edit mode changes.
     */
    private CarListComposeViewModel composeVM = new CarListComposeViewModel();

    public CartListViewModel() {
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Once the activity is finishing, the slide-out is skipped and the banner views
                // are left alone.
                if (mBaseActivity.isFinishing()) {
                    return;
                }
                // The banner is set to GONE only in onEnd, so it keeps its layout space until the
                // 555 ms slide has finished.
                YoYo.with(Techniques.SlideOutDown).interpolate(new AccelerateInterpolator()).onEnd(animator -> mViewDataBinding.llInvalidNum.setVisibility(View.GONE))
                        .duration(555L).playOn(mViewDataBinding.llInvalidNum);
            }
        };
    }

    public void init(BaseActivity baseActivity, FragmentCartListBinding fragmentBinding, Bundle savedInstanceState) {
        mBaseActivity = baseActivity;
        mViewDataBinding = fragmentBinding;

        // The screen needs a CartItemModel under "company" in the launching intent; every later
        // request reads custId and branchId from it.
        mCompany = (CartItemModel) baseActivity.getIntent().getParcelableExtra("company");

        // Without a customer id no request can be built, so the screen shows a toast and closes
        // before any view is wired.
        if (mCompany == null || TextUtils.isEmpty(mCompany.custId)) {
            ToastUtils.showShort("客户参数错误");
            baseActivity.finish();
            return;
        }

        // A missing branch name falls back to the locally stored branch, so the header never shows
        // an empty branch.
        if(mCompany.branchName==null||mCompany.branchName.isEmpty()){
            mCompany.branchName = BranchForCgiUtils.getLocalBranch().branchName;
        }
        mHandler = new Handler();
        baseActivity.setTitleRight("编辑");
        tv_edit = mViewDataBinding.llToolbar.findViewById(R.id.activity_right);
        // Everything arrives in one cart reply, so load-more is off; the content is also disabled
        // while a refresh is running.
        mViewDataBinding.refreshLayout.setEnableLoadMore(false);
        mViewDataBinding.refreshLayout.setDisableContentWhenRefresh(true);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new CartDetailItemAdapter(null);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        // PageControl wraps the adapter and list to switch between the loading, empty and error
        // views and the real rows.
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list, 1000);
        // Only the Empty view is configured here; handleError adds the Error entry on each failure
        // with its own text.
        Map<PageControl.EmptyType, Pair<String, Integer>> map = new HashMap<>();
        map.put(PageControl.EmptyType.Empty, new Pair<>("购物车空空如也", R.drawable.empty_cart));
        mPageControl.initEmptyViewParams(map);
        // The first load uses the activity animator (showRefresh false) and passes true for the
        // invalid-count flag. The flag is then cleared so that the onResumed right after init does
        // not load twice.
        fetchData(false, true);
        isNeedToRefresh = false;
        // Pull-to-refresh passes showRefresh true, so the activity animator is not started and
        // only the refresh layout's own indicator shows.
        mViewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> fetchData(true, true));

        mAdapter.setOnItemChildClickListener(this::handleChildViewOnClick);
        mViewDataBinding.llInvalidNum.setOnClickListener(this::handleClick);
        mViewDataBinding.submit.setOnClickListener(this::handleClick);
        mViewDataBinding.delConfirm.setOnClickListener(this::handleClick);
        mViewDataBinding.selectionDisplay.setOnClickListener(this::handleClick);
        mViewDataBinding.buttonViewAnimator.setOnClickListener(this::handleClick);
    }

    /**
     * 获取购物车详情
     *
     * @param showRefresh
     * @param isNeedShowInvalidNum
     */
    private void fetchData(boolean showRefresh, boolean isNeedShowInvalidNum) {
        // Cancels any earlier load, so an older reply cannot arrive after a newer one and
        // overwrite the list.
        closeCartListDisposal();
        mPageControl.pageReset();
        if (!showRefresh) {
            // For a pull-to-refresh the activity animator is not started, but doFinally still
            // calls stopAnimator on both paths.
            mBaseActivity.startAnimator(false, "");
        }
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mCartsDisposable = CartRepository.getInstance().getCartDetail(mCompany.custId, mCompany.branchId, "")
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io()).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mViewDataBinding.refreshLayout.finishRefresh();
                }).subscribe(cartDetailBeanArrayBaseBean -> {
                    // Two levels of success. Code 1 with data.success rebuilds the list. Code 1
                    // without data.success only shows a toast and keeps the current rows. Any
                    // other code goes to the else branch.
                    if (cartDetailBeanArrayBaseBean.code == 1) {
                        if (cartDetailBeanArrayBaseBean.data.success) {
                            handleAllResults(cartDetailBeanArrayBaseBean.data, isNeedShowInvalidNum);
                        } else {
                            ToastUtils.showShort(cartDetailBeanArrayBaseBean.data.message);
                        }
                    } else {
                        // A non-1 code closes the activity, shows the server message and sets an
                        // error view whose click reloads.
                        mBaseActivity.finish();
                        ToastUtils.showShort(cartDetailBeanArrayBaseBean.msg);
                        handleError(v -> fetchData(false, true), f_system_error_txt);
                    }
                }, throwable -> {
                    // Transport or parse errors leave the screen open with the default error text;
                    // tapping the error view calls fetchData again with the activity animator.
                    throwable.printStackTrace();
                    handleError(v -> fetchData(false, true));
                });
    }

    /**
     * Overload that passes null, so the error view uses the empty_error_str resource.
     */
    private void handleError(View.OnClickListener listener) {
        handleError(listener, null);
    }

    /**
     * Both entry points open the merchandise list without an activity id, so activityId is sent as
     * null.
     */
    public void downContinueToPay(View view) {
        continueToPay(view, null);
    }

    public void upContinueToPay(View view) {
        continueToPay(view, null);
    }

    /**
     * Opens the merchandise list in continue-to-pay mode. The store id comes from
     * mCompany.branchId, which handleAllResults may have replaced, and the customer comes from
     * mDataBaseBean.cust, so it needs a loaded reply with a customer.
     */
    public void continueToPay(View view, String activityID) {
        ARouter.getInstance().build("/activity/merchandiseList").withString("storeId", mCompany.branchId).withInt("storeType",mCompany.storeType)
                .withString("custId", mDataBaseBean.cust.custId).withString("custName", mDataBaseBean.cust.custName).withString("activityId", activityID)
                .withString("activityType", "MZ").withBoolean("is_continue_to_pay", true).navigation();
    }

    private void handleError(View.OnClickListener listener, String errMsg) {
        // Clearing the data and hiding the bottom bar leaves only the error view, so no stale
        // totals or submit button remain visible.
        mAdapter.setNewData(null);
        mViewDataBinding.llBottom.setVisibility(View.GONE);
        String txt = errMsg == null ? mBaseActivity.getResources().getString(R.string.empty_error_str) : errMsg;
        // The Error entry in the shared params map is overwritten on every call, so each failure
        // shows its own text rather than the previous one.
        mPageControl.getParams().put(PageControl.EmptyType.Error, new Pair<>(txt, R.drawable.error_load));
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, listener);
    }

    /**
     * Sends a check or uncheck (select is 1 or 0) to the server and redraws from the full cart it
     * returns. The select-all path passes null cartIds, and a single row passes its own id.
     */
    private void changeCartSelectedStatus(int select, String cartIds) {
        // Only the newest selection request is kept, so quick taps cannot apply replies out of
        // order.
        closeCartSelectedStatusDisposal();
        mBaseActivity.startAnimator(false, "");
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mCartSelectedStatusDisposable = CartRepository.getInstance()
                .checkedCart4Detail(mCompany.custId, select, mCompany.branchId, cartIds)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io()).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> {
                    mBaseActivity.stopAnimator();
                    mViewDataBinding.refreshLayout.finishRefresh();
                }).subscribe(cartDetailBeanArrayBaseBean -> {
                    if (cartDetailBeanArrayBaseBean.code == 1) {
                        if (cartDetailBeanArrayBaseBean.data.success) {
                            handleAllResults(cartDetailBeanArrayBaseBean.data, true);
                        } else {
                            ToastUtils.showShort(cartDetailBeanArrayBaseBean.data.message);
                        }
                    } else {
                        ToastUtils.showShort(cartDetailBeanArrayBaseBean.msg);
                        // The retry listeners capture select and cartIds, so tapping the error
                        // view repeats exactly the same change.
                        handleError(v -> changeCartSelectedStatus(select, cartIds), f_system_error_txt);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    handleError(v -> changeCartSelectedStatus(select, cartIds));
                });
    }

    /**
     * 处理购物车详情返回的全部结果
     *
     * @param dataBaseBean
     * @param isNeedShowInvalidNum
     */
    private void handleAllResults(CartDetailModel dataBaseBean, boolean isNeedShowInvalidNum) {
        //处理返回的客户信息
        if (dataBaseBean.cust != null) {
            // The intent's branch is saved first so that it can be restored when the reply carries
            // no branch.
            String orgBranchName = mCompany.branchName;
            String orgBranchId = mCompany.branchId;

            // The server's customer name replaces the one passed in through the intent.
            // Branch name and id come from the reply when present. Otherwise the previous values
            // are kept, so later requests never lose their branch.
            mCompany.custName = dataBaseBean.cust.custName;
            if (dataBaseBean.branch != null && dataBaseBean.branch.branchName != null) {
                mCompany.branchName = dataBaseBean.branch.branchName;
            } else {
                mCompany.branchName = orgBranchName;
            }
            if (dataBaseBean.branch != null && dataBaseBean.branch.branchId != null) {
                mCompany.branchId = dataBaseBean.branch.branchId;
            } else {
                mCompany.branchId = orgBranchId;
            }
        }

        // Stored before the list is rebuilt because binding the header row reads mDataBaseBean for
        // the store policy text during setPageList.
        mDataBaseBean = dataBaseBean;
        handleListResults(dataBaseBean, isNeedShowInvalidNum);
    }

    /**
     * 处理列表数据
     *
     * @param dataBaseBean
     * @param isNeedShowInvalidNum
     */
    private void handleListResults(CartDetailModel dataBaseBean, boolean isNeedShowInvalidNum) {
        // A null reply only shows a toast; the previous rows, totals and buttons stay as they
        // were.
        if (dataBaseBean == null) {
            ToastUtils.showShort("返回数据为空");
            return;
        }
        // Uses the flag from the intent model, which the replies in this class do not update; it
        // must be set before handleList because row states depend on it.
        isUserDisable = mCompany.custCheckFlag == 1 || mCompany.custCheckFlag == 2;
        // Submit state comes from submitCart. Resetting the background here also undoes the grey
        // colour that checkAllChosen set on an earlier reply for a disabled customer.
        mViewDataBinding.submit.setEnabled(dataBaseBean.submitCart);
        mViewDataBinding.submit.setText(dataBaseBean.submitCart ? "提交客户需求" : "未达起送金额");
        mViewDataBinding.submit.setBackgroundResource(R.drawable.selector_cart_submit);
        // The send-amount reminder row shows only when CartDetailResult.sendAmountInfo yields
        // non-empty text.
        if (TextUtils.isEmpty(CartDetailResult.sendAmountInfo(dataBaseBean))) {
            mViewDataBinding.reminderMarginPostageLl.setVisibility(View.GONE);
        } else {
            mViewDataBinding.reminderMarginPostageLl.setVisibility(View.VISIBLE);
            mViewDataBinding.reminderMarginPostageTip.setText(CartDetailResult.sendAmountInfo(dataBaseBean));
        }
        mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        // handleList fills the rows, sets the selection label and starts the status poll for
        // failed rows that can be retried.
        handleList(multiItemEntities, dataBaseBean, isNeedShowInvalidNum);

        mViewDataBinding.totalPrice.setText(dataBaseBean.totalPrice);
        // The discount line shows only when discountAmount has text; it is prefixed with the yuan
        // sign.
        if (TextUtils.isEmpty(dataBaseBean.discountAmount)) {
            mViewDataBinding.totalDiscount.setVisibility(View.GONE);
        } else {
            mViewDataBinding.totalDiscount.setVisibility(View.VISIBLE);
            mViewDataBinding.totalDiscount.setText("已优惠 ¥" + dataBaseBean.discountAmount);
        }

        /**
         * 服务器返回的是否全选
         */
        isAllCheckedFromServer = dataBaseBean.isAllChecked;//服务器返回的全选是否被选中
        // The whole list is replaced on every reply; no row objects carry over, only the marks
        // restored from mDelIdSet.
        mPageControl.pageReset();
        mPageControl.setPageList(multiItemEntities);
        // In edit mode the delete count is rebuilt from the restored marks; otherwise the
        // select-all control follows the server flag and the customer flag.
        if (mAdapter.isEditStatus) {
            calculateTotalDelNum();
        } else {
            checkAllChosen();
        }
        // isEmpty is true when only the header row is left. The screen then posts
        // CartDetailAreEmptyEvent with the customer id and closes. Example: a reply with no
        // successful or failed products gives [header], size 1, so it closes.
        if (isEmpty()) {
            RxBusManager.getInstance().post(new CartDetailAreEmptyEvent(mCompany.custId));
            mBaseActivity.finish();
        }
    }

    /**
     * 设置是否全选按钮
     */
    private void checkAllChosen() {
        // A disabled customer gets animator child 2, a disabled submit button and a grey
        // background. Other customers get child 1 when the server reports all checked and child 0
        // otherwise.
        if (isUserDisable) {
            mViewDataBinding.submit.setEnabled(false);
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(2);
            mViewDataBinding.submit.setBackgroundColor(Color.parseColor("#CCCCCC"));
        } else {
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(isAllCheckedFromServer ? 1 : 0);
        }
    }

    private void handleList(List<MultiItemEntity> listData, CartDetailModel dataBaseBean, boolean isNeedShowInvalidNum) {
        // The header row is always first, even when the reply is null, so the adapter data holds
        // at least one row after a rebuild.
        CartDetailTitle listCompanyTitle = new CartDetailTitle(mCompany);
        listData.add(listCompanyTitle);
        if (dataBaseBean == null) {
            return;
        }

        // Contact fields feed the phone dialog in the header binding; without cust they stay as
        // the CartDetailTitle constructor left them.
        if (dataBaseBean.cust != null) {
            listCompanyTitle.linkMan = dataBaseBean.cust.linkMan;
            listCompanyTitle.linkPhone = dataBaseBean.cust.linkPhone;
            listCompanyTitle.kpyName = dataBaseBean.cust.kpyName;
            listCompanyTitle.kpyLinkPhone = dataBaseBean.cust.kpyLinkPhone;
        }
        mCartDetailTitle = listCompanyTitle;
        // Successful rows are appended before the invalid-count header and failed rows. The
        // clear-invalid action depends on this order when it collects every detail row after that
        // header.
        handleSuccessList(listData, CartDetailResult.ActivityBean.ofTeams(dataBaseBean.successList));
        handleFailList(listData, CartDetailResult.ActivityBean.of(dataBaseBean.failList), isNeedShowInvalidNum);
    }

    private void handleSuccessList(List<MultiItemEntity> listData, List<CartDetailResult.ActivityBean> activityBeen) {
        // No successful activities means nothing is selected, so the label resets to the plain
        // select-all text.
        if (activityBeen == null || activityBeen.isEmpty()) {
            mViewDataBinding.selectionDisplay.setText("全选");
            return;
        }
        int chosenNumber = 0;
        for (CartDetailResult.ActivityBean activity : activityBeen) {

            // An activity of type 11 is added as its own header row before its products, even when
            // its product list is empty.
            if (activity.activityType == 11) {
                listData.add(activity);
            }

            // Activities without products get no product rows and no separator.
            if (activity.prodList == null || activity.prodList.isEmpty()) {
                continue;
            }
            // A group activity becomes one row for the whole group. When checked, it counts every
            // product it holds, so a checked group of 3 adds 3.
            if (activity.isGroup) {
                CartDetailItem item = new CartDetailItem(true, false, activity, activity.prodList, null);
                listData.add(item);
                // The delete mark is restored from mDelIdSet by cart id, so edit-mode choices
                // survive a reload.
                item.delCartItemStatus = mDelIdSet.contains(item.cartId()) ? CartItemStatus.chosen : CartItemStatus.unChosen;

                // Group rows take their state from activity.checked only; unlike single rows they
                // are not set to disable for a disabled customer or a local check failure.
                item.cartItemStatus = activity.checked ? CartItemStatus.chosen : CartItemStatus.unChosen;
                if (item.cartItemStatus == CartItemStatus.chosen) {
                    if (item.isGroup) {
                        chosenNumber += item.activityBean.prodList.size();
                    } else {
                        chosenNumber++;
                    }
                }
            } else {
                // isFirst is true only for the first product row this activity shows; the adapter
                // uses it to hide the top line of the exchange frame.
                boolean isFirst = true;
                //搭换购
                List<MerchandiseModel> huangouList = activity.huangouList();
                for (MerchandiseModel product : activity.prodList) {
                    // Products whose activityMerchandiseType is "2" get no row of their own here
                    // and do not count as first.
                    if ("2".equals(product.activityMerchandiseType)) {
                        continue;
                    }
                    CartDetailItem cartDetailItem = new CartDetailItem(product, activity);
                    cartDetailItem.isFirst = isFirst;
                    isFirst = false;
                    // When the activity has an exchange list, every one of its product rows draws
                    // the frame lines in the adapter.
                    cartDetailItem.isHaunGouShowLine = !huangouList.isEmpty();


                    listData.add(cartDetailItem);
                    cartDetailItem.delCartItemStatus = mDelIdSet.contains(cartDetailItem.cartId()) ? CartItemStatus.chosen : CartItemStatus.unChosen;
                    // A disabled customer or any local price or count check failure makes the row
                    // disable. Disabled rows are not counted and cannot be ticked.
                    if (isUserDisable || !TextUtils.isEmpty(cartDetailItem.cartListBean.localCheckPriceFail) || !TextUtils.isEmpty(cartDetailItem.cartListBean.localCheckNumFail)) {
                        cartDetailItem.cartItemStatus = CartItemStatus.disable;
                    } else {
                        cartDetailItem.cartItemStatus = product.checked ? CartItemStatus.chosen : CartItemStatus.unChosen;
                        if (cartDetailItem.cartItemStatus == CartItemStatus.chosen) {
                            if (cartDetailItem.isGroup) {
                                chosenNumber += cartDetailItem.activityBean.prodList.size();
                            } else {
                                chosenNumber++;
                            }
                        }
                    }
                }
                // The exchange row follows the activity's product rows, and the separator row
                // comes after it.
                if (!huangouList.isEmpty()) {
                    HuanGouRow huanGouRow = new HuanGouRow(activity, huangouList);
                    listData.add(huanGouRow);
                }
            }
            listData.add(new LineRow());
        }

        // Example: one checked group of 3 plus 2 checked single rows makes chosenNumber 5, so the
        // label reads "已选 (5)".
        if (chosenNumber == 0) {
            mViewDataBinding.selectionDisplay.setText("全选");
        } else {
            mViewDataBinding.selectionDisplay.setText(String.format("已选 (%s)", chosenNumber));
        }
    }

    private void handleFailList(List<MultiItemEntity> listData, List<CartDetailResult.ActivityBean> activityBeen, boolean isNeedShowInvalidNum) {
        if (activityBeen == null || activityBeen.isEmpty()) {
            return;
        }
        int invalidNumber = 0;


        // The first pass counts failed items. A group adds its product count, but a non-group
        // activity adds 1 however many products it has. Example: a group of 4 and a plain activity
        // of 3 give 4 + 1 = 5.
        for (CartDetailResult.ActivityBean activity : activityBeen) {
            if (activity.prodList == null || activity.prodList.isEmpty()) {
                continue;
            }
            if (activity.isGroup) {
                invalidNumber += activity.prodList.size();
            } else {
                invalidNumber++;
            }
        }

        // The count header is placed before the failed rows, and each failed row keeps a reference
        // to it.
        CartDetailInvalidNum cartDetailInvalidNum = new CartDetailInvalidNum(invalidNumber);
        listData.add(cartDetailInvalidNum);

        // Collects the cart ids of rows whose erpCheckStatus is "0" so the status poll can ask
        // about them again.
        List<String> cartIds = new ArrayList<>();
        for (CartDetailResult.ActivityBean activity : activityBeen) {
            if (activity.prodList == null || activity.prodList.isEmpty()) {
                continue;
            }

            if (activity.isGroup) {
                CartDetailItem item = new CartDetailItem(true, true, activity, activity.prodList, cartDetailInvalidNum);
                listData.add(item);
                item.delCartItemStatus = mDelIdSet.contains(item.cartId()) ? CartItemStatus.chosen : CartItemStatus.unChosen;

                // "0" maps to retry, and "2" or any other non-null value maps to failure. When
                // erpCheckStatus is null, cartItemStatus keeps what the constructor gave it.
                if (activity.erpCheckStatus != null) {
                    switch (activity.erpCheckStatus) {
                        case "0":
                            item.cartItemStatus = CartItemStatus.retry;
                            break;
                        case "2":
                        default:
                            item.cartItemStatus = CartItemStatus.failure;
                            break;
                    }
                }
                if ("0".equals(activity.erpCheckStatus)) {
                    cartIds.add(item.cartId());
                }
            } else {

                for (MerchandiseModel product : activity.prodList) {
                    // Unlike failed groups, a non-group failed activity adds one row per product,
                    // each linked to the same count header.
                    CartDetailItem cartDetailItem = new CartDetailItem(product, activity, cartDetailInvalidNum);
                    listData.add(cartDetailItem);
                    cartDetailItem.delCartItemStatus = mDelIdSet.contains(cartDetailItem.cartId()) ? CartItemStatus.chosen : CartItemStatus.unChosen;

                    if (activity.erpCheckStatus != null) {
                        switch (activity.erpCheckStatus) {
                            case "0":
                                cartDetailItem.cartItemStatus = CartItemStatus.retry;
                                break;
                            case "2":
                            default:
                                cartDetailItem.cartItemStatus = CartItemStatus.failure;
                                break;
                        }
                    }
                    if ("0".equals(activity.erpCheckStatus)) {
                        cartIds.add(cartDetailItem.cartId());
                    }
                }
            }
        }

        // The counter restarts for each rebuilt list. If no row is in "0", the poll closes any
        // earlier job and stops.
        mCount = 0;
        startTimeJobForCheckStatus(cartIds);
    }

    /**
     * True when the adapter has no data or only the header row. Example: [header] gives true, and
     * [header, separator] gives false.
     */
    public boolean isEmpty() {
        return !(mAdapter.getData() != null && mAdapter.getData().size() > 1);
    }


    /**
     * Joins the ids with commas and no spaces. Example: ["a","b","c"] gives "a,b,c"; a null or
     * empty list gives "".
     */
    public static String generateIds(List<String> strings) {
        if (strings == null || strings.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(strings.get(i));
        }
        return sb.toString();
    }

    /**
     * Flips edit mode on the adapter and passes the new mode to composeVM, so the group and
     * exchange content and the row checkboxes follow the same mode.
     */
    public void onClickRight(View view) {
        //编辑 与 完成
        mAdapter.isEditStatus = !mAdapter.isEditStatus;
        composeVM.setEditStatus(mAdapter.isEditStatus);
        resetStatus();
    }

    private void resetStatus() {
        // The label is reset first; outside edit mode it is then replaced by the recount below.
        tv_edit.setText(mAdapter.isEditStatus ? "完成" : "编辑");
        mViewDataBinding.selectionDisplay.setText("全选");
        if (mAdapter.isEditStatus) {
            // Edit mode shows the delete bar (child 1) and recounts the delete marks.
            mViewDataBinding.bottomContentViewAnimator.setDisplayedChild(1);
            calculateTotalDelNum();
        } else {
            mViewDataBinding.bottomContentViewAnimator.setDisplayedChild(0);
            //重新统计 全选下面展示 已选几件
            int number = 0;
            // The chosen count is rebuilt from the rows because the label was overwritten by the
            // edit-mode count. Failed rows are skipped, and groups count per product as in
            // handleSuccessList.
            for (MultiItemEntity cartDetailItem : mAdapter.getData()) {
                if (cartDetailItem.getItemType() == CartDetailItemAdapter.TYPE_DETAIL) {//过滤
                    CartDetailItem item = (CartDetailItem) cartDetailItem;
                    if (!item.isFailure && item.cartItemStatus == CartItemStatus.chosen) {
                        if (item.isGroup) {
                            number += item.activityBean.prodList.size();
                        } else {
                            number++;
                        }
                    }
                }
            }
            if (number == 0) {
                mViewDataBinding.selectionDisplay.setText("全选");
            } else {
                mViewDataBinding.selectionDisplay.setText(String.format("已选 (%s)", number));
            }
            checkAllChosen();
        }
        // Rows are redrawn because the checkbox child each row shows depends on the mode.
        mAdapter.notifyDataSetChanged();
    }

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.ll_invalid_num:
                // Tapping the invalid-count banner hides it at once and removes any pending
                // slide-out runnable.
                mViewDataBinding.llInvalidNum.setVisibility(View.GONE);
                mHandler.removeCallbacks(mRunnable);
                break;
            case R.id.button_view_animator:
            case R.id.selection_display:
                List<MultiItemEntity> data = mAdapter.getData();
                // The rebuild always adds a header row, so this branch is for a list that was
                // cleared, for example by handleError.
                if (data == null || mAdapter.getData().isEmpty()) {
                    if (!mAdapter.isEditStatus && isUserDisable) {
                        return;
                    }
                    mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
                    ToastUtils.showShort("暂无可选择的商品");
                    if (mAdapter.isEditStatus) {
                        calculateTotalDelNum();
                    }
                    break;
                }
                // In edit mode the current animator child is the toggle state: child 0 means mark
                // everything, and any other child means unmark everything.
                if (mAdapter.isEditStatus) {
                    //编辑模式
                    int buttonViewAnimatorChild = mViewDataBinding.buttonViewAnimator.getDisplayedChild();
                    boolean nextIsChose = false;
                    if (buttonViewAnimatorChild == 0) {
                        mViewDataBinding.buttonViewAnimator.setDisplayedChild(1);
                        nextIsChose = true;
                    } else {
                        mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
                    }

                    // In this branch isEditStatus is true, so every detail row, failed and
                    // disabled ones included, gets the new delete mark and its id is added to or
                    // removed from mDelIdSet.
                    for (MultiItemEntity cartDetailItem : mAdapter.getData()) {
                        if (cartDetailItem.getItemType() == CartDetailItemAdapter.TYPE_DETAIL) {
                            CartDetailItem item = (CartDetailItem) cartDetailItem;
                            //过滤
                            if (!mAdapter.isEditStatus && (item.isFailure || item.cartItemStatus == CartItemStatus.disable)) {
                                continue;
                            }
                            item.delCartItemStatus = nextIsChose ? CartItemStatus.chosen : CartItemStatus.unChosen;
                            if (nextIsChose) {
                                mDelIdSet.add(item.cartId());
                            } else {
                                mDelIdSet.remove(item.cartId());
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    calculateTotalDelNum();
                } else {

                    // A disabled customer cannot use select-all in normal mode; the tap is ignored
                    // without a message.
                    if (isUserDisable) {
                        return;
                    }

                    //全选
                    //查看内部是否全部
                    boolean hasSelectableProduct = false;
                    for (MultiItemEntity multiItemEntity : mAdapter.getData()) {
                        if (multiItemEntity.getItemType() == CartDetailItemAdapter.TYPE_DETAIL) {
                            CartDetailItem item = (CartDetailItem) multiItemEntity;
                            if (!item.isFailure && item.cartItemStatus != CartItemStatus.disable) {
                                hasSelectableProduct = true;
                                break;
                            }
                        }
                    }

                    if (!hasSelectableProduct) {
                        mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
                        ToastUtils.showShort("暂无可选择的商品");
                        return;
                    }

                    // Child 1 means everything is checked, so the request unchecks (0); any other
                    // child requests checking (1). The animator is updated at once, and the server
                    // reply later sets it again through checkAllChosen.
                    int chosen = mViewDataBinding.buttonViewAnimator.getDisplayedChild() == 1 ? 0 : 1;
                    changeCartSelectedStatus(chosen, null);
                    mViewDataBinding.buttonViewAnimator.setDisplayedChild(chosen);
                }
                break;
            case R.id.del_confirm:
                submitDeletingItems();
                break;
            case R.id.submit:
                submitOrders();
                break;
            default:
                break;
        }
    }

    private void handleChildViewOnClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.button_cart_two_view_animator:
                CartDetailItem item = (CartDetailItem) mAdapter.getItem(position);
                // In edit mode only the local delete mark and mDelIdSet change; nothing is sent
                // until the delete is confirmed.
                if (mAdapter.isEditStatus) {
                    //处于编辑删除状态
                    switch (item.delCartItemStatus) {
                        case unChosen:
                            item.delCartItemStatus = CartItemStatus.chosen;
                            mDelIdSet.add(item.cartId());
                            break;
                        case chosen:
                            item.delCartItemStatus = CartItemStatus.unChosen;
                            mDelIdSet.remove(item.cartId());
                            break;
                        default:
                            break;
                    }
                    mAdapter.notifyDataSetChanged();
                    calculateTotalDelNum();
                } else {
                    //处于正常购物车状态
                    if (item.cartItemStatus == CartItemStatus.chosen || item.cartItemStatus == CartItemStatus.unChosen) {
                        //匹配正确
                    } else {
                        //匹配错误
                        return;
                    }
                    UmMobclickAgent.onEvent("ShoppingCart_Choose", AccountRepository.getInstance().getAccountFlagParams());
                    // The state is flipped locally before the request so that the value sent
                    // matches the new state; the reply then rebuilds all rows.
                    switch (item.cartItemStatus) {
                        case unChosen:
                            item.cartItemStatus = CartItemStatus.chosen;
                            break;
                        case chosen:
                            item.cartItemStatus = CartItemStatus.unChosen;
                            break;
                        default:
                            break;
                    }
                    // Group rows use the group's cartId(), and single rows send the product's own
                    // cart id.
                    String cartId = item.isGroup ? item.cartId() : item.cartListBean.cartId;
                    changeCartSelectedStatus(item.cartItemStatus == CartItemStatus.chosen ? 1 : 0, cartId);
                }
                break;
            case R.id.clear_invalid:
                CartDetailInvalidNum finalCartDetailInvalidNum;
                // The tapped position must hold the invalid-count header; any other row type ends
                // the action quietly.
                try {
                    finalCartDetailInvalidNum = (CartDetailInvalidNum) adapter.getItem(position);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return;
                }
                //彈窗確認
                DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                dialogParams.type = 1;
                dialogParams.title = "提示";
                dialogParams.content = "确定清空商品吗？";
                dialogParams.globalListener = new SimpleDialogClickListener() {
                    @Override
                    public void clickNormalPositive() {
                        List<MultiItemEntity> allData = mAdapter.getData();
                        // The header is looked up again when the user confirms, so a list rebuilt
                        // while the dialog was open still finds its position, or finds none.
                        int indexOfLine = allData.indexOf(finalCartDetailInvalidNum);
                        if (indexOfLine < 0) {
                            return;
                        }

                        List<CartDetailItem> awaitDel = new ArrayList<>();
                        // Deletes every detail row that comes after the invalid-count header. This
                        // depends on handleList appending the failed rows after all successful
                        // rows. If the header is no longer in the list, nothing is deleted.
                        for (int i = indexOfLine + 1; i < allData.size(); i++) {
                            if (allData.get(i).getItemType() == CartDetailItemAdapter.TYPE_DETAIL) {
                                awaitDel.add((CartDetailItem) allData.get(i));
                            }
                        }
                        if (awaitDel.isEmpty()) {
                            return;
                        }

                        mBaseActivity.startAnimator(false, "删除购物车数据中...");

                        // Group rows add one id for the whole group, and single rows add their own
                        // id.
                        List<String> ids = new ArrayList<>();
                        for (CartDetailItem cartDetailItem : awaitDel) {
                            ids.add(cartDetailItem.cartId());
                        }

                        //批量删除
                        deletetCarts(generateIds(ids));
                    }
                };
                DialogUtils.openDialog(mBaseActivity, dialogParams);
                break;
            case R.id.smMenuViewRight:
                CartDetailItem swipedItem = (CartDetailItem) adapter.getItem(position);

                dialogParams = new DialogUtils.DialogParams();
                dialogParams.type = 1;
                dialogParams.title = "提示";
                dialogParams.content = "确认删除选中商品吗？";
                dialogParams.globalListener = new SimpleDialogClickListener() {
                    @Override
                    public void clickNormalPositive() {
                        // The row is read by position when the swipe menu was tapped, not when
                        // the user confirms. A position that held no row ends the action.
                        CartDetailItem item = swipedItem;
                        if (item == null) {
                            return;
                        }

                        List<String> ids = new ArrayList<>();
                        // Same id rule as the checkbox path: cartId() for a group and the
                        // product's cart id otherwise.
                        ids.add(item.isGroup ? item.cartId() : item.cartListBean.cartId);

                        mBaseActivity.startAnimator(false, "删除购物车数据中...");
                        deletetCarts(generateIds(ids));
                    }
                };
                DialogUtils.openDialog(mBaseActivity, dialogParams);
                break;
            case R.id.smContentView:
                item = (CartDetailItem) adapter.getItem(position);
                // A group opens the group detail page. A single product opens the product detail
                // page, with branch and customer taken from the header row.
                if (item.isGroup) {
                    openGroupDetail(item);
                } else {
                    ARouter.getInstance().build("/activity/productDetail").withString("prodId", item.cartListBean.prodId)
                            .withString("prodNo", item.cartListBean.prodNo).withString("branchId", mCartDetailTitle.listCompanyBean.branchId)
                            .withString("cusId", mCartDetailTitle.listCompanyBean.custId).withString("custName", mCartDetailTitle.listCompanyBean.custName)
                            .withString("zhugeSource", "购物车明细")
                            .withBoolean("addCart", true).withInt("storeType",mCompany.storeType).navigation();
                }
                break;
            case R.id.ll_product_count:
                // Count editing is blocked only for custCheckFlag 1; the adapter also draws a
                // disabled background then.
                if (mCompany.custCheckFlag == 1) {
                    return;
                }
                // The open action is registered through RxViewUtils.onClickDebounce, and
                // performClick then fires the view's click so that the registered action runs.
                mClickCartCountDisposable = RxViewUtils.onClickDebounce(view, () -> openCartDialog(position, false));
                view.performClick();
                break;
            case R.id.ll_product_price:
                // Price editing needs custCheckFlag other than 1 and editPriceLimit 1 or 2, the
                // same rule the adapter uses to style the price box.
                if (mCompany.custCheckFlag == 1) {
                    return;
                }
                item = (CartDetailItem) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                boolean priceEnable = item.cartListBean.editPriceLimit == 1 ||
                        item.cartListBean.editPriceLimit == 2;
                if (!priceEnable) {
                    return;
                }
                mClickCartPriceDisposable = RxViewUtils.onClickDebounce(view, () -> openCartDialog(position, true));
                view.performClick();
                break;
            case R.id.ll_failure_reason:
                item = (CartDetailItem) adapter.getItem(position);
                // Shows the server's failure text for the row's activity; the adapter only shows
                // this button when status is "2" and the text is non-empty.
                DialogUtils.showFailureDialog(mBaseActivity, item.activityBean.erpCheckFail);
                break;
            case R.id.ll_exhibition:
                item = (CartDetailItem) adapter.getItem(position);
                DialogUtils.showActitityDialog(mBaseActivity, item.cartListBean.policyList);
                break;
            case R.id.licenceChange:
                item = (CartDetailItem) adapter.getItem(position);
                // Opens the licence update page for the current customer.
                JumpTool.INSTANCE.jumpToLicenceUpdate(mBaseActivity, mCompany.custId);
                break;
            case R.id.activity_make_up:
                CartDetailResult.ActivityBean activity = (CartDetailResult.ActivityBean) mAdapter.getItem(position);
                // canJoinActivity "1" opens the choose page with the first product's number as the
                // main product; other values open the merchandise list for this activity, as the
                // header label also suggests.
                if ("1".equals(activity.canJoinActivity)) {
                    if (activity.prodList == null || activity.prodList.isEmpty()) {
                        break;
                    }
                    ARouter.getInstance().build("/activity/JiaJiaGouChoose").withString("activityId", activity.activityId)
                            .withString("custId", mCompany.custId).withString("custName", mCompany.custName)
                            .withString("mainProdNo", activity.prodList.get(0).prodNo).navigation();
                } else {
                    continueToPay(null, activity.activityId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the input shared by the group pop-up and group detail pages. Branch, customer id and
     * name come from the header row, and storeType comes from mCompany.
     */
    private PushMerDetailInput buildPushMerDetailInput(CartDetailItem item) {
        return new PushMerDetailInput("", mCartDetailTitle.listCompanyBean.branchId,mCompany.storeType, mCartDetailTitle.listCompanyBean.custId,
                mCartDetailTitle.listCompanyBean.custName, true, "购物车明细");
    }

    /**
     * Opens the group add pop-up with the group's model converted by
     * GroupItemModel.Companion.buildWith.
     */
    private void openGroupCartDialog(CartDetailItem item) {
        ARouter.getInstance().build("/activity/GroupAddPop")
                .withSerializable("pushMerDetailInput", buildPushMerDetailInput(item))
                .withParcelable("groupModel", GroupItemModel.Companion.buildWith(item.activityBean.model))
                .navigation();
    }

    /**
     * Opens the group detail page for the group's activity id.
     */
    private void openGroupDetail(CartDetailItem item) {
        ARouter.getInstance().build("/activity/GroupDetail")
                .withSerializable("pushMerDetailInput", buildPushMerDetailInput(item))
                .withString("activityId", item.activityBean.activityId)
                .navigation();
    }

    /**
     * 打开修改购物车弹窗
     *
     * @param position
     * @param priceOrNum true.价格 fale.数量
     */
    private void openCartDialog(int position, boolean priceOrNum) {

        //参数转换，调用公共方法
        CartDetailItem model = (CartDetailItem) mAdapter.getItem(position);
        // A missing or zero member price stops the dialog with a toast. Example: a price of "0"
        // converts to 0, so no dialog opens.
        if (model.cartListBean.memberPrice == null || MathUtils.toBigDecimal(model.cartListBean.memberPrice).doubleValue() == 0) {
            ToastUtils.showShort("请联系电商人员设置价格");
            return;
        }

        // Copies the row's fields into a CartItem and a CheckNewCart, the form
        // ShoppingCartUtils.addToShoppingCart takes. Branch and customer come from the header row.
        CartItem cartItem = new CartItem();
        //解析包装单位
        cartItem.packageUnit = model.cartListBean.packageUnit;
        //价格
        cartItem.price = MathUtils.toBigDecimal(model.cartListBean.editPrice);
        //中袋数量
        cartItem.midPackageQuantity = model.cartListBean.midPackageQuantity;
        //大袋数量
        cartItem.bigPackageQuantity = model.cartListBean.bigPackageQuantity;
        //是否拆零
        cartItem.isDecimal = model.cartListBean.isDecimal;
        //是否下架
        cartItem.isUnpick = model.cartListBean.isUnpick;//是否下架
        cartItem.count = MathUtils.toBigDecimal(model.cartListBean.purchaseNumber);
        cartItem.branchId = mCartDetailTitle.listCompanyBean.branchId;
        cartItem.custId = mCartDetailTitle.listCompanyBean.custId;
        cartItem.storeType = mCompany.storeType;
        //库存
        cartItem.storageNumber = Double.parseDouble(model.cartListBean.storageNumber);
        CheckNewCart cart = new CheckNewCart();
        cart.prodId = model.cartListBean.prodId;
        cart.prodNo = model.cartListBean.prodNo;
        cart.editPriceLimit = model.cartListBean.editPriceLimit;
        cart.editPriceTip = model.cartListBean.editPriceTip;
        cart.prodImage = model.cartListBean.prodImage;
        cart.manufacturer = model.cartListBean.manufacturer;//生产厂家
        cart.prodName = model.cartListBean.prodName;
        cart.prodSpecification = model.cartListBean.prodSpecification;
        cart.retailPrice = MathUtils.toBigDecimal(model.cartListBean.retailPrice);
        cart.memberPrice = MathUtils.toBigDecimal(model.cartListBean.memberPrice);
        cart.custName = mCompany.custName;
        cart.source = "购物车详情";
        cartItem.checkNewCart = cart;
        cartItem.merchandiseActivityInfo = model.cartListBean.merchandiseActivityInfo;
        cartItem.buyGiveActivityInfo = model.cartListBean.buyGiveActivityInfo;

        // The callback sees null cartItems on failure and shows the error view, whose click
        // reloads. When call is true the returned cart redraws the list; otherwise nothing
        // changes. priceOrNum selects the price or count form.
        ShoppingCartUtils.addToShoppingCart(mBaseActivity,true, (isSuccess, call, cartItems) -> {
            if (cartItems == null) {
                handleError(v -> fetchData(false, true));
            } else {
                if (call) {
                    UmMobclickAgent.onEvent("CartDetail_ModifyInformation", AccountRepository.getInstance().getAccountFlagParams());
                    handleAllResults(cartItems, true);
                }
            }
        }, cartItem, null, false,priceOrNum);
    }

    private void delayRefresh() {
        // Waits 50 ms on a new main-thread Handler, then reloads with the activity animator unless
        // the activity is finishing.
        new Handler().postDelayed(() -> {
            if (mBaseActivity.isFinishing()) {
                return;
            }
            fetchData(false, true);
        }, 50);
    }

    private void submitDeletingItems() {
        // Uses the count and ids from the last calculateTotalDelNum, which runs after every change
        // to a delete mark.
        if (mTotalNum == 0) {
            ToastUtils.showShort("您还未选择商品");
            return;
        }
        //弹窗确认
        DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
        dialogParams.type = 1;
        dialogParams.title = "提示";
        dialogParams.content = "确认删除选中商品吗？";
        dialogParams.globalListener = new SimpleDialogClickListener() {
            @Override
            public void clickNormalPositive() {

                List<String> cartIds = new ArrayList<>();
                // Only the keys are needed; they are the cart ids gathered from the marked rows.
                for (Map.Entry<String, CartDetailItem> entry : mDelCartList.entrySet()) {
                    String cartId = entry.getKey();
                    cartIds.add(cartId);
                }

                //批量删除
                deletetCarts(generateIds(cartIds));
            }
        };
        DialogUtils.openDialog(mBaseActivity, dialogParams);
    }

    /**
     * Deletes the comma-joined cart ids. The reply is a full cart, so a successful delete redraws
     * the list through handleAllResults.
     */
    private void deletetCarts(String delCartIdsString) {
        mBaseActivity.startAnimator(false, "删除购物车数据中...");
        CartRepository.getInstance().batchDelCart(delCartIdsString, mCompany.custId, mCompany.branchId, true)
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(operationResultBaseBean -> {
                    if (operationResultBaseBean.code == 1) {
                        // data.msg is shown for every code-1 reply before the success check; a
                        // failed delete then also shows data.message.
                        ToastUtils.showShort(operationResultBaseBean.data.msg);
                        if (operationResultBaseBean.data.success) {
                            //删除成功，刷新界面
                            handleAllResults(operationResultBaseBean.data, true);
                        } else {
                            ToastUtils.showShort(operationResultBaseBean.data.message);
                        }
                    } else {
                        ToastUtils.showShort(operationResultBaseBean.msg);
                        // Both failure paths replace the list with an error view whose click
                        // repeats the same delete with the same id string.
                        handleError(v -> {
                            deletetCarts(delCartIdsString);
                        }, f_system_error_txt);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    handleError(v -> {
                        deletetCarts(delCartIdsString);
                    });
                });
    }

    /**
     * 提交订单详情
     */
    private void submitOrders() {
        //判断勾选是否可提交
        mChosenCartsToSubmit.clear();
        // Collects every detail row whose cartItemStatus is chosen; failed rows are not in that
        // state, so they are left out.
        if (mAdapter.getData() != null) {
            for (MultiItemEntity data : mAdapter.getData()) {
                if (data.getItemType() == CartDetailItemAdapter.TYPE_DETAIL) {
                    CartDetailItem item = (CartDetailItem) data;
                    if (item.cartItemStatus == CartItemStatus.chosen) {
                        mChosenCartsToSubmit.put(item.cartId(), item);
                    }
                }
            }
        }
        if (mChosenCartsToSubmit.isEmpty()) {
            ToastUtils.showShort("您还未选择商品");
        } else {
            List<String> cartIds = new ArrayList<>();
            // HashMap iteration gives no fixed order, so the ids may not follow the list order.
            for (Map.Entry<String, CartDetailItem> entry : mChosenCartsToSubmit.entrySet()) {
                String cartId = entry.getKey();
                cartIds.add(cartId);
            }
            String custId = mCartDetailTitle.listCompanyBean.custId;
            submitConfirmCartIds(generateIds(cartIds), custId);
        }
    }


    private void submitConfirmCartIds(String cartIds, final String custId) {
        mBaseActivity.startAnimator(false, "确认订单配送中...");
        // Sends the chosen ids, the header's customer, null and the total price from the last cart
        // reply, not a sum of the chosen rows.
        OrderRepository.getInstance().submitOrder(cartIds, custId,null, mDataBaseBean.totalPrice)
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(cartIsConfirmResultBaseBean -> {
                    if (cartIsConfirmResultBaseBean.code == 1) {

                        // When msgFlag is 1 and count is non-zero, a dialog offers to submit the
                        // server's own data.cartIds instead; confirming calls this method again
                        // with them. A null or zero count only shows a toast.
                        if (cartIsConfirmResultBaseBean.data.msgFlag == 1) {
                            //库存不足
                            if (cartIsConfirmResultBaseBean.data.count != null && cartIsConfirmResultBaseBean.data.count.doubleValue() != 0) {
                                //展示提交其他品种
                                String tip = "无法提交所选商品";
                                if (!TextUtils.isEmpty(cartIsConfirmResultBaseBean.data.storageMsg)) {
                                    tip = cartIsConfirmResultBaseBean.data.storageMsg;
                                }
                                //弹窗确认
                                DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                                dialogParams.type = 1;
                                dialogParams.title = "提示";
                                dialogParams.content = tip + "是否优先提交其他品种？";
                                dialogParams.globalListener = new SimpleDialogClickListener() {
                                    @Override
                                    public void clickNormalPositive() {
                                        submitConfirmCartIds(cartIsConfirmResultBaseBean.data.cartIds, custId);
                                    }
                                };
                                DialogUtils.openDialog(mBaseActivity, dialogParams);
                            } else {
                                //Toast直接提示
                                if (TextUtils.isEmpty(cartIsConfirmResultBaseBean.data.storageMsg)) {
                                    String tip = "无法提交所选商品";
                                    ToastUtils.showShort(tip);
                                } else {
                                    String tip = cartIsConfirmResultBaseBean.data.storageMsg;
                                    ToastUtils.showShort(tip);
                                }
                            }
                        } else {
                            // On success the customer's danwBhSuffix is copied into the result,
                            // which then goes whole to the delivery page.
                            if (cartIsConfirmResultBaseBean.data.success) {
                                if (mCompany != null) {
                                    cartIsConfirmResultBaseBean.data.danwBhSuffix = mCompany.danwBhSuffix;
                                }
                                ARouter.getInstance().build("/activity/cart/delivery")
                                        .withParcelable("orderCheckResult", cartIsConfirmResultBaseBean).navigation();
                            } else {
                                // On refusal, data.msg has priority as a toast, followed by a
                                // delayed reload. Otherwise a non-empty hint list opens a type-9
                                // dialog and returns, so the reload waits for the positive button.
                                // With neither, the list reloads after 50 ms.
                                if (!TextUtils.isEmpty(cartIsConfirmResultBaseBean.data.msg)) {
                                    ToastUtils.showShort(cartIsConfirmResultBaseBean.data.msg);
                                } else if (cartIsConfirmResultBaseBean.data.hintList != null && cartIsConfirmResultBaseBean.data.hintList.size() > 0) {
                                    DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
                                    dialogParams.type = 9;
                                    dialogParams.hintList = cartIsConfirmResultBaseBean.data.hintList;
                                    // popupType 2 shows the cancel button, and any other value
                                    // hides it.
                                    dialogParams.hideNegative = cartIsConfirmResultBaseBean.data.popupType == 2 ? false : true;//是否展示取消按钮，1.否，2.是
                                    dialogParams.globalListener = new DialogUtils.SimpleDialogClickListener() {
                                        @Override
                                        public void clickNormalPositive() {
                                            //确定取消
                                            delayRefresh();
                                        }

                                        @Override
                                        public void clickNegative() {
                                            //继续下单
                                        }
                                    };
                                    DialogUtils.openDialog(mBaseActivity, dialogParams);
                                    return;
                                }
                                delayRefresh();
                            }
                        }
                    } else {
                        // A non-1 code only shows a toast; the list and selection stay as they
                        // were.
                        ToastUtils.showShort(cartIsConfirmResultBaseBean.msg);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showShort(mBaseActivity.getResources().getString(R.string.empty_error_str));
                });
    }

    /**
     * 移除已经失效的提示
     *
     * @param item
     * @return
     */
    private boolean checkIfToDelInvalidLineAndNum(CartDetailItem item) {
        // Removes the shared count header from the adapter's list when its failure count is 0 or
        // less, and reports whether it did.
        if (item.mCartDetailInvalidNum.mFailureNum <= 0) {
            mAdapter.getData().remove(item.mCartDetailInvalidNum);
            return true;
        }
        return false;
    }

    private void calculateTotalDelNum() {
        // Both the count and the map are rebuilt from scratch from the current rows' delete marks.
        mTotalNum = 0;
        mDelCartList.clear();
        // With no rows there is nothing to delete, so the label and animator go back to their
        // unmarked state.
        if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
            mViewDataBinding.selectionDisplay.setText("全选");
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
            return;
        }
        boolean isAllChecked = true;
        for (MultiItemEntity cartDetailItem : mAdapter.getData()) {
            if (cartDetailItem.getItemType() == CartDetailItemAdapter.TYPE_DETAIL) {
                CartDetailItem item = (CartDetailItem) cartDetailItem;

                // Any detail row still unmarked means not everything is marked. Rows with other
                // delete states neither count nor change this.
                if (item.delCartItemStatus == CartItemStatus.unChosen) {
                    isAllChecked = false;
                    continue;
                }
                if (item.delCartItemStatus == CartItemStatus.chosen) {
                    if (item.isGroup) {
                        mTotalNum += item.activityBean.prodList.size();
                    } else {
                        mTotalNum++;
                    }
                    // Example: a marked single row, a marked group of 2 and an unmarked row give
                    // mTotalNum 3, two map entries and a partial state, so animator child 0 and
                    // the label "已选 (3)".
                    String cartId = item.isGroup ? item.cartId() : item.cartListBean.cartId;
                    mDelCartList.put(cartId, item);
                }
            }
        }
        // Nothing marked disables the delete button and resets the select-all control; otherwise
        // child 1 shows only when no row was left unmarked.
        if (mTotalNum == 0) {
            mViewDataBinding.delConfirm.setEnabled(false);
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(0);
            mViewDataBinding.selectionDisplay.setText("全选");
        } else {
            mViewDataBinding.delConfirm.setEnabled(true);
            mViewDataBinding.selectionDisplay.setText(String.format("已选 (%s)", mTotalNum));
            mViewDataBinding.buttonViewAnimator.setDisplayedChild(isAllChecked ? 1 : 0);
        }
    }

    private void startTimeJobForCheckStatus(List<String> cartIdss) {
        // Only one poll runs at a time; a new list of ids replaces the old job.
        closeTimeJob();
        String ids = generateIds(cartIdss);
        // An empty id list ends polling, which is how it stops once no failed row is in "0".
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        // The attempt number grows 1, 2, 3, 4, 5 and then stays at 5 on further retries, while
        // polling itself goes on.
        mCount++;
        if (mCount > 5) {
            mCount = 5;
        }
        // The request is delayed one second, and delayError true delays errors too, so even
        // failing retries run at most about once a second.
        mCartStatusDisposable = CartRepository.getInstance().getCartStatus(ids, mCompany.custId, mCount)
                .delay(1, TimeUnit.SECONDS, true).subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io()).observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .subscribe(cartDetailBeanArrayBaseBean -> {
                    if (cartDetailBeanArrayBaseBean.code == 1 && cartDetailBeanArrayBaseBean.data.success) {
                        // A reply with either list redraws through handleAllResults, and
                        // handleFailList there resets mCount and polls again for rows still in
                        // "0". A reply with neither list, or a failed one, polls again with the
                        // same ids.
                        if (cartDetailBeanArrayBaseBean.data.successList != null || cartDetailBeanArrayBaseBean.data.failList != null) {
                            handleAllResults(cartDetailBeanArrayBaseBean.data, true);
                        } else {
                            startTimeJobForCheckStatus(cartIdss);
                        }
                    } else {
                        startTimeJobForCheckStatus(cartIdss);
                    }
                }, throwable -> startTimeJobForCheckStatus(cartIdss));
    }

    private void closeTimeJob() {
        if (mCartStatusDisposable != null && !mCartStatusDisposable.isDisposed()) {
            mCartStatusDisposable.dispose();
        }
    }

    private void closeCartListDisposal() {
        if (mCartsDisposable != null && !mCartsDisposable.isDisposed()) {
            mCartsDisposable.dispose();
        }
    }

    private void closeCartSelectedStatusDisposal() {
        if (mCartSelectedStatusDisposable != null && !mCartSelectedStatusDisposable.isDisposed()) {
            mCartSelectedStatusDisposable.dispose();
        }
    }

    private void closeClickCartPrice() {
        if (mClickCartPriceDisposable != null && !mClickCartPriceDisposable.isDisposed()) {
            mClickCartPriceDisposable.dispose();
        }
    }

    private void closeClickCartCount() {
        if (mClickCartCountDisposable != null && !mClickCartCountDisposable.isDisposed()) {
            mClickCartCountDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Cancels the status poll, the list and selection requests and both debounced click
        // subscriptions.
        closeTimeJob();
        closeCartListDisposal();
        closeCartSelectedStatusDisposal();
        closeClickCartPrice();
        closeClickCartCount();
    }

    @Override
    public void onResumed() {
        // Logs the detail view event on every resume. From the second resume on, it reloads
        // without the activity animator and passes false for the invalid-count flag.
        UmMobclickAgent.onEvent("ShoppingCart_Detail", AccountRepository.getInstance().getAccountFlagParams());
        if (isNeedToRefresh) {
            fetchData(false, false);
        } else {
            isNeedToRefresh = true;
        }
    }


    /**
     * Row holding an activity and its exchange products; the adapter passes it to
     * composeVM.buildHuanGou.
     */
    public static class HuanGouRow implements MultiItemEntity {

        public CartDetailResult.ActivityBean activityBean;
        public List<MerchandiseModel> products;

        public HuanGouRow(CartDetailResult.ActivityBean activityBean, List<MerchandiseModel> products) {
            this.activityBean = activityBean;
            this.products = products;
        }

        @Override
        public int getItemType() {
            return CartDetailItemAdapter.TYPE_HuanGou;
        }
    }

    /**
     * Separator row appended after each activity that has products.
     */
    public static class LineRow implements MultiItemEntity {
        @Override
        public int getItemType() {
            return CartDetailItemAdapter.TYPE_Line;
        }
    }

    /**
     * Inner, not static, so binding can read the outer mCompany, isUserDisable, mDataBaseBean and
     * composeVM. Every row type returned by getItemType needs a layout registered here.
     */
    public class CartDetailItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public static final int TYPE_Line = 5;
        public static final int TYPE_TITLE = 1;
        public static final int TYPE_ACTIVITY_TITLE = 4;
        public static final int TYPE_DETAIL = 2;
        public static final int TYPE_HuanGou = 6;
        public static final int TYPE_DETAIL_INVALID_NUM = 3;

        /**
         * Edit mode lives on the adapter. onClickRight flips it, and both the binding and the
         * click handlers read it.
         */
        public boolean isEditStatus;

        /**
         * Starts with no data and maps each row type to its layout; the list is filled later by
         * PageControl.setPageList.
         */
        public CartDetailItemAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(TYPE_Line, R.layout.item_cart_line);
            addItemType(TYPE_TITLE, R.layout.item_cart_title);
            addItemType(TYPE_ACTIVITY_TITLE, R.layout.item_cart_activity);
            addItemType(TYPE_DETAIL, R.layout.item_cart_detail_swipe);
            addItemType(TYPE_HuanGou, R.layout.item_cart_huangou);
            addItemType(TYPE_DETAIL_INVALID_NUM, R.layout.item_cart_detail_invalid_num);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            helper.getAdapterPosition();
            switch (helper.getItemViewType()) {
                case TYPE_TITLE:
                    CartDetailTitle titleBean = (CartDetailTitle) item;
                    // The phone button opens the call dialog when either the customer or the
                    // invoice contact has a number; with both empty it only shows a toast.
                    helper.getView(R.id.phone).setOnClickListener(view -> {
                        if (StringUtils.isEmpty(titleBean.linkPhone) && StringUtils.isEmpty(titleBean.kpyLinkPhone)) {
                            ToastUtils.showShort("抱歉，客户与开票员的电话都未维护～");
                        } else {
                            DialogUtils.showDialogCallByCustDetail(mBaseActivity, "联系电话", "", titleBean.linkMan, titleBean.linkPhone, titleBean.kpyName, titleBean.kpyLinkPhone);
                        }
                    });
                    helper.setText(R.id.company_info_name, CustomerUtils.transferCustomerName(titleBean.listCompanyBean.custName, titleBean.listCompanyBean.danwBhSuffix));
                    // setGone(id, true) shows a view and false hides it; the store policy line
                    // shows only when the text is non-empty.
                    if (TextUtils.isEmpty(CartDetailResult.storePolicy(mDataBaseBean))) {
                        helper.setGone(R.id.supplier_info_postage, false);
                    } else {
                        helper.setGone(R.id.supplier_info_postage, true);
                        helper.setText(R.id.supplier_info_postage, CartDetailResult.storePolicy(mDataBaseBean));
                    }
                    helper.getView(R.id.continue_to_by).setOnClickListener(v -> upContinueToPay(null));
                    helper.setGone(R.id.supplier_info_name, true);
                    helper.setGone(R.id.supplier_self_company_ll, false);
                    helper.setText(R.id.supplier_info_name, mCompany.branchName);

                    // Disabled customers see the validation tip with custCheckMsg, and
                    // custCheckFlag 1 also hides the continue-to-buy button.
                    if (isUserDisable) {
                        helper.setGone(R.id.customer_validation_tip, true);
                        helper.setText(R.id.customer_tip, titleBean.listCompanyBean.custCheckMsg);
                    } else {
                        helper.setGone(R.id.customer_validation_tip, false);
                    }
                    //客户验证判断
                    helper.setGone(R.id.continue_to_by, titleBean.listCompanyBean.custCheckFlag != 1);
                    break;
                case TYPE_ACTIVITY_TITLE:
                    CartDetailResult.ActivityBean activityBean = (CartDetailResult.ActivityBean) item;
                    helper.setText(R.id.activity_content, activityBean.activityContent);
                    helper.setGone(R.id.activity_make_up, false);
                    // The make-up button shows only when canJoinActivity is non-empty and
                    // activityRule is 1; its label depends on whether canJoinActivity is "1".
                    if (activityBean.canJoinActivity != null && !activityBean.canJoinActivity.isEmpty() && activityBean.activityRule == 1) {
                        helper.setGone(R.id.activity_make_up, true);
                        helper.setText(R.id.activity_make_up, "1".equals(activityBean.canJoinActivity) ? "去换购" : "去加购");
                    }
                    helper.addOnClickListener(R.id.activity_make_up);
                    break;
                case TYPE_Line:
                    break;
                case TYPE_HuanGou:
                    HuanGouRow huangou = (HuanGouRow) item;
                    // The Kotlin callback opens product detail for the tapped exchange product;
                    // returning null satisfies the Unit return type from Java.
                    composeVM.buildHuanGou(helper.getView(R.id.composeView), huangou, new Function1<MerchandiseModel, Unit>() {
                        @Override
                        public Unit invoke(MerchandiseModel cartDetailItemProduct) {
                            ARouter.getInstance().build("/activity/productDetail").withString("prodId", cartDetailItemProduct.prodId)
                                    .withString("prodNo", cartDetailItemProduct.prodNo).withString("branchId", mCartDetailTitle.listCompanyBean.branchId)
                                    .withString("cusId", mCartDetailTitle.listCompanyBean.custId).withString("custName", mCartDetailTitle.listCompanyBean.custName)
                                    .withString("zhugeSource", "购物车明细")
                                    .withBoolean("addCart", true).withInt("storeType",mCompany.storeType).navigation();
                            return null;
                        }
                    });
                    break;
                case TYPE_DETAIL_INVALID_NUM:
                    helper.addOnClickListener(R.id.clear_invalid);
                    CartDetailInvalidNum bean = (CartDetailInvalidNum) item;
                    // Example: a failure count of 3 shows "(3)" beside the clear button.
                    helper.setText(R.id.invalid_num, String.format("(%d)", bean.mFailureNum));
                    break;
                case TYPE_DETAIL:
                    helper.addOnClickListener(R.id.smContentView);
                    SwipeHorizontalMenuLayout sml = helper.getView(R.id.sml);
                    sml.setSwipeEnable(true);
                    // Recycled holders can keep an open swipe menu from another row, so it is
                    // closed without animation before binding.
                    if (sml.isNotInPlace()) sml.closeEndMenuWithoutAnimation();
                    CartDetailItem detail = (CartDetailItem) item;
                    ViewAnimator viewAnimator = helper.getView(R.id.button_cart_two_view_animator);
                    // In edit mode the checkbox shows the delete mark. Other delete states leave
                    // the child the recycled holder already showed.
                    if (isEditStatus) {
                        //编辑办模式
                        switch (detail.delCartItemStatus) {
                            case unChosen:
                                viewAnimator.setDisplayedChild(0);
                                //unChosen
                                break;
                            case chosen:
                                viewAnimator.setDisplayedChild(1);
                                //chosen
                                break;
                            case failure:
                            case retry:
                            default:
                                break;
                        }
                    } else {
                        //非编辑办模式
                        switch (detail.cartItemStatus) {
                            // Normal mode uses children 0 to 4 for unChosen, chosen, failure,
                            // retry and disable.
                            case unChosen:
                                viewAnimator.setDisplayedChild(0);
                                //unChosen
                                break;
                            case chosen:
                                viewAnimator.setDisplayedChild(1);
                                //chosen
                                break;
                            case failure:
                                viewAnimator.setDisplayedChild(2);
                                break;
                            case retry:
                                viewAnimator.setDisplayedChild(3);
                                View retryView = helper.getView(R.id.cart_item_retry);
                                // Any spinner still stored in the view's tag is stopped before a
                                // new one starts, so rebinding a retry row does not stack
                                // rotations.
                                Object runningSpin = retryView.getTag(R.id.cart_item_retry);
                                if (runningSpin instanceof YoYo.YoYoString) {
                                    ((YoYo.YoYoString) runningSpin).stop();
                                }
                                retryView.setTag(R.id.cart_item_retry, YoYo.with(new RotateAnimator()).interpolate(new LinearInterpolator())
                                        .duration(3000)
                                        .repeat(9999)
                                        .playOn(retryView));
                                break;
                            case disable:
                                viewAnimator.setDisplayedChild(4);
                                break;
                            default:
                                break;
                        }
                    }

                    // Both content views are hidden first and then only the one for the row's kind
                    // is shown, since holders are reused.
                    helper.getView(R.id.composeView).setVisibility(View.GONE);
                    helper.getView(R.id.oneProduct).setVisibility(View.GONE);
                    if (detail.isGroup) {
                        //组合购 acvtivity层里面的子层数据
                        helper.getView(R.id.composeView).setVisibility(View.VISIBLE);
                        composeVM.buildGroupMers(helper.getView(R.id.composeView), detail, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                openGroupCartDialog(detail);
                                return null;
                            }
                        });
                    } else {
                        helper.getView(R.id.oneProduct).setVisibility(View.VISIBLE);

                        //单个商品
                    }


                    // For products of an exchange activity both lines end up visible, orange when
                    // the product is checked and the customer is not disabled, grey otherwise. The
                    // first product hides its top line.
                    if (detail.isHaunGouShowLine) {
                        helper.setGone(R.id.topLine, false);
                        helper.setGone(R.id.bottomLine, false);
                        helper.setGone(R.id.topLine, true);
                        helper.setGone(R.id.bottomLine, true);
                        if (detail.cartListBean.checked && !isUserDisable) {
                            helper.setBackgroundColor(R.id.topLine, Color.parseColor("#FF6F21"));
                            helper.setBackgroundColor(R.id.bottomLine, Color.parseColor("#FF6F21"));
                        } else {
                            helper.setBackgroundColor(R.id.topLine, Color.parseColor("#e5e5e5"));
                            helper.setBackgroundColor(R.id.bottomLine, Color.parseColor("#e5e5e5"));
                        }
                        if (detail.isFirst) {
                            helper.setGone(R.id.topLine, false);
                        }
                    } else {
                        helper.setGone(R.id.topLine, false);
                        helper.setGone(R.id.bottomLine, false);
                    }

                    helper.addOnClickListener(R.id.button_cart_two_view_animator);
                    helper.addOnClickListener(R.id.smMenuViewRight);
                    helper.addOnClickListener(R.id.ll_product_price);
                    helper.addOnClickListener(R.id.ll_product_count);
                    helper.addOnClickListener(R.id.ll_failure_reason);
                    helper.addOnClickListener(R.id.ll_exhibition);
                    helper.addOnClickListener(R.id.licenceChange);

                    // custCheckFlag 1 gives the count box its disabled background, matching the
                    // click handler that ignores count taps then.
                    helper.getView(R.id.ll_product_count).setBackgroundResource(mCompany.custCheckFlag == 1 ? R.drawable.cart_num_modify_disable : R.drawable.cart_num_modify_all);


                    // Optional views are hidden on every bind because holders are reused; each one
                    // below is shown again only when its data is present.
                    helper.setGone(R.id.price_tip, false);
                    helper.setGone(R.id.num_tip, false);
                    helper.setGone(R.id.tv_edit_price, false);
                    helper.setGone(R.id.ll_exhibition, false);
                    helper.setGone(R.id.authentication_tag, false);
                    helper.setGone(R.id.coupon_text, false);
                    helper.setGone(R.id.ll_failure_reason, false);
                    // The failure reason shows only when erpCheckStatus is "2" and erpCheckFail
                    // has text; failCode "7" also shows the licence button.
                    if (!"2".equals(detail.activityBean.erpCheckStatus) || TextUtils.isEmpty(detail.activityBean.erpCheckFail)) {
                        helper.setGone(R.id.ll_failure_reason, false);
                    } else {
                        helper.setGone(R.id.ll_failure_reason, true);
                        TextView failMessage = helper.getView(R.id.failure_reason_text);
                        failMessage.setText(helper.itemView.getContext().getString(R.string.list_cart_level_two_failure_reason, detail.activityBean.erpCheckFail));

                        //增加三证提示
                        boolean isLicenceFailure = "7".equals(detail.activityBean.failCode);
                        helper.setGone(R.id.licenceChange, isLicenceFailure);
                    }

                    if (!detail.isGroup) {

                        /**
                         * 常规商品
                         */
                        SimpleDraweeView imageView = helper.getView(R.id.medicine_icon);
                        //图标
                        FrescoHelper.fetchMerImage(imageView, detail.cartListBean.prodImage, true);
                        //标签
                        TextView authenticationTag = helper.getView(R.id.authentication_tag);
                        if (!TextUtils.isEmpty(detail.cartListBean.controlSaleLabel)) {
                            authenticationTag.setVisibility(View.VISIBLE);
                            authenticationTag.setText(detail.cartListBean.controlSaleLabel);
                        }
                        //优惠券
                        TextView couponText = helper.getView(R.id.coupon_text);
                        if (detail.cartListBean.couponList != null && detail.cartListBean.couponList.size() > 0) {
                            couponText.setText(detail.cartListBean.couponList.get(0).couponDes);
                            couponText.setVisibility(View.VISIBLE);
                        }
                        //商品价格
                        TextView orgPrice = helper.getView(R.id.product_price);
                        // The original price is drawn struck through.
                        orgPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                        // The struck original price shows only when the member and edit prices
                        // differ. Example: member 12.5 and edit 10 show 12.5 struck; equal prices
                        // leave it INVISIBLE, which keeps its space.
                        if (detail.cartListBean.memberPrice != null &&
                                detail.cartListBean.editPrice != null &&
                                MathUtils.toBigDecimal(detail.cartListBean.memberPrice).subtract(MathUtils.toBigDecimal(detail.cartListBean.editPrice)).doubleValue() != 0) {
                            orgPrice.setVisibility(View.VISIBLE);
                            helper.setText(R.id.product_price, helper.itemView.getContext().getString(R.string.list_cart_level_two_original_price, MathUtils.subZeroAndDot(detail.cartListBean.memberPrice)));
                        } else {
                            orgPrice.setVisibility(View.INVISIBLE);
                        }
                        //商品信息
                        helper.setText(R.id.product_title, detail.cartListBean.prodName);
                        // A missing edit price or purchase number is shown as "0".
                        helper.setText(R.id.et_product_price, detail.cartListBean.editPrice == null ? "0" : MathUtils.subZeroAndDot(detail.cartListBean.editPrice));
                        helper.setText(R.id.et_product_count, detail.cartListBean.purchaseNumber == null ? "0" : MathUtils.subZeroAndDot(detail.cartListBean.purchaseNumber));
                        helper.setText(R.id.product_property, helper.itemView.getContext().getString(R.string.list_cart_level_two_product_property, detail.cartListBean.prodSpecification, detail.cartListBean.manufacturer));
                        //促销活动
                        if (detail.cartListBean.policyList != null && !detail.cartListBean.policyList.isEmpty()) {
                            helper.setGone(R.id.ll_exhibition, true);

                            //得到一系列的和活动有关的东西
                            helper.setText(R.id.exhibition_text, detail.cartListBean.policyList.get(0).content);
                        }
                        //价格
                        boolean priceEnable = detail.cartListBean.editPriceLimit == 1 ||
                                detail.cartListBean.editPriceLimit == 2;
                        View priceAction = helper.getView(R.id.ll_product_price);
                        TextView priceUnit = helper.getView(R.id.et_product_price_unit);
                        TextView priceText = helper.getView(R.id.et_product_price);
                        if (priceEnable) {
                            priceAction.setBackgroundResource(mCompany.custCheckFlag == 1 ? 0 : R.drawable.dialog_cart_price_bg);
                        } else {
                            priceAction.setBackground(null);
                        }
                        priceUnit.setTextColor(Color.parseColor(priceEnable ? "#181818" : "#000000"));
                        priceText.setTextColor(Color.parseColor(priceEnable ? "#181818" : "#000000"));

                        //数量
                        if (detail.cartListBean.showTagPrice()) {
                            helper.setGone(R.id.ll_product_price, false);
                            helper.setGone(R.id.activityPricesWrap, true);
                            helper.setGone(R.id.msWrap, false);
                            helper.setGone(R.id.originWrap, false);

                            if (detail.cartListBean.seckillCount != null) {
                                helper.setGone(R.id.msWrap, true);
                                helper.setText(R.id.msPrice, "￥" + NumberShowUtils.getShowPrice(detail.cartListBean.killPrice));
                                helper.setText(R.id.msCount, "x" + NumberShowUtils.getShowNumStr(detail.cartListBean.seckillCount));
                            }
                            if (detail.cartListBean.origCount != null) {
                                helper.setGone(R.id.originWrap, true);
                                helper.setText(R.id.originPrice, "￥" + NumberShowUtils.getShowPrice(MathUtils.toBigDecimal(detail.cartListBean.memberPrice)));
                                helper.setText(R.id.originCount, "x" + NumberShowUtils.getShowNumStr(detail.cartListBean.origCount));
                            }
                        } else {
                            helper.setGone(R.id.ll_product_price, true);
                            helper.setGone(R.id.activityPricesWrap, false);
                        }

                        // The price hint has priority: a local price check failure wins over the
                        // edit-price tip, whose colour follows editPriceCheck.
                        if (!TextUtils.isEmpty(detail.cartListBean.localCheckPriceFail)) {
                            helper.setGone(R.id.price_tip, true);
                            helper.setText(R.id.price_tip, detail.cartListBean.localCheckPriceFail);
                        } else if (!TextUtils.isEmpty(detail.cartListBean.editPriceCheckTip)) {
                            helper.setGone(R.id.tv_edit_price, true);
                            if (detail.cartListBean.editPriceCheck) {
                                helper.setTextColor(R.id.tv_edit_price, Color.parseColor("#222222"));
                            } else {
                                helper.setTextColor(R.id.tv_edit_price, Color.parseColor("#FF6F21"));
                            }
                            helper.setText(R.id.tv_edit_price, detail.cartListBean.editPriceCheckTip);
                        }

                        // The count hint has priority: a local count check failure wins over
                        // numHint.
                        if (!TextUtils.isEmpty(detail.cartListBean.localCheckNumFail)) {
                            helper.setGone(R.id.num_tip, true);
                            helper.setText(R.id.num_tip, detail.cartListBean.localCheckNumFail);
                        } else if (!TextUtils.isEmpty(detail.cartListBean.numHint)) {
                            helper.setGone(R.id.num_tip, true);
                            helper.setText(R.id.num_tip, detail.cartListBean.numHint);
                        }

                        // Rows that have not failed clear any overlay left by a recycled holder
                        // and end the binding here.
                        if (!detail.isFailure) {
                            imageView.getHierarchy().setControllerOverlay(null);
                            break;
                        }
                        // failCode 1, 2 and 3 each get their own overlay icon; any other code
                        // clears it.
                        switch (detail.cartListBean.failCode) {
                            case 1:
                                imageView.getHierarchy().setControllerOverlay(mBaseActivity.getResources().getDrawable(R.drawable.icon_out_of_store));
                                break;
                            case 2:
                                imageView.getHierarchy().setControllerOverlay(mBaseActivity.getResources().getDrawable(R.drawable.icon_product_unavailable));
                                break;
                            case 3:
                                imageView.getHierarchy().setControllerOverlay(mBaseActivity.getResources().getDrawable(R.drawable.icon_out_of_range));
                                break;
                            default:
                                imageView.getHierarchy().setControllerOverlay(null);
                                break;
                        }
                    }

                // Detail rows fall through to here, which only leaves the switch.
                default:
                    break;
            }
        }
    }
}
