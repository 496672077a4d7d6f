/*
 * Click callback that puts a fixed text on the system clipboard as plain text labelled "Result",
 * then shows a short confirmation toast.
 */
package com.mitano.security.ui.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

/**
 * Extracted from ResultCard — copies result content to the clipboard.
 */
internal class CopyResultClickHandler(
    private val content: String,
    private val clipboard: ClipboardManager,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        clipboard.setPrimaryClip(ClipData.newPlainText("Result", content))
        // The toast text is hardcoded in Russian, not taken from resources.
        Toast.makeText(context, "Скопировано в буфер обмена", Toast.LENGTH_SHORT).show()
    }
}
