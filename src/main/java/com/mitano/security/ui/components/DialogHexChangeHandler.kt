/*
 * Callback for the hex text field: it always stores the raw text so typing is never rejected, then
 * tries to parse it and, only on success, updates hue, saturation, value and alpha.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.MutableState

/**
 * Extracted from AdvancedColorPickerDialog — handles hex text changes.
 */
internal class DialogHexChangeHandler(
    private val hexValue: MutableState<String>,
    private val hue: MutableState<Float>,
    private val saturation: MutableState<Float>,
    private val value: MutableState<Float>,
    private val alpha: MutableState<Float>
) : (String) -> Unit {
    override fun invoke(hex: String) {
        hexValue.value = hex
        try {
            // With the # prefix, parseColor needs six or eight hex digits; six digits parse as
            // opaque, so alpha becomes 1, and partial or bad input throws, which leaves the other
            // states unchanged.
            val color = android.graphics.Color.parseColor("#$hex")
            val hsv = FloatArray(3)
            android.graphics.Color.RGBToHSV(
                android.graphics.Color.red(color),
                android.graphics.Color.green(color),
                android.graphics.Color.blue(color),
                hsv
            )
            hue.value = hsv[0]
            saturation.value = hsv[1]
            value.value = hsv[2]
            // Alpha is rescaled from 0-255 to 0-1, so hex 80 (128) gives about 0.502.
            alpha.value = android.graphics.Color.alpha(color) / 255f
        } catch (e: Exception) {
            // Invalid hex - ignore
        }
    }
}
