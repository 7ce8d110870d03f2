/*
 * One call that turns text and a size in pixels into a drawn barcode bitmap.
 */
package com.cynenix.rider.barcode

import android.graphics.Bitmap

/**
 * Draws a barcode of the given text at the given size in pixels.
 */
interface BarcodeModule {

    fun generateBarcode(contents: String, width: Int, height: Int): Bitmap
}
