/*
 * Builds the navigation drawer panel: it shows the signed-in user's profile summary and opens a
 * screen for each drawer entry. onViewCreated fetches the profile asynchronously and wires the
 * click listeners. The fetch also records whether payout setup is done, which decides what the
 * payout entry does. Payout setup goes out to a web flow launched for a result; the returned URL's
 * connectedAccountId is sent to verifyPayout. A successful verification calls loadData again,
 * which refreshes the header and the payout flag.
 */
package com.e.FanBib.Fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.e.FanBib.Activity.Fragments.CreateGroupFragment
import com.e.FanBib.Activity.Fragments.HelpFragment
import com.e.FanBib.Activity.Fragments.ReportFragment
import com.e.FanBib.Activity.Fragments.SettingsFragment
import com.e.FanBib.Activity.InterceptingWebViewActivity
import com.e.FanBib.Activity.LikedAudioListActivity
import com.e.FanBib.Activity.LoginActivity
import com.e.FanBib.Activity.My_Profile_Activity
import com.e.FanBib.Activity.NavigationDrawerItemContainerActivity
import com.e.FanBib.Activity.SavedAudioListActivity
import com.e.FanBib.Activity.ViewPayoutResponse
import com.e.FanBib.R
import com.e.FanBib.Response.PayoutSetupResponse
import com.e.FanBib.Response.ProfileResponse
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.audio.AppAudioPlayerControllerImpl
import com.e.FanBib.databinding.FragmentNavDrawerBinding
import com.e.FanBib.features.downloads.DownloadActivity
import com.e.FanBib.retrofit.ApiClient
import com.e.FanBib.retrofit.ApiInterface

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

class NavDrawerFragment : Fragment() {

    private lateinit var binding: FragmentNavDrawerBinding

