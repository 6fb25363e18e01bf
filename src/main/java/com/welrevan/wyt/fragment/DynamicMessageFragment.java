/*
 * Two-tab container for dynamics and messages. initAfterView sets the status-bar spacer and
 * subscribes once to DynamicMessageCountChangedEvent on the RxBus. It then either creates the view
 * model with a PagerAdapter on the child fragment manager, or rebinds and re-initialises the one
 * it kept. Count events are passed to the view model's updateMsgCount. The subscription is held in
 * mCompositeDisposable, which onDetach clears and sets to null, so a later attach subscribes
 * again. PagerAdapter supplies the tabs: DynamicMainFragment at position 0 and
 * WSMessageMainFragment at position 1.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.activity.message.WSMessageMainFragment;
import com.welrevan.wyt.databinding.FragmentDynamicMessageBinding;
import com.welrevan.wyt.event.DynamicMessageCountChangedEvent;
import com.welrevan.wyt.fragment.base.LazyImmersionFragment;
import com.welrevan.wyt.mvvm.vm.DynamicMessageFrgViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

public class DynamicMessageFragment extends LazyImmersionFragment<FragmentDynamicMessageBinding, DynamicMessageFrgViewModel> {

    DynamicMessageFrgViewModel viewModel;

    public static DynamicMessageFragment newInstance() {
        Bundle args = new Bundle();
        DynamicMessageFragment fragment = new DynamicMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DynamicMessageFrgViewModel createViewModel() {
        return new DynamicMessageFrgViewModel();
    }

    @Override
    protected FragmentDynamicMessageBinding bindView(View view) {
        return FragmentDynamicMessageBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        if (mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(), mViewDataBinding.vSb);
        }

        // The null check keeps repeated view set-ups from adding a second subscription; the field
        // is only reset in onDetach.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(DynamicMessageCountChangedEvent.class, updateMessageCountEvent -> {
                // The subscription is made before the view model exists, so an event arriving
                // first is dropped rather than throwing.
                if (viewModel != null) {
                    viewModel.updateMsgCount(updateMessageCountEvent.dynamicMessageCountBean);
                }
            }, Throwable::printStackTrace));
        }

        if (viewModel == null) {
            viewModel = createViewModel();
            // Only this first init gets an adapter; reInit below is given none.
            viewModel.init(getActivity(), mViewDataBinding, new PagerAdapter(getChildFragmentManager()));
            mViewDataBinding.setViewmodel(viewModel);
        } else {
            mViewDataBinding.setViewmodel(viewModel);
            viewModel.reInit(getActivity(), mViewDataBinding);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_dynamic_message;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
        // 不需要设置标题
    }


    CompositeDisposable mCompositeDisposable;

    @Override
    public void onDetach() {
        super.onDetach();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    public static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * The list size sets getCount, so adding a tab means adding a title here and a branch in
         * getItem.
         */
        private static final List<String> tabTitles = Arrays.asList("动态", "消息");

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return DynamicMainFragment.newInstance();
            } else if (position == 1) {
                return new WSMessageMainFragment();
            }
            // Not reached through the pager, which asks only for positions below getCount, that is
            // 0 and 1.
            return null;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
