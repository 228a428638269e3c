/*
 * Wraps a button and a progress bar from one layout and swaps which of the two is visible. A click
 * first shows the progress bar if automatic progress is on and then runs the stored callback; the
 * owner calls showButton to bring the button back. The label comes from the view's text attribute
 * or from setText.
 */
package com.dornebex.albusair.views.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.dornebex.albusair.R
import org.koin.core.component.KoinComponent

/**
 * Button tout simple permettant d'afficher ou non une barre de progression.
 *
 * Par défaut la progression est visible lorsque le bouton est pressé.
 */
class LoadingButtonView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr),
    KoinComponent {
    private val button: AppCompatButton
    private val progressBar: ProgressBar
    /**
     * setOnClickCallback sets this again on every call, so leaving out its second argument turns
     * automatic progress back on.
     */
    private var showProgressAutomatically = true
    private var onClickCallback: () -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_loading_button, this, true)
        button = findViewById<AppCompatButton>(R.id.view_loading_button_button).apply {
            setOnClickListener { view -> handleClick(view) }
        }
        progressBar = findViewById(R.id.view_loading_button_progress)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.LoadingButtonView, 0, 0).apply {
                val text: String? = getString(R.styleable.LoadingButtonView_text)
                // A missing text attribute leaves the label empty. The typed array is recycled
                // once it has been read, as the Android API requires.
                button.text = text ?: ""
                recycle()
            }
        }
    }

    private fun handleClick(view: View) {
        if (showProgressAutomatically) {
            showProgress()
        }
        onClickCallback()
    }

    fun showButton() {
        // INVISIBLE rather than GONE keeps both views measured, so the widget keeps its size when
        // they swap.
        progressBar.visibility = View.INVISIBLE
        button.visibility = View.VISIBLE
    }

    fun setOnClickCallback(
        onClick: () -> Unit,
        showProgressAutomatically: Boolean = true,
    ) {
        this.showProgressAutomatically = showProgressAutomatically
        onClickCallback = onClick
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
        button.visibility = View.INVISIBLE
    }

    fun setText(resId: Int) {
        button.setText(resId)
    }
}
