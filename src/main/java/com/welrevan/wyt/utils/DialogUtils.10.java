package com.welrevan.wyt.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.VisitCustomerDialogResult;
import com.welrevan.wyt.cgi.data.source.VisitRepository;
import com.welrevan.wyt.event.CusTimeDialogYMEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class DialogUtils {
    /**
     * 添加拜访
     */
    public static void showAddVisitDialog(Context cxt) {
        // Full-screen dialog, anchored at the bottom. The blank area fills the screen so that a
        // tap outside the card can close it.
        Dialog changeAuthDialog = new Dialog(cxt, R.style.MapBottomDialog);
        View contentView = LayoutInflater.from(cxt).inflate(R.layout.dialog_add_visit, null);
        changeAuthDialog.setContentView(contentView);
        Window window = changeAuthDialog.getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            WindowManager.LayoutParams param = window.getAttributes();
            param.gravity = Gravity.BOTTOM;
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(param);
        }
        changeAuthDialog.show();
        ConstraintLayout contentClick = contentView.findViewById(R.id.cl_content);
        ConstraintLayout btnClose = contentView.findViewById(R.id.cl_dialog_blank);
        ImageView btnClean = contentView.findViewById(R.id.iv_close);
        ConstraintLayout icon = contentView.findViewById(R.id.cl_icon);
        // The card, the blank area and the close icon all leave through the slide-out animation.
        // The two navigation entries below dismiss at once instead.
        contentClick.setOnClickListener(click -> VisitDialogDismissAnim(cxt,changeAuthDialog,contentClick));
        btnClose.setOnClickListener(click -> VisitDialogDismissAnim(cxt,changeAuthDialog,contentClick));
        contentView.findViewById(R.id.iv_close).setOnClickListener(click -> VisitDialogDismissAnim(cxt,changeAuthDialog,contentClick));
        contentView.findViewById(R.id.cl_zjh).setOnClickListener(click -> {
            ARouter.getInstance().build("/activity/weekPlan").navigation();
            changeAuthDialog.dismiss();
        });
        contentView.findViewById(R.id.cl_qbf).setOnClickListener(click -> {
            ARouter.getInstance().build("/activity/goToWholeVisit").navigation();
            changeAuthDialog.dismiss();
        });
        // The card is made visible first and animated in on the next frame. Inside post() the view
        // has been laid out, so getTranslationY() returns its resting offset.
        contentClick.setVisibility(View.VISIBLE);
        contentClick.post(new Runnable() {
            @Override
            public void run() {
                // The card slides up from one screen height below to its resting offset. Only then
                // does the icon bounce 20 px up and back. setDuration on the set applies to each
                // child, so the whole entrance takes 300 + 300 = 600 ms.
                AnimatorSet set = new AnimatorSet();
                float oldY = contentClick.getTranslationY();
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(contentClick,"translationY",
                        new float[]{cxt.getResources().getDisplayMetrics().heightPixels, oldY});
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(icon,"translationY",
                        new float[]{oldY, oldY- 20,oldY});
                set.play(animator1).before(animator2);
                set.setDuration(300);
                set.start();
            }
        });
    }

    /**
     * Slides the card from its current offset down by one screen height over 200 ms. The dialog is
     * dismissed only when the animation ends. Android also calls onAnimationEnd after a cancel, so
     * the dialog still closes if the animation is cancelled.
     */
    private static void VisitDialogDismissAnim(Context cxt,Dialog mask,ConstraintLayout layout) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout,"translationY",
                new float[]{layout.getTranslationY(), cxt.getResources().getDisplayMetrics().heightPixels});
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mask.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * 日期选择器 -> 年月
     */
    public static void showTimeDialogYM(Context context) {
        // No cap date and no listener are given, so the latest selectable month is the current
        // one. Only the bus event reports the choice.
        showTimeDialogYM(context, null, null);
    }

    /**
     * Year-and-month picker. A given date becomes the latest selectable month; there is no lower
     * bound. The listener runs first, then a CusTimeDialogYMEvent is posted.
     */
    public static void showTimeDialogYM(Context context, Date date, OnTimeSelectListener listener) {
        SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);

        Calendar endDate = Calendar.getInstance();
        if (date != null) {
            endDate.setTime(date);
        }

        TimePickerView pickerView = new TimePickerBuilder(context, (date1, v) -> {
            if (listener != null) {
                listener.onTimeSelect(date1,v);
            }
            // The event key is the caller's simple class name plus its hashCode. Subscribers can
            // use it to ignore picks from other screens or other instances. The value has a
            // four-digit year and a two-digit month, each followed by its Chinese unit.
            RxBusManager.getInstance().post(
                    new CusTimeDialogYMEvent(context.getClass().getSimpleName()+context.hashCode(),mFormatter.format(date1))
            );
        })
                .setTimeSelectChangeListener(date1 -> {

                })
                .setSubmitText("确认")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFCDCDCD)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setContentTextSize(23)
                .setTextXOffset(40, -40, 40, 0, 0, 0)
                .setRangDate(null, endDate)
                .isDialog(true)
                .build();

        // The picker only has a Dialog when isDialog(true) is set. Without one there is nothing to
        // position, so nothing is shown.
        Dialog mDialog = pickerView.getDialog();
        if (null == mDialog) {
            return;
        }

        // The picker content is pinned to the bottom of its container, with a 10 dp margin on each
        // side.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = SizeUtils.dp2px(10);
        params.rightMargin = SizeUtils.dp2px(10);
        pickerView.getDialogContainerLayout().setLayoutParams(params);

        Window window = mDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.white);
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        mDialog.show();
    }

    /**
     * The picker opens on today, and today is also the earliest selectable day. The range runs 50
     * years ahead. Joda DateTime is immutable, so plusYears does not change startDate.
     */
    public static void showTimeDialogYMForVisitCreate(Context context,OnTimeSelectListener listener){
        DateTime startDate = new DateTime();
        Date currentTime = new Date();
        //当前时间
        DateTime endDate = startDate;
        //限制结束时间
        DateTime lastTime = endDate.plusYears(50);
        showTime(context,startDate,endDate,lastTime,listener);
    }

    /**
     * 时间选择器 -> 数列
     * @param cxt
     * @param startDate 选中的时间
     * @param startYearTime 开始时间 null:无限制
     * @param endYearTime 结束时间 null:无限制
     * @param listener 点击回调
     */
    public static void showTimeFormat(Context cxt, DateTime startDate, DateTime startYearTime, DateTime endYearTime, boolean[] types, OnTimeSelectListener listener){
        // Any null argument stays null here. A null calendar leaves the picker's default
        // selection, and a null bound means that side is unlimited.
        Calendar calendar = null;
        Calendar startTime = null, endTime = null;
        if(startDate != null) calendar = startDate.toCalendar(Locale.CHINA);
        if(startYearTime != null) startTime = startYearTime.toCalendar(Locale.CHINA);
        if(endYearTime != null) endTime = endYearTime.toCalendar(Locale.CHINA);
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(cxt, listener)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setSubmitText("确认")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFCDCDCD)
                .setType(types)
                .setContentTextSize(23)
                .setDate(calendar)
                .setRangDate(startTime, endTime)//起始终止年月日设定
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isDialog(true);

        TimePickerView pickerView = pickerBuilder.build();
        Dialog mDialog = pickerView.getDialog();
        if (null == mDialog){
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = SizeUtils.dp2px(10);
        params.rightMargin = SizeUtils.dp2px(10);
        pickerView.getDialogContainerLayout().setLayoutParams(params);
        Window dialogWindow = mDialog.getWindow();
        if (null != dialogWindow){
            dialogWindow.setBackgroundDrawableResource(android.R.color.white);
            //设置显示动画
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(layoutParams);
        }
        mDialog.show();
    }

    /**
     * Same as showTimeFormat, with only the year, month and day wheels.
     */
    public static void showTime(Context cxt, DateTime startDay, DateTime startYearTime, DateTime endYearTime, OnTimeSelectListener listener){
        boolean[] types = { true, true, true, false, false, false };
        showTimeFormat(cxt,startDay,startYearTime,endYearTime,types,listener);
    }

    /**
     * 日期选择器 -> 年月
     */
    public static void showTimeDialogJoin(Context context,DateTime startDate,OnTimeSelectListener listener){
        TimePickerView pickerView = new TimePickerBuilder(context, listener)
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setSubmitText("确认")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFCDCDCD)
                .setType(new boolean[]{true, true, false, false, false, false})
                .setContentTextSize(23)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isDialog(true)
                .build();

        // The initial selection is applied after build(), on the picker view itself.
        pickerView.setDate(startDate.toCalendar(Locale.CHINA));

        Dialog mDialog = pickerView.getDialog();
        if (null == mDialog) {
            return;
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = SizeUtils.dp2px(10);
        params.rightMargin = SizeUtils.dp2px(10);
        pickerView.getDialogContainerLayout().setLayoutParams(params);

        Window window = mDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.white);
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            window.setGravity(Gravity.BOTTOM);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        mDialog.show();
    }//列表选择器

    /**
     * 事件类型
     */
    public static void showEventDialogForVisitCreate(Context cxt,String selData, List<String> dataList, OnOptionsSelectListener listener) {

        // An empty or null list returns without showing anything, and the listener is never
        // called.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // The preselected row is the first entry equal to selData. It falls back to 0 when selData
        // is empty or not in the list.
        int index = 0;
        if(!android.text.TextUtils.isEmpty(selData)){
            for(int i = 0; i < dataList.size(); i++){
                if(selData.equals(dataList.get(i))){
                    index = i;
                    break;
                }
            }
        }
        OptionsPickerView options = new OptionsPickerBuilder(cxt, (option1, option2, option3, v) -> {
            if (listener != null)
                listener.onOptionsSelect(option1, option2, option3, v);
        })
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setSelectOptions(index)
                .setDividerType(WheelView.DividerType.WRAP)
                .isDialog(true)
                .build();

        // setPicker gets the list only after build(). The wheel therefore shows dataList in its
        // given order, starting at index.
        options.setPicker(dataList);

        Dialog mDialog = options.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            layoutParams.leftMargin = SizeUtils.dp2px(10);
            layoutParams.rightMargin = SizeUtils.dp2px(10);

            options.getDialogContainerLayout().setLayoutParams(layoutParams);

            Window dialogWindow = mDialog.getWindow();
            if (null != dialogWindow) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                //设置显示动画
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);

            }
        }

        options.show();

    }

    /**
     * 删除弹窗
     */
    public static void deletePopUp(Context cxt, View.OnClickListener onDelete){
        final View root = LayoutInflater.from(cxt)
                .inflate(R.layout.dialog_popup_delete, null, false);

        final Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(root);

        root.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            dialog.setOnDismissListener((dialogX) -> {
                if(onDelete != null) onDelete.onClick(v);
            });
            dialog.dismiss();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

        // The window attributes are applied after show(). The bottom gravity, full width and wrap
        // height take effect on the visible window.
        Window window = dialog.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * 显示我的邀请码SFA里面常见问题
     *
     * @param mContext
     */
    public static void showMyInvitationCodeHelpText(Context mContext) {
        final View root = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_my_invitation_code_help, null, false);

        final Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(root);

        root.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        // The width is 80% of the display width: a 1080 px wide display gives 864 px. The height
        // stays as the layout gives it.
        Window window = dialog.getWindow();
        if (null != window) {
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            Point size = new Point();
            defaultDisplay.getSize(size);
            params.width = (int) (size.x * 0.8F);
            window.setAttributes(params);
        }
    }

    /**
     * 调价权限弹窗
     *
     */
    public interface OnPriceChangeAuthorityListener {
        void onPriceChangeAuthority(int authority);
    }

    public static void showPriceChangeAuthorityDialog(Context cxt,final OnPriceChangeAuthorityListener onPriceChangeAuthorityListener) {
        final View root = LayoutInflater.from(cxt)
                .inflate(R.layout.dialog_price_change_authority, null, false);

        final Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(root);
        // The first option reports 2 and the second reports 0. Each is delivered only after the
        // dialog is dismissed. The close button reports nothing.
        root.findViewById(R.id.ll_authority_1).setOnClickListener(v -> {
            dialog.setOnDismissListener((dialogX) -> {
                if(onPriceChangeAuthorityListener != null) onPriceChangeAuthorityListener.onPriceChangeAuthority(2);
            });
            dialog.dismiss();
        });
        root.findViewById(R.id.ll_authority_2).setOnClickListener(v -> {
            dialog.setOnDismissListener((dialogX) -> {
                if(onPriceChangeAuthorityListener != null) onPriceChangeAuthorityListener.onPriceChangeAuthority(0);
            });
            dialog.dismiss();
        });
        root.findViewById(R.id.ll_close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

    }

    /**
     * 客服咨询弹窗
     */
    public static void showCustomerServiceDialog(Context cxt,String message,List<UserInfoModel.ContactDataBean> contactData) {
        final View root = LayoutInflater.from(cxt)
                .inflate(R.layout.dialog_login, null, false);
        TextView title = root.findViewById(R.id.title);
        title.setText("温馨提示");
        TextView messageTv = root.findViewById(R.id.message);
        messageTv.setText(message);

        ViewGroup contactContainer = root.findViewById(R.id.contactContainer);
        // One tappable row is added for each contact. A null or empty list adds no rows. Tapping a
        // row opens the dialer with that phone number filled in, as a tel: URI; it does not place
        // the call.
        if(ObjectUtils.isNotEmpty(contactData)){
            for(UserInfoModel.ContactDataBean contactDataBean:contactData){
                View contactItem = LayoutInflater.from(cxt).inflate(R.layout.item_login_dialog,null,false);
                TextView contactName = contactItem.findViewById(R.id.contactName);
                contactName.setText(contactDataBean.name);
                TextView contactPhone = contactItem.findViewById(R.id.contactPhone);
                contactPhone.setText(contactDataBean.phone);
                contactItem.setOnClickListener(v -> {
                    Intent phone = new Intent(Intent.ACTION_DIAL);
                    String url = String.format("tel:%s",contactDataBean.phone);  //传入电话号码。
                    Uri uri = Uri.parse(url);
                    phone.setData(uri);
                    cxt.startActivity(phone);
                });
                contactContainer.addView(contactItem);
            }
        }

        final Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(root);
        root.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        // An exception from show() is printed and swallowed. The window sizing below still runs on
        // the dialog that was not shown.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Window window = dialog.getWindow();
        if (null != window) {
            Display defaultDisplay = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            Point size = new Point();
            defaultDisplay.getSize(size);
            params.width = (int) (size.x * 0.8F);
            window.setAttributes(params);
        }

    }

    /**
     * 获取客户信息后弹出拜访选择框
     */
    public static void showCommonVisitDialog(BaseActivity activity, String tagRank,String columns,int pagers) {
        activity.startAnimator(false,null);
        VisitRepository.getInstance().getCustInfoToVisit(tagRank)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(activity::stopAnimator)
                .subscribe(visitCustomerDialogResultBeanResultRxResultWithoutChases -> {
                    // The choice dialog opens only when code is 1 and data is present. In any
                    // other case the server message is toasted, if there is one. Network errors
                    // are only printed.
                    if (visitCustomerDialogResultBeanResultRxResultWithoutChases.code == 1
                            && visitCustomerDialogResultBeanResultRxResultWithoutChases.data != null){
                        showGoVisitDialog(activity, visitCustomerDialogResultBeanResultRxResultWithoutChases.data,columns,pagers);
                    }else{
                        if (visitCustomerDialogResultBeanResultRxResultWithoutChases.msg != null){
                            ToastUtils.showShort(visitCustomerDialogResultBeanResultRxResultWithoutChases.msg);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private static void showGoVisitDialog(BaseActivity activity, VisitCustomerDialogResult.DataBean data,String columns,int pagers) {
        final View root = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_popup_visit, null, false);
        final Dialog dialog = new Dialog(activity, R.style.FullscreenDialog);
        dialog.setContentView(root);
        // The click is tracked before navigating. The same columns and pagers values are passed on
        // to the visit-plan path.
        root.findViewById(R.id.tv_visit).setOnClickListener(v -> {
            UMengTrackingTool.getInstance().pushAddVisitClickNew("去拜访",null,columns,data.custName,data.custId,pagers);
            goToVisit(activity, data);
            dialog.dismiss();
        });
        root.findViewById(R.id.tv_visit_plan).setOnClickListener(v -> {
            // The plan selector is opened before this dialog is dismissed.
            showVisitPlanSelDialog(activity, data,columns,pagers);
            dialog.dismiss();
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

        Window window = dialog.getWindow();
        if (null != window) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
