/*
 * Defines the events for the upload provider flow, each sent under the upload_choose_provider
 * prefix. Most events supply a fixed name override, while ChooseCategory, UploadResultDone and
 * UploadResultClickedError fall back to their class names.
 */
package com.e.FanBib.analytics

sealed class UploadChooseProvider(nameOverride: (() -> String)? = null) : AnalyticEvent(
    AnalyticsFunnel.UPLOAD_CHOOSE_PROVIDER, nameOverride
) {

    /**
     * This event is sent as upload_choose_provider:permission with no properties.
     */
    object UploadChooseProviderPermission : UploadChooseProvider({ "permission" }) {
        override val params: Map<String, String>
            get() = mapOf()
    }

    /**
     * With no override, this event is named upload_choose_provider:ChooseCategory.
     */
    object ChooseCategory : UploadChooseProvider() {
        override val params: Map<String, String>
            get() = mapOf()
    }

    /**
     * For example, provider "x" gives upload_choose_provider:provider_selected with provider=x.
     */
    data class UploadChooseProviderSelected(val provider: String): UploadChooseProvider(
        { "provider_selected" }){
        override val params: Map<String, String>
            get() = mapOf("provider" to provider)
    }

    /**
     * The override keeps its trailing hyphen, giving upload_choose_provider:start-.
     */
    object UploadChooseProviderStart : UploadChooseProvider({ "start-" }){
        override val params: Map<String, String>
            get() = mapOf()
    }

    object UploadResultDone : UploadChooseProvider() {
        override val params: Map<String, String>
            get() = mapOf()
    }

    object UploadResultPublishClicked : UploadChooseProvider({ "upload_clicked" }) {
        override val params: Map<String, String>
            get() = mapOf()
    }

    data class UploadResultReturnSuccess(val path: String) :
        UploadChooseProvider({ "return_from_media_success" }) {
        override val params: Map<String, String>
            get() = mapOf("path" to path)
    }
    /**
     * The Boolean is sent as the text true or false.
     */
    data class UploadResultReturn(val isSuccess: Boolean) :
        UploadChooseProvider({ "return_from_media_selection" }) {
        override val params: Map<String, String>
            get() = mapOf("is_success" to isSuccess.toString())
    }

    /**
     * The error text is the only property, and the event name is the class name.
     */
    data class UploadResultClickedError constructor(
        val error: String
    ): UploadChooseProvider(){
        override val params: Map<String, String>
            get() = mapOf("error" to error)
    }
}
