package com.dornebex.albusair.models.enums.rdvs

enum class RdvState(val rawValue: Int) {
    TODO(0), DONE(10);

    companion object {
        fun from(rawValue: Int): RdvState {
            RdvState.values().forEach {
                if (it.rawValue == rawValue) {
                    return it
                }
            }
            return TODO
        }
    }
}
