/*
 * HSV change callback: it stores the new hue, saturation and value, then rewrites the hex text
 * from the current alpha and the RGB of currentColor.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Extracted from AdvancedColorPickerDialog — handles HSV sync.
 */
internal class DialogHsvChangeHandler(
    private val hue: MutableState<Float>,
    private val saturation: MutableState<Float>,
    private val value: MutableState<Float>,
    private val alpha: MutableState<Float>,
    private val currentColor: State<Color>,
    private val hexValue: MutableState<String>
) : (Float, Float, Float) -> Unit {
    override fun invoke(h: Float, s: Float, v: Float) {
        hue.value = h
        saturation.value = s
        value.value = v
        // The hex comes from currentColor, not from h, s and v, so it matches the new HSV only if
        // currentColor already reflects them when this runs.
        hexValue.value = String.format("%02X%02X%02X%02X",
            (alpha.value * 255).toInt(),
            (currentColor.value.red * 255).toInt(),
            (currentColor.value.green * 255).toInt(),
            (currentColor.value.blue * 255).toInt())
    }
}
