/*
 * Sets up a demo screen with two independent parts, both prepared in initAfterView. One is a
 * read-only progress bar animated up to a target value. The other is a button that opens a dialog
 * filled with generated sample groups of products.
 */
package com.welrevan.wyt.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.widget.SeekBar;

import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.Hint;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.widget.SeekBarFrameLayout;

import java.util.ArrayList;

public class WidgetBarActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bar;
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // Progress is set to 30 first, but the animator starts again from 0, so 30 only shows
        // until the animation begins.
        SeekBar seekBar = findViewById(R.id.seekbar);
        seekBar.setProgress(30);
        SizeUtils.dp2px(50f);
        // With no thumb, and the bar disabled below, it reads as a plain progress indicator that
        // touch cannot change.
        seekBar.setThumb(null);
        animateIndeterminate(seekBar, 1500, 70);
        seekBar.setEnabled(false);
        SeekBarFrameLayout sbf = findViewById(R.id.sb_progress);
        findViewById(R.id.btn).setOnClickListener(v -> {
            ArrayList<Hint> hintList = new ArrayList<>();
            // Builds 10 groups, and group i gets (i + 5) % 7 products. For example, i=0 gives 5,
            // i=1 gives 6, and i=2 and i=9 give 0, so some groups are empty.
            for (int i = 0; i < 10; i++) {
                Hint hint = new Hint();
                hint.groupName = "分类" + i + ":";
                hint.prodList = new ArrayList<>();
                for (int j = 0; j < (i + 5) % 7; j++) {
                    Hint.ProdInfo prodInfo = new Hint.ProdInfo();
                    prodInfo.prodName = "哈哈哈名字" + j;
                    prodInfo.prodSpecification = j + "s";
                    hint.prodList.add(prodInfo);
                }
                hintList.add(hint);
            }
            DialogUtils.DialogParams dialogParams = new DialogUtils.DialogParams();
            dialogParams.type = 9;
            dialogParams.hintList = hintList;
            DialogUtils.openDialog(this, dialogParams);
        });
    }

    /**
     * Animates the seek bar's progress property from 0 to the target along an accelerating curve.
     * The target is clamped to 0..100: for example, 70 stays 70, 150 becomes 100 and -5 becomes 0.
     */
    public void animateIndeterminate(SeekBar seekBar, int durationOneCircle, int progress) {
        ObjectAnimator animation;
        animation = ObjectAnimator.ofInt(seekBar, "progress", new int[]{0, Math.max(Math.min(progress, 100), 0)});
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(durationOneCircle);//值越大转的越慢
        animation.start();
    }
}
