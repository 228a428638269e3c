/*
 * Declares an empty final class with no fields or methods.
 */
package com.dornebex.albusair.scenes.bridge.ralleno;

public final class BridgeRallenoScene {
}
