/*
 * Displays one onboarding page: a title, a description and an animated GIF. newInstance packs the
 * item's three strings into the arguments bundle. onCreate unpacks them into fields, and
 * onViewCreated writes them into the inflated views once those exist. Passing the values through
 * arguments lets them survive when the system recreates the fragment.
 */
package com.e.FanBib.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.e.FanBib.databinding.FragmentOnBoardingBinding

class OnBoardingFragment : Fragment() {
    private lateinit var binding : FragmentOnBoardingBinding
    /**
     * Stays empty until onCreate reads the arguments; a missing key also leaves the empty string.
     */
    private var gifUrl = ""
    private var title = ""
    private var description = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            gifUrl = it.getString(GIF_URL) ?: ""
            title = it.getString(TITLE) ?: ""
            description = it.getString(DESCRIPTION) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnBoardingBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk, so
        // revisiting a page need not fetch the GIF again.
        Glide.with(this)
            .asGif()
            .load(gifUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivContentImage)
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val GIF_URL = "GIF_URL"
        const val TITLE = "TITLE"
        const val DESCRIPTION = "DESCRIPTION"
        @JvmStatic
        fun newInstance(dataItem : OnBoardingUIDataItem) =
            OnBoardingFragment().apply {
                arguments = Bundle().apply {
                    putString(GIF_URL, dataItem.gifUrl)
                    putString(TITLE, dataItem.title)
                    putString(DESCRIPTION, dataItem.description)
                }
            }
    }
}
