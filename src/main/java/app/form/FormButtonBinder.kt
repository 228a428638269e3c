package app.form

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Runs onClick when the button is tapped, then keeps the button disabled until the screen stops
 * (the launched screen covers it), so a double tap cannot launch twice.
 */
object FormButtonBinder {
    fun bind(button: View, lifecycle: Lifecycle, onClick: () -> Unit) {
        button.setOnClickListener {
            button.isEnabled = false
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStop(owner: LifecycleOwner) {
                    button.isEnabled = true
                    lifecycle.removeObserver(this)
                }
            })
            onClick()
        }
    }
}
