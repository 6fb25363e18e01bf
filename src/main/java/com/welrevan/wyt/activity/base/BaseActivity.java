/*
 * Provides the common base for the app's activities. onCreate forces portrait, creates the loading
 * animator, sets the content view, styles the status bar and wires an optional toolbar with a
 * title and a right-side button. Only after all of that does it call initAfterView for subclasses.
 * Lifecycle callbacks are forwarded to one registered IActivityLifecycle, and page stay time is
 * reported to analytics between onResume and onPause. Touches hide the soft keyboard, and
 * resources and the base context are routed through DisplayUtil. Subclasses override hooks such as
 * getLayoutResourceId, getTitleLayout, initContentView and onClickRight rather than onCreate.
 */
package com.welrevan.wyt.activity.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zalrelin.components.tools.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MainActivity;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.activity.WelcomeActivity;
import com.welrevan.wyt.impl.AnimatorLoadingImpl;
import com.welrevan.wyt.inter.IActivityLifecycle;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.utils.UMengTrackingTool;

public abstract class BaseActivity extends AppCompatActivity implements IAnimatorLoading {

    /**
     * Built from the runtime subclass name, so each activity type gets its own tag.
     */
    public final String TASKS_VIEWMODEL_TAG = this.getClass().getSimpleName() + "_TASKS_ACTIVITY_VIEW_MODEL_TAG";

    /**
     * Created in onCreate; the startAnimator and stopAnimator overrides delegate to it.
     */
    public IAnimatorLoading mIAnimatorLoading;
    /**
     * The three header views are looked up in onCreate and stay null if the layout has no matching
     * id, so every setter checks them first.
     */
    public TextView activity_right;
    public TextView activity_title;
    public ImageView activity_right_icon;

    private Toolbar toolbar;
    private LinearLayout llToolbar;
    /**
     * Optional hook that sees every touch before normal dispatch.
     */
    private IDispatchTouchEvent mIDispatchTouchEvent;
    /**
     * Only one listener is kept, and setting a new one replaces the previous one.
     */
    private IActivityLifecycle mIActivityLifecycle;
    /**
     * True by default, so any ACTION_DOWN hides the keyboard until disableHiddenKeyBoard is
     * called.
     */
    private boolean needHiddenKeyBoard = true;
    protected boolean isOpenAlarm;
    /**
     * Set to true in onResume and to false in finish or on a first HOME or BACK press.
     */
    private boolean isNeedAlarm;
    /**
     * Timestamps in milliseconds that bound one visible period for stay-time tracking.
     */
    private long startTime;
    private long endTime;

    public void setIDispatchTouchEvent(IDispatchTouchEvent iDispatchTouchEvent) {
        mIDispatchTouchEvent = iDispatchTouchEvent;
    }

    public void setActivityLifecycle(IActivityLifecycle iActivityLifecycle) {
        mIActivityLifecycle = iActivityLifecycle;
    }

    public IActivityLifecycle getActivityLifecycle() {
        return mIActivityLifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the content view is set, so the layout is built in portrait.
        initequestedOrientation();
        // Must exist before any subclass calls one of the startAnimator variants.
        mIAnimatorLoading = new AnimatorLoadingImpl(this);
        // beforeContentView runs first, then initContentView; subclasses that replace
        // initContentView, such as the data binding base, still end up with a content view here.
        beforeContentView();
        initContentView();

        // The status bar view is optional, and the immersion bar is only applied when the layout
        // contains one.
        View vStatusBar = findViewById(R.id.v_sb);
        if (vStatusBar != null) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarView(vStatusBar)
                    .keyboardEnable(true)
                    .init();
        }

