package com.welrevan.wyt.fragment;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.wyt.utils.WXShareUtils;

/**
 * Bottom share sheet of a goods poster (ShareViewModel): the view model dismisses it and hands it
 * to the share action for the results.
 */
public class ShareFragment extends BaseBottomDialogFragment implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        new WXShareUtils().onError(platform, t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
