/*
 * Fills the picker view with a fixed set of remote image URIs and shows it. There is no view
 * model, only the data binding.
 */
package com.welrevan.wyt.activity;

import android.net.Uri;
import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseEmptyMVVMActivity;
import com.welrevan.wyt.databinding.ActivityPictureBinding;

import java.util.ArrayList;
import java.util.List;

public class PictureActivity extends BaseEmptyMVVMActivity<ActivityPictureBinding> {


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        List<Uri> uris = new ArrayList<>();
        // Two passes over four addresses give eight entries, with each address appearing twice in
        // the same order.
        for (int i = 0; i < 2; i++) {
            uris.add(Uri.parse("http://img02.tooopen.com/images/20140504/sy_60294738471.jpg"));
            uris.add(Uri.parse("http://pic.58pic.com/58pic/16/62/63/97m58PICyWM_1024.jpg"));
            uris.add(Uri.parse("http://pic78.huitu.com/res/20160604/1029007_20160604114552332126_1.jpg"));
            uris.add(Uri.parse("http://img05.tooopen.com/images/20150531/tooopen_sy_127457023651.jpg"));
        }

        mViewDataBinding.pickerView.show();
        mViewDataBinding.pickerView.add(uris);
    }
}
