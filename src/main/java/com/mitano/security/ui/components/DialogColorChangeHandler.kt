/*
 * Handles a color picked directly in the dialog by writing it back into the dialog's hue,
 * saturation, value, alpha and hex states, so the other controls can show it.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Extracted from AdvancedColorPickerDialog — handles direct color changes.
 */
internal class DialogColorChangeHandler(
    private val hue: MutableState<Float>,
    private val saturation: MutableState<Float>,
    private val value: MutableState<Float>,
    private val alpha: MutableState<Float>,
    private val hexValue: MutableState<String>
) : (Color) -> Unit {
    override fun invoke(newColor: Color) {
        // Channels are in 0-1, convert to 0-255 for HSV conversion
        val hsv = FloatArray(3)
        // RGBToHSV fills hsv with hue in 0-360 and saturation and value in 0-1; truncation means a
        // red of 0.999 becomes 254, not 255.
        android.graphics.Color.RGBToHSV((newColor.red * 255).toInt(), (newColor.green * 255).toInt(), (newColor.blue * 255).toInt(), hsv)
        hue.value = hsv[0]
        saturation.value = hsv[1]
        value.value = hsv[2]
        alpha.value = newColor.alpha
        // The hex is AARRGGBB taken from the new color, so opaque pure red gives FFFF0000.
        hexValue.value = String.format("%02X%02X%02X%02X",
            (alpha.value * 255).toInt(),
            (newColor.red * 255).toInt(),
            (newColor.green * 255).toInt(),
            (newColor.blue * 255).toInt())
    }
}
