package app.knock

/** Click on the knock screen's countdown button: it only shows the time left, so nothing happens. */
object KnockSentClick : () -> Unit {
    override fun invoke() {}
}
