/*
 * Turns a drag on the circular color wheel into a color. The pointer's angle around the
 * component's center becomes the hue, and its distance from the center becomes the saturation,
 * with value fixed at full. All three states are written first, then passed to onColorChange.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Extracted from HsvColorWheel — handles drag gestures on the color wheel.
 */
internal class HsvWheelDragHandler(
    private val pointerInputScope: PointerInputScope,
    private val onColorChange: (Float, Float, Float) -> Unit,
    private val currentHue: MutableState<Float>,
    private val currentSaturation: MutableState<Float>,
    private val currentValue: MutableState<Float>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        val center = Offset(pointerInputScope.size.width / 2f, pointerInputScope.size.height / 2f)
        val offset = change.position - center
        // The radius is half the shorter side, so the wheel is the largest circle that fits the
        // component.
        val radius = min(pointerInputScope.size.width, pointerInputScope.size.height) / 2f

        val distance = sqrt(offset.x * offset.x + offset.y * offset.y)
        // The angle is in degrees from -180 to 180, measured from the positive x axis; screen y
        // grows downward, so positive angles run clockwise.
        val angle = (atan2(offset.y, offset.x) * 180 / PI).toFloat()

        // Adding 360 and taking the remainder maps -90 to 270 and keeps 90 as 90.
        currentHue.value = (angle + 360) % 360
        // Points outside the circle are capped at saturation 1, so a distance of 150 with a radius
        // of 100 gives 1.
        currentSaturation.value = (distance / radius).coerceAtMost(1f)
        // Every drag resets value to 1, which discards any darker value set elsewhere.
        currentValue.value = 1f

        onColorChange(currentHue.value, currentSaturation.value, currentValue.value)
    }
}
