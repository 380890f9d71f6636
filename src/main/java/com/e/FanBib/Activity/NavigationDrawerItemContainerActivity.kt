/*
 * Hosts a single fragment whose class the caller chooses. getStartIntent stores the fragment's
 * class name in the intent. onCreate turns that name back into a class by reflection, creates an
 * instance with its no-argument constructor and puts it in the container. The back button closes
 * the screen.
 */
package com.e.FanBib.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.e.FanBib.R
import com.e.FanBib.databinding.ActivityNavigationDrawerItemContainerBinding

/**
 * ナビゲーションメニューの項目を表示するためのActivity
 * 表示内容は以下の制約を前提とする。
 *  - 表示内容が単一のフラグメントで完結する
 *  - フラグメント以外の画面イベントが特になく、同一Activityから動的にフラグメントの切り替えを行わない
 */
class NavigationDrawerItemContainerActivity : AppCompatActivity() {


    // region 定数
    companion object {
        // region intent params
        private const val EXTRA_FRAGMENT_NAME = "EXTRA_FRAGMENT_NAME"
        // endregion

        fun getStartIntent(context: Context, fragmentClass: Class<out Fragment>): Intent {
            return Intent(context, NavigationDrawerItemContainerActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_NAME, fragmentClass.name)
        }
    }
    // endregion


    // region メンバ変数
    private lateinit var binding: ActivityNavigationDrawerItemContainerBinding
    // endregion


    // region ライフサイクルメソッド
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationDrawerItemContainerBinding.inflate(LayoutInflater.from(this)).also {
            setContentView(it.root)
            it.backIB.setOnClickListener { finish() }

            // Without a class name, the screen shows only the empty layout and the back button.
            val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_NAME) ?: return
            val fragmentClass = Class.forName(fragmentClassName)
            // The fragment class needs a public no-argument constructor, or getConstructor throws.
            val fragment = fragmentClass.getConstructor().newInstance()
            // An instance that is not a Fragment is dropped. commitNow attaches a real Fragment
            // synchronously while onCreate is still running.
            if (fragment is Fragment) {
                supportFragmentManager.beginTransaction().also {
                    it.replace(R.id.fragmentContainer, fragment)
                }.commitNow()
            }
        }
    }
    // endregion
}
