package app.compose.prescription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.compose.defaults.DefaultText
import app.compose.theme.defaultSpacing
import app.ids.ColorRes

/** A label on a rounded background of the given colour resource, as the prescription rows show tags. */
@Composable
fun Tag(label: String, modifier: Modifier = Modifier, color: Int = ColorRes.primary) {
    DefaultText(label, modifier.background(colorResource(color), RoundedCornerShape(4.dp)).padding(horizontal = 4.dp))
}

/** Sizes shared by the prescription rows. */
object PrescriptionDimens {
    val iconSize = 16.dp
    val spacing = defaultSpacing
}
