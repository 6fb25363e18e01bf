/*
 * TextView that opens a bottom-anchored year-month-day picker dialog when tapped and writes the
 * chosen date back as its text, formatted with the current SimpleDateFormat. Construction builds
 * the picker with no bounds. setMinDate and setMaxDate rebuild the picker and dialog with a single
 * bound, first pulling any existing text that lies outside it onto that bound. The sdf field is
 * shared by parsing of the text, parsing of bound strings and the selection callback, so all of
 * them must use the same pattern.
 */
package com.welrevan.b2b.platform.customview;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.welrevan.b2b.platform.kit.util.SizeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期选择
 */
public class DatePickerTextView extends TextView {

    /**
     * Created in initCustomTextView and replaced by setFormatPattern; the picker callback reads it
     * at call time, so a new pattern applies to later selections without rebuilding the picker.
     */
    SimpleDateFormat sdf;
    /**
     * Field initializers run before the constructor body, so this default is already in place when
     * initCustomTextView builds sdf.
     */
    private String formatPattern = "yyyy-MM-dd";    //默认时间格式

    TimePickerView pvDate;  //时间选择器
    private Dialog dialog;  //底下弹出布局

    /**
     * Kept for building the picker in initDialog, which runs again on every bound change.
     */
    private Context context;
    private AttributeSet attributeSet;

    public DatePickerTextView(Context context) {
        super(context);
        this.context = context;
        initCustomTextView();
    }

    public DatePickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attributeSet = attrs;
        initCustomTextView();
    }

    public DatePickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attributeSet = attrs;
        initCustomTextView();
    }

    private void initCustomTextView() {
        //设置时间格式
        sdf = new SimpleDateFormat(formatPattern);
        //设置日期事件
        setOnClickListener((view) -> {
            showDatePicker();
        });
        //对Dialog进行初始化
        initDialog(null, null);
    }

    /**
     * 对Dialog进行初始化
     */
    private void initDialog( String max, String min) {
        //控制起始时间和结束时间
        Calendar startDate = null;
        Calendar endDate = null;
        // A parse failure in a bound or in the current text is only logged; the rest of this block
        // is skipped and the picker is still built with whatever bounds were prepared so far.
        try {
            if (min != null) {//如果有最小日期
                startDate = Calendar.getInstance();
                startDate.setTime(sdf.parse(min));
                // Blank text is left alone; otherwise a date earlier than min is replaced by the
                // min string itself.
                if (!"".equals(getText().toString().trim())) {
                    long currentTimeInMillis = sdf.parse(getText().toString()).getTime();
                    if (currentTimeInMillis < startDate.getTimeInMillis()) {
                        setText(min);
                    }
                }
            }

            // Mirrors the min case: a text date later than max becomes the max string. Each caller
            // passes only one bound, so the other one is null here.
            if (max != null) {//如果有最大日期
                endDate = Calendar.getInstance();
                endDate.setTime(sdf.parse(max));
                if (!"".equals(getText().toString().trim())) {
                    long currentTimeInMillis = sdf.parse(getText().toString()).getTime();
                    if (currentTimeInMillis > endDate.getTimeInMillis()) {
                        setText(max);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //时间选择器
        pvDate = new TimePickerBuilder(context, (date, v) -> {
            //选中事件回调
            try {
                // Formats the picked date with the sdf current at selection time; an exception
                // leaves the text unchanged.
                String time = sdf.format(date);
                setText(time);
            } catch (Exception ignored) {
            }
        })
                .setTimeSelectChangeListener(date -> Log.i("pvTime", "onTimeSelectChanged"))
                .setSubmitText("确定")//确定按钮文字
                .setSubmitColor(0xFFFF6F21)//确定按钮文字颜色
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)
                .setDividerColor(0xFFFF6F21)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDividerType(WheelView.DividerType.WRAP)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式
                .build();

        //获取Dialog
        dialog = pvDate.getDialog();
        // Layout changes run only when the picker supplies a dialog; the container then fills the
        // width less 10dp on each side and is pinned to the bottom.
        if (dialog != null) {
            //对Dialog布局的位置进行调整
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = SizeUtils.dp2px(10.0f);
            params.rightMargin = SizeUtils.dp2px(10.0f);
            pvDate.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            // The window is widened to full width with content height, given a white background
            // and the library's slide animation, and anchored at the bottom.
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.white);
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 弹出日期选择
     */
    private void showDatePicker() {
        // Skips the call while the dialog is already visible, so repeated taps do not reopen it.
        if (dialog != null && !dialog.isShowing()) {
            try {
                // Preselects the date currently shown; blank or unparsable text is ignored and the
                // dialog opens without a new preselection.
                if (pvDate != null && !"".equals(getText().toString().trim())) {
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.setTime(sdf.parse(getText().toString().trim()));
                    pvDate.setDate(selectedDate);
                }
            } catch (Exception ignored) {
            }
            dialog.show();
        }
    }

    /**
     * 设置选择日期的时间格式
     *
     * @param formatPattern 默认格式为：yyyy-MM-dd
     */
    public void setFormatPattern(String formatPattern) {
        // Changes only how later text is parsed and formatted; existing text and bounds already
        // applied are not converted.
        this.formatPattern = formatPattern;
        sdf = new SimpleDateFormat(formatPattern);
    }

    /**
     * 设置时间的最大值
     */
    public void setMaxDate(String max) {
        // Rebuilds the whole picker and dialog with max as the only bound; the string must match
        // the current pattern, otherwise the parse failure is only logged.
        initDialog(max, null);
    }

    /**
     * 设置时间的最小值
     */
    public void setMinDate(String min) {
        // Same as setMaxDate but for the lower bound, so text earlier than min is raised to it.
        initDialog(null, min);
    }
}
