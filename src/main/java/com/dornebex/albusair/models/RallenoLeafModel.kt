/*
 * Makes a model type a CabinetModel without adding any members of its own.
 */
package com.dornebex.albusair.models

interface RallenoLeafModel: CabinetModel {
}
