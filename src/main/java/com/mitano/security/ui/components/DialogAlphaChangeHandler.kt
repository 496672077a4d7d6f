/*
 * Alpha slider callback for the color dialog: it stores the new alpha, then rebuilds the hex text
 * as AARRGGBB from that alpha and the current color's RGB channels.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Extracted from AdvancedColorPickerDialog — handles alpha slider changes.
 */
internal class DialogAlphaChangeHandler(
    private val alpha: MutableState<Float>,
    private val currentColor: State<Color>,
    private val hexValue: MutableState<String>
) : (Float) -> Unit {
    override fun invoke(alphaValue: Float) {
        alpha.value = alphaValue
        // Each 0-1 channel is multiplied by 255 and truncated, so alpha 0.5 gives 127, written 7F;
        // alpha comes from the value just set, and RGB comes from currentColor.
        hexValue.value = String.format("%02X%02X%02X%02X",
            (alpha.value * 255).toInt(),
            (currentColor.value.red * 255).toInt(),
            (currentColor.value.green * 255).toInt(),
            (currentColor.value.blue * 255).toInt())
    }
}
