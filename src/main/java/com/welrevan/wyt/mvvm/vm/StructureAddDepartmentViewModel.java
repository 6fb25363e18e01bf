/*
 * Backs the add-department screen: init reads the parent department's details from the launching
 * intent, sets up the name field, and subscribes to area-choice events on the RxBus so the chosen
 * areas and their label update when the area picker reports back. chooseArea opens that picker
 * with the parent's area code and the current selection. addDepartment checks the name and the
 * areas, then calls the repository on the io scheduler and handles the reply on the UI scheduler,
 * finishing the screen and posting an event with the parent code on success. addDepartment and
 * onResumed use fields that only init sets, so init must run first; onDestroyed disposes both
 * subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.aaakotlin.activity.bumenchoose.BuMenChooseAreaEvent;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.OrganizationalManagementRepository;
import com.welrevan.wyt.databinding.ActivityStructureAddDepartmentBinding;
import com.welrevan.wyt.event.StructureAddDepartmentEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.EmojiFilter;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.Disposable;

public class StructureAddDepartmentViewModel implements SimpleActivityLifecycle {
    public ObservableField<String> parentDepartmentName = new ObservableField();
    /**
     * Starts as a prompt and is replaced by the chosen area names each time a BuMenChooseAreaEvent
     * arrives.
     */
    public ObservableField<String> chooseAreaText = new ObservableField("请选择");
    private EditText etDepartment;
    private BaseMVVMActivity mContext;
    private String parentStructureCode;
    private String nodeArea;
    private int nodeLevel;
    private String supplierUserId;
    private Disposable disposable;
    private Disposable chooseAreaDisposable;

    /**
     * Starts as a fresh event so chooseArea and addDepartment can read it before any area is
     * chosen; each received event replaces it whole.
     */
    private BuMenChooseAreaEvent chooseAreaEvent = new BuMenChooseAreaEvent();
    private ActivityStructureAddDepartmentBinding mViewDataBinding;

    public void init(ActivityStructureAddDepartmentBinding viewDataBinding, BaseMVVMActivity context) {
        this.mViewDataBinding = viewDataBinding;
        this.mContext = context;
        parentStructureCode = context.getIntent().getStringExtra("parent_structure_id");
        nodeArea = mContext.getIntent().getStringExtra("parent_node_area");
        nodeLevel = mContext.getIntent().getIntExtra("parent_node_level", 0);
        supplierUserId = context.getIntent().getStringExtra("supplierUserId");
        String parentName = context.getIntent().getStringExtra("parent_structure_name");
        parentDepartmentName.set(parentName);
        // Filters run in array order, so the ten-character cap applies to the text EmojiFilter
        // lets through.
        viewDataBinding.etDepartmentName.setFilters(new InputFilter[]{new EmojiFilter(), new InputFilter.LengthFilter(10)});
        this.etDepartment = viewDataBinding.etDepartmentName;
        this.etDepartment.requestFocus();

        etDepartment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself so the touch handler is installed once, after the first layout
                // pass, when the views have positions on screen.
                etDepartment.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Hide the keyboard on a touch outside the input field, above the bottom bar
                mContext.setIDispatchTouchEvent(event -> {
                    int[] location = new int[2];
                    etDepartment.getLocationOnScreen(location);
                    int editTextLeft = location[0];
                    int editTextTop = location[1];
                    int editTextWidth = etDepartment.getWidth();
                    int editTextHeight = etDepartment.getHeight();
                    int[] location2 = new int[2];
                    viewDataBinding.llBottom.getLocationOnScreen(location2);
                    // Only a press above the top edge of the bottom bar is checked, so taps on the
                    // bar leave the keyboard as it is.
                    if (event.getAction() == MotionEvent.ACTION_DOWN
                            && event.getY() < location2[1]) {
                        // Example: a field at left 40 and width 600 spans x 40 to 640, so a press
                        // at x 700 hides the keyboard, while x 300 with y inside the field's
                        // height keeps it open.
                        if (event.getX() > editTextLeft + editTextWidth || event.getX() < editTextLeft
                                || event.getY() > editTextTop + editTextHeight || event.getY() < editTextTop) {
                            KeyboardUtils.hideSoftInput(context);
                        }
                    }
                });
            }
        });

        // Errors from the bus are only printed; the selection and its label change only on a
        // received event.
        chooseAreaDisposable = RxBusManager.getInstance().registerEvent(BuMenChooseAreaEvent.class, result -> {
            chooseAreaEvent = result;
            chooseAreaText.set(result.getChooseAreaNames());
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    public void chooseArea() {
        // A null parent area is sent as an empty string, and the current ids go along so the
        // picker opens with the existing selection.
        ARouter.getInstance().build("/activity/TeamEditMemeberArea").withString("structureAreaCode", nodeArea == null ? "" : nodeArea)
                .withString("chooseIds", chooseAreaEvent.getChooseIdStrings())
                .withBoolean("dontAutoSave", true)
                .navigation();
    }

    public void addDepartment() {
        // Trimmed so a name of only spaces counts as empty.
        String deparName = this.etDepartment.getText().toString().trim();
        if (TextUtils.isEmpty(deparName)) {
            ToastUtils.showShort("请输入部门名称");
            return;
        }
        // The name is checked first, so only one toast shows when both are missing.
        if (chooseAreaEvent.getChooseIds().isEmpty()) {
            ToastUtils.showShort("请选择业务区域");
            return;
        }
        KeyboardUtils.hideSoftInput(mContext);
        // The loading animation starts before the request, and doFinally stops it on success and
        // on error alike.
        mContext.startAnimator(false, null);
        disposable = OrganizationalManagementRepository.getInstance().addStructure(deparName, parentStructureCode, chooseAreaEvent.getChooseIdStrings(), supplierUserId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(mContext::stopAnimator)
                .subscribe(result -> {
                    // The reply's message is shown whether or not it succeeded; only on success is
                    // the screen finished and the event posted with the parent code.
                    if (result != null && result.data != null) {
                        ToastUtils.showShort(result.data.message);
                        if (result.data.success) {
                            mContext.finish();
                            RxBusManager.getInstance().post(new StructureAddDepartmentEvent(parentStructureCode));
                        }
                    } else if (result != null) {
                        // A reply without data shows its top-level msg; a null reply shows
                        // nothing.
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    // Request errors are only printed, with no toast.
                    e.printStackTrace();
                });
    }

    @Override
    public void onResumed() {
        // Shows the keyboard 500 ms after resume, unless the activity is finishing by then.
        new Handler().postDelayed(() -> {
            if (mContext.isFinishing()) {
                return;
            }
            KeyboardUtils.showSoftInput(mViewDataBinding.etDepartmentName);
        }, 500);
    }

    @Override
    public void onDestroyed() {
        // Disposes the pending request and the bus subscription so neither reaches this screen
        // after it is destroyed.
        if (disposable != null && disposable.isDisposed() == false)
            disposable.dispose();
        if (chooseAreaDisposable != null && chooseAreaDisposable.isDisposed() == false)
            chooseAreaDisposable.dispose();
    }
}
