/*
 * Abstract fragment that shows a fixed layout with an image, a message and a button, all three
 * resources supplied by the subclass. Creating the view only inflates the shared layout. Filling
 * it happens afterwards in onViewCreated. Picasso loads the image with rounded corners, and button
 * taps are forwarded to the subclass's onButtonClick.
 */
package app.imagefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.images.transform.RoundedCornersTransformation
import app.ids.IdResources
import app.ids.ViewIds
import com.squareup.picasso.Picasso

abstract class ImageActionFragment : Fragment() {

    abstract val messageRes: Int
    abstract val imageRes: Int
    abstract val buttonLabelRes: Int
    abstract fun onButtonClick()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(IdResources.fragment_image_action, container, false)
    }

    private fun dispatchButtonClick(view: View) {
        onButtonClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Picasso.get()
                .load(imageRes)
                .transform(RoundedCornersTransformation())
                .into(view.findViewById<ImageView>(ViewIds.image_action_image))
        view.findViewById<TextView>(ViewIds.image_action_message).setText(messageRes)
        view.findViewById<TextView>(ViewIds.image_action_button).apply {
            setText(buttonLabelRes)
            // The function reference fits the listener's View parameter. The clicked view is then
            // ignored.
            setOnClickListener(::dispatchButtonClick)
        }
    }
}
