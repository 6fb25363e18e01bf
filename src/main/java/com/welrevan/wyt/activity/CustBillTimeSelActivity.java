/*
 * Lets the user pick a start and end date, either from three preset ranges or by choosing each
 * date in a CustTimeSelectorEditText, then posts the range on RxBusManager and closes. The int
 * extra type picks the flavour: 1 defaults to a 30-day range and posts
 * SalesCreditTimeSelectorEvent, and any other value defaults to 60 days and posts
 * CusBillTimeSelectorEvent. startTime and endTime hold the range as yyyy年MM月dd日 strings. Watchers
 * from timeRangeMediator copy each field's text into them and link the two pickers' bounds, while
 * clearPvTime resets both to a preset.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.event.CusBillTimeSelectorEvent;
import com.welrevan.wyt.event.SalesCreditTimeSelectorEvent;
import com.welrevan.wyt.widget.CustTimeSelectorEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CustBillTimeSelActivity extends AppCompatActivity {
    private CustTimeSelectorEditText etStart, etEnd;
    private String startTime, endTime;
    /**
     * Every date string here comes from this formatter, and its pattern must match the one the
     * Joda parses below use, or parsing the stored range fails.
     */
    private SimpleDateFormat sdf;
    /**
     * True while no preset radio button is checked; set by the radio group listener.
     */
    private boolean userDefined;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custbill_time_selector);

        // A missing extra gives 0, which takes the CusBillTimeSelectorEvent path.
        type = getIntent().getIntExtra("type", 0);

        sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        if (type == 1) {
            startTime = getStartTime(1);
        } else {
            startTime = getStartTime(0);
        }
        endTime = getTime(new Date());
        RadioButton rb_month = findViewById(R.id.rb_month);
        RadioButton rb_week = findViewById(R.id.rb_week);
        RadioButton rb_today = findViewById(R.id.rb_today);
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        timeRangeMediator(etStart, etEnd);
        if (type == 1) {
            rb_week.setChecked(true);
        } else {
            rb_month.setChecked(true);
        }

        // clearCheck reports checkedId -1, so tapping either date field turns userDefined on, and
        // picking a preset turns it off again.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> userDefined = checkedId == -1);

        findViewById(R.id.toolbar_left).setOnClickListener(v -> {
            finish();
        });
        findViewById(R.id.toolbar_right).setOnClickListener(v -> {
            if (userDefined) {//根据用户是否自定义日期，来决定如何设置时间
                // With only one date chosen, the range collapses to that single day: an empty
                // start takes endTime, and an empty end takes startTime.
                if (TextUtils.isEmpty(etStart.getText().toString())) {
                    startTime = endTime;
                }
                if (TextUtils.isEmpty(etEnd.getText().toString())) {
                    endTime = startTime;
                }
            }
            // Only the event class depends on type; both events carry the same two strings.
            if (type == 1) {
                RxBusManager.getInstance().post(new SalesCreditTimeSelectorEvent(startTime, endTime));
            } else {
                RxBusManager.getInstance().post(new CusBillTimeSelectorEvent(startTime, endTime));
            }
            finish();
        });
        rb_month.setOnClickListener(v -> {
            clearPvTime(0);
        });
        rb_week.setOnClickListener(v -> {
            clearPvTime(1);
        });
        rb_today.setOnClickListener(v -> {
            clearPvTime(2);
        });
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            if (type == 1) {
                clearPvTime(1);
                rb_week.setChecked(true);
            } else {
                clearPvTime(0);
                rb_month.setChecked(true);
            }
        });

        etStart.setOnClickListener(v -> {
            etEnd.pvTimeDismiss();
            // An empty start is seeded from the end date, or from today when both are empty, so
            // the picker opens on a concrete date; this setText also updates startTime through the
            // watcher.
            if ("".equals(etStart.getText().toString())) {
                if ("".equals(etEnd.getText().toString())) {
                    etStart.setText(getTime(new Date()));
                } else {
                    etStart.setText(etEnd.getText());
                }
            }
            radioGroup.clearCheck();
            etStart.setActivated(true);
            etEnd.setActivated(false);
            // endTime mirrors etEnd's text, so it is non-empty here and parses. The start picker
            // gets endTime, the current start text, and the day 180 days before endTime.
            if (!"".equals(etEnd.getText().toString())) {
                etStart.setAllTime(endTime, etStart.getText().toString(), DateTime.parse(endTime, DateTimeFormat.forPattern("yyyy年MM月dd日")).minusDays(180).toString("yyyy年MM月dd日"));
            }
            etStart.showPvTime();
        });

        etEnd.setOnClickListener(v -> {
            etStart.pvTimeDismiss();
            if ("".equals(etEnd.getText().toString())) {
                if ("".equals(etStart.getText().toString())) {
                    etEnd.setText(getTime(new Date()));
                } else {
                    etEnd.setText(etStart.getText().toString());
                }
            }
            radioGroup.clearCheck();
            etEnd.setActivated(true);
            etStart.setActivated(false);
            if (!"".equals(etStart.getText().toString())) {
                // This mirrors the start case: startTime mirrors etStart's text, and the end
                // picker gets the day 180 days after startTime, the current end text, and
                // startTime.
                etEnd.setAllTime(DateTime.parse(startTime, DateTimeFormat.forPattern("yyyy年MM月dd日")).plusDays(180).toString("yyyy年MM月dd日"), etEnd.getText().toString(), startTime);
            }
            etEnd.showPvTime();
        });
    }

    /**
     * Returns to a preset by blanking both fields, closing their pickers, dropping their bounds
     * and recomputing the range. The fields must be blanked first, because each setText("") fires
     * a watcher that writes an empty string into startTime or endTime, which the last two lines
     * then overwrite.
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
        startTime = getStartTime(type);
        endTime = getTime(new Date());
    }

    private String getTime(Date date) {
        return sdf.format(date);
    }

    /**
     * Counts back from today inclusively: type 0 goes back 59 days for a 60-day range, type 1 goes
     * back 29 days for 30 days, and any other value goes back 14 days for 15 days. The month, week
     * and today buttons pass 0, 1 and 2.
     */
    private String getStartTime(int type) {
        String startTime;
        Calendar calendar = Calendar.getInstance();
        if (type == 0) {
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, -59);
            Date m = calendar.getTime();
            startTime = sdf.format(m);
        } else if (type == 1) {
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, -29);
            Date w = calendar.getTime();
            startTime = sdf.format(w);
        } else {
            calendar.setTime(new Date());
            calendar.add(Calendar.DAY_OF_MONTH, -14);
            Date today = calendar.getTime();
            startTime = sdf.format(today);
        }
        return startTime;
    }

    /**
     * Links the two fields. Each change to the start text becomes the end field's lower bound and
     * the new startTime, and each change to the end text becomes the start field's upper bound and
     * the new endTime; the other field's current text is passed along with each bound.
     */
    public void timeRangeMediator(final CustTimeSelectorEditText edStart, final CustTimeSelectorEditText edEnd) {
        edStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                edStart.setMaxTime(s.toString(), edStart.getText().toString());
                endTime = edEnd.getText().toString();
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
