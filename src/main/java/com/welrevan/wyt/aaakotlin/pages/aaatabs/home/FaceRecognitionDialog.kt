/*
 * Shows a centered confirmation dialog with two buttons. onCreate inflates the layout, sizes the
 * window, then binds the views and listeners in that order. Each button dismisses the dialog and
 * then runs its optional callback. The companion show builds and shows the dialog only when an
 * activity is given.
 */
package com.welrevan.wyt.aaakotlin.pages.aaatabs.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.welrevan.wyt.R

/**
 * 人脸识别确认弹窗
 */
class FaceRecognitionDialog(
    context: Context,
    private val onAgree: (() -> Unit)? = null,
    private val onConsider: (() -> Unit)? = null
) : Dialog(context) {
    
    /**
     * These are bound in initViews, which runs after setContentView, so reading them before
     * onCreate throws.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvContent: TextView
    private lateinit var btnConsider: Button
    private lateinit var btnAgree: Button
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_face_recognition)
        
        // Clears the default window background so only the inflated layout paints behind the
        // content.
        window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
        window?.let { window ->
            val params = window.attributes
            params.gravity = Gravity.CENTER
            val metrics = context.resources.displayMetrics
            val screenWidth = metrics.widthPixels
            val maxWidth = (320 * metrics.density).toInt()
            val horizontalMargin = (20 * metrics.density).toInt()
            // The width is the smaller of 320dp and the screen width minus 20dp per side. For
            // example, at density 2 on a 600px screen, min(640, 600 - 80) gives 520px.
            params.width = minOf(maxWidth, screenWidth - horizontalMargin * 2)
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }
        
        initViews()
        setupClickListeners()
    }
    
    private fun initViews() {
        tvTitle = findViewById(R.id.tvTitle)
        tvContent = findViewById(R.id.tvContent)
        btnConsider = findViewById(R.id.btnConsider)
        btnAgree = findViewById(R.id.btnAgree)
    }
    
    private fun setupClickListeners() {
        // 关闭弹窗后回调onConsider
        btnConsider.setOnClickListener {
            // Dismissing runs before the callback, so a callback that opens another screen starts
            // with this dialog already closing.
            dismiss()
            onConsider?.invoke()
        }
        
        // 关闭弹窗后回调onAgree
        btnAgree.setOnClickListener {
            dismiss()
            onAgree?.invoke()
        }
        
        // An outside tap cancels the dialog without running either callback.
        setCanceledOnTouchOutside(true)
    }
    
    companion object {
        /**
         * 显示人脸识别确认弹窗
         */
        fun show(activity: Activity?, onAgree: (() -> Unit)? = null, onConsider: (() -> Unit)? = null) {
            // With a null activity, nothing is shown and no callback runs.
            activity?.let {
                FaceRecognitionDialog(it, onAgree, onConsider).show()
            }
        }
    }
}
