/*
 * Product search screen that also implements IVoiceResult. initAfterView styles the toolbar and a
 * light status bar and turns off automatic keyboard hiding. It gives the MerSearchViewModel the
 * binding, with this activity as the voice callback. A voice result fills the keyword field, moves
 * the cursor to its end, clicks the search button and records a tracking event.
 */
package com.welrevan.wyt.activity;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityMerSearchBinding;
import com.welrevan.wyt.inter.IVoiceResult;
import com.welrevan.wyt.mvvm.vm.MerSearchViewModel;
import com.welrevan.wyt.utils.UMengTrackingTool;

public class MerSearchActivity extends BaseMVVMActivity<ActivityMerSearchBinding, MerSearchViewModel> implements
        IVoiceResult {

    @Override
    protected MerSearchViewModel createViewModel() {
        return new MerSearchViewModel();
    }


    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        setToolbarBackGroundDraw(R.drawable.toolbar_bg_white);
        setNavigationIcon(R.drawable.back_dark);
        setToolbarTitleColor(R.color.dialog_content);
        // Paints the bars #f6f6f6 to match the white toolbar, with dark status bar text.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).barColorInt(Color.parseColor("#f6f6f6")).init();

        MerSearchViewModel viewModel = createViewModel();
        disableHiddenKeyBoard();
        viewModel.setBinding(mViewDataBinding, this);
        mViewDataBinding.setViewmodel(viewModel);
        setActivityLifecycle(viewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_mer_search;
    }

    @Override
    public void voiceResult(String result) {
        mViewDataBinding.etKeyword.setText(result);
        mViewDataBinding.etKeyword.setSelection(mViewDataBinding.etKeyword.getText().length());
        // performClick runs the search button's own click handler, so voice input searches the
        // same way a typed keyword does.
        mViewDataBinding.tvSearch.performClick();
        UMengTrackingTool.getInstance().pushSearchGoodsSearccKeyword("语音","voiceResult");

    }


}
