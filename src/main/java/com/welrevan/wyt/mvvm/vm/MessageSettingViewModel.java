/*
 * Backs the push-message settings screen: one observable on/off switch per message category,
 * loaded from and saved to the server through MsgRepository. init shows only the category rows
 * that IMMessageType.getAllShow returns, then fetches the saved settings. Each toggle method sends
 * the opposite of its switch's current value with that category's numeric code, and flips the
 * switch only when the server accepts. Both network calls show the activity's loading animation
 * while running. Their Disposables are kept so that onDestroyed can cancel them. onResumed
 * refreshes the label that shows whether system-level notifications are allowed for the app.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.data.IMMessageType;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.MsgSettingResult;
import com.welrevan.wyt.cgi.data.source.MsgRepository;
import com.welrevan.wyt.databinding.ActivityMessageSettingBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class MessageSettingViewModel implements SimpleActivityLifecycle {

    public ObservableField<Boolean> openNotice = new ObservableField<>(false); // 接收推送消息
    /**
     * Each category switch starts true and keeps that value until getMsgSetting returns an entry
     * for its code.
     */
    public ObservableField<Boolean> openWorkNotice = new ObservableField<>(true); // 工作通知
    public ObservableField<Boolean> openLearningNotice = new ObservableField<>(true); // 学习推荐
    public ObservableField<Boolean> openFlowQueryNotice = new ObservableField<>(true); // 流向查询
    public ObservableField<Boolean> openReportNotice = new ObservableField<>(true); // 上呈下达
    public ObservableField<Boolean> openActivityNotice = new ObservableField<>(true); // 活动推荐
    public ObservableField<Boolean> openLikeComment = new ObservableField<>(true); // 点赞与评论
    public ObservableField<Boolean> openOrderState = new ObservableField<>(true); // 订单状态
    public ObservableField<Boolean> openArrivalNotice = new ObservableField<>(true); // 到货提醒
    public ObservableField<Boolean> openOrderAudit = new ObservableField<>(true); // 订单审核
    public ObservableField<Boolean> openSystemNotice = new ObservableField<>(true); // 系统消息
    public ObservableField<Boolean> openQualificationNotice = new ObservableField<>(true); // 我的资质
    public ObservableField<Boolean> openCustCreditNotice = new ObservableField<>(true); // 信用通知
    public ObservableField<Boolean> openSpiderNotice = new ObservableField<>(true); // 爬单通知

    /**
     * Used only to ask whether the OS allows this app to post notifications. It is separate from
     * the per-category server settings.
     */
    private NotificationManagerCompat manager;
    private ActivityMessageSettingBinding mViewDataBinding;
    private BaseMVVMActivity mContext;

    public MessageSettingViewModel() {
    }

    /**
     * Kept so that a repeated load can cancel the previous one, and so that onDestroyed can cancel
     * it.
     */
    Disposable getDisposable;
    /**
     * Holds only the most recent update request.
     */
    Disposable setDisposable;

    /**
     * Must run before onResumed, because manager and mViewDataBinding are set here.
     */
    public void init(ActivityMessageSettingBinding viewDataBinding, BaseMVVMActivity context) {
        mViewDataBinding = viewDataBinding;
        mContext = context;

        String html = "您可以选择关闭不需要推送的消息，在<font color='#ff4a25'>23:00-8:00</font>为免打扰时间，即便开启也不会推送消息";
        // Html.fromHtml renders the font tag, so the time range in the tip shows in colour.
        mViewDataBinding.tvTip.setText(Html.fromHtml(html));

        manager = NotificationManagerCompat.from(mContext.getApplicationContext());

        // Each row starts with the visibility set in the layout; this loop only makes rows
        // visible. A type missing from the list leaves its row unchanged, and a type with no case
        // here is ignored.
        List<IMMessageType> messageTypes = IMMessageType.Companion.getAllShow();
        for (IMMessageType type : messageTypes) {
            switch (type) {
                case Order:
                    mViewDataBinding.orderStateWrap.setVisibility(View.VISIBLE);
                    break;
                case System:
                    mViewDataBinding.sysWrap.setVisibility(View.VISIBLE);
                    break;
                case Activity:
                    mViewDataBinding.activityWrap.setVisibility(View.VISIBLE);
                    break;
                case Science:
                    mViewDataBinding.learningWrap.setVisibility(View.VISIBLE);
                    break;
                case Flow:
                    mViewDataBinding.flowWrap.setVisibility(View.VISIBLE);
                    break;
                case Report:
                    mViewDataBinding.reportWrap.setVisibility(View.VISIBLE);
                    break;
                case Qualification:
                    mViewDataBinding.qualificationWrap.setVisibility(View.VISIBLE);
                    break;
                case CustCredit:
                    mViewDataBinding.custCredit.setVisibility(View.VISIBLE);
                    break;
                case Spider:
                    mViewDataBinding.spider.setVisibility(View.VISIBLE);
            }
        }

        getMsgSetting();
    }

    @Override
    public void onResumed() {
        // Runs on every resume, so the label updates after the user comes back from the system
        // settings opened by goSetting.
        if (manager.areNotificationsEnabled()) {
            mViewDataBinding.tip.setText("已开启 >");
        } else {
            mViewDataBinding.tip.setText("去开启 >");
        }
    }

    private void getMsgSetting() {
        // The loading animation stops in doFinally, which runs on success, on error and on
        // disposal.
        mContext.startAnimator(false, null);
        // Any load still in flight is cancelled first, so at most one response can write the
        // switches.
        closeGetDisposable();
        getDisposable = MsgRepository.getInstance().msgSetting()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(result -> {
                    // Only a result with code 1 and a non-null setting list changes anything.
                    // Otherwise the switches keep their current values.
                    if (result != null && result.code == 1 && result.data != null && result.data.settingList != null) {
                        for (MsgSettingResult.DataBean.SettingBean bean : result.data.settingList) {
                            if (bean != null) {
                                // Each msgType code maps to one switch. isRecive equal to "1"
                                // turns it on, and any other value, null included, turns it off.
                                // For example, msgType "5" with isRecive "0" sets openWorkNotice
                                // to false. Unknown codes and null entries are skipped.
                                if ("1".equals(bean.msgType)) {
                                    openOrderState.set("1".equals(bean.isRecive));
                                }
                                if ("2".equals(bean.msgType)) {
                                    openSystemNotice.set("1".equals(bean.isRecive));
                                }
                                if ("3".equals(bean.msgType)) {
                                    openArrivalNotice.set("1".equals(bean.isRecive));
                                }
                                if ("4".equals(bean.msgType)) {
                                    openOrderAudit.set("1".equals(bean.isRecive));
                                }
                                if ("5".equals(bean.msgType)) {
                                    openWorkNotice.set("1".equals(bean.isRecive));
                                }
                                if ("6".equals(bean.msgType)) {
                                    openLikeComment.set("1".equals(bean.isRecive));
                                }
                                if ("7".equals(bean.msgType)) {
                                    openLearningNotice.set("1".equals(bean.isRecive));
                                }
                                if ("8".equals(bean.msgType)) {
                                    openFlowQueryNotice.set("1".equals(bean.isRecive));
                                }
                                if ("9".equals(bean.msgType)) {
                                    openActivityNotice.set("1".equals(bean.isRecive));
                                }
                                if ("10".equals(bean.msgType)) {
                                    openReportNotice.set("1".equals(bean.isRecive));
                                }
                                if ("11".equals(bean.msgType)) {
                                    openQualificationNotice.set("1".equals(bean.isRecive));
                                }
                                if ("12".equals(bean.msgType)) {
                                    openCustCreditNotice.set("1".equals(bean.isRecive));
                                }
                                if ("13".equals(bean.msgType)) {
                                    openSpiderNotice.set("1".equals(bean.isRecive));
                                }
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                    // On failure only a toast is shown, and the switches keep their defaults.
                    ToastUtils.showShort("获取设置失败");
                });
    }


    /**
     * 跳到设置页
     */
    public void goSetting() {
        try {
            // First tries the app's notification settings page. If starting that screen throws,
            // the catch block opens the app details page instead. Both intents name the package
            // "com.welrevan.wyt" directly.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.welrevan.wyt");
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", "com.welrevan.wyt", null));
            mContext.startActivity(intent);
        }
    }


    /**
     * 工作通知
     */
    public void toggleWorkNotice() {
        // Each toggle passes the same code that getMsgSetting uses for that switch, for example
        // "5" for work notices. The two mappings must stay in step.
        updateSetting(openWorkNotice, "5");
    }

    /**
     * 点赞与评论
     */
    public void toggleLikeComment() {
        updateSetting(openLikeComment, "6");
    }

    /**
     * 订单状态
     */
    public void toggleOrderState() {
        updateSetting(openOrderState, "1");
    }

    /**
     * 到货提醒
     */
    public void toggleArrivalNotice() {
        updateSetting(openArrivalNotice, "3");
    }

    /**
     * 订单审核
     */
    public void toggleOrderAudit() {
        updateSetting(openOrderAudit, "4");
    }

    /**
     * 系统消息
     */
    public void toggleSystemNotice() {
        updateSetting(openSystemNotice, "2");
    }

    /**
     * 学习推荐
     */
    public void toggleLearningNotice() {
        updateSetting(openLearningNotice, "7");
    }

    /**
     * 流向查询
     */
    public void toggleFlowQueryNotice() {
        updateSetting(openFlowQueryNotice, "8");
    }

    /**
     * 上呈下达
     */
    public void toggleReportNotice() {
        updateSetting(openReportNotice, "10");
    }

    /**
     * 活动推荐
     */
    public void toggleActivityNotice() {
        updateSetting(openActivityNotice, "9");
    }

    /**
     * 我的资质
     */
    public void toggleQualificationNotice() {
        updateSetting(openQualificationNotice, "11");
    }

    /**
     * 信用通知
     */
    public void toggleCustCreditNotice() {
        updateSetting(openCustCreditNotice, "12");
    }

    /**
     * 爬单通知
     */
    public void toggleSpiderNotice() {
        updateSetting(openSpiderNotice, "13");
    }

    /**
     * Sends the opposite of the current value: a switch that is now true sends "0", and one that
     * is false sends "1". The switch is flipped only on code 1, so it shows what the server
     * accepted. A failed response toasts the server message, or a generic one if there is none,
     * and leaves the switch as it was. A thrown error is only printed.
     */
    private void updateSetting(ObservableField<Boolean> isRecive, String msgType) {
        mContext.startAnimator(false, null);

        // setDisposable is replaced here. Only the latest request can be cancelled by onDestroyed.
        setDisposable = MsgRepository.getInstance().updateMsgSetting(isRecive.get() ? "0" : "1", msgType)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mContext.stopAnimator();
                })
                .subscribe(result -> {
                    if (result != null && result.code == 1) {
                        isRecive.set(!isRecive.get());
                    } else if (result != null && result.msg != null) {
                        ToastUtils.showShort(result.msg);
                    } else {
                        ToastUtils.showShort("操作失败");
                    }
                }, e -> e.printStackTrace());
    }

    private void closeGetDisposable() {
        if (getDisposable != null && !getDisposable.isDisposed()) {
            getDisposable.dispose();
        }
    }

    private void closeSetDisposable() {
        if (setDisposable != null && !setDisposable.isDisposed()) {
            setDisposable.dispose();
        }
    }

    /**
     * Cancels both requests, so no callback touches the binding or the activity after the screen
     * is destroyed.
     */
    @Override
    public void onDestroyed() {
        closeGetDisposable();
        closeSetDisposable();
    }
}
