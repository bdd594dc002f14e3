/*
 * Hosts a remote web portal in a WebView embedded in Compose. A static HTML splash covers it until
 * the first real page finishes, and back presses go either to web history or to an exit dialog.
 * onCreate builds the start URL from the app version code, then races a 100 ms delayed load
 * against the asynchronous Firebase token fetch. Whichever callback finds the WebView already
 * created loads its URL and sets isPageLoaded; otherwise the URL is parked in startUrl for the
 * AndroidView factory to load once it builds the WebView. File uploads go from onShowFileChooser
 * through fileChooserLauncher back to the stored filePathCallback, while showExitPrompt is Compose
 * state shared by every back handler and the exit dialog.
 */
package com.ralvalin.tara567

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.google.firebase.messaging.FirebaseMessaging
import com.ralvalin.tara567.ui.theme.Lotus_matkaTheme

/**
 * Single activity that owns the WebView. webView is only assigned inside the AndroidView factory,
 * which runs after onCreate has queued its callbacks, so every use outside that factory checks
 * ::webView.isInitialized first.
 */
class MainActivity : ComponentActivity() {

    /**
     * Assigned once, when the AndroidView factory first runs; reading it before then throws, which
     * is why every caller checks isInitialized.
     */
    private lateinit var webView: WebView
    /**
     * Backed by Compose snapshot state, so setting it from a back callback recomposes setContent
     * and shows or hides ExitConfirmationDialog.
     */
    var showExitPrompt by mutableStateOf(false)
    /**
     * Upload callback the WebView is waiting on; at most one is held at a time. onShowFileChooser
     * answers any previous one with null before replacing it, and the launcher result clears it
     * after delivering the URIs, so each callback is answered once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var isTokenSent = false
    /**
     * Read by the delayed runnable, the token listener and the factory; whichever of them loads
     * first sets it, and the later ones then only record their URL in startUrl.
     */
    var isPageLoaded = false  // Set once the start URL has been requested
    private var startUrl: String? = null  // Start URL owed to a web view not yet made
    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires; a result arriving with no pending callback is
     * dropped.
     */
    val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (filePathCallback == null) return@registerForActivityResult

