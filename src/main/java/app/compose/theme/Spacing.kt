package app.compose.theme

import androidx.compose.ui.unit.dp

/** The spacing the app's compose layouts leave between and below their items. */
val defaultSpacing = 8.dp
