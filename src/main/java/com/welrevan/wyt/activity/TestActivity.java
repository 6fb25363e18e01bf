/*
 * Hosts one CusDetailHistoryBuyFragment, built with fixed arguments, in the R.id.fragment
 * container of activity_test, with a CustMapDetailViewModel behind the screen. The IMapOperation
 * callbacks it implements have empty bodies, so title, finish and customer-info calls have no
 * effect here.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.databinding.ActivityTestBinding;
import com.welrevan.wyt.fragment.CusDetailHistoryBuyFragment;
import com.welrevan.wyt.inter.IMapOperation;
import com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel;

public class TestActivity extends BaseMVVMActivity<ActivityTestBinding, CustMapDetailViewModel> implements IMapOperation {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_test;
    }

    @Override
    protected CustMapDetailViewModel createViewModel() {
        return new CustMapDetailViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // On recreation the FragmentManager restores the fragment that was already added, so
        // adding it again would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CusDetailHistoryBuyFragment cusDetailHistoryBuyFragment = CusDetailHistoryBuyFragment.newInstance("FDG", "DWI35631768", 3);
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment, cusDetailHistoryBuyFragment);
        // Commits even if the activity state has already been saved, instead of throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void updateTitle(String custName) {

    }

    @Override
    public void finishMap() {

    }

    @Override
    public void setCustInfoData(MapCustInfoResult.DataBean dataBean) {

    }
}
