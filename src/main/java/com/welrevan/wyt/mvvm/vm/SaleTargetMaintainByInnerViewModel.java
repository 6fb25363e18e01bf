/*
 * Drives a screen that loads one month's sales, gross and gross-rate targets, either for an empty
 * userId or for the user given by the intent's userId. It lets those targets be edited when the
 * server allows it, and saves them. init reads the intent, locks the three fields and the submit
 * control, then calls query. query's result fills and unlocks the fields and only then calls
 * initFilter, which attaches input filters and normalizing watchers. submit validates the texts
 * and posts them with the same userId. query and submit share one Disposable, so starting either
 * cancels a request still in flight, and onDestroyed cancels whatever remains.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.SaleTargetMaintainByInnerActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.InnerTaskResult;
import com.welrevan.wyt.cgi.data.SimpleSubmitResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySaleTargetMaintainByInnerBinding;
import com.welrevan.wyt.event.SaleTargetChangeByInnerEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;

public class SaleTargetMaintainByInnerViewModel implements SimpleActivityLifecycle {

    Disposable disposable;

    private BaseActivity mSaleTargetMaintainActivity;

    private ActivitySaleTargetMaintainByInnerBinding mDatabinding;

    /**
     * Read from the intent in init. An empty or absent userId makes isSelfTarget true, and the
     * value is passed unchanged to both the query and the save request.
     */
    private String userId;
    private String userName;

    /**
     * True while userId is empty. It decides whether the read-only tip appears after a query and
     * whether the tips row is shown while the keyboard is down.
     */
    public ObservableField<Boolean> isSelfTarget = new ObservableField<>(true);

    public void init(SaleTargetMaintainByInnerActivity saleTargetMaintainActivity, ActivitySaleTargetMaintainByInnerBinding activitySaleTargetMaintainBinding){
        mSaleTargetMaintainActivity = saleTargetMaintainActivity;
        mDatabinding = activitySaleTargetMaintainBinding;
        userId = mSaleTargetMaintainActivity.getIntent().getStringExtra("userId");
        userName = mSaleTargetMaintainActivity.getIntent().getStringExtra("userName");
        mDatabinding.tvUser.setText(userName);
        isSelfTarget.set(StringUtils.isEmpty(userId));
        // The fields and submit stay disabled until query reports that the targets may be updated,
        // so nothing can be edited or sent before the server answers.
        mDatabinding.tvSaleTarget.setEnabled(false);
        mDatabinding.tvGrossTarget.setEnabled(false);
        mDatabinding.tvGrossRateTarget.setEnabled(false);
        mDatabinding.tvSaleTarget.setHint("");
        mDatabinding.tvSaleTarget.setHint("");
        mDatabinding.tvSaleTarget.setHint("");
        mDatabinding.tvSubmit.setEnabled(false);

        // A soft-input height at or below the navigation bar height is treated as keyboard closed.
        // With a 120 px bar, a reported height of 0 shows the tips row (only when isSelfTarget is
        // false), while 800 hides it.
        KeyboardUtils.registerSoftInputChangedListener(mSaleTargetMaintainActivity,
                height -> {
                    int diff = BarUtils.getNavBarHeight() ;
                    if(height > diff){
                        mDatabinding.llTips.setVisibility(View.GONE);
                    } else {
                        mDatabinding.llTips.setVisibility(isSelfTarget.get() ? View.GONE : View.VISIBLE);
                    }
                });

        query();
    }

    /**
     * Fetches the targets for userId on the io scheduler and applies them on the ui scheduler;
     * doFinally stops the loading animation on success, error or disposal. A code other than 1 or
     * null data only shows the server message and leaves everything disabled, and errors are only
     * printed.
     */
    private void query(){
        closeDisposable();
        mSaleTargetMaintainActivity.startAnimator(false, "");
        disposable = AccountRepository.getInstance().queryInnerTask(userId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(()-> mSaleTargetMaintainActivity.stopAnimator())
                .subscribe(result -> {
                    if(result.code == 1 && result.data != null) {
                        // A non-empty month gets a fixed suffix; an empty one clears the label.
                        mDatabinding.tvMonth.setText(StringUtils.isEmpty(result.data.month) ? "" : String.format("%s月", result.data.month));
                        mDatabinding.tvSaleTarget.setText(result.data.saleTarget);
                        mDatabinding.tvGrossTarget.setText(result.data.grossTarget);
                        mDatabinding.tvGrossRateTarget.setText(result.data.grossRateTarget);
                        // The read-only tip is shown only when isSelfTarget is true. For another
                        // user, a locked result just leaves the fields disabled.
                        if (isSelfTarget.get() && !result.data.canUpdateBool()) {
                            mDatabinding.tvNoeditTips.setVisibility(View.VISIBLE);
                        }
                        mDatabinding.tvSaleTarget.setEnabled(result.data.canUpdateBool());
                        mDatabinding.tvGrossTarget.setEnabled(result.data.canUpdateBool());
                        mDatabinding.tvGrossRateTarget.setEnabled(result.data.canUpdateBool());
                        mDatabinding.tvSaleTarget.setHint(result.data.canUpdateBool() ? "请输入" : "");
                        mDatabinding.tvGrossTarget.setHint(result.data.canUpdateBool() ? "请输入" : "");
                        mDatabinding.tvGrossRateTarget.setHint(result.data.canUpdateBool() ? "请输入" : "");
                        mDatabinding.tvSubmit.setEnabled(result.data.canUpdateBool());
                        // When editing is allowed, the keyboard is opened on the sales field 666
                        // ms later, posted on a Handler for the current (ui) thread's looper.
                        if(result.data.canUpdateBool()){
                            new Handler().postDelayed(()->{
                                KeyboardUtils.showSoftInput(mDatabinding.tvSaleTarget);
                            }, 666);
                        }
                        // Filters and watchers are attached only after the server values were set
                        // above, so those values are not run through them.
                        initFilter();
                    } else {
                        ToastUtils.showShort(result.msg);
                    }

                }, e->{
                    e.printStackTrace();
                });
    }

    /**
     * Each field gets two layers. An InputFilter vets every keystroke against a loose pattern
     * before it lands. A TextWatcher then re-checks the whole text against a stricter pattern and
     * either rewrites it through BigDecimal or restores the previous text.
     */
    private void initFilter(){
        mDatabinding.tvSaleTarget.addTextChangedListener(new TextWatcher() {
            // Text as it was just before the current edit, restored when the new text cannot be
            // parsed as a number.
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if(TextUtils.isEmpty(text)){
                    return;
                }
                // Accepts an integer part of 1 to 6 digits with no leading zero, or a lone 0, plus
                // an optional dot and up to 2 decimals. So "0.5", "5." and "123456.78" pass, but
                // "00" and ".5" do not.
                if (RegexUtils.isMatch("^(([1-9][0-9]{0,5})|(0{1}))(\\.[0-9]{0,2})?$", text)) {
                    //do nothing
                } else {
                    // Text the filter let through but this pattern rejects is normalized: ".5"
                    // becomes "0.5" and "00" becomes "0". A lone "." throws NumberFormatException,
                    // so the text reverts to before, and an empty field stays empty.
                    try {
                        BigDecimal bd = new BigDecimal(text);
                        changeText(subZeroAndDot(bd.toPlainString()));
                    } catch (Exception e){
                        changeText(before);
                    }
                }
            }

            // Detaches this watcher around setText so the rewrite does not re-enter
            // afterTextChanged, then moves the cursor to the end of the new text.
            private void changeText(String destStr) {
                mDatabinding.tvSaleTarget.removeTextChangedListener(this);
                mDatabinding.tvSaleTarget.setText(destStr);
                mDatabinding.tvSaleTarget.setSelection(destStr.length());
                mDatabinding.tvSaleTarget.addTextChangedListener(this);
            }
        });

        mDatabinding.tvGrossTarget.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if(TextUtils.isEmpty(text)){
                    return;
                }
                // Same scheme as the sales field but with up to 4 integer digits; here the
                // normalized text is not passed through subZeroAndDot.
                if (RegexUtils.isMatch("^(([1-9][0-9]{0,3})|(0{1}))(\\.[0-9]{0,2})?$", text)) {
                    //do nothing
                } else {
                    try {
                        BigDecimal bd = new BigDecimal(text);
                        changeText(bd.toPlainString());
                    } catch (Exception e){
                        changeText(before);
                    }
                }
            }

            private void changeText(String destStr) {
                mDatabinding.tvGrossTarget.removeTextChangedListener(this);
                mDatabinding.tvGrossTarget.setText(destStr);
                mDatabinding.tvGrossTarget.setSelection(destStr.length());
                mDatabinding.tvGrossTarget.addTextChangedListener(this);
            }
        });

        mDatabinding.tvGrossRateTarget.addTextChangedListener(new TextWatcher() {
            private String before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if(TextUtils.isEmpty(text)){
                    return;
                }
                // The first alternative allows 1 to 2 integer digits (or a lone 0) with up to 2
                // decimals. The second, ^100?$, matches exactly "10" or "100".
                if (RegexUtils.isMatch("^(([1-9][0-9]{0,1})|(0{1}))(\\.[0-9]{0,2})?$|^100?$", text)) {
                    //do nothing
                } else if(s.equals("100.0")){

                } else if(s.equals("100.00")){

                } else {
                    try {
                        BigDecimal bd = new BigDecimal(text);
                        changeText(bd.toPlainString());
                    } catch (Exception e){
                        changeText(before);
                    }
                }
            }

            private void changeText(String destStr) {
                mDatabinding.tvGrossRateTarget.removeTextChangedListener(this);
                mDatabinding.tvGrossRateTarget.setText(destStr);
                // The cursor index is capped at the text actually in the field, since setSelection
                // rejects an index past its end.
                mDatabinding.tvGrossRateTarget.setSelection(destStr.length() >= mDatabinding.tvGrossRateTarget.getText().length() ? mDatabinding.tvGrossRateTarget.getText().length() : destStr.length());
                mDatabinding.tvGrossRateTarget.addTextChangedListener(this);
            }
        });

        // The three filters check the text the keystroke would produce, built by getDestStr,
        // against each field's integer-digit cap: 6 for sales, 3 for gross and 2 for gross rate,
        // each with up to 2 decimals. A leading zero or a lone dot gets through here and is tidied
        // by the watcher.
        InputFilter saleTargetFilter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                // 空格排除
                return "";
            } else {
                if (RegexUtils.isMatch("^([0-9]{0,6})(\\.[0-9]{0,2})?$", getDestStr(dest.toString(), source, dstart))) {
                    //返回null表示接收输入的字符
                    return null;
                }
                return "";
            }
        };
        InputFilter grossTargetFilter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                // 空格排除
                return "";
            } else {
                // Three integer digits here, one fewer than the gross watcher's pattern allows, so
                // while typing this filter is the tighter bound.
                if (RegexUtils.isMatch("^([0-9]{0,3})(\\.[0-9]{0,2})?$", getDestStr(dest.toString(), source, dstart))) {
                    //返回null表示接收输入的字符
                    return null;
                }
                return "";
            }
        };
        // Besides values with up to two integer digits, it accepts "10", "100", "100.0" and
        // "100.00". So 100 is the only three-digit integer part, and "100.5" or "101" are refused.
        InputFilter grossRateTargetFilter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                // 空格排除
                return "";
            } else if("100.0".equals(getDestStr(dest.toString(), source, dstart))){
                return null;
            } else if("100.00".equals(getDestStr(dest.toString(), source, dstart))){
                return null;
            } else {
                if (RegexUtils.isMatch("^([0-9]{0,2})(\\.[0-9]{0,2})?$|^100?$", getDestStr(dest.toString(), source, dstart))) {
                    //返回null表示接收输入的字符
                    return null;
                }
                return "";
            }
        };
        mDatabinding.tvSaleTarget.setFilters(new InputFilter[]{saleTargetFilter});
        mDatabinding.tvGrossTarget.setFilters(new InputFilter[]{grossTargetFilter});
        mDatabinding.tvGrossRateTarget.setFilters(new InputFilter[]{grossRateTargetFilter});

        // Puts the cursor after the value filled in by query.
        mDatabinding.tvSaleTarget.setSelection(mDatabinding.tvSaleTarget.getText().toString().length());
    }

    /**
     * 第一个参数为原来EditText里的内容，第二个参数表示在dstart位置插入新str
     *
     * @param dest   原来EditText里的内容
     * @param str    输入的内容
     * @param dstart 插入位置
     * @return 插入后的内容
     */
    private String getDestStr(String dest, CharSequence str, int dstart) {
        // Inserts str at dstart, or appends it when dstart is at or past the end. With dest
        // "12.3", "4" at dstart 4 gives "12.34", and "5" at dstart 0 gives "512.3".
        StringBuffer stringBuffer = new StringBuffer(dest);
        if (dstart < stringBuffer.length()) {
            stringBuffer = stringBuffer.insert(dstart, str);
        } else {
            stringBuffer = stringBuffer.append(str);
        }
        return stringBuffer.toString();
    }

    /**
     * Validates the three texts before saving. Only the literal text "0" counts as zero here, and
     * at least one field must be non-empty; blank fields are passed on as empty strings.
     */
    public void submit(){
        KeyboardUtils.hideSoftInput(mSaleTargetMaintainActivity);
        String saleTarget = mDatabinding.tvSaleTarget.getText().toString(),
                grossTarget = mDatabinding.tvGrossTarget.getText().toString(),
                grossRateTarget = mDatabinding.tvGrossRateTarget.getText().toString();
        if("0".equals(saleTarget) ||
                "0".equals(grossTarget) ||
                "0".equals(grossRateTarget)){
            ToastUtils.showShort("任务指标不能为 0");
            return;
        }
        if(TextUtils.isEmpty(saleTarget)
                && TextUtils.isEmpty(grossTarget)
                && TextUtils.isEmpty(grossRateTarget)){
            ToastUtils.showShort("任务指标不可全部为空");
            return;
        }
        // Disposing a pending query first means its late result cannot refill the fields once the
        // save has started.
        closeDisposable();
        mSaleTargetMaintainActivity.startAnimator(false, "");
        disposable = AccountRepository.getInstance().saveThisMonthTaskByInner(saleTarget, grossTarget, grossRateTarget, userId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mSaleTargetMaintainActivity.stopAnimator();
                    // With code 1 the server's message is shown whether or not the save succeeded.
                    // On success a sticky SaleTargetChangeByInnerEvent is posted, RESULT_OK is set
                    // only when userId is non-empty, and the screen finishes.
                    if(result.code == 1){
                        if(result.data.success){
                            RxBusManager.getInstance().postSticky(new SaleTargetChangeByInnerEvent());
                            if(!StringUtils.isEmpty(userId)){
                                mSaleTargetMaintainActivity.setResult(Activity.RESULT_OK);
                            }
                            mSaleTargetMaintainActivity.finish();
                        }
                        ToastUtils.showShort(result.data.message);
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e->{
                    e.printStackTrace();
                    mSaleTargetMaintainActivity.stopAnimator();
                });
    }

    /**
     * Removes one trailing dot when a dot exists past index 0, so "12." becomes "12" and "1.5" is
     * unchanged. A lone "." is returned as is, and null becomes an empty string.
     */
    public String subZeroAndDot(String s){
        if(s!=null &&s.indexOf(".")>0){
            s = s.replaceAll("[.]$",
                    "");//如最后一位是.则去掉
        }else if(s==null){
            s = "";
        }
        return s;
    }

    @Override
    public void onDestroyed(){
        closeDisposable();
    }

    /**
     * Does nothing when there is no request or it has already been disposed.
     */
    private void closeDisposable(){
        if(null != disposable && !disposable.isDisposed()){
            disposable.dispose();
        }
    }
}
