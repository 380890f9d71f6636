/*
 * Loads the signed-in user's profile from the server, shows it in editable fields and sends the
 * edited values back. onCreate wires the click handlers and then calls loadData, whose callback
 * assigns data; that setter runs updateUI to fill the fields. A picked photo is copied into the
 * cache directory and stored in changedImageFile, whose setter previews it. saveProfile reads that
 * file and each field's current text at tap time. A failed load closes the screen, while a failed
 * save only shows a toast.
 */
package com.e.FanBib.editprofile

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.e.FanBib.R
import com.e.FanBib.Response.EditProfile
import com.e.FanBib.Response.ProfileResponse
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.databinding.ActivityEditProfileNewBinding
import com.e.FanBib.datePicker.DateOfBirthPickerDialog
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface
import com.e.FanBib.retrofit.FanBibRepository
import com.e.FanBib.retrofit.NewAPIInterface
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class EditProfileActivity : AppCompatActivity(),
    DateOfBirthPickerDialog.DateOfBirthPickerDialogInterface {
    // MARK: - Variables
    private val imagePicker = registerForActivityResult(
        ActivityResultContracts.OpenDocument()) { uri ->
            copyFileFromUri(uri)?.let {
                changedImageFile = it.toFile()
            }
    }
    /**
     * Null until a photo is picked; saveProfile passes it to editProfile as it is.
     */
    private var changedImageFile: File? = null
        set(value) {
            field = value
            // The setter uses binding, so it must only be assigned after onCreate has inflated it;
            // the picker callback runs only after a click has launched it, which keeps that order.
            Glide.with(binding.imageIV)
                .load(value)
                .circleCrop()
                .into(binding.imageIV)
        }
    // MARK: - UI variables
    private lateinit var binding: ActivityEditProfileNewBinding
    // MARK: - Data
    private var data: ProfileResponse? = null
        set(value) {
            field = value
            // Every assignment refills all fields from the server copy, replacing anything the
            // user has typed.
            updateUI()
        }
    // MARK: - Activity methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileNewBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupActions()
        loadData()
    }
    private fun loadData() {
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = Preferences.get(this,Preferences.KEY_USER_ID)
        // Both ids come from the same stored value, so the profile requested is the signed-in
        // user's own.
        hashMap["my_user_id"] = Preferences.get(this,Preferences.KEY_USER_ID)
        val call = ApiClient.getClient().create(ApiInterface::class.java).CallProfileResponse(hashMap)
        binding.progressContainer.visibility = View.VISIBLE
        call.enqueue(object:
            Callback<ProfileResponse> { override fun onResponse (call: Call<ProfileResponse>, response: Response<ProfileResponse>) {
               // A response with no body counts as a failure and closes the screen; the spinner is
               // hidden only on this success path.
               response.body()?.let {
                   binding.progressContainer.visibility = View.GONE
                   data = it
               } ?: run {
                   Toast.makeText(this@EditProfileActivity, "Failed to load profile", Toast.LENGTH_LONG).show()
                   finish()
               }
            }
            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                Toast.makeText(this@EditProfileActivity, "Failed to load profile", Toast.LENGTH_LONG).show()
                finish()
            }
        })
    }
    private fun updateUI() {
        // Takes a local copy so the null check holds for the whole method; nothing is shown before
        // the profile has loaded.
        val data = this.data ?: return
        Glide.with(binding.imageIV)
            .load(data.userDetail.image)
            .circleCrop()
            .into(binding.imageIV)
        binding.emailET.setText(data.userDetail.email)
        binding.nameET.setText(data.userDetail.name)
        binding.usernameET.setText(data.userDetail.userName)
        // Gender and birth date come back from the server as plain text, and saveProfile reads
        // them back from these views.
        binding.genderTV.setText(data.userDetail.gender)
        // The spinner starts at the loaded gender, so its first selection writes that same one back.
        val gender = resources.getStringArray(R.array.gender_items).indexOf(data.userDetail.gender)
        if (gender >= 0) binding.genderSpinner.setSelection(gender)
        binding.dobTV.setText(data.userDetail.birthdate)
        binding.phoneNumberET.setText(data.userDetail.phone_no)
        binding.bioET.setText(data.userDetail.bio)
    }
    // MARK: - Setups
    private fun setupActions() {
        binding.genderTV.setOnClickListener {
            // Tapping the text opens the hidden spinner, whose selection is written back to
            // genderTV below.
            binding.genderSpinner.performClick()
        }

        binding.dobTV.setOnClickListener {
            // Passes the date currently shown so the dialog can start from it; the chosen date
            // returns through onDateSelected.
            val dailog = DateOfBirthPickerDialog.newInstance(binding.dobTV.text.toString())
            dailog.show(supportFragmentManager,"DateOfBirthPickerDialog")
        }

        binding.saveBtn.setOnClickListener {
            saveProfile()
        }
        binding.editPhotoIV.setOnClickListener {
            pickPhoto()
        }
        binding.genderSpinner.onItemSelectedListener = object :  AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
              // The position indexes gender_items, so the spinner's entries must be in the same
              // order as that array.
              binding.genderTV.setText(resources.getStringArray(R.array.gender_items)[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.backIB.setOnClickListener {
            finish()
        }

    }
    // MARK: - Action
    override fun onDateSelected(stringDate: String) {
        binding.dobTV.setText(stringDate)
    }
    private fun saveProfile() {
        // A new client and repository are built on every save.
        val retrofit = ApiClient.getClient().create(NewAPIInterface::class.java)
        val repository = FanBibRepository(retrofit)
        lifecycleScope.launch {
            binding.progressContainer.visibility = View.VISIBLE
            // Any exception from editProfile, such as a network error, ends in the onFailure toast
            // instead of crashing the coroutine.
            runCatching {
                repository.editProfile(
                    file = changedImageFile,
                    data = EditProfile.Request(
                        userId = Preferences.get(this@EditProfileActivity,Preferences.KEY_USER_ID),
                        email = binding.emailET.text.toString(),
                        name = binding.nameET.text.toString(),
                        userName = binding.usernameET.text.toString(),
                        gender = binding.genderTV.text.toString(),
                        dob = binding.dobTV.text.toString(),
                        bioDescribe = binding.bioET.text.toString(),
                        null
                    )
                )
            }.onSuccess {
                runCatching {
                    finish()
                }.onFailure {
                    Toast.makeText(this@EditProfileActivity, "Failed to update the profile", Toast.LENGTH_LONG).show()
                }
            }.onFailure {
                Toast.makeText(this@EditProfileActivity, "Failed to update the profile", Toast.LENGTH_LONG).show()
            }
            // Runs after either branch, so the spinner is hidden even after a failed save.
            binding.progressContainer.visibility = View.GONE
        }
    }
    private fun pickPhoto() {
        imagePicker.launch(arrayOf("image/*"))
    }
    /**
     * Copies the picked content into a private cache file, because the save path needs a File
     * rather than a content Uri.
     */
    private fun copyFileFromUri(uri: Uri?): Uri? {
        uri ?: return null
        val contentResolver = contentResolver
        val inputStream = contentResolver?.openInputStream(uri) ?: return null
        // The extension comes from the reported MIME type, so image/png gives a name like
        // "<uuid>.png"; an unknown type gives a name with no extension.
        val tempFile = File(cacheDir, UUID.randomUUID().toString() + (MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))?.let { ".$it" } ?: ""))
        inputStream.use { input -> FileOutputStream(tempFile).use { output -> input.copyTo(output) } }
        // Returns a file-scheme Uri, which lets toFile in the picker callback convert it back to a
        // File.
        return tempFile.toUri()
    }
}
