/*
 * Builds and shows the app's modal dialogs: a generic confirm prompt handed to DialogUtils, a
 * route to a video page, and several MaterialDialog instances inflated from custom layouts. Each
 * MaterialDialog helper builds the dialog with a custom view, finds child views by id, wires click
 * handlers and then shows it; buildLearningAlertDialog instead returns it unshown, so the caller
 * decides when to show it. Caller callbacks run from those click handlers, and some receive the
 * dialog itself so the caller controls dismissal.
 */
package com.welrevan.wyt.aaakotlin.tools

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welrevan.wyt.R
import com.welrevan.wyt.cgi.data.MerchandiseModel
import com.welrevan.wyt.impl.SimpleDialogClickListener
import com.welrevan.wyt.utils.DialogUtils

object KTDialogTool {

    /**
     * Fills a DialogParams with type 1 and opens it through DialogUtils; only the normal positive
     * click is overridden, so clickPositive runs on confirm and other clicks keep
     * SimpleDialogClickListener's behaviour.
     */
    @JvmStatic
    fun openNormal(
        context: Context?,
        content: String,
        title: String = "温馨提示",
        negative: String? = "取消",
        positive: String = "确定",
        clickPositive: () -> Unit = {}
    ) {
        val params = DialogUtils.DialogParams()
        params.type = 1
        params.title = title
        params.content = content
        params.negative = negative
        // Passing null or "" for negative hides that button, giving a single-button dialog.
        if (negative.isNullOrEmpty()) {
            params.hideNegative = true
        }
        params.positive = positive
        params.globalListener = object : SimpleDialogClickListener() {
            override fun clickNormalPositive() {
                clickPositive()
            }
        }
        DialogUtils.openDialog(context, params)
    }

    @JvmStatic
    fun sheetVideos(model: MerchandiseModel?) {
        // The model is put into the route as a serializable extra under "model"; null is passed
        // through as is.
        routeToPage("/activity/MerchandiseVideosPop") {
            withSerializable("model", model)
        }
    }

    @JvmStatic
    fun showCustomerMapMarkerIconDialog(cxt: Context) {
        val dialog = MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_map_markers_help, false)
                .cancelable(true)
                .build()
        // customView is asserted non-null because the builder set a custom view; if okBtn is
        // absent, the safe call just attaches no handler.
        dialog.customView!!.findViewById<TextView>(R.id.okBtn)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun buildLearningAlertDialog(cxt: Context, imageString: String?): MaterialDialog {
        val dialog = MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_learning, false)
                .cancelable(false)
                .build()

        // Loads the image with 25-pixel rounded corners, passing null as an empty string. Tapping
        // the image navigates to /activity/science and then closes the dialog.
        dialog.customView!!.findViewById<ImageView>(R.id.imageView)?.run {
            val options: RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(25))
            Glide.with(cxt).load(imageString
                    ?: "").apply(options).placeholder(R.drawable.learning_placeholder).into(this)
            setOnClickListener {
                ARouter.getInstance().build("/activity/science").navigation()
                dialog.dismiss()
            }
        }

        dialog.customView!!.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            dialog.dismiss()
        }
        // The transparent window background leaves only the custom layout visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.decorView.setOnClickListener { dialog.dismiss() }
        dialog.view.setOnClickListener { dialog.dismiss() }
        // This empty listener makes the content view clickable, so taps inside it are consumed and
        // do not reach the dismiss handlers on the outer views.
        dialog.customView!!.setOnClickListener { }
        return dialog
    }

    /**
     * The dialog is not cancelable, so close and goHome are the only built-in exits; goRenZheng
     * hands the dialog to onGoRZ without dismissing it.
     */
    fun openAccountAlert(cxt: Context, onClose: () -> Unit, onGoHome: () -> Unit, onGoRZ: (MaterialDialog) -> Unit) {
        val dialog = MaterialDialog.Builder(cxt)
                .customView(R.layout.dialog_open_account_alert, false)
                .cancelable(false)
                .build()

        dialog.customView!!.findViewById<View>(R.id.close)?.setOnClickListener {
            onClose()
            dialog.dismiss()
        }

        dialog.customView!!.findViewById<TextView>(R.id.goHome)?.setOnClickListener {
            onGoHome()
            dialog.dismiss()
        }
        dialog.customView!!.findViewById<TextView>(R.id.goRenZheng)?.setOnClickListener {
            onGoRZ(dialog)
        }

        dialog.show()
    }

    fun openTransportDetail(context: Context, name: String?, phone: String?, address: String?) {
        val dialog = MaterialDialog.Builder(context)
                .customView(R.layout.dialog_transport_show, false)
                .cancelable(true)
                .build()
        // Null name, phone or address is shown as empty text.
        dialog.customView!!.findViewById<TextView>(R.id.linkman)?.run {
            text = name ?: ""
        }
        dialog.customView!!.findViewById<TextView>(R.id.phone)?.run {
            text = phone ?: ""
        }
        dialog.customView!!.findViewById<TextView>(R.id.address)?.run {
            text = address ?: ""
        }
        dialog.customView!!.findViewById<TextView>(R.id.sure)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    fun openSendExcelToEmail(context: Context, initText: String?, onSend: (String, MaterialDialog) -> Unit) {
        val dialog = MaterialDialog.Builder(context)
                .customView(R.layout.dialog_export_excel, false)
                .cancelable(true)
                .build()
        // The layout must contain an EditText with this id, or the assertion throws.
        val email = dialog.customView!!.findViewById<EditText>(R.id.email)!!
        email.setText(initText ?: "")
        email.requestFocus()
        // The keyboard request is posted with a 100 ms delay, so it runs after dialog.show() below
        // has put the field on screen.
        email.postDelayed({
            val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(email, InputMethodManager.SHOW_IMPLICIT)
        }, 100)

        dialog.customView!!.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dialog.dismiss()
        }

        dialog.customView!!.findViewById<TextView>(R.id.commit)?.setOnClickListener {
            // Sends the current text and the dialog without dismissing it, leaving closing to
            // onSend.
            onSend(email.text.toString(), dialog)
        }

        dialog.show()
    }

    /**
     * No handlers are attached, so this dialog can only be closed by cancelling it.
     */
    fun openGroupAddCart(context: Context) {
        val dialog = MaterialDialog.Builder(context)
                .customView(R.layout.dialog_compose_view, false)
                .cancelable(true)
                .build()

        dialog.show()
    }

}
