package com.ralvalin.tara567

import android.content.Context

// The object the portal page sees as `AndroidInterface`.
class WebAppInterface(private val context: Context)
