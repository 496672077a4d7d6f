/*
 * Confirm callback for the color picker dialog: it hands the dialog's current color to the caller,
 * then closes the dialog.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Extracted from AdvancedColorPickerDialog — handles confirm button.
 */
internal class ColorConfirmHandler(
    private val onColorSelected: (Color) -> Unit,
    private val onDismiss: () -> Unit,
    private val currentColor: State<Color>
) : () -> Unit {
    override fun invoke() {
        // The color is passed on before dismissal.
        onColorSelected(currentColor.value)
        onDismiss()
    }
}
