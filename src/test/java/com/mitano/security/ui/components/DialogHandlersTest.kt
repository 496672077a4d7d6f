/*
 * Exercises the colour-picker dialog handlers against shared Compose states for hue, saturation,
 * value, alpha and a hex string. Each test builds one handler over those states, calls it once and
 * reads back what it wrote. Because currentColor is derived from the four HSVA states, a handler
 * that writes one of them and then reads currentColor sees the new colour. Hex strings put alpha
 * first, as AARRGGBB.
 */
package com.mitano.security.ui.components

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogHandlersTest {
    // The dialog's states, red at full alpha to begin with.
    private val hue = mutableStateOf(0f)
    private val saturation = mutableStateOf(1f)
    private val value = mutableStateOf(1f)
    private val alpha = mutableStateOf(1f)
    private val hexValue = mutableStateOf("FFFF0000")
    /**
     * It starts equal to Color.Red, which the confirm test relies on.
     */
    private val currentColor = derivedStateOf { Color.hsv(hue.value, saturation.value, value.value, alpha.value) }

    private fun assertHsva(h: Float, s: Float, v: Float, a: Float) {
        assertEquals(listOf(h, s, v, a), listOf(hue.value, saturation.value, value.value, alpha.value))
    }

    @Test
    fun confirmDeliversTheColourThenDismisses() {
        val calls = mutableListOf<Any>()
        ColorConfirmHandler({ calls += it }, { calls += "dismiss" }, currentColor)()
        // The list order shows the colour is delivered before dismiss is called.
        assertEquals(listOf(Color.Red, "dismiss"), calls)
    }

    @Test
    fun alphaSliderRebuildsHexFromNewAlphaAndCurrentRgb() {
        DialogAlphaChangeHandler(alpha, currentColor, hexValue)(0.5f)
        assertEquals(0.5f, alpha.value)
        // Alpha 0.5 times 255 is 127.5, and the expected 7F (127) shows the fraction is dropped
        // rather than rounded up.
        assertEquals("7FFF0000", hexValue.value)
    }

    @Test
    fun directColourFillsHsvAlphaAndHex() {
        // The 0x80 alpha byte gives 128/255, and pure blue gives hue 240.
        DialogColorChangeHandler(hue, saturation, value, alpha, hexValue)(Color(0x800000FF))
        assertHsva(240f, 1f, 1f, 128 / 255f)
        assertEquals("800000FF", hexValue.value)
    }

    @Test
    fun syncFromColourFillsHsvAlphaAndHex() {
        DialogColorSyncHandler(hue, saturation, value, alpha, hexValue)(Color(0f, 1f, 0f, 1f))
        assertHsva(120f, 1f, 1f, 1f)
        assertEquals("FF00FF00", hexValue.value)
    }

    @Test
    fun hexWithAlphaSetsHsvAndAlpha() {
        DialogHexChangeHandler(hexValue, hue, saturation, value, alpha)("800000FF")
        assertEquals("800000FF", hexValue.value)
        assertHsva(240f, 1f, 1f, 128 / 255f)
    }

    @Test
    fun sixHexDigitsGiveFullAlpha() {
        // Alpha is moved away from 1 so the test shows that six digits reset it to full.
        alpha.value = 0.2f
        DialogHexChangeHandler(hexValue, hue, saturation, value, alpha)("00FF00")
        assertHsva(120f, 1f, 1f, 1f)
    }

    @Test
    fun badOrPartialHexIsStoredButKeepsTheStates() {
        val handler = DialogHexChangeHandler(hexValue, hue, saturation, value, alpha)
        // Empty, non-hex and five-digit input: the text is stored while HSVA stay red.
        for (hex in listOf("", "GG0000", "00FF0")) {
            handler(hex)
            assertEquals(hex, hexValue.value)
            assertHsva(0f, 1f, 1f, 1f)
        }
    }

    @Test
    fun wheelHsvSetsStatesAndRebuildsHex() {
        // Alpha is set to 0.5 so the test shows the wheel keeps alpha and uses it in the hex.
        alpha.value = 0.5f
        DialogHsvChangeHandler(hue, saturation, value, alpha, currentColor, hexValue)(240f, 1f, 1f)
        assertHsva(240f, 1f, 1f, 0.5f)
        assertEquals("7F0000FF", hexValue.value)
    }
}
