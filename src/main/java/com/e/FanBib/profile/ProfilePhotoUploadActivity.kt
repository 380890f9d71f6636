package com.e.FanBib.profile

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.e.FanBib.Fragment.AskOptionDialogUtils
import com.e.FanBib.Response.Profile_Upload_Response
import com.e.FanBib.databinding.ActivityProfilePhotoUploadBinding
import com.e.FanBib.onboarding.OnBoardingActivity
import com.e.FanBib.retrofit.ResultData
import pub.devrel.easypermissions.EasyPermissions

class ProfilePhotoUploadActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or collector touches it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding : ActivityProfilePhotoUploadBinding

    /**
     * The viewModels() delegate scopes the view model to this activity, so its upload state
     * outlives configuration changes such as rotation.
     */
    private val viewModel : ProfilePhotoUploadVM by viewModels()

    /**
     * The system image picker; the picked image is shown and written to the file that Next uploads.
     */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bitmap = uri?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
            ?: return@registerForActivityResult
        binding.profileImage.setImageBitmap(bitmap)
        viewModel.bitmapToFile(this, bitmap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfilePhotoUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The launching intent goes to the view model before the listeners and the collector are
        // set up, so they see the state it derives from the intent.
        viewModel.setData(intent)
        initView()
        observeProfileAPICall()
    }

    private fun initView() {
        binding.profileImage.setOnClickListener {
            imagePicker.launch("image/*")
        }
        binding.buttonNext.setOnClickListener {
            // With no picked image, Next skips the upload and goes straight to onboarding, so the
            // step can be skipped.
            if (viewModel.profileImageFile != null) {
                viewModel.makeProfilePhotoUploadApi(this)
            } else {
                startOnBoardingActivity()
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    internal fun startOnBoardingActivity(){
        startActivity(Intent(this,OnBoardingActivity::class.java))
        // Finishing here drops this screen from the back stack, so Back from onboarding does not
        // return to it.
        finish()
    }


    private fun observeProfileAPICall(){
        // launchWhenStarted suspends collection while the activity is below STARTED and resumes it
        // when the activity starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.profileImageUploadData.collect {
                if (it is ResultData.Loading) {
                    binding.progressProfile.visibility = View.VISIBLE
                } else if (it is ResultData.Error) {
                    binding.progressProfile.visibility = View.GONE
                    Toast.makeText(
                        this@ProfilePhotoUploadActivity,
                        "Something went wrong please try again",
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (it is ResultData.Success) {
                    binding.progressProfile.visibility = View.GONE
                    // The success payload is cast to Profile_Upload_Response, so the view model
                    // must emit that type on this flow.
                    val response = it.data as Profile_Upload_Response
                    // Status is compared as the string "true". Any other value keeps the user on
                    // this screen and shows only the server message.
                    if (response.status == "true") {
                        Toast.makeText(
                            this@ProfilePhotoUploadActivity,
                            response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        startOnBoardingActivity()
                    } else {
                        Toast.makeText(
                            this@ProfilePhotoUploadActivity,
                            response.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }


    private fun triggerIfPermissionPermanentlyDisabled(neededPermissionForUpload: Array<String>){

        neededPermissionForUpload.forEach {
            if(EasyPermissions.permissionPermanentlyDenied(this, it)){
                AskOptionDialogUtils.askOptionForPermission(this,
                    "This app may not work correctly without the requested permissions. Open the app settings screen to modify app storage permissions").show()
                // Returns after the first permanently denied permission, so at most one settings
                // dialog appears even if several are denied.
                return
            }
        }
    }

    private fun requestPermissions(neededPermissionForUpload: Array<String>) {
        // The request code ties the system result back to this request. The rationale text is
        // shown before the system permission prompt.
        EasyPermissions.requestPermissions(
            this,
            "You need to allow these permission to upload video",
            STORAGE_PERMISSION_REQUEST,
            *neededPermissionForUpload
        )
    }

    companion object{
        /**
         * Request code that identifies this storage permission request in permission result
         * callbacks.
         */
        const val STORAGE_PERMISSION_REQUEST = 1011
    }
}
