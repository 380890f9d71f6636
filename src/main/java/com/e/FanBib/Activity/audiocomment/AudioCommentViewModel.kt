/*
 * Holds the comment list and the poster's details for one audio item, and exposes them as a
 * read-only state flow for the screen to collect. init must run first: it stores the audio and
 * user identity, then loads the existing comments through the repository. addComment reads that
 * stored identity, shows the new comment at once, sends it, and then either keeps it with the
 * returned id or removes it. All updates run in viewModelScope, so they stop when the view model
 * is cleared.
 */
package com.e.FanBib.Activity.audiocomment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.Response.AddAudioComment
import com.e.FanBib.Response.AudioCommentEntity
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date

class AudioCommentViewModel : ViewModel() {

    private val repository = FanBibRepository(
        ApiClient.getClient().create(NewAPIInterface::class.java)
    )

    /**
     * Until init runs, the ids are -1 and the name and image are empty, so a comment added before
     * then is sent with those values.
     */
    private val _viewState =
        MutableStateFlow(
            AudioCommentViewState(
                audioId = -1,
                comments = emptyList(),
                userId = -1,
                userName = "",
                userImage = ""
            )
        )
    val viewState: StateFlow<AudioCommentViewState> = _viewState.asStateFlow()

    fun init(audioId: Long, userId: Long, userName: String, userImage: String) {
        viewModelScope.launch {
            // The identity is published first, so it is in place while the comment fetch below is
            // still running.
            _viewState.emit(
                viewState.value.copy(
                    audioId = audioId,
                    userId = userId,
                    userName = userName,
                    userImage = userImage
                )
            )
            val comments = repository.getCommentsForAudio(
                audioId = audioId
            )
            _viewState.update { state ->
                state.copy(comments = comments + state.comments.filter { added -> comments.none { it.id == added.id } })
            }
        }
    }

    private fun loadData() {
    }

    fun addComment(comment: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {

            // The identity is read from this snapshot; each later update changes only the new
            // comment within the current list.
            val currentState = viewState.value
            val userId = currentState.userId
            val userName = currentState.userName
            val userImage = currentState.userImage
            val currentDate = AudioCommentEntity.DATE_FORMAT.format(Date())
            // Shown right away with a placeholder id until the server answers
            val tempComment =
                AudioCommentEntity(
                    id = -1,
                    comment = comment,
                    userId = userId,
                    createdAt = currentDate,
                    userImage = userImage,
                    userName = userName
                )
            _viewState.update { state -> state.copy(comments = state.comments + listOf(tempComment)) }

            val addResult =
                repository.addAudioComment(
                    command = AddAudioComment.Request(
                        audioId = currentState.audioId,
                        userId = currentState.userId,
                        comment = comment
                    )
                )

            // A non-null result is used as the new comment's id. For example, with 3 comments
            // shown, success leaves 4, and null removes the new one, leaving 3.
            if (addResult != null) {
                val comment = tempComment.copy(id = addResult)
                _viewState.update { state ->
                    state.copy(comments = state.comments.map { if (it === tempComment) comment else it })
                }
            } else {
                _viewState.update { state -> state.copy(comments = state.comments.filter { it !== tempComment }) }
            }
        }
    }
}
