/*
 * Holds a selection rectangle, defaulting to Rect.Zero, plus nullable destroy, copy, paste, cut
 * and select-all callbacks, each defaulting to null.
 */
package app.editor

import androidx.compose.ui.geometry.Rect

class SelectionActions(
    private val destroyCallback: (() -> Unit)? = null,

    private var selectionRect: Rect = Rect.Zero,

    private var copyCallback: (() -> Unit)? = null,

    private var pasteCallback: (() -> Unit)? = null,

    private var cutCallback: (() -> Unit)? = null,

    private var selectAllCallback: (() -> Unit)? = null
)
