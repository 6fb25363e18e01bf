/*
 * Fills the activity_mer views from an ActivityMerViewModel: the add-to-cart text shows the
 * customer name or a prompt, the bottom bar and cart image follow isShowBottom, and the cart image
 * and count badge follow cartNum. Changes are bits in mDirtyFlags: setViewmodel sets 0x8, each
 * observed ObservableField sets its own bit through onFieldChange, and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under a lock, re-reads only the affected fields,
 * re-registers their observers and writes the views. Click listeners are reusable stubs forwarding
 * to the view model.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ActivityMerViewModel;

public class ActivityMerBindingImpl extends ActivityMerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to slots 5 to 12 of the bindings array;
        // slots 0 to 4 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 5);
        sViewsWithIds.put(R.id.cl_title, 6);
        sViewsWithIds.put(R.id.tv_activity_type, 7);
        sViewsWithIds.put(R.id.tv_activity_content, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.bottom_divide_line, 11);
        sViewsWithIds.put(R.id.v_cartcenter, 12);
    }

    // listeners
    private OnClickListenerImpl mViewmodelClickCartBoxAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelClickButtonAndroidViewViewOnClickListener;
    // 0x1 custName, 0x2 cartNum, 0x4 isShowBottom, 0x8 viewmodel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityMerBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMerBindingImpl(DataBindingComponent _bindingComponent, View _root,
                                   Object[] _bindings) {
        // 3 local fields: custName, cartNum and isShowBottom, registered as slots 0, 1 and 2 in
        // executeBindings.
        super(_bindingComponent, _root, 3
                , (android.widget.TextView) _bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1]
                , (android.view.View) _bindings[11]
                , (android.widget.TextView) _bindings[4]
                , (com.facebook.drawee.view.SimpleDraweeView) _bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[6]
                , (android.view.View) _bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) _bindings[10]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) _bindings[9]
                , (android.widget.TextView) _bindings[8]
                , (android.widget.TextView) _bindings[7]
                , (android.view.View) _bindings[12]
        );
        this.addToCart.setTag(null);
        this.bottom.setTag(null);
        this.cartCount.setTag(null);
        this.cartImg.setTag(null);
        this.clContainer.setTag(null);
        setRootTag(_root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x10 alone is inside every top-level mask tested in
            // executeBindings (0x18, 0x19, 0x1a, 0x1c, 0x1e), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, the view-model bit 0x8 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 80 is also the id setViewmodel passes to notifyPropertyChanged; any other id is refused
        // by returning false.
        if (80 == variableId) {
            setViewmodel((ActivityMerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ActivityMerViewModel Viewmodel) {
        // The field is stored before 0x8 is set so the next executeBindings reads the new value;
        // 0x8 lies in every top-level mask, so listeners, text, visibility and image all refresh.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration; returning true makes the
        // runtime schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelCartNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewmodelIsShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField reports on set; any other id leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelCartNum(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCartNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change arriving mid-bind sets fresh bits for
        // the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityMerViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelClickCartBoxListener = null;
        OnClickListenerImpl1 viewmodelClickButtonListener = null;
        ObservableField<java.lang.String> viewmodelCustName = null;
        java.lang.String javaLangStringViewmodelCustName = null;
        boolean javaLangStringViewmodelCustNameIsEmpty1 = false;
        ObservableField<java.lang.Integer> viewmodelCartNum = null;
        java.lang.Integer viewmodelCartNumGet = null;
        java.lang.String viewmodelCartNumText = null;
        ObservableField<java.lang.Boolean> viewmodelIsShowBottom = null;
        boolean viewmodelIsShowBottomBooleanTrue = false;
        int bottomVisibility = 0;
        boolean cartImgFilled = false;
        boolean cartCountShown = false;
        int cartImgResource = 0;
        int cartCountVisibility = 0;

        // 0x1f covers all five stored bits; each nested mask joins one field bit with 0x8 and
        // 0x10, e.g. 0x19 is custName, 0x1a cartNum, 0x1c isShowBottom.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Listeners depend only on the view model, so only 0x8 or 0x10 rebuilds them; with a
            // null view model both stay null and the views lose their click listeners.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::clickCartBox(android.view.View)
                    if (mViewmodelClickCartBoxAndroidViewViewOnClickListener == null) {
                        mViewmodelClickCartBoxAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewmodelClickCartBoxListener = mViewmodelClickCartBoxAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel::clickButton(android.view.View)
                    if (mViewmodelClickButtonAndroidViewViewOnClickListener == null) {
                        mViewmodelClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewmodelClickButtonListener = mViewmodelClickButtonAndroidViewViewOnClickListener.setValue(viewmodel);

                }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.custName
                    viewmodelCustName = viewmodel.custName;
                }
                // Moves the slot-0 observer onto the current field, or drops it when the field is
                // null, so later sets on it reach onChangeViewmodelCustName.
                updateRegistration(0, viewmodelCustName);


                if (viewmodelCustName != null) {
                    // read viewmodel.custName.get()
                    javaLangStringViewmodelCustName = viewmodelCustName.get();
                }


                // read com.welrevan.b2b.platform.kit.util.StringUtils.isEmpty(viewmodel.custName.get())
                javaLangStringViewmodelCustNameIsEmpty1 = StringUtils.isEmpty(javaLangStringViewmodelCustName);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (javaLangStringViewmodelCustNameIsEmpty1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.cartNum
                    viewmodelCartNum = viewmodel.cartNum;
                }
                updateRegistration(1, viewmodelCartNum);


                if (viewmodelCartNum != null) {
                    // read viewmodel.cartNum.get()
                    viewmodelCartNumGet = viewmodelCartNum.get();
                }


                // read ("") + (viewmodel.cartNum.get())
                viewmodelCartNumText = ("") + (viewmodelCartNumGet);
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isShowBottom
                    viewmodelIsShowBottom = viewmodel.isShowBottom;
                }
                updateRegistration(2, viewmodelIsShowBottom);


                // read viewmodel.isShowBottom.get()
                viewmodelIsShowBottomBooleanTrue = ViewDataBinding.safeUnbox(viewmodelIsShowBottom != null ? viewmodelIsShowBottom.get() : null);
                // Records the branch as derived bits: 0x40 and 0x1000 when shown, which enable the
                // cartNum block below, or 0x20 and 0x800 when hidden.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewmodelIsShowBottomBooleanTrue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodelIsShowBottomBooleanTrue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read (viewmodel.isShowBottom.get()) ? (View.VISIBLE) : (View.GONE)
                if ((dirtyFlags & 0x1cL) != 0 && !viewmodelIsShowBottomBooleanTrue) {
                    bottomVisibility = android.view.View.GONE;
                }
            }
        }
        // the cart count is only evaluated while the bottom bar is shown
        if ((dirtyFlags & 0x1040L) != 0) {

            if (viewmodel != null) {
                // read viewmodel.cartNum
                viewmodelCartNum = viewmodel.cartNum;
            }
            updateRegistration(1, viewmodelCartNum);

            // read viewmodel.cartNum.get() > 0
            int cartNum = ViewDataBinding.safeUnbox(viewmodelCartNum != null ? viewmodelCartNum.get() : viewmodelCartNumGet);
            cartImgFilled = (dirtyFlags & 0x40L) != 0 && cartNum > 0;
            cartCountShown = (dirtyFlags & 0x1000L) != 0 && cartNum > 0;
        }
        // Forces both results off whenever the bar is hidden, so a positive count alone never
        // fills the image or shows the badge.
        if ((dirtyFlags & 0x1eL) != 0) {

            // read viewmodel.isShowBottom.get() && viewmodel.cartNum.get() > 0
            if (!viewmodelIsShowBottomBooleanTrue) {
                cartImgFilled = false;
            }
            if (!viewmodelIsShowBottomBooleanTrue) {
                cartCountShown = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (cartImgFilled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (cartCountShown) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // With isShowBottom false or cartNum 0 the image gets icon_gwc_k and the badge is
            // GONE; only both true give icon_gwc and VISIBLE.
            cartImgResource = cartImgFilled ? R.drawable.icon_gwc : R.drawable.icon_gwc_k;
            cartCountVisibility = cartCountShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View writes come after all values are computed, each guarded by the mask used to compute
        // it, so views whose inputs did not change keep their state.
        if ((dirtyFlags & 0x18L) != 0) {
            this.addToCart.setOnClickListener(viewmodelClickButtonListener);
            this.cartImg.setOnClickListener(viewmodelClickCartBoxListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows the fixed prompt literal when the name counts as empty, otherwise the name
            // itself.
            TextViewBindingAdapter.setText(this.addToCart, javaLangStringViewmodelCustNameIsEmpty1 ? "请选择客户>" : javaLangStringViewmodelCustName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The bottom bar and cart image share one visibility value.
            this.bottom.setVisibility(bottomVisibility);
            this.cartImg.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.cartCount, viewmodelCartNumText);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Badge visibility and image resource refresh together on any change to cartNum,
            // isShowBottom or the view model.
            this.cartCount.setVisibility(cartCountVisibility);
            this.cartImg.setActualImageResource(cartImgResource);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ActivityMerViewModel value;

        public OnClickListenerImpl setValue(ActivityMerViewModel value) {
            this.value = value;
            // Returns null for a null view model so the view gets no listener instead of one whose
            // onClick would throw; otherwise returns this same stub.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickCartBox on the view model held since the last bind.
            this.value.clickCartBox(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ActivityMerViewModel value;

        public OnClickListenerImpl1 setValue(ActivityMerViewModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickButton on the view model held since the last bind.
            this.value.clickButton(arg0);
        }
    }
}
