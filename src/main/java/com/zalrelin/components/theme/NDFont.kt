/*
 * Maps named text roles to the shared font sizes, from largest to smallest.
 */
package com.zalrelin.components.theme

object NDFont {
  val title1 = font24
  val title2 = font20
  val body1 = font16
  val body2 = font15
  val body3 = font13
  val caption1 = font10
  val caption2 = font9
}
