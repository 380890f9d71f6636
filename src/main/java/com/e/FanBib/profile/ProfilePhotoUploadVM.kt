/*
 * Supports a profile photo upload screen. It reads a birth date from the launching intent and
 * picks which storage permissions to request for the running Android version. It writes a bitmap
 * to a JPEG temp file in app-specific storage, then uploads that file as a multipart request with
 * the user id and birth date. setData and bitmapToFile must run before makeProfilePhotoUploadApi,
 * because the upload reads dateOfBirthDay and profileImageFile. Loading, success and failure all
 * go out through one shared flow, and a successful response also updates stored preferences.
 */
package com.e.FanBib.profile

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.e.FanBib.Response.Profile_Upload_Response
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.Utils.Utils
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import com.e.FanBib.retrofit.ResultData
import java.io.File
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfilePhotoUploadVM : ViewModel() {

    /**
     * The flow replays the latest event, so a collector that starts later, such as a recreated
     * screen, still receives the most recent Loading, Success or Error event.
     */
    private val _profileImageUploadData: MutableSharedFlow<ResultData<Any>> = MutableSharedFlow(replay = 1)
    val profileImageUploadData: SharedFlow<ResultData<Any>> = _profileImageUploadData.asSharedFlow()
    private val fanBibRepository =
        FanBibRepository(ApiClient.getClient().create(NewAPIInterface::class.java))

    /**
     * If the intent has no birth date this stays an empty string, and that value is still sent as
     * birth_date.
     */
    private var dateOfBirthDay = ""

    /**
     * This is set from a background coroutine in bitmapToFile and stays null until that write
     * completes.
     */
    var profileImageFile: File? = null

    private var bitmapWriteJob: Job? = null

    fun setData(intent: Intent) {

        // The value is only overwritten when the extra exists, so a later intent without the key
        // keeps the earlier date.
        if (intent.hasExtra("date_of_birth")) {
            dateOfBirthDay = intent.getStringExtra("date_of_birth") ?: ""
        }
    }

    fun getPermissionsForUpload(): Array<String> {

        // From API 33 (TIRAMISU) the media-specific read permissions replace
        // READ_EXTERNAL_STORAGE, so older devices get only the single legacy permission.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf<String>(
                READ_MEDIA_IMAGES,
                READ_MEDIA_AUDIO,
                READ_MEDIA_VIDEO

            )
        } else {
            arrayOf<String>(READ_EXTERNAL_STORAGE)
        }


    }

    /**
     * This returns at once while the write runs on the IO dispatcher, so profileImageFile changes
     * some time after the call; if an IOException occurs, it keeps its previous value.
     */
    fun bitmapToFile(context: Context, bitmap: Bitmap) {
        // Create a file to save the image
        val previousWrite = bitmapWriteJob
        bitmapWriteJob = viewModelScope.launch(Dispatchers.IO) {
            previousWrite?.join()

            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            try {

                // createTempFile inserts a generated part between prefix and suffix, so two saves
                // in the same millisecond still get distinct names.
                val file = File.createTempFile(
                    "JPEG_" + System.currentTimeMillis() + "_",
                    ".jpg",
                    storageDir
                )
                var outputStream: OutputStream

                outputStream = file.outputStream()
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
                outputStream.close()

                profileImageFile = file

            } catch (e: IOException) {

                e.printStackTrace()
                Log.e("ProfilePhotoUploadVM", "Error in writing file:  ${e.message} ")

            }
        }
    }

    /**
     * This emits Loading first, then emits Success with the repository result, or Error if
     * anything in the call throws.
     */
    fun makeProfilePhotoUploadApi(context: Context) {


        val pendingWrite = bitmapWriteJob
        viewModelScope.launch(Dispatchers.IO) {

            _profileImageUploadData.emit(ResultData.Loading)
            pendingWrite?.join()

            val hmap: HashMap<String, RequestBody> = HashMap()

            hmap["user_id"] =
                Utils.getRequestBodyParameter(
                    Preferences.get(
                        context,
                        Preferences.KEY_USER_ID
                    )
                )
            hmap["birth_date"] = Utils.getRequestBodyParameter(dateOfBirthDay)


            // Build the multipart image part from the saved file
            val requestFile =
                RequestBody.create("image_upload/*".toMediaTypeOrNull(), profileImageFile!!)
            val body_img =
                MultipartBody.Part.createFormData("image_upload", profileImageFile!!.name, requestFile)

            try {

                val resultData =
                    fanBibRepository.uploadProfilePhoto(hmap, body_img)

                // Success is emitted before the preferences are updated, so a collector that
                // reacts at once may still read the old stored image.
                _profileImageUploadData.emit(ResultData.Success(resultData))

                //Update user session
                updatePrefFromResponse(context, resultData as Profile_Upload_Response)

                Log.e(
                    TAG, "profileImageUpload -> Response : code : ${resultData.status} " +
                            "message: ${resultData.message}"
                )

            } catch (e: Exception) {
                // The error wraps the exception's cause, or a new Throwable when the exception has
                // no cause.
                _profileImageUploadData.emit(
                    ResultData.Error(
                        101,
                        e.cause ?: Throwable("")
                    )
                )

                Log.e(TAG, "profileImageUpload -> Error:  ${e.message}")
                e.stackTrace

            }
        }
    }

    /**
     * This runs after every successful upload, storing the returned image and setting the mode
     * preference to light.
     */
    private fun updatePrefFromResponse(
        context: Context,
        resultData: Profile_Upload_Response
    ) {

        Preferences.save(context, Preferences.KEY_USER_IMAGE, resultData.userImage)
        Preferences.save(
            context, // Set light mode
            Preferences.KET_MODE_TYPE, "light"
        )
    }

    fun getDateOfBirthDay(): String {
        return dateOfBirthDay
    }

    companion object {

        const val TAG = "ProfilePhotoUploadVM"
    }

}
