/*
 * Shows a rejection reason in a centered, title-less dialog with two buttons, each of which closes
 * the dialog and then runs its own optional callback. onCreate first shapes the window, then binds
 * the views, wires the buttons and fills in the reason text. The companion show builds and shows
 * the dialog only when an activity is passed, and does nothing for null.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.welrevan.wyt.R

/**
 * @Description 资格驳回提示弹框
 */
class RejectionDialog(
    context: Context,
    private val rejectionReason: String,
    private val onNewSubmission: (() -> Unit)? = null,
    private val onModifySubmission: (() -> Unit)? = null
) : Dialog(context) {

    /**
     * initViews fills these views, and reading any of them before it runs throws
     * UninitializedPropertyAccessException, so onCreate calls it before touching them.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvRejectionReason: TextView
    private lateinit var btnNewSubmission: Button
    private lateinit var btnModifySubmission: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_rejection)

        // 设置窗口属性
        window?.let { window ->
            // 设置背景透明
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER

            // 获取屏幕宽度
            val displayMetrics = context.resources.displayMetrics
            // The width is the smaller of 320dp and the screen width minus 40dp on each side, e.g.
            // at density 2 on a 720px screen min(640, 720 - 160) = 560px, and at density 3 on a
            // 1440px screen min(960, 1200) = 960px.
            val screenWidth = displayMetrics.widthPixels

            // 设置最大宽度（转换为像素）
            val maxWidthInPixels = (320 * displayMetrics.density).toInt()

            // 设置一些边距（转换为像素）
            val marginInPixels = (40 * displayMetrics.density).toInt()

            // 计算最终宽度：取最大宽度和屏幕宽度减去边距的较小值
            layoutParams.width = minOf(maxWidthInPixels, screenWidth - marginInPixels * 2)
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

            // The changed attributes are written back so the window applies the new gravity and
            // size.
            window.attributes = layoutParams
        }

        initViews()
        setupClickListeners()

        // 设置驳回原因
        tvRejectionReason.text = rejectionReason
    }

    private fun initViews() {
        tvTitle = findViewById(R.id.tvTitle)
        tvRejectionReason = findViewById(R.id.tvRejectionReason)
        btnNewSubmission = findViewById(R.id.btnNewSubmission)
        btnModifySubmission = findViewById(R.id.btnModifySubmission)
    }

    private fun setupClickListeners() {
        btnNewSubmission.setOnClickListener {
            // Dismissing first means the dialog is already closed when the callback runs, and a
            // null callback just closes it.
            dismiss()
            onNewSubmission?.invoke()
        }

        btnModifySubmission.setOnClickListener {
            dismiss()
            onModifySubmission?.invoke()
        }

        // 点击外部可关闭
        setCanceledOnTouchOutside(true)
    }

    companion object {
        /**
         * 显示驳回弹框
         * @param rejectionReason 驳回原因
         * @param onNewSubmission 新增提交回调
         * @param onModifySubmission 修改提交回调
         */
        fun show(
            activity: Activity?,
            rejectionReason: String,
            onNewSubmission: (() -> Unit)? = null,
            onModifySubmission: (() -> Unit)? = null
        ) {
            activity?.let {
                RejectionDialog(it, rejectionReason, onNewSubmission, onModifySubmission).show()
            }
        }
    }
}
