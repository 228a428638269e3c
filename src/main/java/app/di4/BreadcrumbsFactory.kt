/*
 * Koin definition that supplies the Breadcrumbs binding by constructing a BreadcrumbsImpl, without
 * reading scope or parameters.
 */
package app.di4

import analytics.Breadcrumbs
import analytics.BreadcrumbsImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BreadcrumbsFactory : Lambda<Breadcrumbs>(2), Function2<Scope, ParametersHolder, Breadcrumbs> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Breadcrumbs {
        // Each invocation returns a fresh BreadcrumbsImpl.
        return BreadcrumbsImpl()
    }
}
