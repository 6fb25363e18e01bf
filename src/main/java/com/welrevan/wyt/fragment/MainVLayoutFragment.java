/*
 * Drives the main home screen. It styles the status bar, builds or reuses a
 * MainFrgVLayoutViewModel for the current binding, and subscribes to RxBus events that each
 * trigger one refresh on that view model: store, customer, branch customer, banner, bind state,
 * task data or account security. One further event switches the status bar text between light and
 * dark as the top area's alpha crosses 0.5. The view model field and the barWhite flag survive
 * view recreation, while the subscriptions are created once and disposed in onDetach.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentMainVlayoutBinding;
import com.welrevan.wyt.event.BannerRefreshEvent;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.event.CusAlterEvent;
import com.welrevan.wyt.event.CusRefreshEventNew;
import com.welrevan.wyt.event.ErpAccountNotifyEvent;
import com.welrevan.wyt.event.MainGuideEvent;
import com.welrevan.wyt.event.MainTopAlphaEvent;
import com.welrevan.wyt.event.StoreRefreshEvent;
import com.welrevan.wyt.event.TaskUpdateEvent;
import com.welrevan.wyt.fragment.base.LazyImmersionFragment;
import com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class MainVLayoutFragment extends LazyImmersionFragment<FragmentMainVlayoutBinding, MainFrgVLayoutViewModel> {

    // ViewModel in MVVM.
    MainFrgVLayoutViewModel mainViewModel;
    /**
     * Null when no subscriptions are active; it is created in initAfterView and cleared and nulled
     * in onDetach.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * True while the status bar uses light text. It starts true and is kept across view
     * recreation, so a rebuilt view restores whichever font the alpha handler last chose.
     */
    boolean barWhite = true;

    public static MainVLayoutFragment newInstance() {
        Bundle args = new Bundle();
        MainVLayoutFragment fragment = new MainVLayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MainFrgVLayoutViewModel createViewModel() {
        return new MainFrgVLayoutViewModel();
    }

    @Override
    protected FragmentMainVlayoutBinding bindView(View root) {
        return FragmentMainVlayoutBinding.bind(root);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_main_vlayout;
    }

    /**
     * Empty body: a title passed here has no effect on this screen.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * Does nothing; all setup for this screen happens in initAfterView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {

        // Status bar styling is skipped when the layout has no vSb view.
        if (mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(), mViewDataBinding.vSb);
            if (barWhite) {
                ImmersionBar.with(this).statusBarDarkFont(false).init();
            } else {
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
            }
        }

        // On the first view, the view model is created, initialised with the activity and binding,
        // then set on the layout. Later views reuse the kept instance, setting it on the new
        // binding before reInit, so its state carries over.
        if (mainViewModel == null) {
            mainViewModel = findOrCreateViewModel();
            mainViewModel.init(getActivity(), mViewDataBinding);
            mViewDataBinding.setViewmodel(mainViewModel);
        } else {
            mViewDataBinding.setViewmodel(mainViewModel);
            mainViewModel.reInit(getActivity(), mViewDataBinding);
        }
        // Runs on every view creation, in both branches.
        setFragmentLifecycle(mainViewModel);

        // Subscribes only once per attachment. Handlers read the mainViewModel field, so after a
        // view recreation they reach the same view model.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();

            // 刷新门店
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(StoreRefreshEvent.class, event -> {
                        // Each handler checks the event and the view model for null, then makes
                        // one call on the view model.
                        if (event != null && mainViewModel != null)
                            mainViewModel.refreshStore();
                    }, Throwable::printStackTrace));

            // 刷新客户
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(CusRefreshEventNew.class, cren -> {
                        if (cren != null && mainViewModel != null) {
                            // Passes the event's showCartDialog flag through to the customer
                            // refresh.
                            mainViewModel.refreshCust(cren.showCartDialog);
                        }
                    }, Throwable::printStackTrace));

            // 刷新分公司客户
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(BranchCusRefreshEvent.class, event -> {
                        if (event != null && mainViewModel != null)
                            mainViewModel.refreshBranchCust();
                    }, Throwable::printStackTrace));

            // 刷新广告位
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(BannerRefreshEvent.class, event -> {
                        if (event != null && mainViewModel != null)
                            mainViewModel.initBanner();
                    }, Throwable::printStackTrace));


            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(ErpAccountNotifyEvent.class, event -> {
                        // Both this event and CusAlterEvent below refresh the bind state.
                        if (event != null && mainViewModel != null)
                            mainViewModel.initBindState();
                    }, Throwable::printStackTrace));

            // 客户变更后刷新绑定状态
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(CusAlterEvent.class, event -> {
                        if (event != null && mainViewModel != null) {
                            mainViewModel.initBindState();
                        }
                    }, Throwable::printStackTrace));

            // 刷新任务数据
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(TaskUpdateEvent.class, event -> {
                        if (event != null && mainViewModel != null) {
                            mainViewModel.refrehTaskData();
                        }
                    }, Throwable::printStackTrace));

            // 主页引导
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(MainGuideEvent.class, event -> {
                        if (event != null && mainViewModel != null) {
                            mainViewModel.initAccountSecurity();
                        }
                    }, Throwable::printStackTrace));

            // 根据顶部透明度切换状态栏字体颜色
            mCompositeDisposable.add(RxBusManager.getInstance()
                    .registerEvent(MainTopAlphaEvent.class, event -> {
                        if (event != null && mainViewModel != null) {

                            // Example: an alpha of 0.8 is above 0.5, so light text is chosen,
                            // while 0.5 or 0.3 chooses dark text. The library is re-initialised
                            // only when barWhite actually flips, so repeated events on the same
                            // side change nothing.
                            if (event.alpha > 0.5f) {
                                if (!barWhite) {
                                    barWhite = true;
                                    ImmersionBar.with(this).statusBarDarkFont(false).init();
                                }
                            } else {
                                if (barWhite) {
                                    barWhite = false;
                                    ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
                                }
                            }
                        }
                    }, Throwable::printStackTrace));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mCompositeDisposable != null) {
            // Disposes every subscription registered above and drops the field, so a later
            // attach registers them again.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
