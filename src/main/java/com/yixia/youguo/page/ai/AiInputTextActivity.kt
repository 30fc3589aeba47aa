/*
 * Screen where the user types a prompt, picks a writing style and submits it for AI script
 * generation. Server config supplies the remaining free uses and the hint text, and the style list
 * fills a four-column grid with the first style preselected. Membership data decides which
 * out-of-uses dialog appears and whether the member link shows. A successful submit stores the
 * returned helpWriteId and launches AiGenerateActivity, whose result code can close this screen or
 * go home.
 */
package com.yixia.youguo.page.ai

import util.DensityUtil
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.ActivityAiInputTextBinding
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrorel.basic.recycler.GridSpacingDecoration
import com.ixrorel.basic.recycler.GridSpacingItemDecoration
import com.ixrorel.basic.view.ToastUtil
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yixia.know.library.util.showLoading
import com.yixia.know.library.util.showNetWorkError
import com.yixia.module.common.core.BaseActivity
import com.yixia.module.common.ui.view.dialog.DialogButtonInfo
import com.yixia.youguo.R
import com.yixia.youguo.dialog.AIAlertDialogFragment
import com.yixia.youguo.event.PayResultEvent
import com.yixia.youguo.page.ai.adapter.StyleScriptAdapter
import com.yixia.youguo.page.ai.bean.ScriptStyleBean
import com.yixia.youguo.page.ai.viewmodel.AiInputTextViewModel
import com.yixia.youguo.page.index.IndexActivity
import com.yixia.youguo.page.member.MemberActivity
import com.yixia.youguo.page.member.viewmodel.MemberViewModel
import network.NetworkType
import org.greenrobot.eventbus.ThreadMode

/**
 * Largest number of characters kept in the input; longer text is cut in the text watcher.
 */
const val MAX_INPUT = 100

@Route(path = "/common/aicopywriting", name = "AI文案生成页面")
class AiInputTextActivity : BaseActivity<ActivityAiInputTextBinding>() {

    /**
     * Load-state wrapper around layoutContainer; its retry callback reloads config, membership and
     * styles.
     */
    private var mLoadService: LoadService<Any>? = null

    private val viewModel by viewModels<AiInputTextViewModel>()

    private val vipViewModel by viewModels<MemberViewModel>()

    /**
     * Last successful config; its aigcDomain feeds the member dialog and the clipboard copy.
     */
    private var config: AiInputTextViewModel.HelpWriteConfigResult? = null

    /**
     * Style sent with the submit; it stays null until the style list arrives, and while null a tap
     * only re-requests the list.
     */
    private var currentStyle: ScriptStyleBean? = null;

    /**
     * Both builders are reused: each refresh clears text and spans before appending, so old spans
     * don't pile up.
     */
    private val spanInput = SpannableStringBuilder("")

    private val spanFreeCount = SpannableStringBuilder("")

    /**
     * Set from the submit response before the launcher runs, since createIntent reads it.
     */
    private var helpWriteId = "";

    private var mStyleScriptAdapter: StyleScriptAdapter? = null

    /**
     * Remaining free uses, total minus used from the config; zero or less opens a dialog instead
     * of submitting.
     */
    private var freeCount = 0;

    /**
     * True only when membership data loaded successfully and its level is 1.
     */
    private var isMCVip: Boolean = false

