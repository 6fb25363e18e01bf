/*
 * Fills the registration-finished screen. init formats a fixed message around the supplierName
 * extra and colors that name #222222, while back hands the back action to the activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.welrevan.wyt.activity.RegisterFinishedActivity;
import com.welrevan.wyt.databinding.ActivityRegisterFinishedBinding;
import com.welrevan.wyt.utils.TextUtils;

public class RegisterFinishedViewModel {

    private RegisterFinishedActivity mActivity;
    private ActivityRegisterFinishedBinding mDataBinding;

    public void init(RegisterFinishedActivity activity, ActivityRegisterFinishedBinding dataBinding) {
        this.mActivity = activity;
        this.mDataBinding = dataBinding;

        Intent intent = activity.getIntent();
        String storeName = intent.getStringExtra("supplierName");
        String format = String.format("\u60a8\u5df2\u7ecf\u5b8c\u6210\u6ce8\u518c\u7533\u8bf7\uff0c\u6b63\u7b49\u5f85 %s \u56e2\u961f\u7ba1\u7406\u8005\u5ba1\u6838\u3002", TextUtils.isEmpty(storeName)? "": storeName);
        // With no supplierName the method returns before setting any text, so content1 keeps
        // whatever the layout gives it.
        if (TextUtils.isEmpty(storeName)) {
            return;
        }

        SpannableString spannableString = new SpannableString(format);
        // indexOf finds the name's first occurrence in the formatted message; the span runs from
        // there for the name's length.
        int startIndex = format.indexOf(storeName);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), startIndex, startIndex + storeName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mDataBinding.content1.setText(spannableString);
    }

    public void back(View view) {
        // The view argument is unused; onClickBack receives null.
        mActivity.onClickBack(null);
    }
}
