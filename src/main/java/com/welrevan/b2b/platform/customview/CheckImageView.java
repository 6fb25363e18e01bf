/*
 * Image view that acts as a Checkable toggle by swapping its background between an unchecked and a
 * checked drawable. Drawables come from setDrawables or the two setters, and the initial checked
 * state from the isCheck XML attribute. setChecked and toggle swap the background and replay it
 * from the first frame when it is an AnimationDrawable. setVisibility pins an animated background
 * to its last frame, and keepLastFrame stops a running animation.
 */
package com.welrevan.b2b.platform.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.welrevan.b2b.platform.R;

public class CheckImageView extends AppCompatImageView implements Checkable {

    /**
     * Current state; assigned from XML in init and afterwards only by setChecked, which toggle
     * also goes through.
     */
    private boolean isChecked;
    private Drawable uncheckDrawable;
    private Drawable checkedDrawable;

    public void setUnCheckDrawable(Drawable uncheckDrawable) {
        this.uncheckDrawable=uncheckDrawable;
    }
    public void setCheckedDrawable(AnimationDrawable checkedDrawable) {
        this.checkedDrawable=checkedDrawable;

    }
    public void setDrawables(int uncheckedresId, int checkresId){
        uncheckDrawable= ResourcesCompat.getDrawable(getResources(),uncheckedresId,null);
        checkedDrawable= ResourcesCompat.getDrawable(getResources(),checkresId,null);
    }
    public CheckImageView(Context context) {
        super(context);
        initCheckImageView(context,null);
    }

    public CheckImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCheckImageView(context,attrs);
    }

    /**
     * Runs super first, then replaces an animated drawable for the current state with its last
     * frame, so a re-shown view displays the finished animation instead of replaying it; a
     * non-animated or null drawable leaves the background untouched.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(isChecked) {
            if (checkedDrawable instanceof AnimationDrawable) {
                setBackground(getLastFrame((AnimationDrawable) checkedDrawable));
            }
        }else{
            if (uncheckDrawable instanceof AnimationDrawable) {
                setBackground(getLastFrame((AnimationDrawable) uncheckDrawable));
            }
        }
    }

    /**
     * Returns the final frame, e.g. index 4 of a 5-frame animation, used as a static picture of
     * the finished animation.
     */
    private Drawable getLastFrame(AnimationDrawable animationDrawable){
        return animationDrawable.getFrame(animationDrawable.getNumberOfFrames()-1);
    }

    /**
     * Only reads the initial checked state; both drawables are still null at this point, so the
     * refreshDrawa call leaves the background unchanged.
     */
    private void initCheckImageView(Context context, AttributeSet attrs) {
        if(attrs!=null){
            TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.CheckImageView);
            isChecked=typedArray.getBoolean(R.styleable.CheckImageView_isCheck,false);
            typedArray.recycle();
        }
        refreshDrawa(false);
    }

    /**
     * Applies the background for the current state only when isReset is false and both drawables
     * are set; the checked branch casts the background to AnimationDrawable and restarts it, and
     * any exception, such as a failed cast, is swallowed after the background has already been
     * set.
     */
    public void refreshDrawa(boolean isReset){
        if(!isReset) {
            try {
                if(checkedDrawable!=null && uncheckDrawable!=null) {
                    if (isChecked) {
                        setBackground(checkedDrawable);
                        ((AnimationDrawable) getBackground()).stop();
                        ((AnimationDrawable) getBackground()).start();
                    } else {
                        setBackground(uncheckDrawable);
                    }
                }
            } catch (Exception pie) {
            }
        }
    }

    public void keepLastFrame(){
        // Acts only on an animated background, stopping it and selecting a fixed frame so it no
        // longer advances.
        if(getBackground() instanceof AnimationDrawable){
            ((AnimationDrawable) getBackground()).stop();
            int i=((AnimationDrawable) getBackground()).getNumberOfFrames()-2;
            ((AnimationDrawable) getBackground()).selectDrawable(i);
        }
    }
    private void doFrameAnim(View view){
        try{
            AnimationDrawable todayAnim= (AnimationDrawable) ((ImageView)view).getDrawable();
            todayAnim.start();
        }catch (Exception pie){
            pie.printStackTrace();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked=checked;
        // A null drawable for the new state clears the background.
        setBackground(checked?checkedDrawable:uncheckDrawable);
        // stop before start is needed because AnimationDrawable.start does nothing while already
        // running; stopping first makes the animation replay from frame 0.
        if(getBackground() instanceof AnimationDrawable){
            ((AnimationDrawable) getBackground()).stop();
            ((AnimationDrawable) getBackground()).start();
        }
    }

    private void changeBackground(boolean isReset){

        try {
            refreshDrawa(false);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked so toggling also swaps the background and restarts its
        // animation.
        setChecked(!isChecked);;
    }
}
