/*
 * Hosts a form screen whose work lives in CustPortraitViewModel: initAfterView builds the view
 * model with the activity, binds it and routes toolbar clicks through onToolbarItemClick. The
 * single menu item, drawn in the main color, triggers viewModel.submit(). Both the toolbar back
 * arrow and the system back key go to viewModel.goBack(), so the view model decides what leaving
 * the screen does.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityCustPortraitBinding;
import com.welrevan.wyt.mvvm.vm.CustPortraitViewModel;

public class CustPortraitActivity extends BaseMVVMActivity<ActivityCustPortraitBinding, CustPortraitViewModel> {
    private CustPortraitViewModel viewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_cust_portrait;
    }

    @Override
    protected CustPortraitViewModel createViewModel() {
        return new CustPortraitViewModel(this);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        disableHiddenKeyBoard();
        super.setOnToolbarItemClickListener(this::onToolbarItemClick);
        viewModel = createViewModel();
        setActivityLifecycle(viewModel);
        viewModel.init(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);

        // The bar is kept in a field, and keyboardEnable(true) asks ImmersionBar to adjust the
        // layout when the soft keyboard is shown.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f);

        mImmersionBar.keyboardEnable(true)
                .init();

    }

    boolean onToolbarItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_cust_portrait) {
            viewModel.submit();
        }
        // Returns true for any item, so every click counts as handled even when it is not the
        // submit item.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cust_portrait, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_cust_portrait);
        SpannableString spannableString = new SpannableString(menuItem.getTitle());
        // The span runs from 0 to the title's length, so the whole label is drawn in the main
        // color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main)), 0, spannableString.length(), 0);
        menuItem.setTitle(spannableString);
        return true;
    }

    @Override
    protected void onClickBack(View v) {
        onBackPressed();
    }

    private ImmersionBar mImmersionBar;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only if goBack closes it.
        viewModel.goBack();
    }

}
