/*
 * Syncs the whole dialog state from one color: HSV comes from its RGB, while alpha and an AARRGGBB
 * hex come from its channels; the body matches DialogColorChangeHandler, so a change to the
 * conversion there needs the same change here.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Extracted from AdvancedColorPickerDialog — handles full color sync.
 */
internal class DialogColorSyncHandler(
    private val hue: MutableState<Float>,
    private val saturation: MutableState<Float>,
    private val value: MutableState<Float>,
    private val alpha: MutableState<Float>,
    private val hexValue: MutableState<String>
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        // Channels are in 0-1, convert to 0-255 for HSV conversion
        val hsv = FloatArray(3)
        // Alpha plays no part in the HSV result, so a fully transparent color keeps its hue.
        android.graphics.Color.RGBToHSV((color.red * 255).toInt(), (color.green * 255).toInt(), (color.blue * 255).toInt(), hsv)
        hue.value = hsv[0]
        saturation.value = hsv[1]
        value.value = hsv[2]
        alpha.value = color.alpha
        // A color with alpha 0 and RGB of 0, 0 and 1 gives 000000FF.
        hexValue.value = String.format("%02X%02X%02X%02X",
            (alpha.value * 255).toInt(),
            (color.red * 255).toInt(),
            (color.green * 255).toInt(),
            (color.blue * 255).toInt())
    }
}
