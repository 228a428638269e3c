/*
 * Declares an empty final class with no fields or methods.
 */
package com.dornebex.albusair.scenes.common.select.item;

public final class SelectItemScene {
}
