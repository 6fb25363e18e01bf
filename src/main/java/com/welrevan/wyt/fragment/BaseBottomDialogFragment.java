/*
 * Dialog base that, on start, pins its window to the screen bottom at full width and content
 * height, using the bottom animation style.
 */
package com.welrevan.wyt.fragment;

import android.view.Gravity;
import android.view.ViewGroup;

import com.welrevan.wyt.R;

public class BaseBottomDialogFragment extends BaseDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        mWindow.setWindowAnimations(R.style.BottomAnimation);
        mWindow.setGravity(Gravity.BOTTOM);
        //设置dialog布局,宽度full
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
