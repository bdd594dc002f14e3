// Stand-in for the device's system WebView. On a phone, WebChromeClient.FileChooserParams.parseResult
// is answered by the WebView provider (WebViewFactory.getProvider()), which Robolectric does not have.
// This Robolectric shadow does the provider's part: after RESULT_OK, the URIs the result intent
// carries; otherwise null. It is registered for every test in robolectric.properties.
package stubs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(WebChromeClient.FileChooserParams::class)
class ShadowFileChooserParams {
    companion object {
        @JvmStatic
        @Implementation
        fun parseResult(resultCode: Int, data: Intent?): Array<Uri>? {
            if (resultCode != Activity.RESULT_OK || data == null) return null
            val clip = data.clipData
            val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
            return uris.takeIf { it.isNotEmpty() }?.toTypedArray()
        }
    }
}
