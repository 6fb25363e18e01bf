/*
 * Base activity that hands each IAnimatorLoading call on to an AnimatorLoadingImpl, sets a
 * dark-font status bar through ImmersionBar, and passes both its Resources and its base context
 * through DisplayUtil. The delegate and the status bar are only set up in onCreate, so subclasses
 * must call super.onCreate before they use either. Any loading call made before onCreate runs
 * reaches an uninitialized lateinit and throws UninitializedPropertyAccessException. Apart from
 * delegating, hiddenKeyboard is the only helper, and it hides the soft keyboard for this activity.
 */
package com.welrevan.wyt.aaakotlin.base

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalrelin.components.tools.DisplayUtil
import com.gyf.immersionbar.ImmersionBar
import com.welrevan.b2b.platform.kit.util.KeyboardUtils
import com.welrevan.wyt.impl.AnimatorLoadingImpl
import com.welrevan.wyt.inter.IAnimatorLoading

/**
 * Activity 的时候使用无状态的父类
 */
open class BaseComposeActivity : AppCompatActivity(), IAnimatorLoading {
    /**
     * The delegate that every startAnimator, startAnimatorWithDismiss, startAnimatorWithOnKey,
     * startAnimatorWithAll and stopAnimator override calls; it is assigned only in onCreate.
     */
    lateinit var mIAnimatorLoading: AnimatorLoadingImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate is built before setupStatusBar, so it exists even if the status bar setup
        // throws.
        mIAnimatorLoading = AnimatorLoadingImpl(this)
        setupStatusBar()
    }

    private fun setupStatusBar() {
        // Dark status bar icons; keyboardEnable(false) keeps ImmersionBar from adjusting the
        // layout when the soft keyboard opens.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(false)
            .init()
    }

    fun hiddenKeyboard() {
        KeyboardUtils.hideSoftInput(this@BaseComposeActivity)
    }

    /**
     * Every resource lookup goes through DisplayUtil, which receives the framework's default
     * Resources.
     */
    override fun getResources(): Resources =
        DisplayUtil.getResources(this, super.getResources())

    /**
     * newBase!! throws NullPointerException if the framework ever passes a null context.
     */
    override fun attachBaseContext(newBase: Context?) =
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase!!))

    override fun startAnimator() {
        mIAnimatorLoading.startAnimator()
    }

    override fun startAnimator(hasDim: Boolean) {
        mIAnimatorLoading.startAnimator(hasDim)
    }

    override fun startAnimator(isCancelable: Boolean, text: String) {
        mIAnimatorLoading.startAnimator(isCancelable, text)
    }

    override fun startAnimatorWithDismiss(
        isCancelable: Boolean,
        text: String,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
        mIAnimatorLoading.startAnimatorWithDismiss(isCancelable, text, onDismissListener)
    }

    override fun startAnimatorWithOnKey(
        isCancelable: Boolean,
        text: String,
        onKeyListener: DialogInterface.OnKeyListener?
    ) {
        mIAnimatorLoading.startAnimatorWithOnKey(isCancelable, text, onKeyListener)
    }

    override fun startAnimatorWithAll(
        isCancelable: Boolean, text: String,
        onDismissListener: DialogInterface.OnDismissListener?,
        onKeyListener: DialogInterface.OnKeyListener?
    ) {
        mIAnimatorLoading.startAnimatorWithAll(isCancelable, text, onDismissListener, onKeyListener)
    }

    override fun startAnimatorWithAll(
        isCancelable: Boolean, text: String,
        onDismissListener: DialogInterface.OnDismissListener?,
        onKeyListener: DialogInterface.OnKeyListener?,
        hasDim: Boolean
    ) {
        mIAnimatorLoading.startAnimatorWithAll(
            isCancelable,
            text,
            onDismissListener,
            onKeyListener,
            hasDim
        )
    }

    override fun stopAnimator() {
        mIAnimatorLoading.stopAnimator()
    }
}
