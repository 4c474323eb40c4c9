/*
 * Runs the update SDK against a local HTTP server that answers the latest-version query with a
 * fixed body and a status each test sets. On the force-update path a dialog shows the version,
 * date and notes, confirm opens the web page, and exit queues the process's end. On the
 * game-update path a 500 status is retried and leads to an error dialog, which retries again and
 * reports cancel to the callback. awaitDialog drives the main looper until the wanted dialog
 * shows.
 */
package com.taptap.sdk.update

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.taptap.sdk.kit.internal.TapTapKit
import com.taptap.sdk.kit.internal.http.TapHttp
import com.taptap.sdk.update.dialog.TapForceUpdateDialog
import com.taptap.sdk.update.dialog.TapForceUpdateErrorDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class TapTapUpdateTest {

    /**
     * The server handler runs on its own threads while the test reads this list, hence a
     * concurrent list; it holds each request's raw query.
     */
    private val queries = CopyOnWriteArrayList<String>()
    /**
     * The handler reads this on each request, so a test sets it before starting the update.
     */
    private var status = 200
    private lateinit var server: HttpServer
    private lateinit var activity: Activity
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The dialog formats the fixed release time, so the zone is pinned here and restored in
        // tearDown; this keeps the shown date the same on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app/v1/get-latest") { exchange ->
            queries += exchange.requestURI.rawQuery
            val body = LATEST.toByteArray()
            // The same body goes out with a 500 too; the failure test varies only the status.
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Points the SDK's HTTP client at the local server before TapTapKit.init.
        TapHttp.baseUrl = "http://127.0.0.1:${server.address.port}"
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TapTapKit.init(activity)
    }

    @After
    fun tearDown() {
        server.stop(0)
        TimeZone.setDefault(zone)
    }

    @Test
    fun forceUpdateDialogShowsTheLatestVersionAndItsButtonsOpenTheLinkOrExit() {
        TapTapUpdate.checkForceUpdate()
        val dialog = awaitDialog<TapForceUpdateDialog>(null)

        assertEquals(listOf("identifier=${activity.packageName}&app_version_code=0"), queries)
        assertEquals("1.2.0", dialog.findViewById<TextView>(R.id.force_update_game_version).text.toString())
        assertEquals("2025-03-14", dialog.findViewById<TextView>(R.id.force_update_date).text.toString())
        assertEquals("修复了登录问题", dialog.findViewById<TextView>(R.id.force_update_content).text.toString())
        // TapTap is not installed: the tips show and the web page is opened, with the session filled in.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tips_container).visibility)

        dialog.findViewById<View>(R.id.force_update_confirm).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The session id must have UUID length and characters: 36 hex digits and dashes.
        assertTrue(opened.dataString, opened.dataString!!.matches(Regex("https://www\\.taptap\\.cn/app/1\\?utm_sid=[0-9a-f-]{36}")))

        // Exit ends the process 300 ms later on the main thread; it is left queued here, not run.
        dialog.findViewById<View>(R.id.force_update_exit).performClick()
        assertEquals(SystemClock.uptimeMillis() + 300, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun failedRequestIsRetriedThenOffersRetryAndCancelEndsTheGameUpdate() {
        status = 500
        var cancels = 0
        TapTapUpdate.updateGame(activity, object : TapTapUpdateCallback {
            override fun onCancel() {
                cancels++
            }
        })
        val first = awaitDialog<TapForceUpdateErrorDialog>(null)
        // One call made three requests: the first error dialog appears only after all three got
        // 500.
        assertEquals(3, queries.size)

        first.findViewById<View>(R.id.update_error_dialog_retry).performClick()
        val second = awaitDialog<TapForceUpdateErrorDialog>(first)
        assertNotSame(first, second)
        assertFalse(first.isShowing)
        // Retry dismisses the first dialog and makes another three requests, 3 + 3 = 6, without
        // calling onCancel.
        assertEquals(6, queries.size)
        assertEquals(0, cancels)

        second.findViewById<View>(R.id.update_error_dialog_cancel).performClick()
        // Idles the main looper so that anything the click queued has run before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(second.isShowing)
        assertEquals(1, cancels)
        // Cancel opens no page, unlike the force-update confirm.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    /**
     * Polls for up to ten seconds, idling the main looper each round. Reified T lets the is-check
     * see the dialog class. previous excludes a dialog already seen, so a retry must show a new
     * one.
     */
    private inline fun <reified T> awaitDialog(previous: Any?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog is T && dialog !== previous && dialog.isShowing) return dialog
            Thread.sleep(20)
        }
        throw AssertionError("no ${T::class.java.simpleName} shown")
    }

    private companion object {
        // 2025-03-14 12:00 in Shanghai.
        const val LATEST = """{"forceUpdateInfo":{"versionCode":2,"versionName":"1.2.0",
            "releaseTime":1741924800000,"whatsNew":"修复了登录问题"},
            "updateUri":"taptap://taptap.cn/app?app_id=1","updateUrl":"https://www.taptap.cn/app/1",
            "download":{"url":"https://www.taptap.cn/app/1/game.apk"}}"""
    }
}
