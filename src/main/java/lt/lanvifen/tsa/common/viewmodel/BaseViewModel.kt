/*
 * Base for Compose view models that hold one observable view state and a stream of one-shot side
 * effects. State is replaced as a whole by applying a reducer to the current value. Effects travel
 * through a rendezvous channel, so each one goes to a single collector.
 */
package lt.lanvifen.tsa.common.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<ViewData, SideEffect>(
    initialState: ViewData
) : ViewModel() {

    private val _viewState = mutableStateOf(initialState)
    val viewState: State<ViewData> = _viewState

    private val _effect = Channel<SideEffect>()

    val effect: Flow<SideEffect> = _effect.receiveAsFlow()

    // Send side effect
    @Suppress("unused")
    fun setEffect(builder: () -> SideEffect) {
        val effect = builder()
        // Send suspends until a collector receives, so it runs in a coroutine to keep the caller
        // from blocking.
        viewModelScope.launch { _effect.send(effect) }
    }

    // Set new state
    @Suppress("unused")
    fun setState(reducer: ViewData.() -> ViewData) {
        // The reducer runs on the current value, for example copy(loading = true).
        val newState = viewState.value.reducer()
        _viewState.value = newState
    }

}
