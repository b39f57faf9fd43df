package com.miratec.prime.constant

object PrimeModuleConstant {

    /**
     * Every key gets this prefix so these entries stay apart from other modules' keys in the same
     * store.
     */
    private const val PrimeModulePrefix = "prime_module_constant_"

    //so service trigger count
    const val SO_TRIGGER_COUNT = PrimeModulePrefix + "so_trigger_count"

    //last record so trigger date
    const val SO_TRIGGER_DATE = PrimeModulePrefix + "so_trigger_date"

    //non-so activity plan display date
    const val NON_SO_ACTIVITY_PLAN_DISPLAY_DATE = PrimeModulePrefix + "non_so_activity_display_date"

}
