/*
 * Shows the user's coin balance, the rewards they can redeem and their ongoing milestones.
 * onCreate wires click handlers and two horizontal lists first, then observes the view model, then
 * asks it to load data for the stored user id. Every emitted state goes through mapStateToUI,
 * which shows a spinner until a Loaded state arrives and then fills the headers and both adapters,
 * or until a Failed state arrives and shows its message.
 * Taps on milestones and rewards start video upload, profile sharing or an in-app web view.
 */
package com.e.FanBib.Activity.coinhome

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.e.FanBib.Activity.InterceptingWebViewActivity
import com.e.FanBib.Activity.NavigationMainActivity
import com.e.FanBib.Activity.coinhome.list.milestone.CoinHomeMilestoneListAdapter
import com.e.FanBib.Activity.coinhome.list.reward.CoinHomeRewardListAdapter
import com.e.FanBib.Activity.coinledger.CoinLedgerActivity
import com.e.FanBib.Utils.Preferences
import com.e.FanBib.databinding.ActivityCoinHomeBinding

class CoinHomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCoinHomeBinding
    private val viewModel: CoinHomeViewModel by viewModels()
    /**
     * Both adapters are created once here. The listeners set in setupActions and the data set in
     * mapStateToUI must reach these same instances.
     */
    private val rewardAdapter = CoinHomeRewardListAdapter()
    private val milestonesAdapter = CoinHomeMilestoneListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoinHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActions()
        setupLists()
        // Each state is rendered in full from its own data, so the screen does not depend on which
        // states came before.
        viewModel.viewState.observe(this) {
            mapStateToUI(it)
        }
        // The user id is read from preferences, and a load is started on every onCreate, including
        // after the activity is recreated.
        viewModel.loadData(Preferences.get(this, Preferences.KEY_USER_ID))
    }

    private fun setupActions() {
        binding.coinHistoryTV.setOnClickListener {
            startActivity(Intent(this, CoinLedgerActivity::class.java))
        }
        binding.backIB.setOnClickListener {
            finish()
        }
        milestonesAdapter.onAction = { action ->
            when (action.actionEnum) {
                OngoingMilestoneActions.UPLOAD_VIDEO -> {
                    startActivity(NavigationMainActivity.getIntentToStartVideoUpload(this))
                }
                OngoingMilestoneActions.SHARE_PROFILE -> {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    // The shared text puts the stored user id into a profile link.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "View my profile on Clipnest at https://clipnest.example/u/${Preferences.get(
                        this, Preferences.KEY_USER_ID)}")
                    sendIntent.type = "text/plain"

                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }
                else -> {}
            }
        }
        // The reward's learnMoreLink opens in the in-app web view, with an empty list and true
        // passed straight through.
        rewardAdapter.learnMore = { milestone ->
            startActivity(
                InterceptingWebViewActivity.getStartIntent(
                    this, milestone.learnMoreLink, emptyList(), true
                )
            )
        }
    }

    private fun setupLists() {
        binding.rewardsListRV.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rewardsListRV.adapter = rewardAdapter
        binding.achievementsListRV.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.achievementsListRV.adapter = milestonesAdapter
    }

    private fun mapStateToUI(state: CoinHomeViewState) {
        // Content and the coin header are visible only for Loaded; Loading shows only the progress
        // bar, and Failed shows its message.
        binding.scrollContent.isVisible = state is CoinHomeViewState.Loaded
        binding.coinHeaderTV.isVisible = (state is CoinHomeViewState.Loaded)
        binding.progressBar.isVisible = state is CoinHomeViewState.Loading
        if (state is CoinHomeViewState.Failed) {
            Toast.makeText(this, state.message, Toast.LENGTH_SHORT).show()
        }
        // A non-Loaded state changes no texts or lists, so the last bound data stays in place
        // behind the spinner.
        val loadedData = if (state is CoinHomeViewState.Loaded) state.data else null
        loadedData?.let {
            binding.coinHeaderTV.text = it.coins.toString()
            binding.coinHeaderBalanceTV.text = it.coins.toString()
            // With pendingCoinsToRedeem 40, this reads "Earn more 40 coins to redeem."
            binding.coinHeaderDescriptionTV.text = "Earn more ${it.pendingCoinsToRedeem} coins to redeem."
            rewardAdapter.rewards = it.availableMilestones
            // A section's title and list hide together when its data is empty, so an empty section
            // leaves no header.
            binding.rewardsTitleTV.isVisible = it.availableMilestones.isNotEmpty()
            binding.rewardsListRV.isVisible = it.availableMilestones.isNotEmpty()
            binding.achievementTitleTV.isVisible = it.ongoingMilestones.isNotEmpty()
            binding.achievementsListRV.isVisible = it.ongoingMilestones.isNotEmpty()
            milestonesAdapter.milestones = it.ongoingMilestones
        }
    }
}
