/*
 * Holds one shared color filter that sets saturation to zero, so drawn content appears in
 * grayscale.
 */
package com.zalrelin.components.theme

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

object NDColorFilter {
  val gray = ColorMatrix().run {
    setToSaturation(0.0f)
    ColorFilter.colorMatrix(this)
  }
}
