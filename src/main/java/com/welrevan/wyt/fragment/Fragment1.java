/*
 * Lazily loaded home tab that only finds or creates its view model, binds it to the layout and
 * initialises it with the context; it has no data step and sets no title.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.Fragment1Binding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.main.home.Main1ViewModel;

public class Fragment1 extends LazyFragment<Fragment1Binding, Main1ViewModel> {
    public static Fragment1 newInstance() {
        Bundle args = new Bundle();
        Fragment1 fragment = new Fragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Main1ViewModel createViewModel() {
        return new Main1ViewModel();
    }

    @Override
    protected Fragment1Binding bindView(View view) {
        return Fragment1Binding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // The view model is bound before init and is not kept in a field, so each view set-up
        // looks it up again.
        Main1ViewModel viewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(viewModel);
        viewModel.init(getContext(), mViewDataBinding);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_1;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {
        // 不需要设置标题
    }
}
