/*
 * Fills one activity card per club record: branch, product, time, sales, reward and customer-count
 * text, plus a state image picked from the activity status.
 */
package com.welrevan.wyt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ClubResult;

import java.util.List;

public class ClubAdapter extends BaseQuickAdapter<ClubResult.HealthClubsBean, BaseViewHolder> {

    public ClubAdapter(List<ClubResult.HealthClubsBean> data) {
        super(R.layout.item_club, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClubResult.HealthClubsBean item) {
        helper.setText(R.id.tv_branch_name, item.branchName);
        helper.setText(R.id.tv_md_name, item.prodName);
        // Specification and manufacturer share one view, joined by a single space.
        helper.setText(R.id.tv_md_describe, item.prodSpecification + " " + item.manufacture);
        helper.setText(R.id.tv_activity_time, item.activityTime);
        helper.setText(R.id.tv_activity_sales, item.activitySales);
        helper.setText(R.id.tv_unit, item.packageUnit);
        helper.setText(R.id.tv_reward_all, item.rewardAll);
        helper.setText(R.id.tv_reward_unit, item.rewardAllUnit);
        helper.setText(R.id.tv_cust_count, item.custCount);

        // Only "0" and "1" set the image; any other value, including null, leaves the view with
        // whatever image it last held.
        if ("0".equals(item.activityStatus)) {//0 进行中
            helper.setImageResource(R.id.iv_state, R.drawable.ic_club_underway);
        } else if ("1".equals(item.activityStatus)) {//1 已结束
            helper.setImageResource(R.id.iv_state, R.drawable.ic_club_finish);
        }


    }
}
