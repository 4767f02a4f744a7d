package app.today;

/**
 * State of the today screen (TodayViewModel.todayState). IDLE: nothing running, the screen shows
 * the current question or the countdown.
 */
public enum QuestionState {
    IDLE
}
