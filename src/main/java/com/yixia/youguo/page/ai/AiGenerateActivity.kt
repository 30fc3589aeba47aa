/*
 * Hosts the AI generation steps as fragments swapped in one container. It reads text, id and
 * layoutType from the intent and starts with the script-generation fragment. After that it follows
 * the shared AiGenerateViewModel's switch value to move between the video, edit and script
 * fragments, and it passes back presses to the current fragment when that fragment handles them.
 */
package com.yixia.youguo.page.ai

import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.yixia.module.common.core.BaseActivity
import com.yixia.youguo.R
import com.yixia.youguo.page.ai.viewmodel.AiGenerateViewModel

import app.binding2.ActivityAiGenerateBinding

class AiGenerateActivity :BaseActivity<ActivityAiGenerateBinding>(){
    private val viewModel by viewModels<AiGenerateViewModel>()
    private var text = ""
    private var helpWriteId = ""
    private var layoutType = 1
    override fun layoutRes(): Int =  R.layout.activity_ai_generate
    override fun onInitView() {
        // A missing extra becomes the text "null" here, since toString is called on a nullable
        // String.
        text = intent.getStringExtra("text").toString()
        helpWriteId =intent.getStringExtra("id").toString()
        layoutType = intent.getIntExtra("layoutType",1)
        val bundle = bundleOf(
            "text" to text,
            "helpWriteId" to helpWriteId,
            "layoutType" to layoutType
        )
        val fragment = FragmentAiScriptGenerate()
        fragment.arguments = bundle
        // After a recreation the restored fragment is already in the container, so adding again
        // would stack a second one.
        if (supportFragmentManager.findFragmentById(R.id.layout_c) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_c, fragment)
                .commit()
        }

    }

    override fun onRequestData() {

    }

    override fun onSetListener() {
        // 1 shows video generation, 2 the script editor, and 3 a fresh script-generation fragment;
        // other values are ignored.
        viewModel.switch.observe(this){
            when(it){
                1 -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.layout_c, FragmentAiVideoGenerate())
                        .commit()

                }
                2 -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.layout_c, FragmentEditScrip())
                        .commit()
                }
                3 -> {
                    val fragment = FragmentAiScriptGenerate()
                    // No layoutType is put here, so the new fragment reads its default of 1.
                    val bundle = bundleOf(
                        "text" to text,
                        "helpWriteId" to helpWriteId,
                    )
                    fragment.arguments = bundle
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.layout_c, fragment)
                        .commit()
                }
            }
        }


    }



    override fun onBackPressed() {
       // Only the first fragment in the manager is checked; if it implements IAiGenerateFragment
       // it decides what back does, and otherwise the default back runs.
       if(supportFragmentManager.fragments[0] is IAiGenerateFragment){
           (supportFragmentManager.fragments[0] as IAiGenerateFragment) .pressBackBtn()
       }else{

           super.onBackPressed()
       }
    }

}
