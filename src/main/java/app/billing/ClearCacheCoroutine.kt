package app.billing

/**
 * Clears the question manager's cached data.
 */
suspend fun PairingViewModel.clearCache() = (questionManager as QuestionManager).clearAnswers()
