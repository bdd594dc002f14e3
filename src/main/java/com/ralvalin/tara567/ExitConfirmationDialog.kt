/*
 * Shows a Material 3 exit prompt only while showDialog is true, and the caller owns that flag. Yes
 * calls onConfirm, while No, a tap outside or back all call onDismiss.
 */
package com.ralvalin.tara567

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ExitConfirmationDialog(showDialog: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text("Exit") },
            text = { Text("Do you want to exit the app?") },
            confirmButton = { TextButton(onClick = onConfirm) { Text("Yes") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("No") } }
        )
    }
}
