package com.dornebex.albusair.core.image

import app.images.transform.RoundedCornersTransformation

/**
 * The rounded-corner Picasso transformation under the name the reader screens use.
 */
typealias CornerRadiusTransformation = RoundedCornersTransformation
