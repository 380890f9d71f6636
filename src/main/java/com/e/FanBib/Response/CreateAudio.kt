/*
 * Request and reply shapes for creating an audio item: document is the only nullable field, and
 * the reply returns just the new id.
 */
package com.e.FanBib.Response

class CreateAudio {

    data class Request @JvmOverloads constructor(
        val audio: String,
        val cover: String,
        val document: String?,
        val description: String,
        val categoryIds: List<Long>,
        val language: String,
        val userId: Long
    )

    data class Response @JvmOverloads constructor(
        val id: Long,
    )

}
