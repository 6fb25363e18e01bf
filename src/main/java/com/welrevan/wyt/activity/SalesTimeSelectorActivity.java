/*
 * Lets the user pick a date range, either from preset radio buttons or by choosing custom start
 * and end dates in two picker fields. It then publishes the range on the RxBus and closes. The
 * startTime and endTime strings, in a year-month-day format with Chinese markers, are the shared
 * state. Presets write them directly, while the text watchers overwrite them on every field edit.
 * On confirm, a custom range must span at most 29 days between start and end. The range is sent as
 * DateTime values with the caller's "activity" extra.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.event.SalesTimeSelectorEvent;
import com.welrevan.wyt.widget.CustTimeSelectorEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;

public class SalesTimeSelectorActivity extends AppCompatActivity {
    /**
     * Start and end picker fields. Each one's text bounds the other through timeRangeMediator.
     */
    private CustTimeSelectorEditText etStart, etEnd;
    /**
     * The range sent on confirm, as formatted date strings. They are written by the presets and by
     * the text watchers.
     */
    private String startTime, endTime;
    private SimpleDateFormat sdf;
    /**
     * True only while no radio button is checked, meaning a custom range is in use. Only then are
     * the empty-field fallback and the 29-day limit applied.
     */
    private boolean userDefined;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_time_selector);
        // Must match the pattern used to parse on confirm, otherwise DateTime.parse would throw.
        sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        endTime = getTime(new Date());
        // The initial range runs from the first day of the current month to today. For example, on
        // the 15th the start is the 1st.
        startTime = getStartTime(2);
        RadioButton rb_today = findViewById(R.id.rb_today);
        RadioButton rb_month = findViewById(R.id.rb_month);
        RadioButton rb_week = findViewById(R.id.rb_week);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        timeRangeMediator(etStart, etEnd);
        rb_today.setChecked(true);
        // RadioGroup reports -1 when clearCheck empties it, which the picker fields do, so a
        // custom range sets userDefined. Any checked button clears it.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> userDefined = (checkedId == -1));
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.toolbar_right).setOnClickListener(v -> {
            // If one custom field is empty, the range collapses to the other field's date, giving
            // a one-day range.
            if (userDefined) {
                if (TextUtils.isEmpty(etStart.getText().toString())) {
                    startTime = endTime;
                }
                if (TextUtils.isEmpty(etEnd.getText().toString())) {
                    endTime = startTime;
                }
            }
            DateTime ds = DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy年MM月dd日"));
            DateTime de = DateTime.parse(endTime, DateTimeFormat.forPattern("yyyy年MM月dd日"));
            // A whole-day difference, not an inclusive count. For example, 1st to 30th gives 29
            // and is accepted, while 1st to 31st gives 30 and is rejected, which is the 30-day
            // limit in the message.
            Period period = new Period(ds, de, PeriodType.days());
            int days = period.getDays();
            if (userDefined && days > 29) {
                ToastUtils.showShort("抱歉，时间跨度最大仅支持选择30天");
                return;
            }
            // Carries the caller's "activity" extra, null if absent, with both parsed dates. The
            // screen finishes only after posting.
            RxBusManager.getInstance().post(new SalesTimeSelectorEvent(getIntent().getStringExtra("activity"), ds, de));
            finish();
        });
        // By getStartTime, month starts the range today, week starts it six days back and today
        // starts it at the first of the month.
        rb_month.setOnClickListener(v -> clearPvTime(0));
        rb_week.setOnClickListener(v -> clearPvTime(1));
        rb_today.setOnClickListener(v -> clearPvTime(2));
        // Reset applies the six-days-back range and then checks rb_today. setChecked does not fire
        // rb_today's click listener, so the range stays at six days.
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            clearPvTime(1);
            rb_today.setChecked(true);
        });
        // Tapping start fills today's date, which through the watcher updates startTime and the
        // end field's minimum. It then clears the radio selection to enter custom mode and opens
        // the start picker after closing the end picker.
        etStart.setOnClickListener(v -> {
            etEnd.pvTimeDismiss();
            etStart.setText(getTime(new Date()));
            radioGroup.clearCheck();
            etStart.setActivated(true);
            etEnd.setActivated(false);
            etStart.showPvTime();
        });
        etEnd.setOnClickListener(v -> {
            etStart.pvTimeDismiss();
            etEnd.setText(getTime(new Date()));
            radioGroup.clearCheck();
            etEnd.setActivated(true);
            etStart.setActivated(false);
            // The end picker gets start plus 29 days and the start date. For example, a start of
            // the 1st yields the 30th, matching the 29-day span allowed on confirm.
            etEnd.setAllTime(DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy年MM月dd日")).plusDays(29).toString("yyyy年MM月dd日"), startTime, startTime);
            etEnd.showPvTime();
        });
    }

    /**
     * Clears both fields and their pickers, passes null bounds to both, then recomputes the range
     * from the preset type.
     */
    private void clearPvTime(int type) {
        etStart.setText("");
        etEnd.setText("");
        etStart.setActivated(false);
        etEnd.setActivated(false);
        etStart.pvTimeDismiss();
        etEnd.pvTimeDismiss();
        etStart.setMaxTime(null, null);
        etEnd.setMaxTime(null, null);
        etStart.setMinTime(null, null);
        etEnd.setMinTime(null, null);
        // Must run after the setText("") calls above. Those fire the watchers, which set startTime
        // and endTime to empty strings, so doing this earlier would leave an empty range.
        endTime = getTime(new Date());
        startTime = getStartTime(type);
    }

    private String getTime(Date date) {
        return sdf.format(date);
    }

    /**
     * 0 gives today, 1 gives today minus 6 days, and any other value gives the first of the month.
     * For example, on the 15th, plusDays(-15 + 1) moves back 14 days to the 1st.
     */
    private String getStartTime(int type) {
        Calendar calendar = Calendar.getInstance();
        DateTime dt = new DateTime();
        return type == 0 ? dt.toString("yyyy年MM月dd日") :
            type == 1 ? dt.minusDays(6).toString("yyyy年MM月dd日") :
                dt.plusDays(-dt.getDayOfMonth() + 1).toString("yyyy年MM月dd日");
    }

    /**
     * Cross-links the two fields so each edit becomes a bound on the other field's picker and
     * refreshes the cached string. The watchers fire on every text change, including programmatic
     * setText and clearing.
     */
    public void timeRangeMediator(final CustTimeSelectorEditText edStart, final CustTimeSelectorEditText edEnd) {
        edStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new start text becomes the end picker's minimum, with the current end text
                // passed alongside.
                edEnd.setMinTime(s.toString(), edEnd.getText().toString());
                startTime = edStart.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The new end text becomes the start picker's maximum, with the current start text
                // passed alongside.
                edStart.setMaxTime(s.toString(), edStart.getText().toString());
                endTime = edEnd.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
