/*
 * Backs a comment dialog fragment and plays an exit animation before dismissing it. init must be
 * called first, because dismissDialog uses the activity and fragment it stores.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ObservableField;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.MerchandiseModel;
import com.welrevan.wyt.databinding.FragmentCommentDialogBinding;
import com.welrevan.wyt.fragment.CommentFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;

public class CommentViewModel implements SimpleFragmentLifecycle {

    BaseActivity mContext;
    public ObservableField<MerchandiseModel> detail = new ObservableField<>();

    private boolean isHBShareBoardShow;

    private FragmentCommentDialogBinding mViewBinding;

    public void init(BaseActivity activity, FragmentCommentDialogBinding viewBinding, CommentFragment fragment) {
        this.mContext = activity;
        this.mViewBinding = viewBinding;
        this.mFragment = fragment;
    }

    /**
     * Plays share_out on the fragment's root view and dismisses the fragment only when the
     * animation ends, posting the dismiss to the view's queue so it runs after the end callback
     * returns. If the view is null nothing animates and the fragment is not dismissed.
     */
    public void dismissDialog(View view){

        final View mView = mFragment.getView();
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.share_out);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mView != null) {
                    mView.post(() -> mFragment.dismiss());
                }
            }
        });
        if (mView != null) {
            mView.startAnimation(animation);
        }
    }

    private CommentFragment mFragment;


}
