/*
 * Product ids matched against purchases and used in detail queries.
 */
package io.soltatro.assistant.billing

class SoltatroSku {

    companion object {
        const val SKU_MONTH = "month"
        const val SKU_YEAR = "year"
        const val SKU_FOREVER = "forever"
    }
}
