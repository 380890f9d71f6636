/*
 * Builds the audio upload form, where the user picks an audio file, a cover image and sometimes a
 * document, tags categories, and then starts an upload. Each picked item is copied into the cache
 * directory, and the resulting file URI is stored in AudioUploadViewModel. The view model's state
 * is the single source the UI reads: observers restyle tiles, remove buttons, category chips and
 * the upload button whenever a value changes. The upload button checks that state, hands the
 * values to AudioUploadService and then navigates to NavigationMainActivity.
 */
package com.e.FanBib.features.audioupload

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.e.FanBib.Activity.NavigationMainActivity
import com.e.FanBib.R
import com.e.FanBib.common.ui.AlphaNumericInputFilter
import com.e.FanBib.service.AudioUploadService
import com.google.android.flexbox.FlexboxLayout
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.launch

class AudioUploadFragment : Fragment() {
    /**
     * The state is held by the view model, so picked files and selections survive configuration
     * changes while the views are rebuilt.
     */
    private val viewModel: AudioUploadViewModel by viewModels()
    /**
     * copyFileFromUri returns null when the picker is cancelled or the stream cannot be opened,
     * and in that case the current selection is left unchanged.
     */
    private val mediaFilePicker =
        registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri ->
            copyFileFromUri(uri)?.let { viewModel.updateMedia(it) }
        }
    private val coverFilePicker =
        registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri ->
            copyFileFromUri(uri)?.let { viewModel.updateCover(it) }
        }

    private val documentFilePicker =
        registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri ->
            copyFileFromUri(uri)?.let { viewModel.updateDocument(it) }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy viewModels() delegate creates the view model here rather than on first
        // use inside a listener or observer.
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_audio_upload, container, false)
    }

    /**
     * Filters and listeners come before observers, so values that the observers deliver right away
     * land on views that are already wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup()
        setupActions()
        observeState()
    }

    private fun setup() {
        val descriptionET = view?.findViewById<EditText>(R.id.descriptionET)
        // LengthFilter(20) caps the title at 20 characters, alongside the alphanumeric filter.
        descriptionET?.filters = arrayOf(
            AlphaNumericInputFilter(),
            InputFilter.LengthFilter(20)
        )
    }

    private fun setupActions(){
        view?.findViewById<View>(R.id.audioTile)?.setOnClickListener {
            // The picker only opens while nothing is selected, so replacing a file requires
            // tapping removeAudioIB first, which sets the value back to null.
            if (viewModel.state.audioUri.value == null) {
                mediaFilePicker.launch(
                    arrayOf(
                        "audio/mpeg"
                    )
                )
            }
        }
        view?.findViewById<View>(R.id.coverTile)?.setOnClickListener {
            if (viewModel.state.coverUri.value == null)
                coverFilePicker.launch(
                    arrayOf(
                        "image/*"
                    )
                )
        }

        view?.findViewById<View>(R.id.documentPickerTV)?.setOnClickListener {
            if (viewModel.state.documentUri.value == null)
                documentFilePicker.launch(
                    arrayOf(
                        "application/pdf",
                        "application/msword"
                    )
                )
        }
        view?.findViewById<View>(R.id.removeAudioIB)?.setOnClickListener {
            viewModel.updateMedia(null)
        }
        view?.findViewById<View>(R.id.removeCoverIB)?.setOnClickListener {
            viewModel.updateCover(null)
        }
        view?.findViewById<View>(R.id.removeDocumentIB)?.setOnClickListener {
            viewModel.updateDocument(null)
        }
        view?.findViewById<Button>(R.id.uploadBtn)?.setOnClickListener  {
            val state = viewModel.state
            // The title comes from descriptionET and is trimmed only for the emptiness check; the
            // untrimmed text is what gets uploaded.
            val title = view?.findViewById<EditText>(R.id.descriptionET)?.text?.toString() ?: ""
            // A document is demanded only when isDocumentRequired is true, so a null or false
            // mandate lets the upload proceed without one.
            if (
                state.audioUri.value == null
                || state.coverUri.value == null
                || title.trim().isEmpty()
                || state.selectedCategory.value.isNullOrEmpty()
                || (state.isDocumentRequired.value == true && state.documentUri.value == null)
            ) {
                Toast.makeText(requireContext(), "Fill required fields", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(requireContext(), "Upload has been started", Toast.LENGTH_LONG).show()
                it.isEnabled = false
                it.alpha = 0.5f
                view?.findViewById<View>(R.id.submitProgress)?.visibility = View.VISIBLE
                // The call runs in lifecycleScope, so the coroutine is cancelled if the fragment's
                // lifecycle ends before it finishes. Navigation only happens after startUpload
                // returns.
                lifecycleScope.launch {
                    AudioUploadService.startUpload(
                        context = requireContext(),
                        audio = state.audioUri.value!!,
                        cover = state.coverUri.value!!,
                        document = if (state.isDocumentRequired.value == true) state.documentUri.value else null,
                        description = title,
                        categoryIds = state.selectedCategory.value?.map { c -> c.id } ?: listOf(),
                        language = view?.findViewById<EditText>(R.id.languageET)?.text?.toString() ?: ""
                    )
                    val intent = NavigationMainActivity.getIntentPostAudioUpload(
                        requireContext()
                    ).apply {
                        // CLEAR_TOP with SINGLE_TOP returns to an existing NavigationMainActivity
                        // instance and pops the activities above it, instead of stacking a new
                        // copy.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    }
                    startActivity(intent)
                }
            }
        }
        view?.findViewById<TextView>(R.id.termsTV)?.setOnClickListener  {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse("https://www.audio-app.example/Terms_and_condition_Controller")
            // Without any app that can handle ACTION_VIEW for the link, startActivity throws, and
            // the user gets a short toast instead.
            try {
                startActivity(openURL)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(),"Could not open", Toast.LENGTH_SHORT).show()
            }
        }
        // Checking purchasedRB makes the document mandatory; checking any other button in the
        // group clears the mandate.
        view?.findViewById<RadioGroup>(R.id.rightRadioGroup)?.setOnCheckedChangeListener { group, id ->
            viewModel.updateDocumentMandate( id == R.id.purchasedRB)
        }
    }

    private fun observeState(){
        // Both the category list and the selection feed one rebuild, so a change to either redraws
        // every chip.
        viewModel.state.selectedCategory.observe(viewLifecycleOwner) { selectedCategory ->
            updateCategoryUI()
        }
        viewModel.state.categories.observe(viewLifecycleOwner) { selectedCategory ->
            updateCategoryUI()
        }
        viewModel.state.audioUri.observe(viewLifecycleOwner) { audioUri ->
            view?.findViewById<View>(R.id.audioTile)?.alpha = if (audioUri != null) 0.5f else 1f
            view?.findViewById<View>(R.id.removeAudioIB)?.visibility = if (audioUri != null) View.VISIBLE else View.GONE
        }
        viewModel.state.coverUri.observe(viewLifecycleOwner) { coverUri ->
            view?.findViewById<View>(R.id.coverTile)?.alpha = if (coverUri != null) 0.5f else 1f
            view?.findViewById<View>(R.id.removeCoverIB)?.visibility = if (coverUri != null) View.VISIBLE else View.GONE
        }
        viewModel.state.documentUri.observe(viewLifecycleOwner) { documentUri ->
            view?.findViewById<TextView>(R.id.documentPickerTV)?.text =
                if (documentUri == null)
                    "Upload Document"
                else
                    "1 document selected"
            view?.findViewById<View>(R.id.removeDocumentIB)?.visibility = if (documentUri != null) View.VISIBLE else View.GONE
        }
        // The remove button is recomputed here because showing the document row again must restore
        // it only when a document is still selected.
        viewModel.state.isDocumentRequired.observe(viewLifecycleOwner) { isRequired ->
            view?.findViewById<View>(R.id.documentationLabelTV)?.visibility = if (isRequired) View.VISIBLE else View.GONE
            view?.findViewById<View>(R.id.documentPickerTV)?.visibility = if (isRequired) View.VISIBLE else View.GONE
            view?.findViewById<View>(R.id.removeDocumentIB)?.visibility =
                if (isRequired && viewModel.state.documentUri.value != null) View.VISIBLE else View.GONE
        }
        viewModel.state.hasCheckedTermsAndCondition.observe(viewLifecycleOwner) { isChecked ->
            view?.findViewById<CheckBox>(R.id.termsCB)?.let {
                // The listener is detached before the programmatic update, so setting isChecked
                // does not echo the value back into the view model. It is attached again on every
                // emission.
                if (it.isChecked != isChecked) {
                    it.setOnCheckedChangeListener(null)
                    it.isChecked = isChecked
                }
                it.setOnCheckedChangeListener { _, checked ->
                    viewModel.updateTermsAndConditionCheck(checked)
                }
            }
            // The upload button tracks the terms checkbox. Unchecking disables it and dims it to
            // half opacity; checking restores both.
            view?.findViewById<Button>(R.id.uploadBtn)?.apply {
                isEnabled = isChecked
                alpha = if (isChecked) 1f else 0.5f
            }
        }
    }

    private fun updateCategoryUI(){
        val container = view?.findViewById<FlexboxLayout>(R.id.categoriesContainer) ?: return
        // Chips are fully rebuilt rather than diffed, so the order always follows the current
        // categories list.
        container.removeAllViews()
        val categories = viewModel.state.categories.value ?: listOf()
        val selectedCategories = viewModel.state.selectedCategory.value

        categories.forEach { category ->
            val chip = LayoutInflater.from(requireContext()).inflate(
                R.layout.audio_category_chip, container, false
            )
            (chip as? TextView)?.text = category.name

            // Selection is tested with contains, which uses equals, so a category counts as
            // selected when it equals an entry in selectedCategory. A null selection shows no chip
            // as active.
            chip.isActivated = selectedCategories?.contains(category) ?: false
            chip.setOnClickListener {
                viewModel.tapCategory(category)
            }
            container.addView(chip)
        }
    }


    // Copies the picked content into a new file in the cache dir and returns its file uri
    private fun copyFileFromUri(source: Uri?): Uri? {
        return source?.let {
            activity?.contentResolver?.openInputStream(source)?.use { inputStream ->
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().contentResolver.getType(it))
                val extensionPart = if (extension == null) "" else ".$extension"
                // A random UUID name means repeated picks never overwrite an earlier copy in
                // cacheDir.
                val outputFile = File(requireContext().cacheDir, UUID.randomUUID().toString() + extensionPart)
                FileOutputStream(outputFile).use { outputStream -> inputStream.copyTo(outputStream) }
                // The returned file URI points at the cache copy, not the original content URI, so
                // later reads do not depend on the picker's access grant.
                Uri.fromFile(outputFile)
            }
        }
    }

}
