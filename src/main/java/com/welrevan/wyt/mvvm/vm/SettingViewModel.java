/*
 * Backs the settings screen through data binding. init fills the observable fields (version label,
 * cache label, purchase and inner-account flags, WeChat binding state) from AccountRepository's
 * current account, and the layout reads them. Most public methods are click handlers that only
 * route to another screen through ARouter, some after pushing a tracking event. clearCache,
 * toggleWechatBinding and logout change local or server state. The bind and unbind requests share
 * one Disposable field, which onDestroyed disposes. Handlers that show dialogs, clear caches or
 * start the progress animator use mContext, which only init sets.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.welrevan.b2b.platform.kit.util.FileUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.MainApplication;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.tools.AuthLoginTool;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.GoToVisitResult;
import com.welrevan.wyt.cgi.data.WorkSummaryWholeResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySettingBinding;
import com.welrevan.wyt.im.IMManage;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.AreaUtils;
import com.welrevan.wyt.utils.CacheUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.OpenAccountUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;
import com.welrevan.wyt.utils.WeekPlanCgiUtils;
import com.welrevan.wyt.version.VersionAndStartPageUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class SettingViewModel extends BaseObservable implements SimpleActivityLifecycle {

    /**
     * Host activity used for findViewById, dialogs, the progress animator, cache lookups and
     * logout navigation; it is null until init runs.
     */
    private BaseMVVMActivity mContext;
    private ActivitySettingBinding mViewDataBinding;

    public ObservableField<String> cache = new ObservableField<>();
    public ObservableField<String> versionName = new ObservableField<>();
    /**
     * Holds the single in-flight WeChat bind or unbind request. Both branches of
     * toggleWechatBinding dispose it before replacing it, so a second tap drops the first
     * request's callbacks.
     */
    private Disposable disposable;
    /**
     * Written inside the auth callback and read again in the request's success callback, so it is
     * kept as a field rather than a local.
     */
    private String nickName = "";
    public ObservableField<Boolean> isPurchase = new ObservableField<>(false);
    public ObservableField<Boolean> isInner = new ObservableField<>(false);
    public ObservableField<Boolean> isBindingWechat = new ObservableField<>(false);
    public ObservableField<String> bindingWechatName = new ObservableField<>("");

    @Override
    public void onDestroyed() {
        // Disposing here stops a late bind or unbind result from updating fields, toasts or the
        // animator after the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public SettingViewModel() {

    }

    /**
     * If getCurrentAccount() returns null, the inner-account and WeChat fields keep their defaults
     * of false and "".
     */
    public void init(ActivitySettingBinding binding, BaseMVVMActivity context) {
        mViewDataBinding = binding;
        mContext = context;
        versionName.set(VersionAndStartPageUtils.getCurrentVersionName(context));
        cache.set(getCacheSize());
        isPurchase.set(AccountRepository.getInstance().isGXXTPurchaseAccount());
        if(AccountRepository.getInstance().getCurrentAccount() != null) {
            int innerAccountFlag = AccountRepository.getInstance().getCurrentAccount().innerAccountFlag;
            context.findViewById(R.id.binding_erp_user).setVisibility(innerAccountFlag == 2 || innerAccountFlag == 3 ? View.VISIBLE : View.GONE);
            // Only flag values 2 and 3 count as inner accounts. For example, flag 1 gives false.
            isInner.set(innerAccountFlag == 2 || innerAccountFlag == 3);
            if (AccountRepository.getInstance().mCurrentAccount.weChatBindingFlag == 1) {
                isBindingWechat.set(true);
                // The nickname is shown only when non-empty, wrapped in full-width parentheses.
                // Otherwise bindingWechatName keeps its initial "".
                if (AccountRepository.getInstance().mCurrentAccount.weChatNickName != null && !AccountRepository.getInstance().mCurrentAccount.weChatNickName.isEmpty()) {
                    bindingWechatName.set("（" + AccountRepository.getInstance().mCurrentAccount.weChatNickName + "）");
                }
            } else {
                isBindingWechat.set(false);
            }
        }
        context.findViewById(R.id.binding_erp_user).setVisibility(View.GONE);
    }

    /**
     * Adds Fresco's main disk cache size to the version cache size, in bytes. Returns "" when
     * nothing is cached; clearCache reads that empty label as "nothing to clear".
     */
    private String getCacheSize() {
        long cacheSize = Fresco.getImagePipelineFactory().getMainFileCache().getSize() +
                VersionAndStartPageUtils.getVersionCache(mContext);
        String str = "";
        if (cacheSize > 0) {
            // Rounded to whole MB. For example, 3,000,000 bytes gives 2.86 MB and the label "3.0MB".
            // Anything under 0.5 MB gives 0, which is raised to 0.01 on the next line.
            float cacheSizeTemp = Math.round(cacheSize / 1024f / 1024f);
            cacheSizeTemp = cacheSizeTemp < 0.01f ? 0.01f : cacheSizeTemp;
            str = cacheSizeTemp + "MB";
        } else if (OpenAccountUtils.getFromStorage() != null
                || AreaUtils.getAreaFirstLevelData(1) != null
                || AreaUtils.getAreaFirstLevelData(2) != null
                || WeekPlanCgiUtils.hasWeekPlanCache()
                || GoToVisitResult.getHistoryData() != null
                || WorkSummaryWholeResult.getHistoryData() != null
        ){
            // When the byte total is zero but any stored data set exists, a minimal label is still
            // shown, so clearCache will run its full clearing.
            str = "0.01MB";
        }
        return str;
    }

    public void goStatisticsAmount() {
        ARouter.getInstance().build("/activity/StatisticsAmount")
                .navigation();
    }

    public void goUpdateSalseManInfo() {
        ARouter.getInstance().build("/activity/editSalesManInfoActivity")
                .navigation();
    }

    public void goUpdatePassword() {
        UMengTrackingTool.getInstance().pushSettingModifyPwd();
        ARouter.getInstance().build("/activity/editPassword")
                .navigation();
    }

    /**
     * FLAG is "2" when flowAccount is null or empty and "1" otherwise. This method needs a
     * non-null current account.
     */
    public void bindAccount() {
        UMengTrackingTool.getInstance().pushSettingBindAccount();
        String flag = TextUtils.isEmpty(AccountRepository.getInstance().getCurrentAccount().flowAccount) ? "2" : "1";
        ARouter.getInstance().build("/activity/FlowAccountBinding")
                .withString("FLAG",flag)
                .navigation();
    }

    /**
     * Both tracking events fire before the check, so they are counted even when an account with
     * only the third-party branch gets the alert and no navigation.
     */
    public void bandingErpUser(){
        UMengTrackingTool.getInstance().pushSettingBindErpAccount();
        UMengTrackingTool.getInstance().pushSettingBindAccount();
        if(AccountRepository.getInstance().isOnlyThirdBranch()){
            DialogUtils.alert(mContext,"提示","抱歉，功能暂未兼容示例平台发货方，敬请期待~", "我知道了",null);
            return;
        }
        ARouter.getInstance().build("/activity/BindingErpAccount")
                .navigation();
    }

    /**
     * The coil directory under the app cache is deleted on every call. The other caches are
     * cleared only while the label is non-empty. Because the label is then set to "", a repeat
     * call skips that block, but the success toast always shows.
     */
    public void clearCache(){
        File file = new File(MainApplication.getInstance().getCacheDir(),"coil");
        file.length();
        FileUtils.deleteAllInDir(file);
        file.delete();
        if(cache.get() != null && !"".equals(cache.get())) {
            Fresco.getImagePipeline().clearCaches();
            Fresco.getImagePipeline().clearDiskCaches();
            Fresco.getImagePipeline().clearMemoryCaches();
            VersionAndStartPageUtils.clearVersionCache(mContext);
            VersionAndStartPageUtils.clearCameraVisitPageCache();
            OpenAccountUtils.clear();
            CacheUtils.clearHistoryCache();
            AreaUtils.clearCache();
            // The key is the login name plus a fixed suffix. Any failure here, such as a null
            // current account, is only printed, and the label is still reset.
            try {
                SPUtils.getInstance().put(AccountRepository.getInstance().getCurrentAccount().loginName + "sp_custbill_email_key", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            cache.set("");
        }
        ToastUtils.showShort("清除成功");
    }
    public void privacyPolicy(){
        ARouter.getInstance().build("/activity/webview")
                .withString("url", WebViewActivity.PRIVACY_POLICY)
                .withString("title", "隐私政策")
                .navigation();
    }
    public void userAgreement(){
        ARouter.getInstance().build("/activity/webview")
                .withString("url", WebViewActivity.USER_AGREEMENT)
                .withString("title", "用户协议")
                .navigation();
    }

    public void checkVersion(){
        ARouter.getInstance().build("/activity/versionUpdate")
                .navigation();
    }

    /**
     * Branches on weChatBindingFlag. When it is 1 (bound), a confirmation dialog leads to an
     * unbind call with "0" and null ids. Otherwise a WeChat auth flow leads to a bind call with
     * "1", the unionid, the openid and the nickname.
     */
    public void toggleWechatBinding() {
        if (AccountRepository.getInstance().mCurrentAccount.weChatBindingFlag == 1) {
            DialogUtils.DialogParams params = new DialogUtils.DialogParams();
            params.content = "解除微信账号绑定后将不能使用微信授权登录,是否确认解除微信账号绑定?";
            params.globalListener = new SimpleDialogClickListener() {
                @Override
                public void clickNormalPositive() {
                    mContext.startAnimator();

                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    // The request runs on the io scheduler and its callbacks run on the ui
                    // scheduler, so the observable fields and toasts are updated on the main
                    // thread.
                    disposable = ApiServiceInstance.getInstance().wechatBindOrUnbindAccount("0",null,null,null)
                            .compose(new GlobalTransformer<>())
                            .map(new GlobalMapFunction<>())
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui())
                            .subscribe(resource -> {

                                mContext.stopAnimator();
                                // On success the cached account flag and the fields are updated
                                // locally, so the row flips without reloading the account. Success
                                // shows getMsg() and failure shows getMessage().
                                if(true == resource.data.getSuccess()) {
                                    AccountRepository.getInstance().mCurrentAccount.weChatBindingFlag = 0;
                                    isBindingWechat.set(false);
                                    bindingWechatName.set("");
                                    ToastUtils.showLong(resource.data.getMsg());
                                } else {
                                    ToastUtils.showLong(resource.data.getMessage());
                                }
                            }, throwable -> {
                                // On error only the animator stops; the binding state and fields
                                // stay as they were.
                                throwable.printStackTrace();
                                mContext.stopAnimator();
                            });
                }
            };
            DialogUtils.buildNormalDialog(mContext, params).show();
        } else {
            AuthLoginTool.INSTANCE.sendAuthRequest(mContext, authInfoModel -> {
                mContext.startAnimator();
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
                nickName = authInfoModel.getName();
                if (nickName == null || nickName.isEmpty()) {
                    // If WeChat returns no name, this falls back to a name stored in SPUtils under
                    // the unionid.
                    nickName = SPUtils.getInstance().getString(authInfoModel.getUnionid());
                }
                disposable = ApiServiceInstance.getInstance().wechatBindOrUnbindAccount("1",
                        authInfoModel.getUnionid(),authInfoModel.getOpenid(),nickName)
                        .compose(new GlobalTransformer<>())
                        .map(new GlobalMapFunction<>())
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(resource -> {

                            mContext.stopAnimator();
                            if(true == resource.data.getSuccess()) {
                                // With an empty nickname, the previous label text is left in
                                // place.
                                if (nickName != null && !nickName.isEmpty()) {
                                    bindingWechatName.set("（" + nickName + "）");
                                }
                                AccountRepository.getInstance().mCurrentAccount.weChatBindingFlag = 1;
                                // Storing the nickname on the account lets a later init show it
                                // again.
                                AccountRepository.getInstance().mCurrentAccount.weChatNickName = nickName;
                                isBindingWechat.set(true);
                                ToastUtils.showLong(resource.data.getMsg());
                            } else {
                                ToastUtils.showLong(resource.data.getMessage());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            mContext.stopAnimator();
                        });
                return null;
            });
        }
    }


    /**
     * Only the positive button acts. It logs out of IM, clears the local user, and then opens
     * login with NEW_TASK | CLEAR_TASK, which drops the whole back stack, including this screen.
     */
    public void logout() {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "确定退出登录吗？";
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                IMManage imManage = new IMManage();
                imManage.IMLogout();
                UserInfoForCgiUtils.clearLocalUser();
                ARouter.getInstance().build("/activity/login")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .withTransition(R.anim.activity_hold_clear, R.anim.activity_hold)
                        .navigation(mContext);
            }

            // The listener interface requires these remaining callbacks, and they do nothing.
            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickNegative() {

            }

            @Override
            public void clickCartPositive(String price, String count) {

            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    public void switchAccount() {
        UMengTrackingTool.getInstance().pushSettingSwitchAccount();
        ARouter.getInstance().build("/activity/switchAccount")
                .navigation();
    }

    public void zhuXiaoAccount()
    {
        ARouter.getInstance().build("/activity/ZhuXiaoAccount")
                .navigation();
    }

    public void goAddressList() {
        ARouter.getInstance().build("/activity/MyAddress").navigation();
    }
}