    /**
     * Implemented by the host activity so it hears about each drawer tap that has just started
     * another screen.
     */
    interface Callback {
        fun onNavigationItemSelected()
    }

    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null when the host activity does not implement Callback, and every
        // callback?.onNavigationItemSelected() call then does nothing.
        callback = activity as? Callback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    /**
     * Three states: null until a profile response arrives, true when the response has payout
     * details, and false when it has none. It stays null if the profile request fails or returns
     * no body.
     */
    private var isPayoutSetupComplete: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNavDrawerBinding.inflate(inflater, container, false)
        // The binding is assigned here, so the listeners and network callbacks below can only run
        // after onCreateView.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData only enqueues the request, so the listeners are wired at once and the header
        // fills in later when the response arrives.
        loadData()
        setupActions()
    }

    private fun setupActions() {
        binding.userImageIV.setOnClickListener {
            startActivity(Intent(requireContext(), My_Profile_Activity::class.java))
            callback?.onNavigationItemSelected()
        }

        binding.myGroups.setOnClickListener {
            startActivity(
                NavigationDrawerItemContainerActivity.getStartIntent(
                    requireContext(),
                    CreateGroupFragment::class.java
                )
            )
            callback?.onNavigationItemSelected()
        }

        binding.myDownloads.setOnClickListener {
            startActivity(Intent(requireContext(), DownloadActivity::class.java))
            callback?.onNavigationItemSelected()
        }

        binding.privacyAndSettingsTV.setOnClickListener {
            startActivity(
                NavigationDrawerItemContainerActivity.getStartIntent(
                    requireContext(),
                    SettingsFragment::class.java
                )
            )
            callback?.onNavigationItemSelected()
        }

        binding.faqTV.setOnClickListener {
            startActivity(
                NavigationDrawerItemContainerActivity.getStartIntent(
                    requireContext(),
                    HelpFragment::class.java
                )
            )
            callback?.onNavigationItemSelected()
        }

        binding.suggestionsTV.setOnClickListener {
            startActivity(
                NavigationDrawerItemContainerActivity.getStartIntent(
                    requireContext(),
                    ReportFragment::class.java
                )
            )
            callback?.onNavigationItemSelected()
        }

        binding.logoutTV.setOnClickListener {
            val builder = AlertDialog
                .Builder(requireContext())
                .setTitle(getString(R.string.logout))
                .setMessage(getString(R.string.logout_info))
                .setPositiveButton("Yes") { _, _ ->
                    AppAudioPlayerControllerImpl.Builder(requireContext())
                        .onReady { it.pause() }
                        .build()
                    Preferences.clearPreference(requireContext())
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    // finishAffinity closes this activity and the ones below it with the same
                    // affinity, so Back from the login screen cannot return to signed-in screens.
                    activity?.finishAffinity()
                }
                .setNegativeButton("No") { _, _ -> }
                .create()
            builder.show()
        }
        // Unlike the entries above, these two do not call onNavigationItemSelected.
        binding.audioLiked.setOnClickListener {
            startActivity(Intent(requireContext(), LikedAudioListActivity::class.java))
        }
        binding.audioSaved.setOnClickListener {
            startActivity(Intent(requireContext(), SavedAudioListActivity::class.java))
        }

        binding.payout.setOnClickListener {
            // Compared with == true and == false because the flag is nullable. While it is still
            // null, a tap does nothing.
            if (isPayoutSetupComplete == true) {
                viewPayoutProfile()
            } else if (isPayoutSetupComplete == false) {
                setupPayoutProfile()
            }
        }
    }

    private fun loadData() {
        val map: MutableMap<String, String> = LinkedHashMap()
        // Both keys get the stored user ID, so the request asks for the user's own profile as seen
        // by that same user.
        map["user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        map["my_user_id"] = Preferences.get(context, Preferences.KEY_USER_ID)
        // Asks the server to include payout details; without them payoutDetail would tell nothing
        // about setup state.
        map["should_include_payout_details"] = "true"
        val getProfile =
            ApiClient.getClient().create(ApiInterface::class.java).CallProfileResponse(map)
        getProfile.enqueue(object : retrofit2.Callback<ProfileResponse> {
            override fun onResponse(
                call: Call<ProfileResponse>,
                response: Response<ProfileResponse>
            ) {
                // A response with no body, such as an error status, leaves the header and the
                // payout flag unchanged.
                val profileResponse = response.body() ?: return
                // For example, a response whose userDetail.payoutDetail is null sets the flag to
                // false, so the next payout tap starts setup rather than viewing the account.
                isPayoutSetupComplete = profileResponse.userDetail.payoutDetail != null
                binding.nameTV.text = profileResponse.userDetail.name
                binding.usernameTV.text = profileResponse.userDetail.userName
                binding.followingTV.text =
                    "${profileResponse.userDetail.followingCount} Following"
                binding.followersTV.text =
                    "${profileResponse.userDetail.follower_count} Followers"
                // Glide.with(view) ties the image load to that view's lifecycle; circleCrop draws
                // the avatar as a circle.
                Glide.with(binding.userImageIV)
                    .load(profileResponse.userDetail.image)
                    .circleCrop()
                    .into(binding.userImageIV)
            }

            override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                //called when case of disconnected or when api failed
                context?.let {
                    Toast.makeText(it, "Unable to load profile", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    private fun viewPayoutProfile() {
        ApiClient.getClient()
            .create(ApiInterface::class.java)
            .viewPayoutAccount(Preferences.get(context, Preferences.KEY_USER_ID))
            .enqueue(object : retrofit2.Callback<ViewPayoutResponse> {
                override fun onResponse(
                    call: Call<ViewPayoutResponse>,
                    response: Response<ViewPayoutResponse>
                ) {
                    // Only a successful response is handled. The URL is opened with ACTION_VIEW,
                    // so the system chooses which app shows it.
                    if (response.isSuccessful) {
                        val url = response.body()!!.url
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        startActivity(i)
                    }
                }

                override fun onFailure(call: Call<ViewPayoutResponse>, t: Throwable) {
                    context?.let {
                        Toast.makeText(it, "Unable to get payout profile", Toast.LENGTH_LONG).show()
                    }
                }

            })
    }

    private fun setupPayoutProfile() {
        ApiClient.getClient()
            .create(ApiInterface::class.java)
            .setupPayout(Preferences.get(context, Preferences.KEY_USER_ID))
            .enqueue(object : retrofit2.Callback<PayoutSetupResponse> {
                override fun onResponse(
                    call: Call<PayoutSetupResponse>,
                    response: Response<PayoutSetupResponse>
                ) {
                    if (response.isSuccessful) {
                        val url = response.body()!!.setupLink
                        val returnLink = response.body()!!.returnLink
                        // The setup link opens in InterceptingWebViewActivity with the return link
                        // as the single URL in the list. Its result comes back to openPayoutSetup.
                        openPayoutSetup.launch(
                            InterceptingWebViewActivity.getStartIntent(
                                requireContext(),
                                url,
                                listOf(returnLink),
                                false,
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<PayoutSetupResponse>, t: Throwable) {
                    context?.let {
                        Toast.makeText(it, "Unable to get payout profile", Toast.LENGTH_LONG).show()
                    }
                }

            })
    }

    /**
     * Registered in a property initializer, so it runs while the fragment is constructed, before
     * it is created, as registerForActivityResult requires.
     */
    private val openPayoutSetup: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try {
            // A cancelled flow or a result with no data intent is thrown here, so it goes to the
            // same toast as any other failure in this block.
            if (result.resultCode != Activity.RESULT_OK || result.data == null) {
                throw Exception("Unable to verify the payout")
            }
            // The returned URL is read from the EXTRA_RETURN_RESULT extra of the result intent.
            val returnUrl = result.data!!.getStringExtra(Intent.EXTRA_RETURN_RESULT)
            // For a returned URL such as ...?connectedAccountId=abc, verifyPayout("abc") is
            // called. If the parameter is absent, nothing happens and no toast is shown.
            Uri.parse(returnUrl).getQueryParameter("connectedAccountId")?.let { connectedAccountId ->
                verifyPayout(connectedAccountId)
            }
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to get payout profile", Toast.LENGTH_LONG).show()
        }
    }

    private fun verifyPayout(connectedAccountId: String) {
        ApiClient.getClient()
            .create(ApiInterface::class.java)
            .verifyPayout(connectedAccountId)
            .enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // Reloading the profile is what sets isPayoutSetupComplete to true once
                        // the server reports payout details, so the next tap opens the account
                        // view.
                        loadData()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Unable to verify payout",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Toast.makeText(requireContext(), "Error in verify payout", Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

}
