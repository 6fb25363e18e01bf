/*
 * Shows one message-center list in a lazily loaded fragment. Each view creation makes a new view
 * model and initialises it with the fragment, the binding and the loading animator. The host
 * activity pushes incoming messages through addMessage and forces a full reload through
 * activityRefreshFragment. starIcomet starts the IM manager's list service for a channel name.
 * Destroying the view calls the view model's onDestroyed.
 */
package com.welrevan.wyt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welrevan.im.IMOptionManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentMessageCenterListBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.inter.IMessageCenterType;
import com.welrevan.wyt.mvvm.vm.MessageCenterListViewModel;

public class MessageCenterListFragment extends LazyFragment<FragmentMessageCenterListBinding, MessageCenterListViewModel> {
    private MessageCenterListViewModel viewModel;
    private IMessageCenterType iMessageCenterType;

    public static MessageCenterListFragment newInstance(IMessageCenterType iMessageCenterType) {
        MessageCenterListFragment fragment = new MessageCenterListFragment();
        // The type is kept in a plain field rather than in the arguments Bundle, so it is not part
        // of the saved fragment arguments.
        fragment.setIMessageCenterType(iMessageCenterType);
        return fragment;
    }

    @Override
    protected MessageCenterListViewModel createViewModel() {
        return new MessageCenterListViewModel();
    }

    @Override
    protected FragmentMessageCenterListBinding bindView(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_message_center_list;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // createViewModel is called directly, so each view creation gets a new view model instead
        // of a cached one.
        viewModel = createViewModel();
        viewModel.init(this,mViewDataBinding, getAnimatorLoading());
        mViewDataBinding.setViewmodel(viewModel);
    }

    /**
     * Left empty; loading display is handled by the animator passed to the view model in
     * initAfterView.
     */
    @Override
    protected void resetToLoadingLayout() {

    }



    @Override
    protected void initData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.onDestroyed();
    }

    public void setIMessageCenterType(IMessageCenterType iMessageCenterType) {
        this.iMessageCenterType = iMessageCenterType;
    }

    /**
     * No null check here, unlike activityRefreshFragment: calling this before initAfterView throws
     * NullPointerException.
     */
    public void addMessage(Intent intent) {
        viewModel.addMessage(intent);
    }
    /**
     * 宿主Activity刷新Fragment，从头重新加载列表
     */
    public void activityRefreshFragment() {
        if (null != viewModel) {
            // curMsgId is reset before refresh so the refresh call already sees it empty.
            viewModel.curMsgId = null;
            viewModel.refresh();
        }
    }
    /**
     * Delegates directly to the IMOptionManager singleton and does not touch this fragment's view
     * model.
     */
    public void starIcomet(String cname) {
        IMOptionManager.getInstance().startListICometService(cname);
    }
}
