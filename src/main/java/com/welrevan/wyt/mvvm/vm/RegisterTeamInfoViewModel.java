/*
 * Drives a team registration form: it collects a contact name, team name, phone and province, and
 * posts them as a supplier application. Text watchers and delete-icon clicks on the inputs all
 * re-run one check that enables the register button. The province can be chosen from a lazily
 * built picker or filled in from a location fix. Submitting validates the name lengths, sends the
 * request off the main thread, and on success opens the finished screen and closes this activity.
 * init must run first, since every other method reads the binding and activity it stores.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityRegisterTeamInfoBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.EmojiFilter;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;
import com.welrevan.wyt.utils.TextUtils;

public class RegisterTeamInfoViewModel extends BaseLocationViewModel implements SimpleActivityLifecycle {
    private ActivityRegisterTeamInfoBinding mDataBinding;
    private BaseActivity mActivity;

    /**
     * Shared by all four text fields, so any edit re-evaluates the register button.
     */
    private SimpleTextWatcher simpleTextWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            checkBtn();
        }
    };
    /**
     * Clearing a field through its delete icon re-runs the button check.
     */
    private View.OnClickListener mOnClickListener = v -> checkBtn();
    /**
     * Built on the first province tap and reused afterwards.
     */
    private OptionsPickerView mOptionsPickerView;

    public void init(BaseActivity activity, ActivityRegisterTeamInfoBinding dataBinding) {
        super.init(activity, false, false);
        this.mActivity = activity;
        this.mDataBinding = dataBinding;
        // The binding is assigned before initData and startLocation, because both the listeners
        // and the location callback write into it.
        initData();
        startLocation();
    }

    private void initData() {
        mDataBinding.infoTeamNameEdit.setDelOnClickListener(mOnClickListener);
        mDataBinding.infoUsernameEdit.setDelOnClickListener(mOnClickListener);
        mDataBinding.infoTelEdit.setDelOnClickListener(mOnClickListener);

        mDataBinding.infoTeamNameEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoUsernameEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoTelEdit.addTextChangedListener(simpleTextWatcher);
        mDataBinding.infoLocationProvince.addTextChangedListener(simpleTextWatcher);

        //检测是否包含emoji表情，并过滤空格
        mDataBinding.infoUsernameEdit.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(10), (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        }});
        mDataBinding.infoTeamNameEdit.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(10), (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            }
            return null;
        }});

        // Posting through a Handler defers the keyboard request by 333 ms rather than showing it
        // during setup.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(mDataBinding.infoUsernameEdit), 333);
    }

    private void checkBtn() {
        // The button is enabled only while all four fields are non-empty and a province is chosen.
        mDataBinding.register.setEnabled(mDataBinding.infoTelEdit.getText().length() > 0
                && mDataBinding.infoTeamNameEdit.getText().length() > 0
                && mDataBinding.infoUsernameEdit.getText().length() > 0
                && mDataBinding.infoLocationProvince.getText().length() > 0
                && !"请选择".equals(mDataBinding.infoLocationProvince.getText().toString()));
    }

    /**
     * 选择省对话框
     *
     * @param view
     */
    public void selProvince(View view) {
        // The start position is worked out only when the picker is first built; later taps just
        // show the same picker again.
        if (mOptionsPickerView == null) {
            //当前选择省的位置
            String oldProvince = mDataBinding.infoLocationProvince.getText().toString();
            // "请选择" and a province missing from the list both start at index 0, since indexOf
            // returns -1 for a name it does not find.
            int position = "请选择".equals(oldProvince) ? 0 : DialogUtils.provinceList.indexOf(oldProvince);
            if (position < 0) {
                position = 0;
            }
            mOptionsPickerView = DialogUtils.showProvinces(mActivity, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                mDataBinding.infoLocationProvince.setText(DialogUtils.provinceList.get(options1));
            }, position);
        } else {
            mOptionsPickerView.show();
        }
    }

    /**
     * 提交
     *
     * @param view
     */
    public void submit(View view) {
        //检测联系人名称合法性 至少两个字
        if (mDataBinding.infoUsernameEdit.getText().toString().length() < 2) {
            ToastUtils.showShort("联系人格式错误，请输入 2-10 位中文、英文或数字");
            return;
        }
        //检测团队名称合法性 至少四个字
        if (mDataBinding.infoTeamNameEdit.getText().toString().length() < 4) {
            ToastUtils.showShort("团队名称格式错误，请输入 4-10 位中文、英文或数字");
            return;
        }
        // The loading animation started here is stopped in doFinally whether the request succeeds
        // or fails.
        mActivity.startAnimator(false, "");
        AccountRepository.getInstance().saveSupplierApply(mDataBinding.infoTelEdit.getText().toString(),
                mDataBinding.infoUsernameEdit.getText().toString(),
                mDataBinding.infoTeamNameEdit.getText().toString(),
                mDataBinding.infoLocationProvince.getText().toString()
        ).subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mActivity.stopAnimator())
                .subscribe(result -> {
                    // A code other than 1 shows the top-level message; with code 1, data.success
                    // picks between navigating on and showing data.message.
                    if (result.code == 1) {
                        if (result.data.success) { //提交成功
                            ARouter.getInstance().build("/activity/registerTeamFinished").navigation(mActivity);
                            mActivity.finish();
                        } else {
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    protected void actionAfterLocation(LatLng ll, BDLocation location) {
        // A set province replaces whatever the field held and fires the text watcher, so the
        // button state updates too.
        if (location == null) {
            return;
        }
        if (!TextUtils.isEmpty(location.getProvince())) {
            mDataBinding.infoLocationProvince.setText(location.getProvince());
        }
    }

    /**
     * With no location, the province field keeps its current text and the user must pick one.
     */
    @Override
    protected void notObtainedLocation() {

    }
}
