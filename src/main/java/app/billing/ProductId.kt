package app.billing

/** Store product ids of the app. */
object ProductId {
    /** The subscription; its base plans are the monthly and yearly offers. */
    const val ZALVELIN_PLUS = "zalvelin_plus"
}
