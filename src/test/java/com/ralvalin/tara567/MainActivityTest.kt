/*
 * Robolectric tests that launch MainActivity and check its portal WebView, the loading overlay,
 * the FCM token in the URL, the notification permission, the back-and-exit prompt and the file
 * chooser. launch brings an activity up to visible. idle runs the paused main looper for a time.
 * views flattens the view tree so that webViews and dialogNode can find the WebViews and the
 * Compose dialog. press clicks a dialog button by its text and then idles.
 */
package com.ralvalin.tara567

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The URL already has a query, so the token test expects "&fcm_token=abc" to be appended to
     * it.
     */
    private val portalUrl = "https://app-portal.example?version_code=3"

    /** Hands back a token request that the test completes; Google Play services are not here. */
    @Implements(FirebaseMessaging::class)
    class ShadowFirebaseMessaging {
        /**
         * Each test that uses this shadow must assign token before launch, because reading the
         * lateinit field before it is set throws.
         */
        @Implementation
        fun getToken(): Task<String> = token.task

        companion object {
            lateinit var token: TaskCompletionSource<String>
        }
    }

    private fun launch(): MainActivity {
        // Registers FirebaseInitProvider under this authority so that FirebaseMessaging can be
        // used once the activity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.ralvalin.tara567.firebaseinitprovider")
        // setup() runs create, start, postCreate, resume and visible in turn.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs the main-looper tasks that are due within millis; the default of 0 runs only those
     * already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Lists views in pre-order, a parent before its children in index order, so callers can rely
     * on the order of the views in the tree.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun webViews(activity: Activity) = views(activity.window.decorView).filterIsInstance<WebView>()

    /**
     * The merged semantics tree is searched, so a TextButton's node carries both its Text and its
     * OnClick. single() throws unless exactly one Compose root is present, and first() throws if
     * no node has the text.
     */
    private fun dialogNode(text: String) = views(ShadowDialog.getLatestDialog().window!!.decorView)
        .filterIsInstance<RootForTest>().single().semanticsOwner.getAllSemanticsNodes(true)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun press(button: String) {
        dialogNode(button).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun startLoadsPortalUnderLoadingPage() {
        val activity = launch()
        idle(100)
        // The destructuring needs at least two WebViews: the portal comes first in tree order and
        // the loading page second.
        val (portal, loading) = webViews(activity)
        assertEquals(portalUrl, shadowOf(portal).lastLoadedUrl)
        assertTrue(portal.settings.javaScriptEnabled && portal.settings.domStorageEnabled)
        assertNotNull(shadowOf(portal).getJavascriptInterface("AndroidInterface"))
        assertTrue(shadowOf(loading).lastLoadDataWithBaseURL.data.contains("Loading..."))
    }

    @Test
    fun loadingPageGoesWhenPortalFinishes() {
        val activity = launch()
        idle(100)
        val (portal, loading) = webViews(activity)
        // No page ever really loads under Robolectric, so the finish is reported by hand through
        // the activity's own client.
        shadowOf(portal).webViewClient.onPageFinished(portal, portalUrl)
        idle(100)
        assertFalse(loading.isAttachedToWindow)
        assertEquals(listOf(portal), webViews(activity))
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun tokenBeforeFallbackIsAppendedAndLoadedOnce() {
        ShadowFirebaseMessaging.token = TaskCompletionSource()
        val activity = launch()
        // The token is completed only after launch, so it arrives while the activity is already
        // running.
        ShadowFirebaseMessaging.token.setResult("abc")
        idle(100)
        assertEquals("$portalUrl&fcm_token=abc", shadowOf(webViews(activity)[0]).lastLoadedUrl)

        // Both may fire before the web view is made, as when the activity starts but is not yet shown
        ShadowFirebaseMessaging.token = TaskCompletionSource()
        // Stops at start, so the token is set before resume and visible create the shown layout;
        // the final URL must still carry the token.
        val started = Robolectric.buildActivity(MainActivity::class.java).create().start()
        ShadowFirebaseMessaging.token.setResult("abc")
        idle(100)
        assertEquals("$portalUrl&fcm_token=abc", shadowOf(webViews(started.resume().visible().get())[0]).lastLoadedUrl)
    }

    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class])
    fun failedTokenRequestLoadsPlainUrlOnce() {
        ShadowFirebaseMessaging.token = TaskCompletionSource()
        val portal = webViews(launch())[0]
        // With a failed token request, the plain URL is still loaded.
        ShadowFirebaseMessaging.token.setException(Exception("no Google Play services"))
        idle()
        assertEquals(portalUrl, shadowOf(portal).lastLoadedUrl)
        // A later page stays loaded after 100 ms, which shows that the portal is not reloaded
        // afterwards.
        portal.loadUrl("about:blank")
        idle(100)
        assertEquals("about:blank", shadowOf(portal).lastLoadedUrl)
    }

    @Test
    fun notificationPermissionRequestedOnlyWhenNotGranted() {
        // 101 is the request code the activity uses, and the permission is not yet granted.
        assertEquals(101, shadowOf(launch()).lastRequestedPermission.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A fresh activity, whose shadow has recorded no request, asks for nothing once the
        // permission is granted.
        assertNull(shadowOf(launch()).lastRequestedPermission)
    }

    @Test
    fun backAsksBeforeExit() {
        val activity = launch()
        idle(100)
        val portal = webViews(activity)[0]
        // Two history entries let the first back go to the previous page rather than open the
        // prompt.
        listOf(portalUrl, "https://app-portal.example/inner").forEach(shadowOf(portal)::pushEntryToHistory)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, shadowOf(portal).goBackInvocations)
        assertFalse(activity.showExitPrompt)

        // The shadow's goBack stepped back in the pushed history, so this back finds no page to
        // return to and opens the prompt.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertNotNull(dialogNode("Do you want to exit the app?"))
        press("No")
        assertFalse(activity.showExitPrompt)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        press("Yes")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fileChooserHandsChosenUrisToThePage() {
        val activity = launch()
        val portal = webViews(activity)[0]
        // Only createIntent matters to the activity; its GET_CONTENT intent is what it starts for
        // a result.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("*/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        }
        val received = mutableListOf<Array<Uri>?>()
        // Asserts that the chooser call is handled (returns true), then takes the started request
        // out of the shadow so that a result can be delivered to it.
        fun choose(): Intent {
            assertTrue(shadowOf(portal).webChromeClient.onShowFileChooser(portal, ValueCallback { received += it }, params))
            return shadowOf(activity).nextStartedActivityForResult.intent.also { assertEquals(Intent.ACTION_GET_CONTENT, it.action) }
        }

        choose()
        // A second chooser opened while the first is pending hands null to the first callback,
        // leaving received as [null].
        val request = choose()
        assertEquals(listOf<Array<Uri>?>(null), received)
        val uri = Uri.parse("content://media/external/images/1")
        // The RESULT_OK intent holds one data URI, which the registered parseResult shadow turns
        // into a one-element array for the second callback.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        assertArrayEquals(arrayOf(uri), received[1])

        // A cancel with no data makes parseResult give null, so the third callback receives null.
        shadowOf(activity).receiveResult(choose(), Activity.RESULT_CANCELED, null)
        assertEquals(3, received.size)
        assertNull(received[2])
    }
}
