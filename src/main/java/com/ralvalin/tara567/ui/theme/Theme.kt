/*
 * Wraps content in MaterialTheme with its default colours, typography and shapes.
 */
package com.ralvalin.tara567.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun Lotus_matkaTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
