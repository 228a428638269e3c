package com.dornebex.albusair.scenes.common.error.dialog

interface NavigationHandler {

    /**
     * Marks a screen that shows the error dialogs itself.
     */
    interface ErrorDialogListener
}
