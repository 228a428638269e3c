/*
 * Declares class-level annotations that tag a model class with links to other CabinetModel types,
 * each of which can be named by an optional key. The Multiple variants take arrays of keys and
 * types.
 */
package com.dornebex.albusair.models

import org.koin.core.component.KoinComponent
import kotlin.reflect.KClass

internal object ModelAttachments : KoinComponent {
    @Target(AnnotationTarget.CLASS)
    annotation class LinkedTo(val key: String = "", val type: KClass<out CabinetModel>)

    @Target(AnnotationTarget.CLASS)
    annotation class LinkedBy(val key: String = "", val type: KClass<out CabinetModel>)

    @Target(AnnotationTarget.CLASS)
    annotation class MultipleLinkedTo(vararg val keys: String = [], val types: Array<KClass<out CabinetModel>>)

    @Target(AnnotationTarget.CLASS)
    annotation class MultipleLinkedBy(vararg val keys: String = [], val types: Array<KClass<out CabinetModel>>)
}
