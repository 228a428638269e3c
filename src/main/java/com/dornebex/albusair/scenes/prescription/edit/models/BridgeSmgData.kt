package com.dornebex.albusair.scenes.prescription.edit.models

/**
 * Wraps one mutable, nullable float amount, which stays null until a value is given.
 */
data class BridgeSmgData(var smgAmount: Float?)
