/*
 * Shows a full-window error dialog that cannot be cancelled, with retry and cancel buttons. Both
 * buttons dismiss it, and only retry then calls the supplied callback. Window setup, layout
 * inflation and view binding run in the constructor in that order. On every start the root
 * container is resized from DEFAULT_WIDTH and DEFAULT_HEIGHT against the current screen and
 * orientation.
 */
package com.taptap.sdk.update.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.TextView
import com.taptap.sdk.kit.internal.extensions.setDebounceClickListener
import com.taptap.sdk.update.R
import com.taptap.sdk.update.extension.toPx
import com.taptap.sdk.update.utils.getScreenHeight
import com.taptap.sdk.update.utils.getScreenWidth

class TapForceUpdateErrorDialog(
    private val context: Context,
    private val onRetryClick: () -> Unit,
) : Dialog(context) {
    /**
     * These views are resolved lazily and are only valid after setContentView in init.
     */
    private val retryText: TextView by lazy {
        findViewById<TextView>(R.id.update_error_dialog_retry)
    }
    private val cancelText: TextView by lazy {
        findViewById<TextView>(R.id.update_error_dialog_cancel)
    }

    private val rootContainer: ViewGroup by lazy {
        findViewById(R.id.update_error_dialog_root_container)
    }

    init {
        // requestFeature has to come before setContentView below, and the transparent full-screen
        // window leaves the root container to define the visible size.
        window?.apply {
            val layoutParams = attributes
            layoutParams.width = MATCH_PARENT
            layoutParams.height = MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        setContentView(R.layout.tapupdate_dialog_error)
        // Back presses and outside touches are ignored, so only the buttons close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        retryText.setDebounceClickListener {
            // The dialog is dismissed before the callback runs, so the callback starts with this
            // dialog already closing.
            dismiss()
            onRetryClick()
        }
        // Cancel closes the dialog without calling any callback.
        cancelText.setDebounceClickListener {
            dismiss()
        }
    }

    // 设置弹窗的宽高
    private fun setupWindowAttribute(context: Context, isLandscape: Boolean) {
        val layoutParams = rootContainer.layoutParams ?: return
        val dialogMargin = 15f.toPx()
        val maxWidth = context.getScreenWidth() - dialogMargin
        val maxHeight = context.getScreenHeight() - dialogMargin

        val tapWidth = DEFAULT_WIDTH.toPx()
        val tapHeight = DEFAULT_HEIGHT.toPx()

        val width: Int
        val height: Int
        // Landscape caps the width by the screen height minus the margin. If toPx gives 640 for
        // the width and 30 for the margin on a 600-high screen, the width becomes 570.
        if (isLandscape) {
            width = tapWidth.coerceAtMost(maxHeight)
            height = if (tapHeight > maxHeight) maxHeight else WRAP_CONTENT
        } else {
            width = tapWidth.coerceAtMost(maxWidth)
            height = WRAP_CONTENT
        }

        layoutParams.width = width
        layoutParams.height = height
        rootContainer.layoutParams = layoutParams
    }

    /**
     * This recomputes the size on each show, using the current orientation.
     */
    override fun onStart() {
        super.onStart()
        context.resources?.configuration?.let {
            setupWindowAttribute(context, it.orientation == Configuration.ORIENTATION_LANDSCAPE)
        }
    }

    companion object {
        private const val DEFAULT_WIDTH = 320.0f
        private const val DEFAULT_HEIGHT = 128.0f
    }
}
