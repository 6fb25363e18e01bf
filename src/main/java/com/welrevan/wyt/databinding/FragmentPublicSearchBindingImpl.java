/*
 * Binds the public search fragment's layout to a PublicSearchBaseViewModel. It looks up the
 * layout's views once and observes one field, hasHistory. It applies click listeners and one
 * visibility whenever dirty bits are pending. setViewmodel and changes to hasHistory set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. Four fixed callbacks send clicks through
 * _internalCallbackOnClick to the view model read at click time, while three reusable listener
 * wrappers hold the view model captured at bind time.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class FragmentPublicSearchBindingImpl extends FragmentPublicSearchBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 20 of the bindings array; mapBindings fills the remaining
        // slots 0 to 11 from the views that carry binding tags, which is why those views get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_txt_bg, 12);
        sViewsWithIds.put(R.id.et_keyword, 13);
        sViewsWithIds.put(R.id.top_corner, 14);
        sViewsWithIds.put(R.id.tfl_words, 15);
        sViewsWithIds.put(R.id.rv_associate_list, 16);
        sViewsWithIds.put(R.id.public_search_result, 17);
        sViewsWithIds.put(R.id.search_result_txt_bg, 18);
        sViewsWithIds.put(R.id.et_keyword_result, 19);
        sViewsWithIds.put(R.id.search_customers_result, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Fixed click callbacks created once in the constructor; each carries a source id that
     * _internalCallbackOnClick switches on: 396 is 1, 397 is 2, 398 is 3 and 399 is 4.
     */
    private final android.view.View.OnClickListener mCallback398;
    private final android.view.View.OnClickListener mCallback396;
    private final android.view.View.OnClickListener mCallback397;
    private final android.view.View.OnClickListener mCallback399;
    /**
     * Listener wrappers are created lazily in executeBindings and reused on later passes, where
     * they are only re-pointed at the current view model.
     */
    private com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl mViewmodelDoNothingAndroidViewViewOnClickListener;
    private com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl2 mViewmodelCloseSearchResultAndroidViewViewOnClickListener;
    private com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl1 mViewmodelClickResultBackAndroidViewViewOnClickListener;

    public FragmentPublicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering slots 0 to 20 from the tag and id maps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPublicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is viewmodel.hasHistory, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag on each view that mapBindings has already found.
        this.ivClear.setTag(null);
        this.llHistory.setTag(null);
        this.llSearch.setTag(null);
        this.llSearchResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSearch.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        mCallback398 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback396 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback397 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback399 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        // Starts with the all-bindings bit so the first executeBindings also installs the fixed
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone enters every branch of executeBindings,
                // because each branch mask (0x7, 0x6, 0x4) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id for viewmodel; any other id is left unset and reported with false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel Viewmodel) {
        // Stored before bit 0x2 is set so the queued rebind sees the new view model; 0x2 triggers
        // the hasHistory re-registration and the listener wrappers but not the fixed callbacks.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 75 changed before the rebind is scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasHistory((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasHistory(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasHistory, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1; any other fieldId returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means changes that arrive during this
            // pass set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelHasHistory = null;
        int viewmodelHasHistoryViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasHistory1 = null;
        boolean viewmodelHasHistoryGet = false;
        com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl viewmodelDoNothingAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl2 viewmodelCloseSearchResultAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl1 viewmodelClickResultBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.hasHistory
                viewmodelHasHistory1 = viewmodel.hasHistory;
            }
            // Moves the listener for local field 0 to the current hasHistory field, or drops it
            // when the view model or field is null, so later set() calls on that field reach
            // onFieldChange.
            updateRegistration(0, viewmodelHasHistory1);


            // A null view model, field or value unboxes to false below, so the history block is
            // hidden; for example, hasHistory holding true gives VISIBLE and holding null gives
            // GONE.
            if (viewmodelHasHistory1 != null) {
                // read viewmodel.hasHistory.get()
                viewmodelHasHistory = viewmodelHasHistory1.get();
            }
        // read ViewmodelHasHistory
        viewmodelHasHistoryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelHasHistory);
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodelHasHistoryGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read ViewmodelHasHistory ? View.VISIBLE : View.GONE
            viewmodelHasHistoryViewGONEViewVISIBLE = ((viewmodelHasHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new view model or a full invalidation; with a null view model the three
        // locals stay null, and the views below lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each wrapper is made on first use and then re-pointed at the current view model
                // by setValue, which returns the wrapper itself.
                if (viewmodel != null) {
                    // read viewmodel::doNothing
                    viewmodelDoNothingAndroidViewViewOnClickListener = (((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::clickResultBack
                    viewmodelClickResultBackAndroidViewViewOnClickListener = (((mViewmodelClickResultBackAndroidViewViewOnClickListener == null) ? (mViewmodelClickResultBackAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl1()) : mViewmodelClickResultBackAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::closeSearchResult
                    viewmodelCloseSearchResultAndroidViewViewOnClickListener = (((mViewmodelCloseSearchResultAndroidViewViewOnClickListener == null) ? (mViewmodelCloseSearchResultAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.FragmentPublicSearchBindingImpl.OnClickListenerImpl2()) : mViewmodelCloseSearchResultAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llHistory.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
            this.llSearch.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
            this.llSearchResult.setOnClickListener(viewmodelCloseSearchResultAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewmodelClickResultBackAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
        // The fixed callbacks read mViewmodel only when clicked, so they need setting only on a
        // full invalidation, not on each view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback396);
            this.mboundView3.setOnClickListener(mCallback397);
            this.tvSearch.setOnClickListener(mCallback398);
            this.ivClear.setOnClickListener(mCallback399);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewmodel with a view model whose hasHistory is false leaves only 0x2
            // set, so this line runs with GONE while the 0x4 block above is skipped.
            this.mboundView7.setVisibility(viewmodelHasHistoryViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // Reads the view model at click time, so a callback that is set once still follows later
        // setViewmodel calls.
        com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel viewmodel = mViewmodel;



        switch(sourceId) {
            // Source ids 1 and 2 (mboundView1 and mboundView3) both call closeSearch; when no view
            // model is set, every case does nothing.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.closeSearch();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.closeSearch();
                }
                break;
            }
            // Source id 3 comes from tvSearch.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goSearch();
                }
                break;
            }
            // Source id 4 comes from ivClear.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clearHistory();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 viewmodel.hasHistory, 0x2 viewmodel, 0x4 all bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to doNothing on the view model given by setValue; setValue returns null for
     * a null view model, so the caller installs no listener, and onClick relies on value being
     * set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doNothing(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl but forwarding to clickResultBack; it is installed on
     * mboundView10.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickResultBack(arg0); 
        }
    }
    /**
     * Same pattern but forwarding to closeSearchResult; it is installed on llSearchResult.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.PublicSearchBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeSearchResult(arg0); 
        }
    }
}
