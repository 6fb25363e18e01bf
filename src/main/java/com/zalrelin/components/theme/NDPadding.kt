/*
 * Gives role names to the shared padding sizes, from smallest to largest.
 */
package com.zalrelin.components.theme

object NDPadding {
  val content = padding18
  val min = padding4
  val mid = padding12
  val max = padding24
  val large = padding32
}
