/*
 * Drives HsvWheelDragHandler with one synthetic pointer change over an area of a given size and
 * checks the hue and saturation derived from the point. The expected numbers put the wheel centre
 * at the middle of the area and its radius at half the shorter side. Hue is the angle toward
 * positive y, which points down the screen. The callback gets the same values, and value is forced
 * to 1.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Test

class HsvWheelDragHandlerTest {
    // Compose's pointerInput hands in the real scope; the handler reads only its size.
    private class SizedScope(override val size: IntSize) : PointerInputScope {
        override val density = 1f
        override val fontScale = 1f
        override val viewConfiguration: ViewConfiguration get() = TODO()
        override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R = TODO()
    }

    private val hue = mutableStateOf(0f)
    private val saturation = mutableStateOf(0f)
    private val value = mutableStateOf(0.3f)
    /**
     * Stays null until the handler calls its callback.
     */
    private var delivered: List<Float>? = null

    private fun drag(width: Int, height: Int, x: Float, y: Float) {
        val handler = HsvWheelDragHandler(SizedScope(IntSize(width, height)), { h, s, v -> delivered = listOf(h, s, v) },
            hue, saturation, value)
        val at = Offset(x, y)
        // Current and previous positions are equal and the drag amount is zero, so only the
        // position matters.
        handler(PointerInputChange(PointerId(0), 1, at, true, 0, at, true, false), Offset.Zero)
    }

    @Test
    fun dragPointGivesHueFromAngleAndSaturationFromDistance() {
        // Straight above the centre, half way to the rim.
        drag(100, 100, 50f, 25f)
        // Offset (0, -25) from centre gives angle 270 and distance 25 of radius 50; value goes
        // from 0.3 to 1.
        assertEquals(listOf(270f, 0.5f, 1f), listOf(hue.value, saturation.value, value.value))
        assertEquals(listOf(270f, 0.5f, 1f), delivered)
    }

    @Test
    fun pointBeyondTheRimClampsSaturation() {
        // Offset (50, 50) lies about 70.7 from centre, beyond radius 50, so saturation caps at 1.
        drag(100, 100, 100f, 100f)
        assertEquals(listOf(45f, 1f), listOf(hue.value, saturation.value))
    }

    @Test
    fun nonSquareAreaUsesItsShorterSide() {
        // Centre is (100, 50) with radius 50, so 25 to the right gives hue 0 and saturation 0.5.
        drag(200, 100, 125f, 50f)
        assertEquals(listOf(0f, 0.5f), listOf(hue.value, saturation.value))
    }
}
