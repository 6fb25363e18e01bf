/*
 * Builds a slide-to-verify control: a seek bar with a centered label stacked over it, where
 * dragging the thumb almost to the end completes the check. The change listener keeps the label in
 * step with the progress. The stop-tracking listener either locks the bar at full or animates it
 * back to zero, and reset undoes the lock. Completion is reported through the
 * OnValidationCompleted callback on each successful release.
 */
package com.welrevan.wyt.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.YoYo;

public class SeekBarFrameLayout extends FrameLayout {

    private SeekBar seekbar;
    private TextView textView;
    private OnValidationCompleted mOnValidationCompleted;
    /**
     * True only while progress equals the maximum, which after a release means the check has
     * passed.
     */
    public boolean isFullState(){
        return seekbar!=null && seekbar.getProgress()==seekbar.getMax();
    }

    /**
     * Every constructor calls init, so the seek bar and label are always built.
     */
    public SeekBarFrameLayout(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public SeekBarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SeekBarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // The same attrs go to both the seek bar and the label, so XML attributes apply to each.
        seekbar = new JztSeekBar(context,attrs);
        textView = new TextView(context,attrs);
        FrameLayout.LayoutParams seekbarLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout.LayoutParams textViewLp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textViewLp.gravity = Gravity.CENTER;
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setText("向右滑动验证");

        addView(seekbar,seekbarLp);
        // Added after the seek bar, so the label draws above it.
        addView(textView,textViewLp);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the passed text at full, hides while the thumb is partway, and
                // returns to the prompt at zero; the animation back to zero also passes through
                // here.
                if(progress == seekBar.getMax()){
                    textView.setVisibility(VISIBLE);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setText("验证通过");
                }else if(progress > 0){
                    textView.setVisibility(GONE);
                }else {
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setText("向右滑动验证");
                    textView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release counts as complete only above 95% of the maximum: with max 100,
                // progress 96 gives 0.96 and locks, while 95 gives exactly 0.95 and animates back.
                if(seekBar.getProgress() * 1.0f/ seekBar.getMax() > (0.95f)){
                    seekBar.setProgress(seekBar.getMax());
                    seekBar.setThumbOffset(99999);
                    // Disabling blocks further drags until reset re-enables the bar.
                    seekBar.setEnabled(false);
                    if(mOnValidationCompleted != null){
                        mOnValidationCompleted.onCompleted();
                    }
                }else {
                    animateToOrgState();
                }
            }
        });
    }

    public void setOnValidationCompleted(OnValidationCompleted onValidationCompleted) {
        mOnValidationCompleted = onValidationCompleted;
    }

    /**
     * Re-enables the bar after a completed check; with animation the thumb slides back over 333
     * ms, otherwise it jumps to zero at once.
     */
    public void reset(boolean isAnimation){
        seekbar.setEnabled(true);
        seekbar.setThumbOffset(0);
        if(isAnimation){
            animateToOrgState();
        }else {
            seekbar.setProgress(0);
        }

    }

    private void animateToOrgState() {
        final int progress = seekbar.getProgress();
        // Animates the bar's progress property from its current value down to zero on a
        // decelerating curve, so each frame goes through setProgress and the change listener.
        YoYo.with(new BaseViewAnimator() {

            @Override
            protected void prepare(View target) {
                getAnimatorAgent().playTogether(ObjectAnimator.ofInt(target,"progress",progress,0));
            }
        }).duration(333).interpolate(new DecelerateInterpolator()).playOn(seekbar);
    }


    public interface OnValidationCompleted{
        void onCompleted();
    }
}
