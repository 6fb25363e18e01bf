/*
 * Shows a sales ranking list with two tabs, this month and last month, fed from one RankDataBean.
 * init attaches the adapter with an empty view and loads the current-month list. Each tab handler
 * swaps in the matching list only when the tab actually changes, and isThisMonth tracks the active
 * tab for the layout. The adapter binds each row to its item and hides the divider on the row at
 * the last adapter position.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.databinding.FragmentTopListBinding;
import com.welrevan.wyt.databinding.ItemTopListBinding;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

public class UserInfoTopListViewModel {
    public static String KEY_TOP_LIST_DATA = "top_list_data";

    private FragmentTopListBinding mFragmentTopListBinding;
    private BaseActivity mBaseActivity;
    private UserInfoTopListAdapter mUserInfoTopListAdapter;
    /**
     * Starts as true because init loads the current-month list first.
     */
    public ObservableField<Boolean> isThisMonth = new ObservableField<>(true);
    private CustInfoResult.DataBean.RankDataBean mRankDataBean;

    public void init(FragmentTopListBinding topListBinding, BaseActivity baseActivity, CustInfoResult.DataBean.RankDataBean rankDataBean) {
        mFragmentTopListBinding = topListBinding;
        mBaseActivity = baseActivity;
        mRankDataBean = rankDataBean;

        // With null rank data, init returns before creating the adapter. Both tab handlers check
        // the same null, so they never touch the missing adapter.
        if (mRankDataBean == null) {
            return;
        }

        topListBinding.topList.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mUserInfoTopListAdapter = new UserInfoTopListAdapter(R.layout.item_top_list);
        mUserInfoTopListAdapter.bindToRecyclerView(mFragmentTopListBinding.topList);
        mUserInfoTopListAdapter.setEmptyView(R.layout.empty_view_top_list, mFragmentTopListBinding.topList);
        mUserInfoTopListAdapter.setNewData(mRankDataBean.currentMonthSaleTopList);
    }


    public void clickThisMonthTab(View view) {
        if (mRankDataBean == null) {
            return;
        }

        // Acts only on a real tab switch, flipping the flag and loading the current-month list;
        // tapping the active tab does nothing.
        if (!isThisMonth.get()) {
            isThisMonth.set(!isThisMonth.get());
            mUserInfoTopListAdapter.setNewData(mRankDataBean.currentMonthSaleTopList);
        }
    }

    public void clickLastMonthTab(View view) {
        if (mRankDataBean == null) {
            return;
        }

        // Mirror of the handler above: it runs only when this month is active, and then loads the
        // last-month list.
        if (isThisMonth.get()) {
            isThisMonth.set(!isThisMonth.get());
            mUserInfoTopListAdapter.setNewData(mRankDataBean.lastMonthSaleTopList);
        }
    }

    private static class UserInfoTopListAdapter extends BaseDataBindingAdapter<CustInfoResult.DataBean.RankDataBean.CurrentMonthSaleTopListBean, ItemTopListBinding> {

        public UserInfoTopListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemTopListBinding binding, CustInfoResult.DataBean.RankDataBean.CurrentMonthSaleTopListBean item) {
            // generated binding variable id for the item
            binding.setVariable(75, item);
        }

        @Override
        protected void convert(BaseBindingViewHolder<ItemTopListBinding> helper, CustInfoResult.DataBean.RankDataBean.CurrentMonthSaleTopListBean item) {
            super.convert(helper, item);
            // The divider is hidden on the row at getItemCount() - 1 and shown on every other row.
            // Both branches set it because a recycled holder keeps the visibility from the row it
            // last showed.
            if (helper.getAdapterPosition() == getItemCount() - 1) {
                helper.getBinding().divider.setVisibility(View.GONE);
            } else {
                helper.getBinding().divider.setVisibility(View.VISIBLE);
            }
        }
    }

}
