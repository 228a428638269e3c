package com.dornebex.albusair.scenes.common.callbacks

/**
 * A marker annotation for classes.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Tag
