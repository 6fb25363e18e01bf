/*
 * Pins the font scale at 1 in two ways: by rewriting an existing Resources' configuration in
 * place, or by deriving a new Context from a copied configuration.
 */
package com.zalrelin.components.tools

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

/**
 * 页面文字不随系统字体大小缩放：资源和上下文的 fontScale 固定为 1
 */
object DisplayUtil {

    @Suppress("DEPRECATION")
    fun getResources(context: Context, resources: Resources): Resources {
        if (resources.configuration.fontScale != 1f) {
            val config = Configuration(resources.configuration)
            config.fontScale = 1f
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return resources
    }

    fun attachBaseContext(context: Context): Context {
        val config = Configuration(context.resources.configuration)
        // When the scale is already 1 the same context comes back, so no new context is created.
        if (config.fontScale == 1f) return context
        config.fontScale = 1f
        return context.createConfigurationContext(config)
    }
}
