package launcher

/** The app's name for the androidx activity result launcher. */
typealias ActivityLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>
