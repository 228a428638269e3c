package app.dialog

import android.app.DatePickerDialog
import android.content.Context

/**
 * A [DatePickerDialog] that ensures both [DatePickerDialog.OnDateSetListener] and [Context] are not null.
 */
internal class NonNullDatePickerDialog(
    context: Context,
    theme: Int,
    listener: DatePickerDialog.OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMonth: Int
) : DatePickerDialog(
    context,
    theme,
    listener,
    year,
    month,
    dayOfMonth
)
