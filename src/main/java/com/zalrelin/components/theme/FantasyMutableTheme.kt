/*
 * Names the two theme modes, Light and Dark.
 */
package com.zalrelin.components.theme

enum class FantasyMutableTheme { Light, Dark }
