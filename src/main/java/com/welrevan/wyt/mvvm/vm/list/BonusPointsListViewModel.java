/*
 * Drives the bonus points product list. It works out which ERP branch to query and wires the
 * toolbar buttons. For partner accounts with branches it also builds a popup branch picker, and
 * then it starts the first refresh. Each page request carries the selected branch id plus the
 * pager's index and size. A result whose data is unsuccessful shows its message and is turned into
 * an error. When the server reports no further pages, a "no more" footer is appended once. Each
 * product row binds its image, its member price and a nested list of point policies that folds to
 * three entries behind an expand toggle.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.BonusPointsListResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OrderRepository;
import com.welrevan.wyt.databinding.ActivityBonusPointsListBinding;
import com.welrevan.wyt.databinding.ItemBonusPointsBinding;
import com.welrevan.wyt.databinding.ItemPointsPolicyBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.BranchForCgiUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.ImageUtils;
import com.welrevan.wyt.utils.MathUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励积分列表
 */
@SuppressWarnings("unchecked")
public class BonusPointsListViewModel
        extends ViewBindingListViewModel<BonusPointsListResult.ProductPointsDetail, BonusPointsListResult.DataBean, BonusPointsListResult, ItemBonusPointsBinding, ActivityBonusPointsListBinding>
        implements SimpleActivityLifecycle {

    /**
     * Footer shown after the last page. It is inflated once in init, then added and removed but
     * never recreated.
     */
    private View footerView;
    ActivityBonusPointsListBinding viewDataBinding;
    private PopupWindow mPopupWindow;

    /**
     * Partner accounts can switch branches through the popup; other accounts use the branch stored
     * on their account.
     */
    boolean isPartner = false;
    /**
     * Currently selected branch. erpUserBranchId is sent with every page request and stays null
     * when no branch is found.
     */
    private String erpUserBranchName;
    private String erpUserBranchId;

    public List<BranchModel> branchList;

    @Override
    public void init(BaseActivity baseActivity, ActivityBonusPointsListBinding viewDataBinding) {
        // super.init must run first, because it builds mAdapter, which the footer inflation below
        // needs.
        super.init(baseActivity, viewDataBinding);
        this.viewDataBinding = viewDataBinding;

        this.isPartner = AccountRepository.getInstance().isPartnerAccount();

        if (isPartner) {
            if (AccountRepository.getInstance().getCurrentAccount() != null) {
                branchList = AccountRepository.getInstance().getCurrentAccount().branchList;
            }

            // The picker is built only when the partner has at least one branch. Otherwise
            // mPopupWindow stays null and taps on the branch label do nothing.
            if (branchList != null && branchList.size() > 0) {
                mPopupWindow = new PopupWindow();
                mPopupWindow.setContentView(LayoutInflater.from(baseActivity).inflate(R.layout.pop_list_bonuspoints_branch, null));
                mPopupWindow.setWidth(SizeUtils.dp2px(160f));
                // More than 6 branches get a fixed 250dp height so the popup scrolls. With 6 or
                // fewer the popup wraps its content.
                mPopupWindow.setHeight(branchList != null && branchList.size() > 6 ? SizeUtils.dp2px(250f) : ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setFocusable(true);
                // Being focusable with a background set lets a touch outside the popup dismiss it.
                mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
                mPopupWindow.getContentView().<RecyclerView>findViewById(R.id.list).setLayoutManager(layoutManager);
                mPopupWindow.getContentView().<RecyclerView>findViewById(R.id.list).setAdapter(new BranchAdapter(branchList));
            }

            // A locally stored branch wins. Otherwise the account's first branch is used, if it
            // exists and is non-null.
            BranchModel localBranch = BranchForCgiUtils.getLocalBranch();
            if (localBranch != null) {
                erpUserBranchId = localBranch.branchId;
                erpUserBranchName = localBranch.branchName;
            } else {
                if (branchList != null && branchList.size() > 0 && branchList.get(0) != null) {
                    erpUserBranchId = branchList.get(0).branchId;
                    erpUserBranchName = branchList.get(0).branchName;
                }
            }
        } else {
            // Non-partner accounts take the branch straight from the current account. With no
            // account, both values stay null.
            UserInfoModel currentAccount = AccountRepository.getInstance().getCurrentAccount();
            if (currentAccount != null) {
                erpUserBranchId = currentAccount.erpUserBranchId;
                erpUserBranchName = currentAccount.erpUserBranchName;
            }
        }

        this.mBaseActivity.getView(R.id.back).setOnClickListener(view -> mBaseActivity.finish());
        this.mBaseActivity.getView(R.id.help).setOnClickListener(view -> DialogUtils.alertBonusPointsHelp(baseActivity));
        this.mBaseActivity.getView(R.id.right).setOnClickListener(view -> ARouter.getInstance().build("/activity/myBonusPoints").navigation());
        // attachToRoot is false, so the view only gets the footer layout's params here. getList
        // attaches it when the last page arrives.
        footerView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.coupon_footer_nomore, mAdapter.getFooterLayout(), false);

        viewDataBinding.erpBranch.setText(erpUserBranchName);
        viewDataBinding.erpBranchSel.setVisibility(isPartner ? View.VISIBLE : View.GONE);
        viewDataBinding.llErpbranch.setOnClickListener(view -> {
            if (isPartner && mPopupWindow != null) {
                // The negative y offset lifts the popup 10dp so it sits closer to the branch
                // label.
                mPopupWindow.showAsDropDown(viewDataBinding.erpBranch, 0, SizeUtils.dp2px(-10f));
            }
        });

        // First load: a refresh that keeps header views and shows the center loading animation.
        // The base init sends no request on its own.
        query(true, false, true);

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return this.mDataBinding.refreshLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return this.mDataBinding.list;
    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected List<BonusPointsListResult.ProductPointsDetail> getList(BonusPointsListResult result) {
        // Throwing inside the success consumer moves the stream to its error handler. setPageList
        // is then skipped, and handleError and doAfterNetError run after the toast.
        if (!result.data.success) {
            ToastUtils.showShort(result.data.message);
            throw new IllegalStateException(result.data.message);
        }
        // A null parent means the footer is not attached yet, which stops a second final page from
        // adding it twice.
        if (!result.data.isCanGoNext && footerView.getParent() == null) {
            mAdapter.addFooterView(footerView);
        }
        return result.data.list;
    }

    @Override
    protected BaseQuickAdapter<BonusPointsListResult.ProductPointsDetail, BaseBindingViewHolder<ItemBonusPointsBinding>> getAdapter() {
        return new ViewBindingAdapter(R.layout.item_bonus_points);
    }

    @Override
    protected Observable<BonusPointsListResult> getObservable(PageControl<BonusPointsListResult.ProductPointsDetail> mPageControl) {
        // Index and size are read from the pager when the request is built and sent as strings,
        // together with the selected branch id.
        return OrderRepository.getInstance().proRewardList(erpUserBranchId, mPageControl.getPageIndex() + "", mPageControl.getPageSize() + "");
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<BonusPointsListResult.ProductPointsDetail, BaseBindingViewHolder<ItemBonusPointsBinding>> adapter, View view, int position) {
        // 不跳转到下一个界面
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemBonusPointsBinding> helper, BonusPointsListResult.ProductPointsDetail item) {
        // The child layout manager and adapter are recreated on every bind, because a recycled row
        // view may still hold another product's policies.
        RecyclerView activityListView = helper.getBinding().activityList;
        activityListView.setLayoutManager(new LinearLayoutManager(this.mBaseActivity));
        FrescoHelper.fetchMerImage(helper.getBinding().llAvatar, ImageUtils.genImageUrl(item.prodNo), true);

        // Any nonzero member price shows a ¥ unit and the value from MathUtils.subZeroAndDot in
        // the item price color. A zero price shows the unpriced label in menu color and a blank
        // value.
        if (item.memberPrice.doubleValue() != 0) {
            helper.setTextColor(R.id.price_unit, mBaseActivity.getResources().getColor(R.color.item_price));
            helper.setTextColor(R.id.price_value, mBaseActivity.getResources().getColor(R.color.item_price));
            helper.setText(R.id.price_unit, "¥ ");
            helper.setText(R.id.price_value, "" + MathUtils.subZeroAndDot("" + item.memberPrice));
        } else {
            helper.setTextColor(R.id.price_unit, mBaseActivity.getResources().getColor(R.color.menu_text_color));
            helper.setTextColor(R.id.price_value, mBaseActivity.getResources().getColor(R.color.menu_text_color));
            helper.setText(R.id.price_unit, "¥ 暂未定价");
            helper.setText(R.id.price_value, "");
        }

        BaseQuickAdapter<BonusPointsListResult.PointsPolicy, BaseBindingViewHolder<ItemPointsPolicyBinding>> mChildAdapter = new BaseDataBindingAdapter<BonusPointsListResult.PointsPolicy, ItemPointsPolicyBinding>(R.layout.item_points_policy) {
            @Override
            protected void convert(ItemPointsPolicyBinding binding, BonusPointsListResult.PointsPolicy item) {
                binding.setVariable(75, item);
            }
        };
        activityListView.setAdapter(mChildAdapter);

        // Null entries are dropped before counting. For example, four policies with one null count
        // as three and get no toggle.
        List<BonusPointsListResult.PointsPolicy> policyList = new ArrayList<>();

        if (item.pointsPolicyList != null) {
            for (BonusPointsListResult.PointsPolicy policy :
                    item.pointsPolicyList) {
                if (policy != null) {
                    policyList.add(policy);
                }
            }
        }

        activityListView.setVisibility(View.VISIBLE);
        // Example: five policies shown collapsed give the first three and "查看剩余2条" (5 − 3 = 2);
        // expanded, they show all five with the other arrow. Three or fewer hide the tip, and none
        // also hides the nested list.
        if (policyList.size() > 3) {
            helper.getBinding().remainNumTip.setVisibility(View.VISIBLE);
            if (item.isExpanded) {
                helper.getBinding().remainNumTip.setText("");
                helper.getBinding().remainNumTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.company_arrow, 0);
                mChildAdapter.setNewData(policyList);
            } else {
                helper.getBinding().remainNumTip.setText(String.format("查看剩余%d条", policyList.size() - 3));
                helper.getBinding().remainNumTip.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down, 0);
                mChildAdapter.setNewData(policyList.subList(0, 3));
            }
            helper.getBinding().remainNumTip.setOnClickListener(view -> {
                // Expansion state lives on the item model, so it survives view recycling.
                // notifyDataSetChanged rebinds the rows, and each rebind reads isExpanded again.
                item.isExpanded = !item.isExpanded;
                mAdapter.notifyDataSetChanged();
            });
        } else {
            helper.getBinding().remainNumTip.setVisibility(View.GONE);
            if (policyList.isEmpty()) {
                activityListView.setVisibility(View.GONE);
            } else {
                mChildAdapter.setNewData(policyList);
            }
        }
    }

    /**
     * Rows of the branch picker popup. Tapping one selects that branch and reloads the list from
     * its first page.
     */
    public class BranchAdapter extends BaseQuickAdapter<BranchModel, BaseViewHolder> {

        public BranchAdapter(List<BranchModel> data) {
            super(R.layout.item_pop_list_bonuspoints_branch, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BranchModel item) {
            helper.setText(R.id.tv_branch_name, item.branchName);
            helper.itemView.setOnClickListener(view -> {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    erpUserBranchId = item.branchId;
                    erpUserBranchName = item.branchName;
                    viewDataBinding.erpBranch.setText(erpUserBranchName);
                    // The previous branch's "no more" footer is removed so the new branch's pages
                    // start without it. getList adds it back when that branch runs out of pages.
                    mAdapter.removeFooterView(footerView);
                    // Same refresh as the first load, now sent with the newly chosen
                    // erpUserBranchId.
                    query(true, false, true);
                }
            });
        }
    }
}
