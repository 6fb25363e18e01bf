/*
 * Week-plan customer search screen built on the shared search base fragment. createViewModel
 * supplies the week-plan view model to the base class, and initAfterView only changes the keyword
 * hint after the base setup. showSearch forwards a query to mPublicSearchViewModel and then
 * broadcasts a RecShowEvent(true) over the RxBus.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.event.RecShowEvent;
import com.welrevan.wyt.fragment.base.PublicBaseSearchFragment;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.CustomersOfWeekPlanViewModel;

public class CustomersOfWeekPlanFragment extends PublicBaseSearchFragment<CustomersOfWeekPlanViewModel> {

    public CustomersOfWeekPlanFragment() {
        // Required empty public constructor
    }

    /**
     * The type is kept only in the arguments Bundle under "type", so it survives re-creation;
     * nothing in this class reads it back.
     */
    public static CustomersOfWeekPlanFragment newInstance(int type) {
        Bundle args = new Bundle();
        CustomersOfWeekPlanFragment fragment = new CustomersOfWeekPlanFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CustomersOfWeekPlanViewModel createViewModel() {
        return new CustomersOfWeekPlanViewModel();
    }

    /**
     * The query is handed over before the event is posted.
     */
    public void showSearch(ISearchCustomersQuery.QueryParams queryParams) {
        mPublicSearchViewModel.showSearch(queryParams);
        RxBusManager.getInstance().post(new RecShowEvent(true));
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        super.initAfterView(savedInstanceState);
        mViewDataBinding.etKeyword.setHint("请输入客户名称或编码搜索");
    }

}
