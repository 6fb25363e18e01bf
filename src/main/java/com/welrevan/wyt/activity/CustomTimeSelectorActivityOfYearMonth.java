package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.welrevan.b2b.platform.kit.util.TimeUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.event.CusTimeSelectorYMEvent;
import com.welrevan.wyt.widget.CustTimeSelectorEditText;

import java.util.Date;

/**
 * Picks a range of months, starting from the "startTime" and "endTime" extras (FORMAT_YYYY_MM,
 * this month when absent). Confirming posts a CusTimeSelectorYMEvent with the caller's "activity"
 * key and both months.
 */
public class CustomTimeSelectorActivityOfYearMonth extends AppCompatActivity {
    /**
     * The pattern of the month fields (the year-month mode of CustTimeSelectorEditText).
     */
    public static final String FORMAT_YYYY_MM = "yyyy年MM月";
    private CustTimeSelectorEditText etStart, etEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_time_selector_year_month);
        String thisMonth = TimeUtils.date2String(new Date(), FORMAT_YYYY_MM);
        String startTime = getIntent().getStringExtra("startTime");
        String endTime = getIntent().getStringExtra("endTime");
        etStart = findViewById(R.id.et_start);
        etEnd = findViewById(R.id.et_end);
        etStart.setText(TextUtils.isEmpty(startTime) ? thisMonth : startTime);
        etEnd.setText(TextUtils.isEmpty(endTime) ? thisMonth : endTime);
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            etStart.pvTimeDismiss();
            etEnd.pvTimeDismiss();
            etStart.setText(thisMonth);
            etEnd.setText(thisMonth);
        });
        // The start can't pass the end, nor the end the start or this month.
        etStart.setOnClickListener(v -> {
            etEnd.pvTimeDismiss();
            etStart.setAllTime(etEnd.getText().toString(), etStart.getText().toString(), null);
            etStart.showPvTime();
        });
        etEnd.setOnClickListener(v -> {
            etStart.pvTimeDismiss();
            etEnd.setAllTime(thisMonth, etEnd.getText().toString(), etStart.getText().toString());
            etEnd.showPvTime();
        });
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.toolbar_right).setOnClickListener(v -> {
            RxBusManager.getInstance().post(new CusTimeSelectorYMEvent(getIntent().getStringExtra("activity"),
                    etStart.getText().toString(), etEnd.getText().toString()));
            finish();
        });
    }
}
