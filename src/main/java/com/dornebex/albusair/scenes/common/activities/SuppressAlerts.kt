package com.dornebex.albusair.scenes.common.activities

/**
 * Marks a screen on which the app-wide alerts (free space, unsynced cabinet) are not shown.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class SuppressAlerts
