/*
 * Binds the daily detail screen: it maps the layout's views, watches the view model's three count
 * fields and its current type, and writes their values into the views. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the model, and updates only the views whose bits are
 * set. The current type picks which of three tab sets shows its icon, the main color and the
 * normal text size; the other sets get the plain color and the small-plus size. A click on either
 * text of a tab calls switchType with that tab's number.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Serves as the Listener for its own click callbacks, so every click arrives in
 * _internalCallbackOnClick with that callback's source id.
 */
public class ActivityDailyDetailBindingImpl extends ActivityDailyDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are looked up by id and placed in slots 10 to
     * 14 of the bindings array: the two header texts, the tabs container, the refresh layout and
     * the list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_department_name, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.list, 14);
    }
    /**
     * Root LinearLayout from slot 0; the abstract class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree into a 15-slot array; views with expressions are found by
     * their tags and the others through sViewsWithIds.
     */
    public ActivityDailyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observed fields, matching local field ids 0 to 3 used by
     * updateRegistration and onFieldChange.
     */
    private ActivityDailyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root with
        // this binding so the binding can be looked up again from the view.
        this.ivType1.setTag(null);
        this.ivType2.setTag(null);
        this.ivType3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView70.setTag(null);
        this.textView79.setTag(null);
        this.textView87.setTag(null);
        this.tvType1.setTag(null);
        this.tvType2.setTag(null);
        this.tvType3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on. Ids 1 to 3
        // go on tvType1 to tvType3 and ids 4 to 6 on textView70, textView79 and textView87, so
        // both texts of a tab select the same type.
        mCallback185 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback186 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback182 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback187 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback183 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings pass reads every field and
        // attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 5 (0x20). Every mask tested in executeBindings contains
     * that bit, so the next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters and executeBindings use, so a bit set on
     * another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 75, which it routes to setViewmodel. Any other id returns false and
     * changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 4 (0x10) instead of a field bit, because a new model means all four observed fields
     * must be read again. 0x10 falls within each of the masks 0x31, 0x32, 0x34 and 0x38. Property
     * listeners are notified before the rebind is requested.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, with the local field id saying which one. Id 1
     * is totalSizeType3 and id 2 is totalSizeType2; these ids must match the slots given to
     * updateRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTotalSizeType1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalSizeType3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTotalSizeType2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelCurrType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with field id 0. Only in that case is bit 0x1 set and
     * true returned, and the true return makes the base class request a rebind.
     */
    private boolean onChangeViewmodelTotalSizeType1(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalSizeType1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which executeBindings tests through mask 0x32 to refresh
     * textView87.
     */
    private boolean onChangeViewmodelTotalSizeType3(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalSizeType3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, tested through mask 0x34 to refresh textView79.
     */
    private boolean onChangeViewmodelTotalSizeType2(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalSizeType2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, tested through mask 0x38; it restyles all three tabs without touching the count
     * texts.
     */
    private boolean onChangeViewmodelCurrType(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCurrType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes every value first from a snapshot of the flags, then applies values only in the
     * branches whose masks match. Count texts receive null when the model or the field is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // this pass sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalSizeType1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalSizeType1 = null;
        int textView70AndroidColorMainTextView70ColorText666666JavaLangObjectNullTextView70ColorText666666 = 0;
        java.lang.String viewmodelTotalSizeType2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalSizeType2 = null;
        // Read once, so the whole pass works on one model even if setViewmodel runs meanwhile.
        com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel viewmodel = mViewmodel;
        float textView70AndroidColorMainTextView70ColorText666666JavaLangObjectNullTextView70ColorText666666textSizeTextView70TextSizeSmallPlusTextSizeNormal = 0;
        java.lang.String viewmodelTotalSizeType3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalSizeType3 = null;
        int textView79AndroidColorMainTextView79ColorText222222JavaLangObjectNullTextView79ColorText222222 = 0;
        int tvType2AndroidColorMainTvType2ColorText222222JavaLangObjectNullTvType2ColorText222222 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelCurrType = null;
        java.lang.Integer viewmodelCurrTypeGet = null;
        float textView87AndroidColorMainTextView87ColorText222222textSizeTextView87TextSizeSmallPlusTextSizeNormal = 0;
        boolean viewmodelCurrTypeInt3 = false;
        int textView87AndroidColorMainTextView87ColorText222222JavaLangObjectNullTextView87ColorText222222 = 0;
        int ivType2AndroidViewViewGONEViewVISIBLE = 0;
        boolean viewmodelCurrTypeInt2 = false;
        boolean viewmodelCurrTypeInt1 = false;
        float tvType1AndroidColorMainTvType1ColorText666666tvType1TextSizeNormalTvType1TextSizeSmallPlus = 0;
        float textView79AndroidColorMainTextView79ColorText222222textSizeTextView79TextSizeSmallPlusTextSizeNormal = 0;
        float tvType3AndroidColorMainTvType3ColorText222222tvType3TextSizeNormalTvType3TextSizeSmallPlus = 0;
        int tvType3AndroidColorMainTvType3ColorText222222JavaLangObjectNullTvType3ColorText222222 = 0;
        int tvType1AndroidColorMainTvType1ColorText666666JavaLangObjectNullTvType1ColorText666666 = 0;
        int ivType1AndroidViewViewGONEViewVISIBLE = 0;
        int ivType3AndroidViewViewGONEViewVISIBLE = 0;
        float tvType2AndroidColorMainTvType2ColorText222222tvType2TextSizeNormalTvType2TextSizeSmallPlus = 0;
        android.content.res.Resources tvType2Resources = null;

        // 0x3f covers every bit this binding defines; with none of them set, no values are
        // computed.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Runs when totalSizeType1 changed, the model changed, or a full rebind was
                // requested. For example, with only 0x1 set, 0x1 & 0x31 = 0x1, so this block and
                // the textView70 update run while the other three blocks are skipped.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.totalSizeType1
                            viewmodelTotalSizeType1 = viewmodel.totalSizeType1;
                        }
                        // Points observer slot 0 at the current field. With a null model this
                        // passes null, so a field of a previous model no longer triggers rebinds.
                        updateRegistration(0, viewmodelTotalSizeType1);


                        if (viewmodelTotalSizeType1 != null) {
                            // read viewmodel.totalSizeType1.get()
                            viewmodelTotalSizeType1Get = viewmodelTotalSizeType1.get();
                        }
                }
                // totalSizeType3 uses slot 1 and bit 0x2, matching case 1 of onFieldChange.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.totalSizeType3
                            viewmodelTotalSizeType3 = viewmodel.totalSizeType3;
                        }
                        updateRegistration(1, viewmodelTotalSizeType3);


                        if (viewmodelTotalSizeType3 != null) {
                            // read viewmodel.totalSizeType3.get()
                            viewmodelTotalSizeType3Get = viewmodelTotalSizeType3.get();
                        }
                }
                // totalSizeType2 uses slot 2 and bit 0x4, matching case 2 of onFieldChange.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (viewmodel != null) {
                            // read viewmodel.totalSizeType2
                            viewmodelTotalSizeType2 = viewmodel.totalSizeType2;
                        }
                        updateRegistration(2, viewmodelTotalSizeType2);


                        if (viewmodelTotalSizeType2 != null) {
                            // read viewmodel.totalSizeType2.get()
                            viewmodelTotalSizeType2Get = viewmodelTotalSizeType2.get();
                        }
                }
                // Derives the three selected flags, and from them all tab styling, from currType.
                if ((dirtyFlags & 0x38L) != 0) {



                            if (viewmodel != null) {
                                // read viewmodel.currType
                                viewmodelCurrType = viewmodel.currType;
                            }
                        updateRegistration(3, viewmodelCurrType);


                        // When the model or currType is null, safeUnbox turns the value into 0, so
                        // all three comparisons fail: every icon becomes GONE and every text gets
                        // its unselected color and size. For example, currType 2 makes ivType2
                        // VISIBLE and gives tvType2 and textView79 the main color with
                        // text_size_normal. The other texts get text_size_small_plus, with
                        // text_666666 for type 1 and text_222222 for type 3.
                        if (viewmodelCurrType != null) {
                            // read viewmodel.currType.get()
                            viewmodelCurrTypeGet = viewmodelCurrType.get();
                        }


                            // read ViewmodelCurrType.get() == 2
                            viewmodelCurrTypeInt2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrTypeGet) == 2;
                            // read ViewmodelCurrType.get() == 1
                            viewmodelCurrTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrTypeGet) == 1;
                            // read ViewmodelCurrType.get() == 3
                            viewmodelCurrTypeInt3 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCurrTypeGet) == 3;
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewmodelCurrTypeInt2) {
                                    dirtyFlags |= 0x8a2000800L;
                            }
                            else {
                                    dirtyFlags |= 0x451000400L;
                            }
                        }
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewmodelCurrTypeInt1) {
                                    dirtyFlags |= 0x208880080L;
                            }
                            else {
                                    dirtyFlags |= 0x104440040L;
                            }
                        }
                        if((dirtyFlags & 0x38L) != 0) {
                            if(viewmodelCurrTypeInt3) {
                                    dirtyFlags |= 0x22a200L;
                            }
                            else {
                                    dirtyFlags |= 0x115100L;
                            }
                        }


                        // read ViewmodelCurrType.get() == 2 ? View.VISIBLE : View.GONE
                        ivType2AndroidViewViewGONEViewVISIBLE = (viewmodelCurrTypeInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read ViewmodelCurrType.get() == 2 ? @color/main : @color/text_222222
                        tvType2AndroidColorMainTvType2ColorText222222JavaLangObjectNullTvType2ColorText222222 = ((viewmodelCurrTypeInt2) ? (getColorFromResource(tvType2, R.color.main)) : (getColorFromResource(tvType2, R.color.text_222222)));
                        // read ViewmodelCurrType.get() == 2 ? @color/main : @color/text_222222
                        textView79AndroidColorMainTextView79ColorText222222JavaLangObjectNullTextView79ColorText222222 = ((viewmodelCurrTypeInt2) ? (getColorFromResource(textView79, R.color.main)) : (getColorFromResource(textView79, R.color.text_222222)));
                        // read tvType2.getResources()
                        tvType2Resources = tvType2.getResources();
                        // read ViewmodelCurrType.get() == 2 ? @dimen/text_size_normal : @dimen/text_size_small_plus
                        tvType2AndroidColorMainTvType2ColorText222222tvType2TextSizeNormalTvType2TextSizeSmallPlus = ((viewmodelCurrTypeInt2) ? (tvType2Resources.getDimension(R.dimen.text_size_normal)) : (tvType2Resources.getDimension(R.dimen.text_size_small_plus)));
                        // read ViewmodelCurrType.get() == 2 ? @dimen/text_size_normal : @dimen/text_size_small_plus
                        textView79AndroidColorMainTextView79ColorText222222textSizeTextView79TextSizeSmallPlusTextSizeNormal = ((viewmodelCurrTypeInt2) ? (textView79.getResources().getDimension(R.dimen.text_size_normal)) : (textView79.getResources().getDimension(R.dimen.text_size_small_plus)));
                        // read ViewmodelCurrType.get() == 1 ? @color/main : @color/text_666666
                        textView70AndroidColorMainTextView70ColorText666666JavaLangObjectNullTextView70ColorText666666 = ((viewmodelCurrTypeInt1) ? (getColorFromResource(textView70, R.color.main)) : (getColorFromResource(textView70, R.color.text_666666)));
                        // read ViewmodelCurrType.get() == 1 ? View.VISIBLE : View.GONE
                        ivType1AndroidViewViewGONEViewVISIBLE = (viewmodelCurrTypeInt1) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read ViewmodelCurrType.get() == 1 ? @dimen/text_size_normal : @dimen/text_size_small_plus
                        tvType1AndroidColorMainTvType1ColorText666666tvType1TextSizeNormalTvType1TextSizeSmallPlus = ((viewmodelCurrTypeInt1) ? (tvType1.getResources().getDimension(R.dimen.text_size_normal)) : (tvType1.getResources().getDimension(R.dimen.text_size_small_plus)));
                        // read ViewmodelCurrType.get() == 1 ? @color/main : @color/text_666666
                        tvType1AndroidColorMainTvType1ColorText666666JavaLangObjectNullTvType1ColorText666666 = ((viewmodelCurrTypeInt1) ? (getColorFromResource(tvType1, R.color.main)) : (getColorFromResource(tvType1, R.color.text_666666)));
                        // read ViewmodelCurrType.get() == 1 ? @dimen/text_size_normal : @dimen/text_size_small_plus
                        textView70AndroidColorMainTextView70ColorText666666JavaLangObjectNullTextView70ColorText666666textSizeTextView70TextSizeSmallPlusTextSizeNormal = textView70.getResources().getDimension((viewmodelCurrTypeInt1) ? R.dimen.text_size_normal : R.dimen.text_size_small_plus);
                        // read ViewmodelCurrType.get() == 3 ? View.VISIBLE : View.GONE
                        ivType3AndroidViewViewGONEViewVISIBLE = (viewmodelCurrTypeInt3) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read ViewmodelCurrType.get() == 3 ? @color/main : @color/text_222222
                        tvType3AndroidColorMainTvType3ColorText222222JavaLangObjectNullTvType3ColorText222222 = ((viewmodelCurrTypeInt3) ? (getColorFromResource(tvType3, R.color.main)) : (getColorFromResource(tvType3, R.color.text_222222)));
                        // read ViewmodelCurrType.get() == 3 ? @color/main : @color/text_222222
                        textView87AndroidColorMainTextView87ColorText222222JavaLangObjectNullTextView87ColorText222222 = ((viewmodelCurrTypeInt3) ? (getColorFromResource(textView87, R.color.main)) : (getColorFromResource(textView87, R.color.text_222222)));
                        // read ViewmodelCurrType.get() == 3 ? @dimen/text_size_normal : @dimen/text_size_small_plus
                        tvType3AndroidColorMainTvType3ColorText222222tvType3TextSizeNormalTvType3TextSizeSmallPlus = ((viewmodelCurrTypeInt3) ? (tvType3.getResources().getDimension(R.dimen.text_size_normal)) : (tvType3.getResources().getDimension(R.dimen.text_size_small_plus)));
                        // read ViewmodelCurrType.get() == 3 ? @dimen/text_size_normal : @dimen/text_size_small_plus
                        textView87AndroidColorMainTextView87ColorText222222textSizeTextView87TextSizeSmallPlusTextSizeNormal = ((viewmodelCurrTypeInt3) ? (textView87.getResources().getDimension(R.dimen.text_size_normal)) : (textView87.getResources().getDimension(R.dimen.text_size_small_plus)));
                }
        }
        // Applies tab styling whenever bit 3, 4 or 5 is set, that is, when currType changed, the
        // model changed, or a full rebind was requested.
        if ((dirtyFlags & 0x38L) != 0) {

            this.ivType1.setVisibility(ivType1AndroidViewViewGONEViewVISIBLE);
            this.ivType2.setVisibility(ivType2AndroidViewViewGONEViewVISIBLE);
            this.ivType3.setVisibility(ivType3AndroidViewViewGONEViewVISIBLE);
            this.textView70.setTextColor(textView70AndroidColorMainTextView70ColorText666666JavaLangObjectNullTextView70ColorText666666);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView70, textView70AndroidColorMainTextView70ColorText666666JavaLangObjectNullTextView70ColorText666666textSizeTextView70TextSizeSmallPlusTextSizeNormal);
            this.textView79.setTextColor(textView79AndroidColorMainTextView79ColorText222222JavaLangObjectNullTextView79ColorText222222);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView79, textView79AndroidColorMainTextView79ColorText222222textSizeTextView79TextSizeSmallPlusTextSizeNormal);
            this.textView87.setTextColor(textView87AndroidColorMainTextView87ColorText222222JavaLangObjectNullTextView87ColorText222222);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.textView87, textView87AndroidColorMainTextView87ColorText222222textSizeTextView87TextSizeSmallPlusTextSizeNormal);
            this.tvType1.setTextColor(tvType1AndroidColorMainTvType1ColorText666666JavaLangObjectNullTvType1ColorText666666);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvType1, tvType1AndroidColorMainTvType1ColorText666666tvType1TextSizeNormalTvType1TextSizeSmallPlus);
            this.tvType2.setTextColor(tvType2AndroidColorMainTvType2ColorText222222JavaLangObjectNullTvType2ColorText222222);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvType2, tvType2AndroidColorMainTvType2ColorText222222tvType2TextSizeNormalTvType2TextSizeSmallPlus);
            this.tvType3.setTextColor(tvType3AndroidColorMainTvType3ColorText222222JavaLangObjectNullTvType3ColorText222222);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvType3, tvType3AndroidColorMainTvType3ColorText222222tvType3TextSizeNormalTvType3TextSizeSmallPlus);
        }
        // Listeners are attached only on a full rebind. The callbacks are final and read
        // mViewmodel at click time, so a new model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.textView70.setOnClickListener(mCallback185);
            this.textView79.setOnClickListener(mCallback186);
            this.textView87.setOnClickListener(mCallback187);
            this.tvType1.setOnClickListener(mCallback182);
            this.tvType2.setOnClickListener(mCallback183);
            this.tvType3.setOnClickListener(mCallback184);
        }
        // Each count text has its own mask, so a change to one count leaves the other two views
        // untouched; textView79 shows totalSizeType2 and textView87 shows totalSizeType3.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView70, viewmodelTotalSizeType1Get);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, viewmodelTotalSizeType2Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView87, viewmodelTotalSizeType3Get);
        }
    }
    /**
     * Each of these is created once in the constructor and forwards to _internalCallbackOnClick
     * with its own source id.
     */
    private final android.view.View.OnClickListener mCallback184;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback182;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback183;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel.switchType(1)
        com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel viewmodel = mViewmodel;
        // viewmodel.switchType(2)
        com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel viewmodel1 = mViewmodel;
        // viewmodel.switchType(3)
        com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel viewmodel2 = mViewmodel;
        // viewmodel.switchType(1)
        com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel viewmodel3 = mViewmodel;
        // viewmodel.switchType(3)
        com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel viewmodel4 = mViewmodel;
        // viewmodel.switchType(2)
        com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel viewmodel5 = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // mViewmodel is read at click time, so a click acts on whatever model is set at that
        // moment, and with no model a click does nothing. Cases 1 and 4 both call switchType(1),
        // cases 2 and 5 call switchType(2), and cases 3 and 6 call switchType(3).
        switch(sourceId) {
            case 1: {
                // viewmodel.switchType(1)
                viewmodelJavaLangObjectNull = (viewmodel3) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel3.switchType(1);
                }
                break;
            }
            case 2: {
                // viewmodel.switchType(2)
                viewmodelJavaLangObjectNull = (viewmodel5) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel5.switchType(2);
                }
                break;
            }
            case 3: {
                // viewmodel.switchType(3)
                viewmodelJavaLangObjectNull = (viewmodel4) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel4.switchType(3);
                }
                break;
            }
            case 4: {
                // viewmodel.switchType(1)
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.switchType(1);
                }
                break;
            }
            case 5: {
                // viewmodel.switchType(2)
                viewmodelJavaLangObjectNull = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel1.switchType(2);
                }
                break;
            }
            case 6: {
                // viewmodel.switchType(3)
                viewmodelJavaLangObjectNull = (viewmodel2) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel2.switchType(3);
                }
                break;
            }
        }
    }
    // dirty flag
    // bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
