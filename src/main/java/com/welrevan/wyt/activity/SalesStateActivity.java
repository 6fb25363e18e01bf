/*
 * Hosts the sales state screen, a pager of four order-type tabs, each shown by a
 * SalesInfoFragment. The activity acts as ISalesStateData for those fragments and answers their
 * queries for date range, branch, customer keyword, scroll and app-bar state by forwarding to the
 * view model. The view model gets the activity in several roles plus the starting tab from the
 * intent. A new intent re-runs the query.
 */
package com.welrevan.wyt.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivitySalesStateBinding;
import com.welrevan.wyt.fragment.SalesInfoFragment;
import com.welrevan.wyt.inter.ISalesStateData;
import com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel;

import java.util.Arrays;
import java.util.List;

public class SalesStateActivity extends BaseMVVMActivity<ActivitySalesStateBinding, SalesInfoStateViewModel> implements ISalesStateData {

	/**
	 * Intent extra giving the tab index to open. It defaults to 0 when absent.
	 */
	public static final String KEY_CURR_PAGE = "curr_page";
	private SalesInfoStateViewModel viewModel;

	@Override
	protected void initAfterView(Bundle savedInstanceState) {
		viewModel = createViewModel();
		mViewDataBinding.setViewmodel(viewModel);
		int curr_page = getIntent().getIntExtra(KEY_CURR_PAGE, 0);
		// this is passed three times, covering the activity itself and its roles, including the
		// ISalesStateData source for the pages.
		viewModel.init(this, this, mViewDataBinding, curr_page, this);
	}

	@Override
	protected SalesInfoStateViewModel createViewModel() {
		return new SalesInfoStateViewModel();
	}

	/**
	 * Formats the view model's start date as year-month-day with dashes, for example 2 March as
	 * -03-02 after the year.
	 */
	@Override
	public String getStartTime() {
		return viewModel.mStartDate.toString("yyyy-MM-dd");
	}

	@Override
	public String getEndTime() {
		return viewModel.mEndDate.toString("yyyy-MM-dd");
	}

	/**
	 * Both getters read the view model's observable fields at call time, so fragments always see
	 * the current filter.
	 */
	@Override
	public String getBranchId() {
		return viewModel.orderBranchId.get();
	}

	@Override
	public String getCustName() {
		return viewModel.orderCustNameKwd.get();
	}


	@Override
	public void goToTop() {
		viewModel.goToTop();
	}

	@Override
	public boolean isAppBarTotallyOpened() {
		return viewModel.isAppBarTotallyOpened();
	}



	/**
	 * Only re-queries with the current filters. The new intent's extras, such as the tab index,
	 * are not read here.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// viewModel is null until initAfterView has run, so a query is only issued once it exists.
		if (viewModel!=null){
			viewModel.query();
		}
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.activity_sales_state;
	}


	/**
	 * Pairs a tab id, which is passed to its fragment, with the tab title shown in the strip.
	 */
	static class OrderState {

		public OrderState(String id, String text) {
			this.id = id;
			this.text = text;
		}

		String id;
		String text;
	}

	/**
	 * Supplies one SalesInfoFragment per order-type tab. The page count and titles come from the
	 * fixed tab list.
	 */
	public static class PagerAdapter extends FragmentPagerAdapter {
		private ISalesStateData iSalesStateData;
		/**
		 * Fixed tab order by position: 0 all, 1 outbound, 2 returned, 3 price adjustment. Each
		 * position's id string equals its index.
		 */
		private static final List<OrderState> tabTitles = Arrays.asList(

				new OrderState("0", "全部"),
				new OrderState("1", "出库"),
				new OrderState("2", "退回"),
				new OrderState("3", "退补价")
		);

		public PagerAdapter(@NonNull FragmentManager mgr, ISalesStateData iSalesStateData) {
			super(mgr);
			this.iSalesStateData = iSalesStateData;
		}

		@NonNull
		@Override
		public Fragment getItem(int position) {
			// Each page gets its tab id and the shared data source. A position outside 0 to 3
			// throws from List.get.
			return SalesInfoFragment.newInstance(tabTitles.get(position).id, iSalesStateData);
		}

		@Override
		public int getCount() {
			return tabTitles.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles.get(position).text;
		}

		/**
		 * Maps a pager position to the tab id string, for example 1 gives "1".
		 */
		public String getCurrentId(int position) {
			return tabTitles.get(position).id;
		}
	}


}
