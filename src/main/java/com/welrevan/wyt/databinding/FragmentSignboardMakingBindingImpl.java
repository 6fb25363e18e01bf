/*
 * Fills the signboard-making binding by finding fifteen views, four tagged and eleven by id. On
 * each pass it copies the current step's length, width and height into three EditTexts as text.
 * setStep sets flag 0x1 and schedules a pass, and invalidateAll sets 0x4. executeBindings takes
 * and clears the flags under a lock, then rewrites the texts only if either bit is set. A
 * dimension whose formatted text is "0" is shown as an empty field. The viewmodel is stored but
 * never read during a pass.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.wyt.R;

public class FragmentSignboardMakingBindingImpl extends FragmentSignboardMakingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 4 to 14, and slots 0 to 3 hold the scroll root and the three
        // EditTexts. That gives the 15 slots passed to mapBindings.
        sViewsWithIds.put(R.id.tag_divider, 4);
        sViewsWithIds.put(R.id.line_1, 5);
        sViewsWithIds.put(R.id.signboard_making_flag, 6);
        sViewsWithIds.put(R.id.signboard_making_tag, 7);
        sViewsWithIds.put(R.id.cl_length, 8);
        sViewsWithIds.put(R.id.cl_width, 9);
        sViewsWithIds.put(R.id.cl_height, 10);
        sViewsWithIds.put(R.id.line_2, 11);
        sViewsWithIds.put(R.id.old_signboard_upload_flag, 12);
        sViewsWithIds.put(R.id.old_signboard_upload_tag, 13);
        sViewsWithIds.put(R.id.imagePickerView_old_signboard_upload, 14);
    }

    public FragmentSignboardMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSignboardMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameter order: for example, etLength is slot 1,
        // etWidth slot 2 and etHeight slot 3. The slot map and this list must change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags on the four tagged views and tagging the root removes the markers
        // mapBindings used to locate them.
        this.etHeight.setTag(null);
        this.etLength.setTag(null);
        this.etWidth.setTag(null);
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone refreshes all three fields, because executeBindings tests the
                // mask 0x5, which covers both this bit and the step bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setStep or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 goes to setStep and id 75 to setViewmodel, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, and a non-null value of the wrong
        // type fails the cast.
        if (62 == variableId) {
            setStep((com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.SignboardMaking) variable);
        }
        else if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SignboardMakingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStep(@Nullable com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.SignboardMaking Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x1 makes the next pass read the dimensions again. Observers of the step
            // property are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SignboardMakingFragmentViewModel Viewmodel) {
        // Only stores the value. No flag is set and no rebind is requested, so changing the
        // viewmodel never by itself refreshes the fields.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any setStep that runs during
            // this pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidTextStringEtHeightAndroidStringEmpty = null;
        boolean stepSignHeightEqualsZero = false;
        java.lang.String stepSignWidthBigDecimalUtilFormatFloatNumStepSignWidth = null;
        java.lang.String androidTextStringEtLengthAndroidStringEmpty = null;
        boolean stepSignWidthEqualsZero = false;
        boolean stepSignLengthEqualsZero = false;
        // Read once into a local, so the whole pass works on one step even if setStep runs
        // meanwhile.
        com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult.SignboardMaking step = mStep;
        java.lang.String etWidthText = null;
        java.lang.String etHeightText = null;
        java.lang.String etLengthText = null;
        java.lang.String stepSignHeightBigDecimalUtilFormatFloatNumStepSignHeight = null;
        java.lang.String stepSignLengthBigDecimalUtilFormatFloatNumStepSignLength = null;
        java.math.BigDecimal stepSignHeight = null;
        java.math.BigDecimal stepSignWidth = null;
        java.math.BigDecimal stepSignLength = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null step, the three BigDecimal locals stay null and are still handed to
                // formatFloatNum. The "0".equals checks below cannot throw, even if a formatted
                // value is null.
                if (step != null) {
                    // read step.signHeight
                    stepSignHeight = step.getSignHeight();
                    // read step.signWidth
                    stepSignWidth = step.getSignWidth();
                    // read step.signLength
                    stepSignLength = step.getSignLength();
                }


                // read BigDecimalUtil.formatFloatNum(step.signHeight)
                stepSignHeightBigDecimalUtilFormatFloatNumStepSignHeight = BigDecimalUtil.formatFloatNum(stepSignHeight);
                // read BigDecimalUtil.formatFloatNum(step.signWidth)
                stepSignWidthBigDecimalUtilFormatFloatNumStepSignWidth = BigDecimalUtil.formatFloatNum(stepSignWidth);
                // read BigDecimalUtil.formatFloatNum(step.signLength)
                stepSignLengthBigDecimalUtilFormatFloatNumStepSignLength = BigDecimalUtil.formatFloatNum(stepSignLength);


                // read "0".equals(BigDecimalUtil.formatFloatNum(step.signHeight))
                stepSignHeightEqualsZero = "0".equals(stepSignHeightBigDecimalUtilFormatFloatNumStepSignHeight);
                // read "0".equals(BigDecimalUtil.formatFloatNum(step.signWidth))
                stepSignWidthEqualsZero = "0".equals(stepSignWidthBigDecimalUtilFormatFloatNumStepSignWidth);
                // read "0".equals(BigDecimalUtil.formatFloatNum(step.signLength))
                stepSignLengthEqualsZero = "0".equals(stepSignLengthBigDecimalUtilFormatFloatNumStepSignLength);
            // These branch bits go only into the local copy of the flags, one pair per dimension.
            // Height gets 0x100 when its formatted text is exactly "0" and 0x80 otherwise; width
            // uses 0x40 and 0x20, and length uses 0x10 and 0x8.
            if((dirtyFlags & 0x5L) != 0) {
                if(stepSignHeightEqualsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stepSignWidthEqualsZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stepSignLengthEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Worked example for height: formatted text "0" gives an empty string, "2.5" stays "2.5",
        // and null gives null. The test is plain string equality, so text such as "0.0" would not
        // count as zero.
        if ((dirtyFlags & 0x5L) != 0) {

                // a zero value is shown as an empty field
                androidTextStringEtHeightAndroidStringEmpty = ((stepSignHeightEqualsZero) ? ("") : (stepSignHeightBigDecimalUtilFormatFloatNumStepSignHeight));
                // The outer test only passes null through. For non-null input, the inner zero test
                // repeats the one above, and String.valueOf returns the same string, so the result
                // equals the intermediate text.
                etHeightText = ((androidTextStringEtHeightAndroidStringEmpty) != (null)) ? ((stepSignHeightEqualsZero) ? ("") : (java.lang.String.valueOf(androidTextStringEtHeightAndroidStringEmpty))) : (null);
                androidTextStringEtLengthAndroidStringEmpty = ((stepSignLengthEqualsZero) ? ("") : (stepSignLengthBigDecimalUtilFormatFloatNumStepSignLength));
                etLengthText = ((androidTextStringEtLengthAndroidStringEmpty) != (null)) ? ((stepSignLengthEqualsZero) ? ("") : (java.lang.String.valueOf(androidTextStringEtLengthAndroidStringEmpty))) : (null);
                // Width reuses its formatted-text variable for the blanked value rather than a
                // separate local. Its result follows the same rules as height and length.
                stepSignWidthBigDecimalUtilFormatFloatNumStepSignWidth = ((stepSignWidthEqualsZero) ? ("") : (stepSignWidthBigDecimalUtilFormatFloatNumStepSignWidth));
                etWidthText = ((stepSignWidthBigDecimalUtilFormatFloatNumStepSignWidth) != (null)) ? ((stepSignWidthEqualsZero) ? ("") : (java.lang.String.valueOf(stepSignWidthBigDecimalUtilFormatFloatNumStepSignWidth))) : (null);
        }
        // Whenever setStep or invalidateAll has run, the pass overwrites all three fields,
        // replacing anything the user typed into them.
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what it already shows, which avoids needless edits to the EditTexts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHeight, etHeightText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLength, etLengthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWidth, etWidthText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): step
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): signLength is not zero
        flag 4 (0x10L): signLength is zero
        flag 5 (0x20L): signWidth is not zero
        flag 6 (0x40L): signWidth is zero
        flag 7 (0x80L): signHeight is not zero
        flag 8 (0x100L): signHeight is zero
    flag mapping end*/
}
