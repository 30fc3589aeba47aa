/*
 * Contract for AI generation pages to handle a back press; FragmentEditScrip posts 3 to the shared
 * switch.
 */
package com.yixia.youguo.page.ai

interface IAiGenerateFragment {
    fun pressBackBtn();
}
