/*
 * Settings screen: a switch toggles teen mode through TeenUtils, and a row opens this app's system
 * details page. The switch starts from TeenUtils.teenModel and goes back to its old value when the
 * first callback gets null or the second callback runs.
 */
package com.gartano.naming.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.Toast
import com.gartano.naming.R
import com.gartano.naming.databinding.ActivitySettingBinding
import com.gartano.naming.utlis.NamingActivity
import com.gartano.naming.utlis.TeenUtils

class SettingActivity : NamingActivity<ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTabBar(vb.commonTab.tabRl, vb.commonTab.tvTitle, "设置")
        vb.commonTab.imgBack.setOnClickListener {
            finish()
        }

        // Set before the listener is attached, so this initial value does not start an update.
        findViewById<Switch>(R.id.switch_activity_teenager).isChecked = TeenUtils.teenModel
        findViewById<Switch>(R.id.switch_activity_teenager).setOnCheckedChangeListener { _, isChecked ->
            val model = TeenUtils.teenModel
            // Programmatic resets below re-fire this listener; while teenModel still holds the old
            // value, they match it and stop here.
            if (isChecked == model) {
                return@setOnCheckedChangeListener
            }
            TeenUtils.updateTeenModel(this, isChecked, {ret->
                if(ret==null){
                    Toast.makeText(this, "密码验证失败" , Toast.LENGTH_LONG).show()
                    findViewById<Switch>(R.id.switch_activity_teenager).isChecked = !isChecked
                }else{
                    if(ret){
                        "已打开青少年模式"
                    }else{
                        "已关闭青少年模式"
                    }.also {
                        Toast.makeText(this, it , Toast.LENGTH_LONG).show()
                    }

                }

            }){
                findViewById<Switch>(R.id.switch_activity_teenager).isChecked = model
            }

        }

        findViewById<LinearLayout>(R.id.ll_about_permission).setOnClickListener {
            openAppSetting(this)//打开系统设置中 本程序的系统设置界面
        }
    }

    /**
     * 打开 app 的设置页
     */
    fun openAppSetting(context: Context, ) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The package URI selects this app's details page; a failed start is caught and only
        // logged.
        intent.data = Uri.fromParts("package", context.packageName, null)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
