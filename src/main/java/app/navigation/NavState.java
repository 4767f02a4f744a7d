package app.navigation;

/**
 * The start route state of NavigatorViewModel.uiState; NavRouteState holds its four values.
 */
public interface NavState {
}
