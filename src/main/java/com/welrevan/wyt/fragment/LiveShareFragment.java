/*
 * Builds the live-room share sheet from its arguments. newInstance packs the room and the b2b flag
 * into a Bundle, and onCreateView unpacks them into a fresh LiveShareViewModel, passing it the
 * activity, the binding and the fragment itself as share listener. Each created view gets its own
 * view model, which onDestroyView releases through unSubscribe. Of the share callbacks, only
 * onError does anything: it hands the failure to WXShareUtils.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.LiveListResult;
import com.welrevan.wyt.databinding.FragmentLiveShareBinding;
import com.welrevan.wyt.mvvm.vm.LiveShareViewModel;
import com.welrevan.wyt.utils.WXShareUtils;

/**
 * Share sheet for a live room: the room's poster with its WeChat code, shared or saved through
 * LiveShareViewModel. It receives the share results.
 */
public class LiveShareFragment extends BaseBottomDialogFragment implements UMShareListener {

    private static final String KEY_LIVE_ROOM = "live_room";
    private static final String KEY_B2B_LIVE = "b2blive";

    private LiveShareViewModel mViewModel;

    /**
     * The room is stored with putSerializable and the flag with putBoolean, so both can be rebuilt
     * from the arguments when the system recreates the fragment.
     */
    public static LiveShareFragment newInstance(LiveListResult.LiveRoomBean liveRoomBean, boolean b2blive) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_LIVE_ROOM, liveRoomBean);
        args.putBoolean(KEY_B2B_LIVE, b2blive);
        LiveShareFragment fragment = new LiveShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLiveShareBinding binding = FragmentLiveShareBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        mViewModel = new LiveShareViewModel();
        binding.setViewmodel(mViewModel);
        // The host activity must be a BaseActivity, or this cast throws. The fragment is passed as
        // the UMShareListener that receives the share results.
        mViewModel.init((BaseActivity) requireActivity(), binding,
                (LiveListResult.LiveRoomBean) args.getSerializable(KEY_LIVE_ROOM), args.getBoolean(KEY_B2B_LIVE), this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mViewModel is the one made by the latest onCreateView, so each view's subscriptions end
        // together with that view.
        mViewModel.unSubscribe();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Errors go to a new WXShareUtils each time; start, result and cancel are ignored.
        new WXShareUtils().onError(platform, t);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }
}
