// Stand-in for the helper library com.alretia.kaiteki, which no registry serves: a UI state with
// loading flag and errors, and its builder, written from the app's callers.
package com.alretia.kaiteki

/** The state, whether it is loading, and the errors that came with this state. */
class UiState<T>(stateProvider: () -> T?, val isLoading: Boolean = false, val errors: List<Error> = emptyList()) {
    val state: T? = stateProvider()

    data class Error(val error: String)
}

/** Builds the next UiState from current: state and loading carry over, errors start empty. */
class UiStateContext<T>(current: UiState<T>) {
    var loading = current.isLoading
    var state: T? = current.state
    private val errors = mutableListOf<UiState.Error>()

    fun addError(error: String) {
        errors += UiState.Error(error)
    }

    fun build() = UiState({ state }, loading, errors.toList())
}
