/*
 * Backs the invitation-code screen. init enables the next button whenever the field is non-empty
 * and blocks single spaces. It also prefills any code held by JumpTool and then clears its
 * add-new-team URI. send asks the server to check the code. On success it routes to the
 * registration-info page with the code, supplier id and supplier name, which
 * RegisterInfoViewModel.init reads back as intent extras.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.tools.JumpTool;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityRegisterInvitationCodeBinding;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;

public class RegisterInvitationCodeViewModel {

    private BaseActivity mActivity;
    private ActivityRegisterInvitationCodeBinding mDataBinding;

    //基本数据
    public void init(BaseActivity activity, ActivityRegisterInvitationCodeBinding binding){
        mActivity = activity;
        mDataBinding = binding;
        mDataBinding.invitationCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mDataBinding.next.setEnabled(mDataBinding.invitationCode.getText().toString().length() > 0);
            }
        });


        mDataBinding.invitationCode.setFilters(new InputFilter[]{
                new InputFilter()  {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // 禁止输入空格
                        if (source.equals(" ")) return "";
                        return null;
                    }
                }
        });

        // setText fires the watcher above, so a prefilled non-empty code enables the next button
        // immediately.
        mDataBinding.invitationCode.setText(JumpTool.INSTANCE.getInvitationCode());
        JumpTool.setAddNewTeamUri(null);
    }

    public void send(View view){
        mActivity.startAnimator(false,"");
        // The code is captured before the request, so the value forwarded is the one that was
        // checked even if the field changes while the request runs.
        String invitationCode = mDataBinding.invitationCode.getText().toString();
        AccountRepository.getInstance().checkInvitationCode(mDataBinding.invitationCode.getText().toString())
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(res -> {
                    // Code 1 with data.success means the code is valid. Other replies show
                    // data.message or msg instead.
                    if (res.code == 1){
                        if(res.data.success){
                            ARouter.getInstance()
                                    .build("/activity/registerInfo")
                                    .withString("invitationCode",invitationCode)
                                    .withString("supplierId",res.data.supplierId)
                                    .withString("supplierName",res.data.supplierName)
                                    .navigation(mActivity);
                        }else{
                            ToastUtils.showShort(res.data.message);
                        }
                    }else{
                        ToastUtils.showShort(res.msg);
                    }
                },e-> e.printStackTrace());
    }
}
