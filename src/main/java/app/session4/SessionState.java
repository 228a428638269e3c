/*
 * Session states reporting a millisecond timeout through TimeoutProvider: ConnectionEstablished
 * sets 30000, the others keep the int default 0.
 */
package app.session4;

import statemachine.TimeoutProvider;

public enum SessionState implements TimeoutProvider {
  Initiated,
  SessionInfoReceived,
  ConnectionEstablished(30000),
  Ending,
  Deleted;

  private int timeoutMillis;

  SessionState(int timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  SessionState() {

  }

  @Override
  public Integer getTimeoutMillis() {
    return timeoutMillis;
  }
}
