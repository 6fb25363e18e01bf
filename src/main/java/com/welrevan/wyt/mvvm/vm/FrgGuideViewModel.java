/*
 * Styles a guide page fragment from a GuideInfo by looking up its background, image and aspect
 * ratio from resource names at runtime; when the info is null, nothing is changed.
 */
package com.welrevan.wyt.mvvm.vm;

import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentGuideBinding;
import com.welrevan.wyt.entity.GuideInfo;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;

public class FrgGuideViewModel implements SimpleFragmentLifecycle {
    private BaseMVVMActivity mContext;
    private FragmentGuideBinding mBinding;

    private GuideInfo guideInfo;

    public void init(FragmentGuideBinding viewDataBinding, BaseMVVMActivity activity, GuideInfo gi) {
        mContext = activity;
        mBinding = viewDataBinding;
        guideInfo = gi;
        if (guideInfo != null) {
            // A bgType of 1 means bgColorRes names a color, and 2 means bgImgRes names a drawable;
            // any other value leaves the background as it is.
            if (guideInfo.bgType == 1) {
                // getIdentifier returns 0 when no resource has that name, so the res > 0 checks
                // skip unknown names instead of applying them.
                int res = mContext.getResources().getIdentifier(guideInfo.bgColorRes, "color", mContext.getPackageName());
                if (res > 0) {
                    mBinding.sdvBg.setBackgroundColor(mContext.getResources().getColor(res));
                }
            } else if (guideInfo.bgType == 2) {
                int res = mContext.getResources().getIdentifier(guideInfo.bgImgRes, "drawable", mContext.getPackageName());
                if (res > 0) {
                    mBinding.sdvBg.setImageResource(res);
                }
            }

            mBinding.sdvImg.setAspectRatio(guideInfo.aspectRatio);

            int res = mContext.getResources().getIdentifier(guideInfo.imgRes, "drawable", mContext.getPackageName());
            if (res > 0) {
                mBinding.sdvImg.setImageResource(res);
            }
        }
    }

}
