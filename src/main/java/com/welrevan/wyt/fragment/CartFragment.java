/*
 * Hosts the cart company list screen. It builds a CartCompanyListViewModel, sets it on the
 * binding, tints the status bar placeholder in the toolbar, then initialises the view model with
 * the host activity and binding. Resume and view teardown are passed on to that same view model,
 * so both rely on initAfterView having stored it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentCartCompanyListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.mvvm.vm.CartCompanyListViewModel;

public class CartFragment extends BaseMVVMFragment<FragmentCartCompanyListBinding, CartCompanyListViewModel> {

    private CartCompanyListViewModel mCartCompanyListViewModel;

    public static CartFragment newInstance() {
        Bundle args = new Bundle();
        CartFragment fragment = new CartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CartCompanyListViewModel createViewModel() {
        return new CartCompanyListViewModel();
    }

    @Override
    protected FragmentCartCompanyListBinding bindView(View root) {
        return FragmentCartCompanyListBinding.bind(root);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        mCartCompanyListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mCartCompanyListViewModel);

        // The placeholder is looked up inside the toolbar include; if it is not there, status bar
        // styling is skipped and the rest of setup still runs.
        View v = mViewDataBinding.llToolbar.findViewById(R.id.v_sb);
        if (v != null) {

            try {
                ImmersionBar.setStatusBarView(getActivity(), v);
                // Requests dark status bar text; 0.2f is the alpha the library applies when dark
                // text cannot be shown. Any exception here is printed and swallowed.
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        MainActivity activity = (MainActivity) getActivity();
        // Both casts need the host to be a MainActivity that is also a BaseActivity; any other
        // host throws ClassCastException.
        mCartCompanyListViewModel.init((BaseActivity) getActivity(), mViewDataBinding, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCartCompanyListViewModel.onDestroyed();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCartCompanyListViewModel.onResumed();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_cart_company_list;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_cart;
    }
}