        llToolbar = findViewById(R.id.ll_toolbar);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            setDisplayHomeAsUpEnabled();
            // Hides the built-in title, because titles are shown in activity_title instead.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            toolbar.setNavigationOnClickListener(this::onClickBack);
            int layoutId = getTitleLayout();
            // A custom title layout replaces every child view of the toolbar, so references to the
            // old header views are cleared before inflating.
            if (layoutId != 0) {
                activity_title = null;
                activity_right = null;
                activity_right_icon = null;
                toolbar.removeAllViews();
                LayoutInflater.from(this).inflate(layoutId, toolbar);
            }
            // Enlarges the toolbar container only when a status bar view exists.
            setToolBarHeight(vStatusBar);
        }
        // Looked up again after any custom title layout, so these point into the inflated layout
        // when one was supplied.
        activity_right = findViewById(R.id.activity_right);
        activity_title = findViewById(R.id.activity_title);
        activity_right_icon = findViewById(R.id.activity_right_icon);
        if (activity_title != null) {
            // Starts with the activity label from getTitle; subclasses can change it later through
            // setTitle.
            activity_title.setText(getTitle());
        }
        if (activity_right != null) {
            activity_right.setOnClickListener(this::onClickRight);
        }
        if (activity_right_icon != null) {
            activity_right_icon.setOnClickListener(this::onClickRight);
        }
        // Called last, so subclasses can rely on the content view, toolbar and header views being
        // ready.
        initAfterView(savedInstanceState);
    }

    /**
     * Sets the height of the toolbar's parent to the title bar height plus the status bar view
     * height. With a title bar of 132 px and a status bar view of 72 px, the parent becomes 204 px
     * high. The method reads toolbar, so it must only run when toolbar is not null, as it does in
     * onCreate.
     */
    protected void setToolBarHeight(View vStatusBar) {
        if (vStatusBar != null) {
            ViewGroup parent = (ViewGroup) toolbar.getParent();
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.title_bar_height) +
                    vStatusBar.getLayoutParams().height;
        }
    }

    /**
     * Zero means keep the toolbar's own children; any other value is a layout to inflate into the
     * toolbar.
     */
    protected int getTitleLayout() {
        return 0;
    }


    protected abstract int getLayoutResourceId();

    protected void initAfterView(Bundle savedInstanceState) {

    }

    protected void beforeContentView() {

    }

    /**
     * Default content setup; an override can inflate the layout another way, as long as the layout
     * ends up attached.
     */
    protected void initContentView() {
        setContentView(getLayoutResourceId());
    }

    protected void initequestedOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public TextView getActivity_title() {
        return activity_title;
    }

    protected void onClickBack(View view) {
        finish();
    }

    protected void onClickRight(View view) {
    }

    /**
     * Each loading call is ignored once the activity is finishing, so no dialog appears over a
     * closing screen.
     */
    @Override
    public void startAnimator(boolean cancelable, String text) {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.startAnimator(cancelable, text);
    }

    @Override
    public void startAnimatorWithDismiss(boolean cancelable, String text, DialogInterface.OnDismissListener dialog) {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.startAnimatorWithDismiss(cancelable, text, dialog);
    }

    @Override
    public void startAnimatorWithOnKey(boolean cancelable, String text, DialogInterface.OnKeyListener onKey) {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.startAnimatorWithOnKey(cancelable, text, onKey);
    }

    @Override
    public void startAnimatorWithAll(boolean cancelable, String text, DialogInterface.OnDismissListener dialog, DialogInterface.OnKeyListener onKey) {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.startAnimatorWithAll(cancelable, text, dialog, onKey);
    }

    @Override
    public void startAnimator() {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.startAnimator();
    }

    @Override
    public void startAnimator(boolean showDim) {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.startAnimator(showDim);
    }



    @Override
    public void startAnimatorWithAll(boolean cancelable, String text, DialogInterface.OnDismissListener dismissListener, DialogInterface.OnKeyListener keyListener, boolean showDim) {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.startAnimatorWithAll(cancelable, text, dismissListener, keyListener, showDim);
    }

    @Override
    public void stopAnimator() {
        if (isFinishing()) {
            return;
        }
        mIAnimatorLoading.stopAnimator();
    }

    public IAnimatorLoading getAnimatorLoading() {
        return mIAnimatorLoading;
    }

    protected void setNavigationIcon(int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    protected void setNavigationIcon(Drawable icon) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(icon);
        }
    }

    protected void setDisplayHomeAsUpEnabled() {
        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    protected void setDisplayHomeAsUpDisable() {
        if (toolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    protected void setOnToolbarItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
        }
    }

    protected void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected void setToolbarPaddingTop(int top) {
        if (toolbar != null) {
            toolbar.setPadding(0, top, 0, 0);
        }
    }

    protected void setToolbarTitleColor(int colorId) {
        if (activity_title != null) {
            activity_title.setTextColor(getResources().getColor(colorId));
        }
    }

    /**
     * Searches only inside the toolbar, not the whole content view. The cast is unchecked, so a
     * wrong type fails at the call site with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) toolbar.findViewById(viewId);
    }

    protected void setToolbarTitleRightColor(int colorId) {
        if (activity_right != null) {
            activity_right.setTextColor(getResources().getColor(colorId));
        }
    }

    /**
     * Overloads the framework setTitle with a String and writes only to activity_title, so nothing
     * happens if the layout lacks that view.
     */
    public void setTitle(String title) {
        if (activity_title != null) {
            activity_title.setText(title);
        }
    }

    /**
     * 设置右边标题
     *
     * @param rightStr
     */
    public void setTitleRight(String rightStr) {
        if (activity_right != null) {
            activity_right.setVisibility(View.VISIBLE);
            activity_right.setText(rightStr);
        }
    }

    /**
     * 设置右边图标
     *
     * @param icon
     */
    public void setTitleRightIcon(int icon) {
        if (activity_right_icon != null) {
            activity_right_icon.setVisibility(View.VISIBLE);
            activity_right_icon.setImageResource(icon);
        }
    }

    /**
     * 设置右边标题
     *
     * @param drawableid
     */
    public void setTitleRight(int drawableid) {
        // Bounds must be set before setCompoundDrawables, or the drawable has no size to draw at;
        // it is placed to the left of the text.
        if (activity_right != null) {
            activity_right.setVisibility(View.VISIBLE);
            Drawable drawable = Utils.getApp().getResources().getDrawable(drawableid);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            activity_right.setCompoundDrawables(drawable, null, null, null);
        }
    }

    protected void setToolbarBackGround(int colorId) {
        if (llToolbar != null) {
            llToolbar.setBackgroundColor(getResources().getColor(colorId));
        }
    }

    protected void setToolbarBackGroundDraw(int resId) {
        if (llToolbar != null) {
            llToolbar.setBackgroundResource(resId);
        }
    }

    /**
     * Each lifecycle override calls super first and then forwards the event to the registered
     * listener, if there is one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mIActivityLifecycle != null) {
            mIActivityLifecycle.onStarted();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isNeedAlarm = true;
        if (mIActivityLifecycle != null) {
            mIActivityLifecycle.onResumed();
        }
        // Starts the stay-time clock; onPause uses the same check, so start and end stay paired
        // for a given activity.
        if (canTracking()) {
            startTime = System.currentTimeMillis();
            UMengTrackingTool.getInstance().startPageStaytime(getClass().getName());
        }
    }

    /**
     * Excludes MainActivity and WelcomeActivity, and excludes WebViewActivity when its url extra
     * equals one of the two about pages.
     */
    private Boolean canTracking() {
        String url = getIntent().getStringExtra("url");
        // The url comparison only runs when the class is WebViewActivity, because && stops at the
        // first false operand.
        boolean isAboutPage = getClass() == WebViewActivity.class && (url.equals(WebViewActivity.PRIVACY_POLICY) || url.equals(WebViewActivity.USER_AGREEMENT));
        return getClass() != MainActivity.class && getClass() != WelcomeActivity.class &&
                !isAboutPage;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mIActivityLifecycle != null) {
            mIActivityLifecycle.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIActivityLifecycle != null) {
            mIActivityLifecycle.onPaused();
        }
        if (canTracking()) {
            endTime = System.currentTimeMillis();
            // Converts milliseconds to seconds, so a stay from 10000 to 12500 ms reports 2.5.
            double certainStaytime = (double)(endTime - startTime)/1000;
            UMengTrackingTool.getInstance().endPageStaytime(getClass().getName(), certainStaytime);
        }
    }

    /**
     * Exceptions from the framework save are caught and printed, so the listener still gets the
     * chance to save its own state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mIActivityLifecycle != null) {
            mIActivityLifecycle.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mIActivityLifecycle != null) {
            mIActivityLifecycle.onStopped();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mIActivityLifecycle != null) {
            mIActivityLifecycle.onDestroyed();
        }
    }

    /**
     * Hides the soft keyboard before closing, so it does not stay open over the previous screen.
     */
    @Override
    public void finish() {
        isNeedAlarm = false;
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }

    public void disableHiddenKeyBoard() {
        needHiddenKeyBoard = false;
    }

    /**
     * Only the first event of a held key counts, and repeats leave isNeedAlarm unchanged; the key
     * is still passed on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            isNeedAlarm = false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on each new touch when enabled; the hook then sees the event before
        // normal dispatch.
        if (needHiddenKeyBoard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this);
        }
        try {
            if (mIDispatchTouchEvent != null) {
                mIDispatchTouchEvent.dispatchTouchEventHandle(ev);
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            MobclickAgent.reportError(Utils.getApp(), e);
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that the share SDK receives the callbacks from
        // its own screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Every resource lookup, including the dimensions and colors used in this class, passes
     * through DisplayUtil.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        return DisplayUtil.INSTANCE.getResources(this, res);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context when the activity is attached, so the adjustment applies from the
        // start.
        super.attachBaseContext(DisplayUtil.INSTANCE.attachBaseContext(newBase));
    }

    /**
     * Callback set through setIDispatchTouchEvent; its return type is void, so it observes touch
     * events and cannot consume them.
     */
    public interface IDispatchTouchEvent {
        void dispatchTouchEventHandle(MotionEvent ev);
    }
}
