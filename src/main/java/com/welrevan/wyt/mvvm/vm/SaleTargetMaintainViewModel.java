/*
 * Drives a single-field screen for editing one sales target. init fills the field from the
 * intent's target extra, installs a filter limiting it to 4 integer digits and 2 decimals, and
 * opens the keyboard after 666 ms. submit checks the value and saves it; on success it posts a
 * sticky MyPerformanceSaleTargetChangeEvent and finishes.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.InputFilter;

import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.SaleTargetMaintainActivity;
import com.welrevan.wyt.cgi.data.TargetSaleSaveResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySaleTargetMaintainBinding;
import com.welrevan.wyt.event.MyPerformanceSaleTargetChangeEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;

import java.math.BigDecimal;

public class SaleTargetMaintainViewModel implements SimpleActivityLifecycle {

    private SaleTargetMaintainActivity mSaleTargetMaintainActivity;

    private ActivitySaleTargetMaintainBinding mDatabinding;

    public void init(SaleTargetMaintainActivity saleTargetMaintainActivity, ActivitySaleTargetMaintainBinding activitySaleTargetMaintainBinding){
        mSaleTargetMaintainActivity = saleTargetMaintainActivity;
        mDatabinding = activitySaleTargetMaintainBinding;
        String target = mSaleTargetMaintainActivity.getIntent().getStringExtra("target");
        // A "--" extra is shown as an empty field; any other value, including null, is passed to
        // setText as is.
        target = "--".equals(target) ? "" : target;
        mDatabinding.targetNum.setText(target);

        // The cursor goes after the prefilled text. The filter is installed only after this
        // setText, so the passed-in value is not checked by it.
        mDatabinding.targetNum.setSelection(mDatabinding.targetNum.getText().toString().length());

        InputFilter targetNumFilter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                // 空格排除
                return "";
            } else {
                // The candidate is dest with the edited range replaced by source. Deletions are
                // always accepted. Otherwise it needs 1 to 4 integer digits and up to 2 decimals,
                // so a leading "." is dropped and "1234.56" is the longest accepted.
                String candidate = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                if (start == end || RegexUtils.isMatch("^([0-9]{1,4})(\\.[0-9]{0,2})?$", candidate)) {
                    //返回null表示接收输入的字符
                    return null;
                }
                return "";
            }
        };
        mDatabinding.targetNum.setFilters(new InputFilter[]{targetNumFilter});

        // Posted on a Handler so the keyboard opens 666 ms after init runs, on the thread that
        // called init.
        new Handler().postDelayed(()->{
            KeyboardUtils.showSoftInput(mDatabinding.targetNum);
        }, 666);
    }

    public void submit(){
        String targetNum = mDatabinding.targetNum.getText().toString();
        if(TextUtils.isEmpty(targetNum)){
            ToastUtils.showShort("任务指标不能为空");
            return;
        }
        try {
            // BigDecimal.compareTo ignores scale, so "0", "0.0" and "0.00" are all refused. Text
            // that does not parse, such as an unchecked value prefilled from the intent, is
            // reported as invalid instead.
            BigDecimal tmp = new BigDecimal(targetNum);
            if(tmp.compareTo(new BigDecimal(0)) == 0){
                ToastUtils.showShort("任务指标不能为0");
                return;
            }
        } catch (NumberFormatException e){
            ToastUtils.showShort("任务指标非法");
            return;
        }
        // doFinally stops the animation whether the save succeeds, fails or errors. A failed save
        // keeps the screen open with the server's message, and a thrown error is only printed.
        mSaleTargetMaintainActivity.startAnimator(false, "");
        AccountRepository.getInstance().saveThisMonthTask(targetNum)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(()-> mSaleTargetMaintainActivity.stopAnimator())
                .subscribe(result -> {
                    if(result.code == 1){
                        if(result.data.success){
                            ToastUtils.showShort("修改成功");
                            RxBusManager.getInstance().postSticky(new MyPerformanceSaleTargetChangeEvent());
                            mSaleTargetMaintainActivity.finish();
                        } else {
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e->{
                    e.printStackTrace();
                });
    }
}
