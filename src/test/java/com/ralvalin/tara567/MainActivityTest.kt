package com.ralvalin.tara567

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val portalUrl = "https://app-portal.example?version_code=3"

    private fun launch(): MainActivity {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.ralvalin.tara567.firebaseinitprovider")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startLoadsPortalUnderLoadingPage() {
        val activity = launch()
        idle(100)
        val (portal, loading) = webViews(activity.window.decorView)
        assertEquals(portalUrl, shadowOf(portal).lastLoadedUrl)
        assertNotNull(shadowOf(portal).getJavascriptInterface("AndroidInterface"))
        assertTrue(shadowOf(loading).lastLoadDataWithBaseURL.data.contains("Loading..."))
    }
}
