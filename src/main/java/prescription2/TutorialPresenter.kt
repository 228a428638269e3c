/*
 * Contract for the tutorial screen's presenter, which holds its TutorialView through ValueHolder.
 */
package prescription2

import app.cardreader2.ValueHolder

interface TutorialPresenter : ValueHolder<TutorialView> {

    fun start()

    fun onStepSelected(position: Int)

    fun stop()

}
