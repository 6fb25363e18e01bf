/*
 * Hosts the main home screen: it binds the fragment_main_new layout, attaches one long-lived view
 * model and forwards app-wide bus events to it. After the view is built, initAfterView sets the
 * status bar font, first initialises or re-initialises the view model, then hands it to the
 * fragment lifecycle and subscribes to the bus. Subscriptions are held in a composite disposable
 * that onDetach clears and nulls, so a later attach subscribes again. The barWhite flag is shared
 * by the initial status bar setup and the scroll-alpha handler, which changes the font only when
 * the alpha crosses 0.5.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.FragmentMainNewBinding;
import com.welrevan.wyt.event.BannerRefreshEvent;
import com.welrevan.wyt.event.BranchCusRefreshEvent;
import com.welrevan.wyt.event.CusAlterEvent;
import com.welrevan.wyt.event.CusRefreshEventNew;
import com.welrevan.wyt.event.ErpAccountNotifyEvent;
import com.welrevan.wyt.event.InnerAccountFlagChangeEvent;
import com.welrevan.wyt.event.MainTopAlphaEvent;
import com.welrevan.wyt.event.StoreRefreshEvent;
import com.welrevan.wyt.fragment.base.LazyImmersionFragment;
import com.welrevan.wyt.mvvm.vm.MainFrgNewViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class MainNewFragment extends LazyImmersionFragment<FragmentMainNewBinding, MainFrgNewViewModel> {

    /**
     * Also records the last applied state, so the alpha handler calls ImmersionBar only when the
     * state actually changes.
     */
    boolean barWhite = true; //标题栏颜色是否为白色
    /**
     * Kept across view rebuilds; being non-null makes initAfterView take the reInit path instead
     * of creating a new model.
     */
    MainFrgNewViewModel mainViewModel;
    /**
     * Null means no bus subscriptions exist; initRxbus relies on this to avoid registering every
     * handler twice.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * Passes an empty Bundle, so the fragment carries no arguments.
     */
    public static MainNewFragment newInstance() {
        Bundle args = new Bundle();
        MainNewFragment fragment = new MainNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MainFrgNewViewModel createViewModel() {
        return new MainFrgNewViewModel();
    }

    @Override
    protected FragmentMainNewBinding bindView(View view) {
        return FragmentMainNewBinding.bind(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_main_new;
    }

    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    /**
     * 标题栏状态切换
     * @param package_white 开关
     */
    private void switchHeadColor(boolean package_white){
        // When the binding has no vSb view, every status bar change here is skipped.
        if (mViewDataBinding.vSb != null) {
            ImmersionBar.setStatusBarView(getActivity(),mViewDataBinding.vSb );
            // True gives a light (non-dark) font; false gives a dark font with 0.2f as the second
            // argument.
            if( package_white ) {
                ImmersionBar.with(this).statusBarDarkFont(false).init();
            }else{
                ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAfterView(Bundle saveInstance) {
        switchHeadColor(barWhite);

        // First pass: find or create the model, init it, then bind it. A rebuilt view binds the
        // existing model before calling reInit with the new binding.
        if( mainViewModel == null ) {
            mainViewModel  = findOrCreateViewModel();
            mainViewModel.init( getActivity(), mViewDataBinding);
            mViewDataBinding.setViewmodel(mainViewModel);
        }else{
            mViewDataBinding.setViewmodel(mainViewModel);
            mainViewModel.reInit(getActivity(), mViewDataBinding );
        }

        setFragmentLifecycle(mainViewModel);
        // Runs on every initAfterView, but registers handlers only while mCompositeDisposable is
        // null.
        initRxbus();
    }

    private void initRxbus(){
        if(mCompositeDisposable==null){
            mCompositeDisposable = new CompositeDisposable();
            // Each handler ignores events that arrive before mainViewModel exists.
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(StoreRefreshEvent.class, storeEvent -> {
                if (storeEvent != null && mainViewModel != null) {
                    mainViewModel.refreshStore();
                }
            }, Throwable::printStackTrace));

            //切换客户重新初始化
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(CusRefreshEventNew.class, cusRefreshEvent -> {
                if (cusRefreshEvent != null && mainViewModel != null) {
                    // The event's showCartDialog flag is passed through to the refresh.
                    mainViewModel.refreshCust(cusRefreshEvent.showCartDialog);
                }
            }, Throwable::printStackTrace));
            //切换分公司客户重新初始化
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(BranchCusRefreshEvent.class, branchCusRefreshEvent -> {
                if (branchCusRefreshEvent != null && mainViewModel != null) {
                    mainViewModel.refreshBranchCust();
                }
            }, Throwable::printStackTrace));
            //删除/增加banner重新初始化
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(BannerRefreshEvent.class, bannerRefreshEvent -> {
                if (bannerRefreshEvent != null && mainViewModel != null) {
                    mainViewModel.initBanner();
                }
            }, Throwable::printStackTrace));

            // Both this event and CusAlterEvent trigger the same initBindState refresh.
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(ErpAccountNotifyEvent.class, erpAccountNotifyEvent -> {
                if (erpAccountNotifyEvent != null && mainViewModel != null) {
                    mainViewModel.initBindState();
                }
            }, Throwable::printStackTrace));


            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(CusAlterEvent.class, cusAlterEvent -> {
                if (cusAlterEvent != null && mainViewModel != null) {
                    mainViewModel.initBindState();
                }
            }, Throwable::printStackTrace));


            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(InnerAccountFlagChangeEvent.class, updateEvent -> {
            }, Throwable::printStackTrace));
            mCompositeDisposable.add(RxBusManager.getInstance().registerEvent(MainTopAlphaEvent.class, mainTopAlphaEvent -> {
                if (mainTopAlphaEvent != null && mainViewModel != null) {
                    // Example: alpha 0.7 while barWhite is false sets it true and applies a light
                    // font; 0.3 then switches to a dark font. An alpha of exactly 0.5 falls into
                    // the dark branch, and repeated values on the same side do nothing.
                    if( mainTopAlphaEvent.alpha > 0.5f ){
                        if( !barWhite ) {
                            barWhite = true;
                            ImmersionBar.with(this).statusBarDarkFont(false).init();
                        }
                    }else {
                        if( barWhite ) {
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
        // clear disposes every subscription, and nulling the field lets the next initAfterView
        // register them again.
        if(mCompositeDisposable!=null){
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
