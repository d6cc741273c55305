/*
 * Shows one calculator or converter screen chosen by the "KEY" intent extra, setting the title
 * text and placing the matching fragment in the main_fragment container. onCreate first seeds the
 * tracked list with fragments the manager already holds. After recreation, showFragment therefore
 * reuses a restored instance of the same class instead of adding a duplicate. showFragment hides
 * every tracked fragment, then either shows the chosen one or adds and tracks it.
 */
package com.ralterix.bc.calc.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.base.toolslibrary.R
import com.base.toolslibrary.databinding.ActivityCommonJisuanBinding
import com.base.toolslibrary.fragment.calculator.AreaFragment
import com.base.toolslibrary.fragment.calculator.JinzhiFragment
import com.base.toolslibrary.fragment.calculator.LengthFragment
import com.base.toolslibrary.fragment.calculator.RelationFragment
import com.base.toolslibrary.fragment.calculator.TemperatureFragment
import com.base.toolslibrary.fragment.calculator.WeightFragment
import com.base.toolslibrary.fragment.calculator.scientific.ScientificFragment
import com.base.toolslibrary.fragment.calculator.standard.StandardFragment

class CommonJiSuanQiActivity: AppCompatActivity() {

    /**
     * Null until onCreate inflates it, so viewBinding throws if read earlier.
     */
    var binding: ActivityCommonJisuanBinding? = null
    /**
     * Every fragment added here or restored by the manager, matched by exact runtime class.
     */
    val fragments = ArrayList<Fragment>()

    val viewBinding: ActivityCommonJisuanBinding
        get() = binding!!

    private fun hideAllFragments() {
        // Each hide is committed in its own transaction, queued ahead of the show or add commit in
        // showFragment.
        fragments.forEach {
            supportFragmentManager.beginTransaction().apply {
                hide(it)
                commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonJisuanBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Restored fragments join the list, so they get hidden and reused rather than stacked
        // under a new copy.
        fragments += supportFragmentManager.fragments
        //返回按钮关闭页面
        viewBinding.includeTitle.toolsBackIv.setOnClickListener { finish() }

        val key = intent.getStringExtra("KEY")
        // A missing or unknown key matches no branch, leaving the title unchanged and the
        // container empty.
        when (key) {
            "亲戚" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "亲戚计算器"
                showFragment(RelationFragment())
            }
            "普通" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "普通计算器"
                showFragment(StandardFragment())
            }
            "温度" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "温度计算器"
                showFragment(TemperatureFragment())
            }
            "科学" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "科学计算器"
                showFragment(ScientificFragment())
            }
            "面积" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "面积换算"
                showFragment(AreaFragment())
            }
            "长度" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "长度转换器"
                showFragment(LengthFragment())
            }
            "重量" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "重量转换器"
                showFragment(WeightFragment())
            }
            "进制" -> {
                viewBinding.includeTitle.toolsTitleTv.text = "进制计算器"
                showFragment(JinzhiFragment())
            }
        }
    }

    fun showFragment(f: Fragment) {
        // If a tracked fragment has the same class, it replaces the new argument, which is then
        // discarded.
        val f = fragments.find { it.javaClass == f.javaClass } ?: f
        hideAllFragments()
        val transaction = supportFragmentManager.beginTransaction()
        if (fragments.contains(f)) {
            transaction.show(f)
        } else {
            transaction.add(R.id.main_fragment, f)
            fragments.add(f)
        }
        transaction.commit()
    }

}
