/*
 * Defines the tag form's logic contract. The fragment feeds it user input and lifecycle calls, and
 * it reports back through the held TagFormView; the value, cabinet id and tag id are set before
 * start.
 */
package com.dornebex.albusair.scenes.home.setting.timeline.form.tag

import app.cardreader2.ValueHolder
import app.tagform.TagFormView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import tags.color.TagColor

interface SolsaBexTagPresenter : ValueHolder<TagFormView> {

    fun onVisibilityChanged(isActive: Boolean)

    fun onValidate(force: Boolean = false)

    fun onColorSelected(color: TagColor?)

    fun onNameChanged(name: String)

    fun setCabinetId(cabinetId: String)

    fun start()

    fun stop()

    fun setTagId(tagId: CabinetObjIdentifier?)

    fun deleteTag()
}
