package com.dornebex.albusair.scenes.timeline.item.form

import android.view.View
import android.widget.ImageView
import com.dornebex.albusair.utils.loadImage
import com.squareup.picasso.Picasso
import app.ids.ViewIds
import app.timeline4.GetAllTimelineItemPictures

suspend fun loadImage(
    picture: GetAllTimelineItemPictures.DocumentWithFile,
    view: View,
) {
    // Returns without touching the view when loadImage gives null; otherwise loads into the
    // itemImage view.
    val creator = Picasso.get()
        .loadImage(
            picture.file,
            picture.document.blurHash,
        )
        ?: return
    creator.into(view.findViewById<ImageView>(ViewIds.itemImage))
}
