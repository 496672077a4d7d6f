/*
 * Checks under Robolectric that calling a CopyResultClickHandler puts its text on the system
 * clipboard in a clip labelled "Result" and shows a toast.
 */
package com.mitano.security.ui.components

import android.content.ClipboardManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CopyResultClickHandlerTest {
    @Test
    fun copiesContentAsPlainTextAndShowsToast() {
        val context = RuntimeEnvironment.getApplication()
        val clipboard = context.getSystemService(ClipboardManager::class.java)!!
        // The handler is built from text, clipboard and context, then called at once with no
        // arguments.
        CopyResultClickHandler("a1b2c3", clipboard, context)()
        val clip = clipboard.primaryClip!!
        assertEquals("Result", clip.description.label)
        assertEquals("a1b2c3", clip.getItemAt(0).text)
        assertEquals("Скопировано в буфер обмена", ShadowToast.getTextOfLatestToast())
    }
}
