/*
 * Koin definition that returns a TimingLogger(false) as the Pipeline.Listener without reading the
 * scope. NetworkModule registers it with factory, so each lookup gets a new instance.
 */
package app.di7

import app.cardreader2.Pipeline
import app.trace.TimingLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PipelineListenerFactory : Function2<Scope, ParametersHolder, Pipeline.Listener>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = TimingLogger(false)
}
