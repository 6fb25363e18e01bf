/*
 * Shows a certificate-expiry prompt as an overlay view attached to the activity window's decor
 * view, not as a Dialog window. Each certificate gets a row with its name and expiry date, and
 * tapping the date opens a picker whose result is written straight into that CertificateItem, so
 * the caller's list is edited in place. Continue is blocked while any date is earlier than today
 * or malformed; otherwise the overlay is dismissed and the edited list goes to onContinueSubmit.
 * Reupload and a tap on the mask also dismiss, with a 300 ms exit animation before the view is
 * detached. The companion show() is the entry point and skips everything when the activity is
 * null.
 */
package com.welrevan.wyt.aaakotlin.activity.onlineopen.AccountHandleManager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import com.welrevan.b2b.platform.customview.DatePickerTextView
import com.welrevan.wyt.R
import java.util.Calendar

/**
 * 证照过期处理弹窗
 */
class CertificateExpiryDialog(
    private val activity: Activity,
    private val certificates: List<CertificateItem>,
    private val onContinueSubmit: ((List<CertificateItem>) -> Unit)? = null,
    private val onReupload: (() -> Unit)? = null
) {
    
    /**
     * Non-null while the overlay is attached. It is cleared only after the exit animation ends, so
     * show() called during that animation returns early.
     */
    private var containerView: View? = null
    private var contentView: View? = null  // 对话框内容区域
    private lateinit var certificatesContainer: LinearLayout
    private lateinit var btnContinueSubmit: Button
    private lateinit var btnReupload: Button
    private var selectedCertificateIndex = 0
    
    // 动画时长0.3秒
    private val animationDuration = 300L
    
    fun show() {
        if (containerView != null) {
            return
        }
        
        containerView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_certificate_expiry_container, null)
        
        // 获取对话框内容区域
        contentView = containerView?.findViewById(R.id.contentView)
        
        // Must run before the two setup calls, which read the lateinit fields it assigns; reading
        // them earlier throws UninitializedPropertyAccessException.
        initViews()
        setupCertificatesList()
        setupClickListeners()
        
        // 添加到DecorView
        val decorView = activity.window.decorView as ViewGroup
        // Added to the decor view, the overlay draws above the activity's content.
        decorView.addView(containerView)
        
        // 播放进入动画
        playEnterAnimation()
    }
    
    /**
     * 播放进入动画：从下往上滑入 + 缩放淡入
     */
    private fun playEnterAnimation() {
        // 蒙版淡入动画
        val maskView = containerView?.findViewById<View>(R.id.maskView)
        maskView?.alpha = 0f
        maskView?.animate()
            ?.alpha(1f)
            ?.setDuration(animationDuration)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.start()
        
        // 对话框从底部滑入 + 缩放效果
        contentView?.apply {
            translationY = height.toFloat()
            scaleX = 0.8f
            scaleY = 0.8f
            alpha = 0f
            
            animate()
                .translationY(0f)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(animationDuration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
    }
    
    /**
     * 播放退出动画
     */
    private fun playExitAnimation(onEnd: () -> Unit) {
        // 蒙版淡出
        containerView?.findViewById<View>(R.id.maskView)?.animate()
            ?.alpha(0f)
            ?.setDuration(animationDuration)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.start()
        
        // 对话框缩小消失
        contentView?.animate()
            ?.scaleX(0.5f)
            ?.scaleY(0.5f)
            ?.alpha(0f)
            ?.setDuration(animationDuration)
            ?.setInterpolator(AccelerateDecelerateInterpolator())
            ?.withEndAction {
                onEnd()
            }
            ?.start()
    }
    
    fun dismiss() {
        if (containerView != null) {
            // Detaching and clearing the fields happen in the animation's end action, so the
            // overlay stays on screen until the 300 ms exit finishes.
            playExitAnimation {
                val decorView = activity.window.decorView as ViewGroup
                decorView.removeView(containerView)
                containerView = null
                contentView = null
            }
        }
    }
    
    private fun initViews() {
        // The !! throws NullPointerException if contentView is null or the layout lacks this id,
        // which stops show() before anything is attached.
        certificatesContainer = contentView?.findViewById(R.id.certificatesContainer)!!
        btnContinueSubmit = contentView?.findViewById(R.id.btnContinueSubmit)!!
        btnReupload = contentView?.findViewById(R.id.btnReupload)!!
    }
    
    private fun setupCertificatesList() {
        // Clears the container before adding one row per certificate, in list order.
        certificatesContainer.removeAllViews()
        
        certificates.forEachIndexed { index, certificate ->
            val itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_certificate_row, certificatesContainer, false)
            
            val tvCertificateName = itemView.findViewById<TextView>(R.id.tvCertificateName)
            val btnDateSelector = itemView.findViewById<LinearLayout>(R.id.btnDateSelector)
            val tvDateText = itemView.findViewById<TextView>(R.id.tvDateText)
            
            tvCertificateName.text = certificate.name
            updateDateButtonText(tvDateText, certificate.expiryDate)
            
            // Each listener captures its own index and certificate, so a row's picker edits only
            // that row's item.
            btnDateSelector.setOnClickListener {
                selectedCertificateIndex = index
                showDatePicker(certificate, tvDateText)
            }
            
            certificatesContainer.addView(itemView)
        }
        
        // 证照数量少于等于2个时使用固定高度，多于2个时使用较大高度并通过ScrollView滚动显示
        val scrollView = certificatesContainer.parent as? ScrollView
        scrollView?.let {
            val layoutParams = it.layoutParams
            // Heights are dp times density, truncated by toInt(): at density 2.0, 110 dp is 220 px
            // and 210 dp is 420 px.
            if (certificates.size <= 2) {
                // 证照少于等于2个：固定高度110dp，保证即使只有1个证照样式也一致
                val fixedHeight = (110 * activity.resources.displayMetrics.density).toInt()
                layoutParams.height = fixedHeight
            } else {
                // 证照超过2个：高度210dp，通过ScrollView滚动
                val maxHeight = (210 * activity.resources.displayMetrics.density).toInt()
                layoutParams.height = maxHeight
            }
            // Reassigning layoutParams requests a new layout; changing the height field alone
            // would not.
            it.layoutParams = layoutParams
        }
    }
    
    private fun updateDateButtonText(textView: TextView, dateStr: String) {
        textView.text = dateStr
    }
    
    /**
     * 显示日期选择器
     * 使用DatePickerTextView的performClick方法触发日期选择
     */
    private fun showDatePicker(certificate: CertificateItem, textView: TextView) {
        try {
            // 使用DatePickerTextView的方式来选择日期
            val datePickerTextView = DatePickerTextView(activity)
            datePickerTextView.visibility = View.GONE
            datePickerTextView.text = certificate.expiryDate
            
            // 添加文本变化监听，当选择日期后更新证照信息
            datePickerTextView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val selectedDate = s?.toString()
                    // Only a non-empty, changed value is stored. It goes into the CertificateItem,
                    // which is the same object later handed to onContinueSubmit.
                    if (selectedDate != null && selectedDate.isNotEmpty() && selectedDate != certificate.expiryDate) {
                        // 更新证照信息
                        certificate.expiryDate = selectedDate
                        updateDateButtonText(textView, selectedDate)
                    }
                }
            })
            
            // 触发日期选择器显示
            datePickerTextView.performClick()
            
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "日期选择失败", Toast.LENGTH_SHORT).show()
        }
    }
    
    private fun setupClickListeners() {
        btnContinueSubmit.setOnClickListener {
            // 检查是否还有过期证照
            if (hasExpiredCertificates()) {
                // Returning here keeps the overlay open so the user can correct the dates.
                Toast.makeText(activity, "证照过期/效期异常，请检查", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // dismiss() only starts the exit animation, so the callback runs at once, while the
            // overlay is still fading out.
            dismiss()
            onContinueSubmit?.invoke(certificates)
        }
        
        btnReupload.setOnClickListener {
            dismiss()
            onReupload?.invoke()
        }
        
        // 点击蒙版关闭
        containerView?.findViewById<View>(R.id.maskView)?.setOnClickListener {
            // Closing through the mask invokes neither callback.
            dismiss()
        }
    }
    
    /**
     * 检查是否存在过期证照
     * @return true 如果存在过期或日期格式异常的证照，false 否则
     */
    private fun hasExpiredCertificates(): Boolean {
        // Today is truncated to midnight, so only a date strictly before today counts as expired;
        // a certificate expiring today passes.
        val today = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        
        return certificates.any { certificate ->
            try {
                // 解析证照的到期日期
                val dateStr = certificate.expiryDate
                val parts = dateStr.split("-")
                // A string without exactly two dashes is treated as expired: "abc" gives one part
                // and blocks Continue.
                if (parts.size != 3) return@any true // 日期格式异常视为过期
                
                // 年月日无法解析为数字时不视为过期
                val year = parts[0].toIntOrNull() ?: return@any false
                val month = parts[1].toIntOrNull() ?: return@any false
                val day = parts[2].toIntOrNull() ?: return@any false
                
                val expiryDate = Calendar.getInstance()
                // Calendar is lenient by default, so out-of-range fields roll over instead of
                // failing: month 13 of year Y becomes January of Y+1 and is compared as that date.
                expiryDate.set(year, month - 1, day, 0, 0, 0)
                expiryDate.set(Calendar.MILLISECOND, 0)
                
                // 判断证照是否过期
                expiryDate.before(today)
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure counts as not expired and does not block Continue.
                false
            }
        }
    }
    
    companion object {
        fun show(
            activity: Activity?,
            certificates: List<CertificateItem>,
            onContinueSubmit: ((List<CertificateItem>) -> Unit)? = null,
            onReupload: (() -> Unit)? = null
        ) {
            // With a null activity nothing is shown and neither callback runs.
            if (activity != null) {
                CertificateExpiryDialog(activity, certificates, onContinueSubmit, onReupload).show()
            }
        }
    }
}
