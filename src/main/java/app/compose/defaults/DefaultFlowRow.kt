/*
 * Wraps Compose's FlowRow with the app's shared spacing, so callers only supply the children:
 * items fill the available width and wrap onto new rows, with a defaultSpacing gap between items,
 * between rows and below the whole block.
 */
package app.compose.defaults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.theme.defaultSpacing

/**
 * FlowRow belongs to the experimental layout API, so calling it requires this opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DefaultFlowRow(content: @Composable FlowRowScope.() -> Unit) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = defaultSpacing),
        horizontalArrangement = Arrangement.spacedBy(defaultSpacing),
        verticalArrangement = Arrangement.spacedBy(defaultSpacing, Alignment.Top),
        content = content
    )
}