    override fun onInitView() {
        mBinding?.layoutContainer?.let { layout ->
            mLoadService = LoadSir.getDefault().register(layout) {
                // Retry shows the loading state and reloads config and membership, then
                // onRequestData loads the styles.
                mLoadService.showLoading()
                viewModel.helpWriteConfig?.request()
                vipViewModel.userBusinessData?.request()
                onRequestData()
            }
        }
        // Blocks a leading space or newline; see SpaceFilter.
        mBinding?.editInput?.filters = arrayOf<InputFilter>(SpaceFilter())
        // 适配器
        mStyleScriptAdapter = StyleScriptAdapter()
        mBinding?.recyclerView?.adapter = mStyleScriptAdapter
        // 布局管理器
        val layoutManager = GridLayoutManager(baseContext, 4)
        // 设置间隔
        mBinding?.recyclerView?.let { recyclerView ->
            val horizontalSpacing = DensityUtil.dp2px(baseContext, 12).toInt()
            val verticalSpacing = DensityUtil.dp2px(baseContext, 20).toInt()
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(1, 4, 0, horizontalSpacing, verticalSpacing)
            )
        }
        // This second decoration adds to the first rather than replacing it, because RecyclerView
        // sums the offsets of all decorations.
        mBinding?.recyclerView?.let { recyclerView ->
            recyclerView.addItemDecoration(
                GridSpacingDecoration(1, 4, DensityUtil.dp2px(baseContext, 16).toInt(), 0)
            )
        }
        mBinding?.recyclerView?.layoutManager = layoutManager
        // Draws the counters before any data arrives: 0/100 for the input and zero free uses until
        // the config loads.
        spanInput(0)
        spanFreeCount(freeCount)
        spanVip()
        // Horizontal is the default layout, which createIntent turns into layoutType 1.
        mBinding?.tvHorizontal?.isSelected = true
        // The contract builds the intent from the current input, helpWriteId and the selected
        // layout; it is launched with a null input after a successful submit.
        launcher = registerForActivityResult(object : ActivityResultContract<Bundle?, Int>() {
            override fun createIntent(context: Context, input: Bundle?): Intent {
                return Intent(this@AiInputTextActivity, AiGenerateActivity::class.java).apply {
                    putExtra("text", mBinding?.editInput?.text.toString())
                    putExtra("id", helpWriteId)
                    // 1 横版，2 竖版
                    putExtra("layoutType", if (mBinding?.tvHorizontal?.isSelected == true) 1 else 2)
                }
            }

            // parseResult also acts on the code: 1 closes this screen, 2 opens the home tab with
            // tab_index 0 and then closes, and any other code is only returned.
            override fun parseResult(resultCode: Int, intent: Intent?): Int {
                if (resultCode == 1) {
                    finish()
                } else if (resultCode == 2) {
                    startActivity(Intent(this@AiInputTextActivity, IndexActivity::class.java).apply {
                        putExtra("tab_index", "0")
                        putExtra("home_path", "select_tab")
                    })
                    finish()
                }
                return resultCode
            }
        }) {
            // The callback only logs the code; the actions happen in parseResult.
            Log.i("AI", it.toString())
        }
    }

    override fun layoutRes(): Int {
        return R.layout.activity_ai_input_text
    }

    /**
     * 加载数据
     */
    override fun onRequestData() {
        // 0 表示无网络
        if (NetworkType.current == 0) {
            mLoadService.showNetWorkError()
            return
        }
        // showSuccess runs right after the requests are sent, before any response, so the content
        // shows while the styles load.
        viewModel.styleList?.request()
        vipViewModel.userBusinessData?.request()
        mLoadService?.showSuccess()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so the free count updates after coming back from the member
        // screen.
        viewModel.helpWriteConfig?.request()
    }

    override fun onSetListener() {
        viewModel.helpWriteConfig?.data()?.observe(this) {
            if (it.isSuccess) {
                config = it.data
                // For a total of 5 with 2 used, freeCount becomes 3.
                val lastCount = it.data.helpWriteTotalNum - it.data.helpWriteUseNum
                freeCount = lastCount
                spanFreeCount(freeCount)
                mBinding?.editInput?.hint = it.data.defaultText
            }
        }
        viewModel.styleList?.data()?.observe(this) {
            // An empty or failed list leaves the current items and currentStyle as they were.
            if (it.isSuccess && it.data.isNotEmpty()) {
                mStyleScriptAdapter?.clear()
                for (i in 0 until it.data.size) {
                    val item = it.data[i]
                    // The first style becomes the default selection, so submitting works without a
                    // tap on the grid.
                    if (i == 0) {
                        item.isSelected = true
                        currentStyle = item
                    }
                    mStyleScriptAdapter?.add(item)
                }
                mStyleScriptAdapter?.let { adapter ->
                    adapter.notifyItemRangeChanged(0, adapter.size())
                }
            }
        }
        viewModel.submitHelpWrite?.data()?.observe(this) {
            // The button animation stops on every outcome.
            mBinding?.btnOutScript?.animStop()
            if (it.isSuccess) {
                // helpWriteId must be stored before launch, since the contract's createIntent
                // reads it.
                helpWriteId = it.data.helpWriteId
                launcher?.launch(null)
            } else if (it.code == 310) {
                if (isMCVip) {
                    showFreeCountNoneDialogVip()
                } else {
                    showFreeCountNoneDialog()
                }
            } else
                ToastUtil.showText(
                    baseContext,
                    if (it.msg.isEmpty()) "提交失败" else it.msg
                )
        }

        // Shows the help text in a dialog. Like the other click listeners here, it ignores taps
        // within 500 ms of the last accepted one, and each listener keeps its own time.
        mBinding?.btnHelp?.setOnClickListener(object : View.OnClickListener {

            private var mLastClickTime = 0L
            private var TIME_INTERVAL: Long = 500L

            override fun onClick(v: View?) {
                if (v == null) {
                    return;
                }
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime

                AIAlertDialogFragment.Builder(this@AiInputTextActivity)
                    .setMsg(DialogButtonInfo(getString(R.string.ai_help_text)))
                    .setOk(
                        DialogButtonInfo("关闭"), DialogInterface.OnClickListener { dialog, _ ->
                            dialog.dismiss()
                        }
                    )
                    .setClickOutCancel(true)
                    .create()
                    .show(supportFragmentManager, "")
            }
        })
        mBinding?.btnOutScript?.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime = 0L
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v == null) {
                    return;
                }
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime

                // The local count is checked first, so no request is sent when it is zero or
                // negative; the server can still answer with 310.
                if (freeCount <= 0) {
                    if (isMCVip) {
                        showFreeCountNoneDialogVip()
                    } else {
                        showFreeCountNoneDialog()
                    }
                } else if (currentStyle == null) {
                    viewModel.styleList?.request()
                } else {
                    val input = mBinding?.editInput?.text.toString()
                    mBinding?.btnOutScript?.animStart()
                    viewModel.submitHelpWrite?.request(
                        AiInputTextViewModel.SubmitHelpWriteRequest(
                            configID = currentStyle?.configID.toString(),
                            question = input,
                        )
                    )
                }
            }
        })


        mBinding?.editInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Text over 100 characters is cut to the first 100. setText fires this watcher again,
            // but the new length is 100, so it stops there, and the cursor moves to the end.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { ss ->
                    val length = ss.length
                    if (length > MAX_INPUT) {
                        var truncated = ss.toString().substring(0, MAX_INPUT)
                        val resultCount = truncated.length
                        mBinding?.editInput?.setText(truncated)
                        mBinding?.editInput?.setSelection(resultCount)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // The submit button is enabled only when the field holds at least one character.
                check()
                s?.let {
                    val n = it.length;
                    // The shown count is capped at MAX_INPUT, so 120 characters would show
                    // 100/100.
                    spanInput(if (n > MAX_INPUT) MAX_INPUT else n)
                }
            }
        })

        // Single selection: every item is cleared, the tapped one is marked and becomes
        // currentStyle, and then the whole list redraws.
        mStyleScriptAdapter?.setOnItemClickListener { _, _, position ->
            mStyleScriptAdapter?.let { s ->
                s.items?.let { allItems ->
                    for (i in 0 until allItems.size) {
                        allItems[i].isSelected = false
                    }
                }
            }
            val item = mStyleScriptAdapter?.getItem(position)
            item?.isSelected = true
            currentStyle = item
            mStyleScriptAdapter?.notifyDataSetChanged()
        }
        mBinding?.widgetTopbar?.leftBtn()?.setOnClickListener (object: View.OnClickListener{
            private var mLastClickTime = 0L
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v == null) {
                    return;
                }
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                finish()
            }
        })

        mBinding?.tvHorizontal?.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime = 0L
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v == null) {
                    return;
                }
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                mBinding?.tvHorizontal?.isSelected = true
                mBinding?.tvVertical?.isSelected = false
            }

        })

        mBinding?.tvVertical?.setOnClickListener(object : View.OnClickListener{
            private var mLastClickTime = 0L
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v == null) {
                    return;
                }
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                mBinding?.tvHorizontal?.isSelected = false
                mBinding?.tvVertical?.isSelected = true
            }

        })

        vipViewModel.userBusinessData?.data()?.observe(this) {
            // A failed response counts as not a member.
            isMCVip = if (it.isSuccess) {
                val userBusinessBean = it.data
                userBusinessBean != null && userBusinessBean.level == 1
            } else {
                false
            }
            // Members have the membership button hidden, and all others see it.
            mBinding?.btnJumpVip?.let { view ->
                val userBusinessBean = if (it.isSuccess) {
                    it.data
                } else {
                    null
                }
                (userBusinessBean != null && userBusinessBean.level == 1).let {isVip ->
                    view.visibility = if(isVip) View.GONE else View.VISIBLE
                }
            }
        }

        mBinding?.btnJumpVip?.setOnClickListener(object: View.OnClickListener{
            private var mLastClickTime = 0L
            private var TIME_INTERVAL: Long = 500L
            override fun onClick(v: View?) {
                if (v == null) {
                    return
                }
                val nowTime = System.currentTimeMillis()
                if (nowTime - mLastClickTime < TIME_INTERVAL) {
                    return
                }
                mLastClickTime = nowTime
                this@AiInputTextActivity.startActivity(Intent(baseContext, MemberActivity::class.java).apply {
                    putExtra("position", 1)
                })
            }

        })
    }

    /**
     * Drops a space or newline inserted at position 0 without replacing text, by returning an
     * empty string. Returning null keeps all other input as typed, and pasted text that only
     * starts with a space is not equal to " " and passes.
     */
    class SpaceFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            if (dstart == 0 && dend == 0) {
                if (source == " " || source == "\n") return ""
            }
            return null
        }
    }

    private fun check() {
        val text =
            mBinding?.editInput?.text.toString()
        val canClick = text.length > 0
        mBinding?.btnOutScript?.isEnabled = canClick
    }

    private fun spanFreeCount(count: Int) {
        val highlightLength =(count.toString().length + 1)
        val string = getString(R.string.ai_text_free_count, count)
        val fcs = ForegroundColorSpan(Color.parseColor("#000000"))
        spanFreeCount.clear()
        spanFreeCount.clearSpans()
        spanFreeCount.append(string)
        // Colors the last (digits + 1) characters, so the formatted string must end with the count
        // and exactly one character after it. For a count of 12, highlightLength is 3 and the span
        // covers the final three characters.
        spanFreeCount.setSpan(fcs, string.length -highlightLength, string.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding?.tvTextFreeCount?.text = spanFreeCount
    }

    /**
     * Builds "n/100" and colors everything but the last four characters, so 37 gives "37/100" with
     * "37" in black.
     */
    private fun spanInput(length: Int) {
        val string = "$length/100"
        spanInput.clear()
        spanInput.clearSpans()
        spanInput.append(string)
        val fcs = ForegroundColorSpan(Color.parseColor("#000000"))
        spanInput.setSpan(fcs, 0, string.length - 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding?.tvInputCount?.text = spanInput
    }

    /**
     * Colors the first four characters of the resource text red; the text needs at least four
     * characters or setSpan throws.
     */
    private fun spanVip() {
        val text = getString(R.string.ai_get_more_help_write_count)
        val fcs = ForegroundColorSpan(Color.parseColor("#f82d49"))

        val ssb = SpannableStringBuilder()
        ssb.append(text)
        ssb.setSpan(fcs, 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding?.btnJumpVip?.text = ssb
    }

    private var launcher: ActivityResultLauncher<Bundle?>? = null

    /**
     * Shown to non-members with no uses left; the confirm button opens the member screen at
     * position 1.
     */
    private fun showFreeCountNoneDialog() {
        val activity = this
        AIAlertDialogFragment.Builder(this)
            .setMsg(
                DialogButtonInfo(
                    getString(R.string.ai_help_write_count_empty)
                )
            )
            .setCancel(
                DialogButtonInfo("取消"), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
            )
            .setOk(
                DialogButtonInfo("开通会员"), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    activity.startActivity(Intent(baseContext, MemberActivity::class.java).apply {
                        putExtra("position", 1)
                    })
                }
            )
            .setClickOutCancel(true)
            .create()
            .show(supportFragmentManager, "")
    }

    /**
     * Shown to members with no uses left; the message includes config?.aigcDomain and the confirm
     * button copies it.
     */
    private fun showFreeCountNoneDialogVip() {
        val activity = this
        AIAlertDialogFragment.Builder(this)
            .setMsg(
                DialogButtonInfo(
                    getString(R.string.ai_help_write_count_empty_vip, config?.aigcDomain)
                )
            )
            .setCancel(
                DialogButtonInfo("取消"), DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
            )
            .setOk(
                DialogButtonInfo("复制网址"), DialogInterface.OnClickListener { dialog, _ ->
                    activity.copyClick()
                    dialog.dismiss()
                }
            )
            .setClickOutCancel(true)
            .create()
            .show(supportFragmentManager, "")
    }

    /**
     * If the clipboard service is unavailable nothing happens, toast included.
     */
    private fun copyClick() {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboardManager?.let {
            val clipData = ClipData.newPlainText("Label", config?.aigcDomain)
            clipboardManager.setPrimaryClip(clipData)
            ToastUtil.showText(this, "复制成功")
        }
    }

    /**
     * Hides the keyboard for the input field before the base class handles the rest.
     */
    override fun autoHideKeyboard(): Boolean {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding?.editInput?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        return super.autoHideKeyboard()
    }

    /**
     * A payment result of 1 reloads both the free count and membership, which can change the
     * membership button and which dialog appears.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onEventHappen(data: PayResultEvent) {
        if (data.payResult == 1) {
            viewModel.helpWriteConfig?.request()
            vipViewModel.userBusinessData?.request()
        }
    }
}
