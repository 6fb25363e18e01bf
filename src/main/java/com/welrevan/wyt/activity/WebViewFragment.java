/*
 * Embeds the same web page layout and view model as the web view activity inside a lazily loaded
 * fragment. The URL comes from the fragment's arguments. The page loads only when the lazy base
 * class calls initData. The toolbar and location are turned off, and location listening is toggled
 * as the fragment becomes visible or hidden.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.ActivityWebviewBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.WebViewViewModel;

public class WebViewFragment extends LazyFragment<ActivityWebviewBinding, WebViewViewModel> {

    private WebViewViewModel mWebViewViewModel;

    /**
     * The bundle should carry the URL under WebViewActivity.EXTRA_URL, which initAfterView reads.
     */
    public static WebViewFragment newInstance(Bundle bundle) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WebViewViewModel createViewModel() {
        return new WebViewViewModel();
    }

    @Override
    protected ActivityWebviewBinding bindView(View view) {
        return ActivityWebviewBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mWebViewViewModel = findOrCreateViewModel();
        mWebViewViewModel.url = getArguments().getString(WebViewActivity.EXTRA_URL);
        // Marks the host activity's intent before init, so the flag is already present while the
        // view model initialises.
        getActivity().getIntent().putExtra("isFromFragment", true);
        // The host activity must be a BaseActivity, or this cast throws.
        mWebViewViewModel.init(mViewDataBinding, (BaseActivity) getActivity());
        mWebViewViewModel.setSkipLocation(true);
        mViewDataBinding.getRoot().findViewById(R.id.ll_toolbar).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        loadUrl();
        finishFirstLoad();
    }

    @Override
    protected void setDefaultFragmentTitle(String str) {
    }

    private void loadUrl() {
        mViewDataBinding.detailWebview.loadUrl(mWebViewViewModel.url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view model's resources whenever the view is destroyed, after the base class
        // has done its teardown.
        mWebViewViewModel.onDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The field is null until initAfterView runs, so visibility changes before that are
        // ignored.
        if (mWebViewViewModel != null) {
            mWebViewViewModel.toggleLocationListener(true);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (mWebViewViewModel != null) {
            mWebViewViewModel.toggleLocationListener(false);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_webview;
    }
}
