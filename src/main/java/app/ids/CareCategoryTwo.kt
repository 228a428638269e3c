/*
 * Declares a singleton CareCategory that adds nothing to its base class.
 */
package app.ids

import category.CareCategory

object CareCategoryTwo : CareCategory()
