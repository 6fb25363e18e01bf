/*
 * Shows a chosen day as text and opens a year-month-day wheel picker in a dialog along the bottom
 * of the screen. Callers set the range bounds and the current day as strings through setMinTime,
 * setMaxTime or setAllTime, then call showPvTime, which throws away any earlier picker and builds
 * a new one from those strings. Setter changes therefore only reach the picker on its next
 * showing. A confirmed pick is handed to the ISelectDate listener as a Joda DateTime.
 * setCurrentTime and setCurrentTimeWithPrefix update the label and, when a picker exists, its
 * wheel position.
 */
package com.welrevan.wyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.IncludeDateSelectorViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class CustTimeSelectorTextView extends AppCompatTextView {
    private Context context;
    /**
     * Same pattern as the DateTime.toString calls in the setters, so the curTime strings written
     * there parse back in initPvTime.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    private int mTimeType;
    private TimePickerView mPvTime;

    private Dialog dialog;

    private IncludeDateSelectorViewModel.ISelectDate mISelectDate;
    /**
     * All three are strings in the sdf pattern; a null bound is not parsed, and null is passed for
     * that side to setRangDate.
     */
    private String maxTime, minTime, curTime;

    public CustTimeSelectorTextView(Context context) {
        this(context, null);
    }

    public CustTimeSelectorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustTimeSelectorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setISelectDate(IncludeDateSelectorViewModel.ISelectDate ISelectDate) {
        mISelectDate = ISelectDate;
    }

    /**
     * One try block covers all three parses, so a failure is only logged and the Calendars after
     * it stay null. For example, an unparsable minTime leaves minDate as a Calendar already set to
     * now, because getInstance ran before parse threw, while maxDate and selectDate stay null.
     */
    private void initPvTime(String maxTime, String minTime) {
        Calendar minDate = null;
        Calendar maxDate = null;
        Calendar selectDate = null;
        try {
            if (minTime != null) {
                minDate = Calendar.getInstance();
                minDate.setTime(sdf.parse(minTime));
            }
            if (maxTime != null) {
                maxDate = Calendar.getInstance();
                maxDate.setTime(sdf.parse(maxTime));
            }
            // An empty curTime is skipped, leaving selectDate null, whereas the bounds are checked
            // only for null.
            if (!TextUtils.isEmpty(curTime)) {
                selectDate = Calendar.getInstance();
                selectDate.setTime(sdf.parse(curTime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Runs when the user confirms. Without a listener the pick is dropped. This view's text is
        // not changed here in either case, since the callback never calls setText.
        mPvTime = new TimePickerBuilder(context, (date, v) -> {
            //选中事件回调
            if (mISelectDate != null) {
                mISelectDate.DateSelected(new DateTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}) //显示类型：年、月、日、时、分、秒
                 .setLabel("年", "月", "日", "", "", "") //分别设置对应的后缀
                 .setSubmitText("确定")  //确认按钮文字
                 .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                 .setCancelText("取消")//取消按钮文字
                 .setCancelColor(0xFF999999)//取消按钮文字颜色
                 .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                 .setDividerColor(0xFFFF6F21)//分割线颜色
                 .setRangDate(minDate, maxDate)//起始终止年月日设定
                 .setContentTextSize(23)//内容文字大小
                 .setTextXOffset(-40, 0, 40, 0, 0, 0)//设置文字的位置。也就是居中时，左右间的距离
                 .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                 .setDividerType(WheelView.DividerType.WRAP)//设置分割线的类型
                 .isDialog(true)//是否显示为对话框样式
                 .build();
        // The back key no longer closes the picker, while a tap outside it still does, per
        // setOutSideCancelable above.
        mPvTime.setKeyBackCancelable(false);
        mPvTime.setDate(selectDate);
        dialog = mPvTime.getDialog();
        if (dialog != null) {

            // Pins the picker content to the bottom of the dialog container with 10dp side
            // margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = SizeUtils.dp2px(10);
            params.rightMargin = SizeUtils.dp2px(10);
            mPvTime.getDialogContainerLayout()
                   .setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(android.R.color.white);
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                // The window is stretched to full width and content height, so together with
                // bottom gravity and the slide animation it appears as a panel along the lower
                // screen edge.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
            }
        }
    }


    /**
     * Any existing picker is dismissed and rebuilt, so each call reflects the latest range and
     * current-day strings.
     */
    public void showPvTime() {
        if (mPvTime != null) {
            mPvTime.dismiss();
        }
        initPvTime(maxTime, minTime);
        mPvTime.show(false);

    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        return sdf.format(date);
    }

    /**
     * With no picker yet, curTime alone carries the day into the next showPvTime.
     */
    public void setCurrentTime(DateTime date) {
        curTime = date.toString("yyyy年MM月dd日");
        setText(curTime);
        if (mPvTime != null) {
            mPvTime.setDate(date.toCalendar(Locale.CHINA));
        }
    }

    /**
     * today is the start of the current day in the default zone. The prefix is added only when
     * date is exactly that instant or exactly one day earlier, so a date carrying a time of day,
     * such as today at noon, gets no prefix.
     */
    public void setCurrentTimeWithPrefix(DateTime date) {
        curTime = date.toString("yyyy年MM月dd日");
        DateTime today = new DateTime();
        today = today.minusMillis(today.getMillisOfDay());
        String prefix = "";
        if (today.isEqual(date)) {
            prefix = "今天 ";
        } else if (today.minusDays(1)
                        .equals(date)) {
            prefix = "昨天 ";
        }
        setText(prefix + curTime);
        if (mPvTime != null) {
            mPvTime.setDate(date.toCalendar(Locale.CHINA));
        }
    }

    /**
     * Each range setter overwrites all three fields. setMinTime and setMaxTime clear the opposite
     * bound, so calling both keeps only the second call's bound; setAllTime sets both.
     */
    public void setMinTime(String minTime, String curTime) {
        this.minTime = minTime;
        this.maxTime = null;
        this.curTime = curTime;
    }

    public void setMaxTime(String maxTime, String curTime) {
        this.maxTime = maxTime;
        this.minTime = null;
        this.curTime = curTime;
    }

    /**
     * Argument order is max, current, then min.
     */
    public void setAllTime(String maxTime, String curTime, String minTime) {
        this.maxTime = maxTime;
        this.minTime = minTime;
        this.curTime = curTime;
    }

    /**
     * Only a showing picker is dismissed and dropped; a hidden one is kept. showPvTime rebuilds it
     * either way.
     */
    public void pvTimeDismiss() {
        if (mPvTime != null && mPvTime.isShowing()) {
            mPvTime.dismiss();
            mPvTime = null;
        }
    }
}
