/*
 * Closed set of three singleton environments: Test, Demo and Production.
 */
package app.ble.api

sealed class Environment2 {

  object Test : Environment2()
  object Demo : Environment2()
  object Production : Environment2()

}
