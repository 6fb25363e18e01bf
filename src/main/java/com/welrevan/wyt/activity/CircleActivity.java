/*
 * Shows a standalone screen whose ColorfulRingProgressView runs an indeterminate animation with
 * arguments 1000 and 90f, with the ring's height set to half the screen width.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.ColorfulRingProgressView;

public class CircleActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_animate);
        ColorfulRingProgressView crpv = (ColorfulRingProgressView)findViewById(R.id.colorfulRingProgressView);
        crpv.animateIndeterminate(1000, 90f);
        crpv.getLayoutParams().height = ScreenUtils.getScreenWidth() / 2;
    }
}
