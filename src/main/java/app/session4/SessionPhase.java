/*
 * Lists the session phases, each passing the SessionState values it allows to TransitionProvider
 * through varargs; Ended passes none, so its allowed-state array is empty.
 */
package app.session4;

import statemachine.TransitionProvider;

public enum SessionPhase implements TransitionProvider<SessionState> {
  Initializing(SessionState.Initiated),
  Connecting(SessionState.ConnectionEstablished, SessionState.SessionInfoReceived),
  LongPolling(SessionState.Ending),
  Deleting(SessionState.Deleted),
  Ended;

  private final SessionState[] allowedStates;

  SessionPhase(SessionState... allowedStates) {
    this.allowedStates = allowedStates;
  }

  @Override
  public SessionState[] getAllowedStates() {
    return allowedStates;
  }
}
