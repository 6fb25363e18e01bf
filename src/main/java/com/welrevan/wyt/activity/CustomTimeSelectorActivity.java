package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.event.CusTimeSelectorEvent;
import com.welrevan.wyt.widget.CustTimeSelectorEditText;

import org.joda.time.DateTime;

/**
 * Picks a date range: a preset (today, the last 7 days, this month; "defaultButton" 0, 1 or 2
 * chooses the one checked at first, this month when absent) or two dates typed in the pickers.
 * Confirming posts a CusTimeSelectorEvent with the caller's "activity" key and both dates in the
 * yyyy年MM月dd日 pattern.
 */
public class CustomTimeSelectorActivity extends AppCompatActivity {
    public static final String FORMAT = "yyyy年MM月dd日";
    private CustTimeSelectorEditText etStart, etEnd;
    private String startTime, endTime;
    /**
     * True only while no preset is checked, that is after a date field was tapped.
     */
    private boolean userDefined;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_time_selector);
        int defaultButton = getIntent().getIntExtra("defaultButton", 2);
        RadioButton[] presets = {findViewById(R.id.rb_today), findViewById(R.id.rb_week), findViewById(R.id.rb_month)};
        if (defaultButton < 0 || defaultButton >= presets.length) {
            defaultButton = 2;
        }
        RadioGroup radioGroup = findViewById(R.id.radioGroup);
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        timeRangeMediator();
        endTime = new DateTime().toString(FORMAT);
        startTime = getStartTime(defaultButton);
        presets[defaultButton].setChecked(true);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> userDefined = checkedId == -1);
        for (int i = 0; i < presets.length; i++) {
            int type = i;
            presets[i].setOnClickListener(v -> clearPvTime(type));
        }
        int reset = defaultButton;
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            clearPvTime(reset);
            presets[reset].setChecked(true);
        });
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.toolbar_right).setOnClickListener(v -> {
            // A custom range with one side left empty is the single day filled in.
            if (userDefined) {
                if (TextUtils.isEmpty(etStart.getText().toString())) {
                    startTime = endTime;
                }
                if (TextUtils.isEmpty(etEnd.getText().toString())) {
                    endTime = startTime;
                }
            }
            RxBusManager.getInstance().post(new CusTimeSelectorEvent(getIntent().getStringExtra("activity"), startTime, endTime));
            finish();
        });
        etStart.setOnClickListener(v -> {
            etEnd.pvTimeDismiss();
            if (TextUtils.isEmpty(etStart.getText().toString())) {
                etStart.setText(TextUtils.isEmpty(etEnd.getText().toString()) ? new DateTime().toString(FORMAT) : etEnd.getText().toString());
            }
            radioGroup.clearCheck();
            etStart.setActivated(true);
            etEnd.setActivated(false);
            etStart.showPvTime();
        });
        etEnd.setOnClickListener(v -> {
            etStart.pvTimeDismiss();
            if (TextUtils.isEmpty(etEnd.getText().toString())) {
                etEnd.setText(TextUtils.isEmpty(etStart.getText().toString()) ? new DateTime().toString(FORMAT) : etStart.getText().toString());
            }
            radioGroup.clearCheck();
            etEnd.setActivated(true);
            etStart.setActivated(false);
            etEnd.showPvTime();
        });
    }

    /**
     * Clearing the fields fires the watchers, which blank startTime and endTime, so the preset
     * range is set last.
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
        endTime = new DateTime().toString(FORMAT);
        startTime = getStartTime(type);
    }

    /**
     * Type 0 gives today, type 1 six days back (seven days inclusive), type 2 the first of the
     * month.
     */
    private static String getStartTime(int type) {
        DateTime dt = new DateTime();
        return type == 0 ? dt.toString(FORMAT) : type == 1 ? dt.minusDays(6).toString(FORMAT)
                : dt.withDayOfMonth(1).toString(FORMAT);
    }

    /**
     * Keeps the times equal to the field text and bounds each field by the other.
     */
    private void timeRangeMediator() {
        etStart.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etEnd.setMinTime(s.toString(), etEnd.getText().toString());
                startTime = etStart.getText().toString();
            }
        });
        etEnd.addTextChangedListener(new SimpleWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                etStart.setMaxTime(s.toString(), etStart.getText().toString());
                endTime = etEnd.getText().toString();
            }
        });
    }

    abstract static class SimpleWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
