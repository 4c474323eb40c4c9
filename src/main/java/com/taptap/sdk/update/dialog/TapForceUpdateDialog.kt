/*
 * Shows a full-window dialog for a forced update that cannot be cancelled. It shows the update's
 * version name, release date and release notes, and offers only two actions: ending the process or
 * calling the supplied confirm callback. The constructor sets up the window, inflates the layout
 * and binds the views, in that order. The lazily found views can only resolve once setContentView
 * has run. Every time the dialog starts, the root container is resized from DEFAULT_WIDTH and
 * DEFAULT_HEIGHT against the current screen size and orientation, and view and click events go to
 * UpdateTracker under one page name.
 */
package com.taptap.sdk.update.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.taptap.sdk.kit.internal.extensions.gone
import com.taptap.sdk.kit.internal.extensions.isTapInstalled
import com.taptap.sdk.kit.internal.extensions.setDebounceClickListener
import com.taptap.sdk.kit.internal.extensions.toDateString
import com.taptap.sdk.kit.internal.extensions.visible
import com.taptap.sdk.update.R
import com.taptap.sdk.update.bean.ForceUpdateResult
import com.taptap.sdk.update.extension.runOnMainWithDelay
import com.taptap.sdk.update.extension.toPx
import com.taptap.sdk.update.internal.UpdateTracker
import com.taptap.sdk.update.utils.getScreenHeight
import com.taptap.sdk.update.utils.getScreenWidth
import kotlin.system.exitProcess

class TapForceUpdateDialog(
    private val context: Context,
    private val updateInfo: ForceUpdateResult,
    private val onUpdateConfirm: () -> Unit,
) : Dialog(context) {

    /**
     * Each view is looked up on first access, so reading any of them before setContentView in init
     * would fail the non-null result.
     */
    private val rootContainer: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.force_update_root)
    }

    private val exitGame: TextView by lazy {
        findViewById<TextView>(R.id.force_update_exit)
    }

    private val updateConfirm: TextView by lazy {
        findViewById<TextView>(R.id.force_update_confirm)
    }

    private val gameVersion: TextView by lazy {
        findViewById<TextView>(R.id.force_update_game_version)
    }

    private val updateDate: TextView by lazy {
        findViewById<TextView>(R.id.force_update_date)
    }

    private val updateContent: TextView by lazy {
        findViewById<TextView>(R.id.force_update_content)
    }

    private val tipsContainer: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.tips_container)
    }

    /**
     * The window fills the screen with a transparent background, so the root container's own size
     * decides the visible area. requestFeature must run before setContentView, because Android
     * rejects it once content is set.
     */
    init {
        window?.apply {
            val layoutParams = attributes
            layoutParams.width = MATCH_PARENT
            layoutParams.height = MATCH_PARENT
            layoutParams.gravity = Gravity.CENTER
            attributes = layoutParams
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        setContentView(R.layout.tapupdate_dialog_force_update)
        // Neither the back key nor a touch outside closes the dialog, so the two buttons are the
        // only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
        // A view event is reported on every show, not just the first.
        setOnShowListener {
            UpdateTracker.trackView(pageName = "tap_force_update_confirm_dialog")
        }
    }


    private fun initView() {
        exitGame.setDebounceClickListener {
            UpdateTracker.trackClick(pageName = "tap_force_update_confirm_dialog", contentId = "tap_update_quit_but")
            // The click is tracked first, then the process ends with status 0 after a 300 ms delay
            // on the main thread.
            runOnMainWithDelay(300L) {
                exitProcess(0)
            }
        }
        updateConfirm.setDebounceClickListener {
            UpdateTracker.trackClick(pageName = "tap_force_update_confirm_dialog", contentId = "tap_update_confirm_but")
            // The dialog is not dismissed here, so it stays up while the callback runs.
            onUpdateConfirm()
        }
        gameVersion.text = updateInfo.forceUpdateInfo.versionName
        updateDate.text = updateInfo.forceUpdateInfo.releaseTime.toDateString()
        // Long release notes scroll inside the TextView instead of stretching it.
        updateContent.movementMethod = ScrollingMovementMethod()
        updateContent.text = updateInfo.forceUpdateInfo.whatsNew
        // The tips block is shown only when isTapInstalled() returns false.
        if (isTapInstalled()) {
            tipsContainer.gone()
        } else {
            tipsContainer.visible()
        }
    }

    // 设置弹窗的宽高
    private fun setupWindowAttribute(context: Context, isLandscape: Boolean) {
        // Sizing is skipped if the root container has no layout params yet.
        val layoutParams = rootContainer.layoutParams ?: return
        val dialogMargin = 15f.toPx()
        val maxWidth = context.getScreenWidth() - dialogMargin
        val maxHeight = context.getScreenHeight() - dialogMargin

        val tapWidth = DEFAULT_WIDTH.toPx()
        val tapHeight = DEFAULT_HEIGHT.toPx()

        val width: Int
        val height: Int
        // In landscape the width is capped by the screen height minus the margin. For example,
        // with toPx results of 640 for the width, 256 for the height and 30 for the margin on a
        // 720-high screen, maxHeight is 690, the width stays 640, and the height wraps because 256
        // does not exceed 690.
        if (isLandscape) {
            width = tapWidth.coerceAtMost(maxHeight)
            height = if (tapHeight > maxHeight) maxHeight else WRAP_CONTENT
        } else {
            // In portrait only the width is capped against the screen width minus the margin, and
            // the height always wraps its content.
            width = tapWidth.coerceAtMost(maxWidth)
            height = WRAP_CONTENT
        }

        layoutParams.width = width
        layoutParams.height = height
        rootContainer.layoutParams = layoutParams
    }

    /**
     * This runs on every start, so the size follows the orientation at that moment.
     */
    override fun onStart() {
        super.onStart()
        context.resources?.configuration?.let {
            setupWindowAttribute(context, it.orientation == Configuration.ORIENTATION_LANDSCAPE)
        }
    }

    companion object {
        /**
         * These base sizes go through toPx before use. The height only decides whether the
         * landscape height is clamped.
         */
        private const val DEFAULT_WIDTH = 320.0f
        private const val DEFAULT_HEIGHT = 128.0f
    }
}
