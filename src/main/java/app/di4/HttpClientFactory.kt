package app.di4

import endpoints.HttpEndpoint
import http.HttpClient
import http.HttpClients
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpClientFactory : Function2<Scope, ParametersHolder, HttpClient> {
  /**
   * Always uses HttpEndpoint.DEFAULT. The scope and parameters are not consulted.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): HttpClient =
      HttpClients.getClient(HttpEndpoint.DEFAULT)
}