        // parseResult turns the activity result into the URI array the WebView expects; a
        // cancelled chooser yields null, which the WebView takes as no file chosen.
        val uris = WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        filePathCallback?.onReceiveValue(uris)
        // Cleared so that a later onShowFileChooser does not answer this already-used callback a
        // second time.
        filePathCallback = null
    }

    /**
     * Order matters: the back callback and URL loaders are set up before setContent, and the
     * loaders run later on the main thread, by which time composition may or may not have created
     * the WebView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content draws behind the system bars; the main WebView's padding from status and
        // navigation bar insets keeps the page out from under them.
        enableEdgeToEdge()

        // Always enabled; it goes back in web history when possible, otherwise raises the exit
        // prompt. The Compose BackHandlers are added to the same dispatcher later and so take
        // precedence while they are composed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (::webView.isInitialized && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    showExitPrompt = true
                }
            }
        })

        // The POST_NOTIFICATIONS runtime permission only exists from Android 13, so older versions
        // skip the request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 101)
            }
        }


        // The version code becomes a query parameter; a version code of 42 gives a URL ending in
        // ?version_code=42, and a lookup failure gives version_code=0.
        val versionCode = getAppVersionCode(this)
        val url = "https://app-portal.example?version_code=" + versionCode
        // Fallback in case the token is slow. After 100 ms, if the WebView exists and nothing is
        // loaded yet, the plain URL loads now; otherwise it is parked, but only if no URL, such as
        // the token URL, is already parked.
        Handler(Looper.getMainLooper()).postDelayed({
            // Load without the FCM token if it hasn't arrived yet
            if (::webView.isInitialized && !isPageLoaded) {

                webView.loadUrl(url)
                isPageLoaded = true
            } else if (startUrl == null) startUrl = url
        }, 100)
        // Token fetch is asynchronous and its listener runs on the main thread. On success the
        // token is appended, e.g. ?version_code=42&fcm_token=abc. Its else branch overwrites
        // startUrl unconditionally, so a token URL replaces a plain one parked earlier. Example:
        // the token arrives at 50 ms before the WebView exists, so startUrl holds the token URL.
        // The factory then loads it and sets isPageLoaded, and the 100 ms runnable finds startUrl
        // non-null and does nothing.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                val urlWithToken = url + "&fcm_token=" + token
                if (::webView.isInitialized && !isPageLoaded) {

                    webView.loadUrl(urlWithToken)
                    isPageLoaded = true
                } else startUrl = urlWithToken
            } else {

                // On failure this behaves like the delayed fallback: load the plain URL now, or
                // park it only if nothing is parked yet.
                if (::webView.isInitialized && !isPageLoaded) {

                    webView.loadUrl(url)
                    isPageLoaded = true
                } else if (startUrl == null) startUrl = url
            }
        }

        // The splash and main WebViews and the exit dialog share one Box, so the dialog and splash
        // are drawn over the page.
        setContent {
            Lotus_matkaTheme {
                Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The URL given here only seeds currentUrl for the splash test; the page
                        // actually shown comes from startUrl or the onCreate loaders.
                        WebViewScreen("https://app-portal.example") {
                            showExitPrompt = true
                        }

                        // finishAffinity finishes this activity and those below it in the task
                        // that share its affinity, closing the app's task rather than only this
                        // screen.
                        ExitConfirmationDialog(
                            showDialog = showExitPrompt,
                            onConfirm = { finishAffinity() },
                            onDismiss = { showExitPrompt = false }
                        )

                        // While the prompt is open, a second back press still goes back in web
                        // history if it can, and otherwise exits directly. With no prompt open,
                        // the first press that can't go back opens the prompt. Only one of the two
                        // BackHandlers is composed at a time.
                        if (showExitPrompt) {
                            BackHandler {
                                if (::webView.isInitialized && webView.canGoBack()) {
                                    webView.goBack()
                                } else {
                                    finishAffinity()
                                }
                            }
                        } else {
                            BackHandler {
                                if (::webView.isInitialized && webView.canGoBack()) {
                                    webView.goBack()
                                } else {
                                    showExitPrompt = true
                                }
                            }
                        }
                    }

                }


            }
        }
    }


    /**
     * Version code from the package manager: longVersionCode from Android 9 on, the deprecated int
     * widened to Long before that. Any exception during the lookup returns 0.
     */
    private fun getAppVersionCode(context: Context): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Handles back in three steps when this method is invoked: web history first, then raising the
     * prompt, and only when the prompt is already showing does it pass to ComponentActivity's
     * default handling.
     */
    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else if (!showExitPrompt) {
            showExitPrompt = true
        } else {
            super.onBackPressed()
        }
    }




    /**
     * Two WebViews are stacked in one Box. The main one is created once by its factory and kept
     * for the activity's life; the splash one is composed on top only while showHtml is true and
     * is dropped when it turns false.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    @Composable
    fun WebViewScreen(url: String, onExitRequest: () -> Unit) {
        // Remembered state holders written from WebViewClient callbacks on the main thread; each
        // write recomposes this function and re-evaluates showHtml.
        var isLoading = remember { mutableStateOf(true) }
        var hasError = remember { mutableStateOf(false) }
        var isFirstLoad = remember { mutableStateOf(true) }
        var currentUrl = remember { mutableStateOf(url) }
        var hasLoadedUrl = remember { mutableStateOf(false) } // Track if URL has loaded

        Box(modifier = Modifier.fillMaxSize()) {
            // Main WebView in background
            AndroidView(
                factory = { context ->
                    webView = WebView(context).apply {
                        // JavaScript and DOM storage let the remote web app run. LOAD_NO_CACHE
                        // makes every load go to the network. A wide viewport with overview mode
                        // fits the page to the screen width, and pinch zoom is allowed without
                        // on-screen zoom buttons.
                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            allowFileAccess = true
                            allowContentAccess = true
                            cacheMode = WebSettings.LOAD_NO_CACHE

                            // Zoom and display control settings
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            setSupportZoom(true)
                            builtInZoomControls = false
                            displayZoomControls = false
                        }

                        // Page scripts can call the @JavascriptInterface-annotated methods of
                        // WebAppInterface through a global object named AndroidInterface, on every
                        // page this WebView loads.
                        addJavascriptInterface(WebAppInterface(context), "AndroidInterface")

                        webViewClient = object : WebViewClient() {
                            // Each new navigation marks loading and clears the error flag, so a
                            // successful retry hides an earlier main-frame error.
                            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                super.onPageStarted(view, url, favicon)
                                isLoading.value = true
                                hasError.value = false
                                if (url != null) currentUrl.value = url
                            }

                            // The first finished page permanently sets isFirstLoad to false and
                            // hasLoadedUrl to true, which removes the splash.
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                isLoading.value = false
                                isFirstLoad.value = false
                                if (url != null) currentUrl.value = url
                                hasLoadedUrl.value = true
                            }

                            override fun onReceivedError(
                                view: WebView?,
                                request: WebResourceRequest?,
                                error: WebResourceError?
                            ) {
                                super.onReceivedError(view, request, error)
                                // Only failures of the top-level document set the error flag;
                                // failed images, scripts or iframes are ignored.
                                if (request?.isForMainFrame == true) {
                                    hasError.value = true
                                    isLoading.value = false
                                }
                            }
                        }
                        webChromeClient = object : WebChromeClient() {
                            // Called when the page opens a file input; returning true tells the
                            // WebView that filePathCallback will be answered later.
                            override fun onShowFileChooser(
                                webView: WebView?,
                                filePathCallback: ValueCallback<Array<Uri>>?,
                                fileChooserParams: FileChooserParams?
                            ): Boolean {
                                // Cancel any pending request before starting a new one
                                this@MainActivity.filePathCallback?.onReceiveValue(null)
                                // The qualified name is needed because the parameter with the same
                                // name shadows the activity field.
                                this@MainActivity.filePathCallback = filePathCallback
                                // With no params there is no intent to launch, and returning false
                                // tells the WebView that no chooser was shown.
                                val intent = fileChooserParams?.createIntent() ?: return false
                                fileChooserLauncher.launch(intent)
                                return true
                            }
                        }
                        // Runs once, when AndroidView first enters composition. If onCreate's
                        // callbacks have already parked a URL, it loads here; otherwise those
                        // callbacks find the WebView initialized and load it themselves.
                        startUrl?.let { loadUrl(it); isPageLoaded = true }
                    }
                    webView
                },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    )
            )

            // Show only HTML until URL loads
            val showHtml = !hasLoadedUrl.value || (isLoading.value && isFirstLoad.value && currentUrl.value.contains("https://app-portal.example") && !currentUrl.value.contains("payment-status"))

            // True until the first page finishes. Because onPageFinished flips hasLoadedUrl and
            // isFirstLoad together, the second clause can only hold while the first does. Example:
            // during the first load of a portal URL both clauses are true, and after any
            // onPageFinished both are false for good.
            if (showHtml) {
                // Show the HTML WebView
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // A separate WebView, not assigned to webView, so back handling, the
                            // JavaScript bridge and the file chooser never act on it.
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            // Static splash markup: a fixed full-screen white overlay with a logo,
                            // a CSS-animated spinner and a loading caption; its absolute https
                            // resources are fetched from the portal host.
                            val html = """<html lang="en"><head>
                                    <meta charset="utf-8">
                                    <link rel="icon" href="/home/images/dp.webp">
                                    <link href="https://app-portal.example/assets/css/first_page.css"  rel="stylesheet" type="text/css" />
                                    <meta name="viewport" content="width=device-width, initial-scale=1">
                                    <meta name="theme-color" content="#000000">
                                    <meta name="description" content="🌟 Mama 567 – India's Most Trusted Satta Matka Betting Site 🌟 – 💸 Fast Deposits &amp; Withdrawals 💰! Don't miss out, 🎉 join now and start playing! 🏆🔥">
                                    <link rel="apple-touch-icon" href="/home/images/dp.webp">
                                    <style>body {
                                    margin: 0;
                                    font-family: -apple-system, BlinkMacSystemFont, 'Segoe UI', 'Roboto', 'Oxygen',
                                    'Ubuntu', 'Cantarell', 'Fira Sans', 'Droid Sans', 'Helvetica Neue',
                                    sans-serif;
                                    -webkit-font-smoothing: antialiased;
                                    -moz-osx-font-smoothing: grayscale;
                                    }
                                    
                                    code {
                                    font-family: source-code-pro, Menlo, Monaco, Consolas, 'Courier New',
                                    monospace;
                                    }
                                    
                                    </style>
                                    <style>
                                    .App {
                                    text-align: center;
                                    }
                                    
                                    .App-logo {
                                    height: 40vmin;
                                    pointer-events: none;
                                    }
                                    
                                    @media (prefers-reduced-motion: no-preference) {
                                    .App-logo {
                                    animation: App-logo-spin infinite 20s linear;
                                    }
                                    }
                                    
                                    .App-header {
                                    background-color: #282c34;
                                    min-height: 100vh;
                                    display: flex;
                                    flex-direction: column;
                                    align-items: center;
                                    justify-content: center;
                                    font-size: calc(10px + 2vmin);
                                    color: white;
                                    }
                                    
                                    .App-link {
                                    color: #61dafb;
                                    }
                                    
                                    .centerFlex{
                                    display: flex;
                                    justify-content: center;
                                    align-items: center;
                                    }
                                    @keyframes App-logo-spin {
                                    from {
                                    transform: rotate(0deg);
                                    }
                                    to {
                                    transform: rotate(360deg);
                                    }
                                    }
                                    /* Add this CSS to your global stylesheet or inside the Loader component */
                                    @keyframes spin {
                                    0% { transform: rotate(0deg); }
                                    100% { transform: rotate(360deg); }
                                    }
                                    
                                    .spinner {
                                    border: 8px solid #f3f3f3; /* Light gray */
                                    border-top: 8px solid #3498db; /* Blue */
                                    border-radius: 50%;
                                    width: 50px;
                                    height: 50px;
                                    animation: spin 2s linear infinite;
                                    }
                                    
                                    </style><style>
                                    * {
                                    margin: 0;
                                    padding: 0;
                                    box-sizing: border-box;
                                    }
                                    .side_tops{
                                    display: flex;
                                    flex-direction: row;
                                    justify-content: space-between;
                                    }
                                    
                                    body {
                                    font-family: Arial, sans-serif;
                                    }
                                    .nvg_logo{
                                    max-width: 44%;
                                    position: absolute;
                                    left: 19%;
                                    bottom: 46%;
                                    }
                                    
                                    .all_bids{
                                    display: flex;
                                    flex-direction: column;
                                    }
                                    
                                    .child_comp{
                                    border-radius: 16px;
                                    background-color: white;
                                    color: #251b1b;
                                    height: 50px;
                                    font-weight: 400;
                                    margin: 9px;
                                    padding: 11px;
                                    text-align: left;;
                                    
                                    }
                                    
                                    
                                    /* Header Styles */
                                    .header {
                                    background-color: #4169e2;
                                    color: #673AB7;
                                    display: flex;
                                    align-items: center;
                                    padding: 10px 20px;
                                    }
                                    .menu_left{
                                    text-align: left;
                                    white-space: nowrap;
                                    }
                                    .sidebar ul li a{
                                    font-size: 17px;
                                    }
                                    .leftHeader{
                                    width: 100%;
                                    display: flex;
                                    flex-direction: row;
                                    justify-content: flex-end;
                                    }
                                    .toggle-button {
                                    background: none;
                                    border: none;
                                    color: #e3155a;
                                    font-size: 24px;
                                    cursor: pointer;
                                    }
                                    
                                    .header-title {
                                    font-size: 20px;
                                    }
                                    
                                    /* Sidebar Styles */
                                    .sidebar {
                                    position: fixed;
                                    top: 0;
                                    left: -250px; /* Hidden by default */
                                    width: 250px;
                                    height: 100%;
                                    background-color:white ;
                                    color: gray;
                                    overflow-y: auto;
                                    transition: left 0.3s ease; /* Smooth opening */
                                    z-index: 1000;
                                    }
                                    
                                    .sidebar.open {
                                    left: 0; /* Slide in when open */
                                    }
                                    
                                    .sidebar ul {
                                    list-style: none;
                                    padding: 11px;
                                    
                                    }
                                    .nrwap{
                                    white-space:nowrap;
                                    }
                                    .name_clm{
                                    font-size: medium;
                                    font-weight: 600;
                                    color: #746767;
                                    white-space: nowrap;
                                    }
                                    
                                    .sidebar ul li {
                                    margin: 15px 0;
                                    }
                                    
                                    .sidebar ul li a {
                                    color: gray;
                                    text-decoration: none;
                                    font-size: 18px;
                                    }
                                    
                                    .sidebar ul li a:hover {
                                    text-decoration: underline;
                                    }
                                    
                                    /* Close Button */
                                    .close-button {
                                    background: none;
                                    border: none;
                                    color: gray;
                                    font-size: 26px;
                                    cursor: pointer;
                                    padding: 10px;
                                    }
                                    .infoblock{
                                    float: left;
                                    }
                                    
                                    /* Main Content */
                                    .content {
                                    padding: 20px;
                                    margin-left: 0;
                                    transition: margin-left 0.3s ease; /* Smooth content adjustment */
                                    }
                                    
                                    .content.shifted {
                                    margin-left: 250px; /* Adjust when sidebar is open */
                                    }
                                    
                                    /* Media Queries for Responsiveness */
                                    @media (max-width: 768px) {
                                    .header-title {
                                    font-size: 18px; /* Smaller title on small screens */
                                    }
                                    
                                    .sidebar {
                                    width: 216px; /* Reduce sidebar width */
                                    }
                                    
                                    .content.shifted {
                                    margin-left: 200px; /* Adjust margin for smaller sidebar */
                                    }
                                    
                                    .toggle-button {
                                    font-size: 20px; /* Adjust toggle button size */
                                    }
                                    
                                    .sidebar ul li a {
                                    font-size: 16px; /* Adjust font size for smaller screens */
                                    }
                                    }
                                    
                                    @media (max-width: 480px) {
                                    .header-title {
                                    font-size: 16px;
                                    }
                                    
                                    .sidebar {
                                    width: 216px;
                                    }
                                    
                                    .content.shifted {
                                    margin-left: 180px;
                                    }
                                    
                                    .toggle-button {
                                    font-size: 18px;
                                    }
                                    
                                    .sidebar ul li a {
                                    font-size: 17px;
                                    }
                                    }
                                    
                                    
                                    .imageIcon{
                                    position: absolute;
                                    top: 26%;
                                    left: 34%;
                                    }
                                    
                                    .image_div{
                                    border: 2px dotted gray;
                                    height: 252px;
                                    position: relative;
                                    }
                                    
                                    
                                    </style></head>
                                    <body>
                                    <noscript>You need to enable JavaScript to run this app.</noscript>
                                    <div id="root">
                                    <div class="App">
                                        <div></div><div style="position: fixed; inset: 0px; display: flex; justify-content: space-evenly; flex-direction: column; align-items: center; z-index: 9999; background-color: white;"><div style="position: absolute; top: 14%;"><img src="https://app-portal.example/home/images/logo_tara.png" style="max-width: 24%;"></div><div style="border-width: 8px;border-style: solid;border-color:rgb(0, 123, 255) rgb(243, 243, 243) rgb(243, 243, 243);border-image: initial;border-radius: 50%;width: 50px;height: 50px;position: absolute;animation: 2s linear 0s infinite normal none running spin;top: 59%;"></div><div style="position: absolute; top: 90%;"><p style="color: rgb(0, 123, 255);">Loading...</p><p style="color: gray;">App version:3.0</p></div></div><br><br><br><br><div class="bodyDiv" style="margin-top: 40%;"><div style="position: absolute; top: 14%;"><img src="home/images/dp.webp" style="max-width: 24%;"></div><div class="signup-container"><div class="title_Form"><div class="title_left"><h1 class="main_title">ENTER NUMBER</h1><p>Enter your valid mobile number</p></div><div class="title_right"><svg aria-hidden="true" focusable="false" data-prefix="fas" data-icon="mobile-screen" class="svg-inline--fa fa-mobile-screen fa-3x " role="img" xmlns="http://www.w3.org/2000/svg" viewBox="0 0 384 512" color="#4169e2" padding="3%"><path fill="currentColor" d="M16 64C16 28.7 44.7 0 80 0L304 0c35.3 0 64 28.7 64 64l0 384c0 35.3-28.7 64-64 64L80 512c-35.3 0-64-28.7-64-64L16 64zM144 448c0 8.8 7.2 16 16 16l64 0c8.8 0 16-7.2 16-16s-7.2-16-16-16l-64 0c-8.8 0-16 7.2-16 16zM304 64L80 64l0 320 224 0 0-320z"></path></svg></div></div><div class="input-group"><i><svg aria-hidden="true" focusable="false" data-prefix="fas" data-icon="mobile-screen" class="svg-inline--fa fa-mobile-screen fa-1x " role="img" xmlns="http://www.w3.org/2000/svg" viewBox="0 0 384 512" color="gray" padding="3%"><path fill="currentColor" d="M16 64C16 28.7 44.7 0 80 0L304 0c35.3 0 64 28.7 64 64l0 384c0 35.3-28.7 64-64 64L80 512c-35.3 0-64-28.7-64-64L16 64zM144 448c0 8.8 7.2 16 16 16l64 0c8.8 0 16-7.2 16-16s-7.2-16-16-16l-64 0c-8.8 0-16 7.2-16 16zM304 64L80 64l0 320 224 0 0-320z"></path></svg></i><input class="input_lable_deep" type="number" placeholder="Enter mobile number" value=""></div><button class="continue-button">NEXT</button><br><br><br></div></div></div></div>
                                    
                                    
                                    
                                    </body></html>"""
                            // Loaded from a string rather than a URL. With a null base URL the
                            // document gets an about:blank origin, and a null history URL leaves
                            // no entry to navigate back to.
                            loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                        }
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White)
                )
            }
        }
    }
}
