/*
 * Sets up one RecyclerView for a club activity's customers and fills it when the data arrives.
 * init fixes the tab type and builds only that type's adapter, so setData must come after init and
 * uses the same type to pick its adapter. One inflated empty view serves every empty result.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ClubDetailActivity;
import com.welrevan.wyt.cgi.data.ClubDetailResult;
import com.welrevan.wyt.databinding.FragmentClubDetailBinding;

import java.util.ArrayList;

/**
 * One tab of a club activity's detail: the customers that joined it (type 0, with sales, reward
 * and completion rate) or the names of those that did not (type 1). The activity loads the detail
 * and hands it in through setData.
 */
public class ClubDetailFragmentViewModel {
    public static final int TYPE_JOINED = 0;
    public static final int TYPE_UNJOINED = 1;

    private FragmentClubDetailBinding mBinding;
    private int type;
    private BaseQuickAdapter<ClubDetailResult.JoinCustsBean, BaseViewHolder> joinAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> unJoinAdapter;
    private View mEmptyView;

    public void init(FragmentClubDetailBinding binding, ClubDetailActivity activity, int type) {
        mBinding = binding;
        this.type = type;
        // Inflated once, with no parent, and reused each time this tab's list turns out empty.
        mEmptyView = LayoutInflater.from(activity).inflate(R.layout.empty_view, null, false);
        ((TextView) mEmptyView.findViewById(R.id.empty_view_txt)).setText("暂无客户");
        mBinding.list.setLayoutManager(new LinearLayoutManager(activity));
        // Any type other than 0 gets the unjoined adapter, not just 1.
        if (type == TYPE_JOINED) {
            joinAdapter = new BaseQuickAdapter<ClubDetailResult.JoinCustsBean, BaseViewHolder>(R.layout.item_club_join_cust, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, ClubDetailResult.JoinCustsBean item) {
                    helper.setText(R.id.tv_cust_name, item.custName);
                    // A null unit adds nothing: sales 12 with unit "pcs" show "12pcs", and with a
                    // null unit "12". The reward below follows the same rule.
                    helper.setText(R.id.tv_activity_sales, item.activitySales + (item.packageUnit == null ? "" : item.packageUnit));
                    helper.setText(R.id.tv_reward_all, item.rewardAll + (item.rewardAllUnit == null ? "" : item.rewardAllUnit));
                    // The completion rate is shown as given, with no unit added.
                    helper.setText(R.id.tv_completion_rate, item.missionCompletionRate);
                }
            };
            joinAdapter.bindToRecyclerView(mBinding.list);
        } else {
            unJoinAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_club_unjoin_cust, new ArrayList<>()) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_cust_name, item);
                }
            };
            unJoinAdapter.bindToRecyclerView(mBinding.list);
        }
    }

    /**
     * A null detail or list shows the empty view.
     */
    public void setData(ClubDetailResult.DataBean info) {
        if (type == TYPE_JOINED) {
            // A null detail or a null list becomes a fresh empty list, so the adapter always
            // receives a list; e.g. a detail whose joinCusts is null gets no rows and the shared
            // empty view.
            joinAdapter.setNewData(info != null && info.joinCusts != null ? info.joinCusts : new ArrayList<>());
            if (joinAdapter.getData().isEmpty()) {
                joinAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Unjoined customers are plain name strings, so the list is set as it arrives.
            unJoinAdapter.setNewData(info != null && info.unJoinCusts != null ? info.unJoinCusts : new ArrayList<>());
            if (unJoinAdapter.getData().isEmpty()) {
                unJoinAdapter.setEmptyView(mEmptyView);
            }
        }
    }
}
