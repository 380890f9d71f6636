/*
 * Shows a web page in a WebView with JavaScript enabled, and closes itself once navigation reaches
 * one of a set of URLs chosen by the caller. getStartIntent stores the start URL, the closing URLs
 * and the close-button flag as extras, and the private getters read them back. onCreate inflates
 * the layout, then setupView configures the WebView and the close button, and setupAction wires
 * that button. A matched URL goes back to the caller with RESULT_OK under
 * Intent.EXTRA_RETURN_RESULT.
 */
package com.e.FanBib.Activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.e.FanBib.databinding.ActivityInterceptingWebviewBinding

/**
 * 端末標準のWebViewを表示するActivity
 */
class InterceptingWebViewActivity : AppCompatActivity() {

    // region 定数
    companion object {
        // region intent params
        private const val EXTRA_START_URL = "InterceptingWebViewActivity.EXTRA_START_URL"
        private const val EXTRA_URLS = "InterceptingWebViewActivity.EXTRA_URLS"
        private const val EXTRA_CAN_CLOSE = "InterceptingWebViewActivity.EXTRA_CAN_CLOSE"
        // endregion
        /**
         * 起動インテントを生成する
         * @param startUrl 開始URL
         * @param interceptingUrls 画面を閉じるURL一覧
         */
        fun getStartIntent(
            context: Context,
            startUrl: String,
            interceptingUrls: List<String>,
            canClose: Boolean = false
        ): Intent {
            return Intent(context, InterceptingWebViewActivity::class.java).apply {
                putExtra(EXTRA_START_URL, startUrl)
                // The list is copied into an ArrayList so it can go into the intent;
                // interceptingUrls reads it back and falls back to an empty list.
                putExtra(EXTRA_URLS, ArrayList<String>(interceptingUrls))
                putExtra(EXTRA_CAN_CLOSE, canClose)
            }
        }
    }
    // endregion


    // region Intent Parameter
    /**
     * 画面を閉じるURL一覧
     */
    private val interceptingUrls: List<String>
        get() = intent.getStringArrayListExtra(EXTRA_URLS) ?: emptyList<String>()

    /**
     * 閉じるボタンを表示/非表示どちらにするか
     */
    private val canClose: Boolean
        get() = intent.getBooleanExtra(EXTRA_CAN_CLOSE, false)
    // endregion

    // region メンバ変数
    private lateinit var binding: ActivityInterceptingWebviewBinding
    // endregion


    // region ライフサイクルメソッド
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterceptingWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupAction()
    }

    private fun setupView() {
        setupWebView()
        // The close button is removed from the layout (GONE) unless the caller passed canClose =
        // true, since the extra defaults to false.
        binding.closeBtn.visibility = if (canClose) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setupAction() {
        binding.closeBtn.setOnClickListener { finish() }
    }

    /**
     * WebViewの設定
     */
    private fun setupWebView() {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Matching is exact string equality, so a URL with an added trailing slash or
                // query parameter does not match. A null request gives null, which won't match any
                // string passed through getStartIntent.
                if (interceptingUrls.contains(request?.url?.toString())) {
                    // 指定したURLの場合反映画面を閉じる
                    val resultIntent: Intent = Intent().apply {
                        putExtra(Intent.EXTRA_RETURN_RESULT, request?.url?.toString())
                    }
                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()
                    // Returning true keeps the WebView from loading the matched URL itself;
                    // returning false lets every other URL load normally.
                    return true
                } else {
                    return false
                }
            }
        }

        val startUrl = intent.getStringExtra(EXTRA_START_URL)
        // With no start URL there is nothing to show, so the screen closes without setting a
        // result, and the caller gets the default canceled result.
        if (startUrl == null) {
            finish()
        } else {
            binding.webView.loadUrl(startUrl)
        }
    }
    // endregion
}
