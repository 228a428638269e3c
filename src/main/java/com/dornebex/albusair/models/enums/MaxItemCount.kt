/*
 * Fixed item limits from 100 to 800, each exposed through count.
 */
package com.dornebex.albusair.models.enums

enum class MaxItemCount(val count: Int) {
    MAX_100(100), MAX_200(200), MAX_400(400), MAX_600(600), MAX_800(800)
}
