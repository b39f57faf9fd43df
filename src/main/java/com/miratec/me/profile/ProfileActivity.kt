/*
 * Shows and edits the current user's profile: avatar, nickname, id, fasting plan, unit, weight,
 * height, and account actions such as linking, logout and deletion. Every value is read from
 * UserRepository through the user getter and redrawn by refreshUI. refreshUI runs on resume, after
 * a successful link-account result and whenever the view model's success LiveData fires. A new
 * avatar comes from the camera or the gallery, goes through the clip-picture screen, and the
 * returned path is saved through the view model. Account deletion passes confirmation dialogs,
 * then the view model's deleteAccount LiveData, which may show the reward video preloaded in
 * initData before sign-out.
 */
package com.miratec.me.profile

import com.miratec.common.ui.BaseActivity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.fasting.FastingPlan
import com.drake.channel.receiveTagLive
import com.drake.channel.sendTag
import com.miratec.base.const_.PraiseDialogSource
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.arouter.IPraiseDialogProvider
import com.miratec.common.arouter.IReminderProvider
import com.miratec.common.clip.FeoClipPictureActivity
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.ext.go
import com.miratec.common.ext.requestCameraPermission
import com.miratec.common.ext.requestGalleryPermission
import com.miratec.common.ext.showChoosePhotoDialog
import com.miratec.common.notification.INotificationProvider
import com.miratec.common.picture.GetPhotoHelper
import com.miratec.common.picture.Photo
import com.miratec.common.picture.PictureSelectorHelper
import com.miratec.common.util.AppManager
import com.miratec.common.util.convertFastingPlan2Str
import com.miratec.common.util.getARouterActivityClass
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.roundDoubleDotOneBit
import com.miratec.common.util.toHeightWithUnit
import com.miratec.common.util.toWeightWithUnit
import com.miratec.me.R
import com.miratec.me.databinding.ActivityProfileBinding
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.height.ChangeHeightDialog
import com.miratec.record.measurement.MeasurementDialog
import com.miratec.record.weight.WeightFileDialog
import com.miratec.sensor.SensorsUtil
import com.miratec.util.ScopeStorage
import com.miratec.util.view.click
import com.miratec.util.view.ifNullOrEmpty
import com.miratec.widgets.request.registerDialogProgress
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class ProfileActivity: Hilt_ProfileActivity<ActivityProfileBinding>() {

    /**
     * Kept between launching the camera and its result, because with EXTRA_OUTPUT the image is
     * written to this photo's uri and the path is read from here, not from the result intent.
     */
    private var cameraPhoto: Photo? = null
    private val viewModel by viewModels<ProfileViewModel>()
    /**
     * Calls userRepository.getUserModel() on every access, so each use sees the repository's
     * current model, and it is null when there is none.
     */
    private val user: User?
        get() = userRepository.getUserModel()
    /**
     * All four launchers are assigned in initData; AndroidX requires registration before the
     * activity is started, and reading one before assignment throws.
     */
    private lateinit var pickSingleMediaLauncher: ActivityResultLauncher<Intent>
    private lateinit var openCameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var clipPictureLauncher: ActivityResultLauncher<Intent>
    private lateinit var linkAccountLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var userBindingRepository: UserBindingRepository
    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var fstAdManager: IFstAdManager

    override fun initView(savedInstanceState: Bundle?) {
        // Underlines the delete-account text by replacing its paint flags, and enables
        // anti-aliasing on the same paint.
        binding.delete.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.delete.paint.isAntiAlias = true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Used only on Android 13 and above; the picked content uri is turned into a file path by
        // PictureFileUtils and sent to the clip screen.
        pickSingleMediaLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val path = PictureFileUtils.getPath(this@ProfileActivity, it.data?.data)
                    goToClipPicture(path)
                }
            }

        // Refreshes only on success, so a newly linked account swaps the guest layout for the
        // account layout.
        linkAccountLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                refreshUI()
            }
        }

        openCameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled capture or a missing or empty path does nothing, so the clip screen
                // opens only for a real file.
                if (it.resultCode == RESULT_OK && cameraPhoto != null) {
                    val path = cameraPhoto?.path
                    if (!path.isNullOrEmpty()) {
                        goToClipPicture(path)
                    }
                }
            }

        clipPictureLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    // The clip screen returns the saved image path under RESULT_DATA; it becomes
                    // the avatar, is passed to viewModel.updateUser, and local user info is then
                    // updated.
                    val path = it.data?.getStringExtra("RESULT_DATA")
                    if (path != null) {
                        user?.avatarAddress = path
                        viewModel.updateUser(user!!)
                        userRepository.updateLocalUserInfo()
                    }
                }
            }

        // Preloads the reward video for the delete-account flow so it is ready when deletion
        // completes; onDestroy clears it.
        lifecycleScope.launch {
            fstAdManager.loadRewardVideoAuto(this@ProfileActivity, AdSource.DeleteAccount)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivBack.click { finish() }

        binding.linkAccount.click {
            // Resolves the routed activity class for this path and starts it for a result, so
            // linkAccountLauncher can refresh the screen afterwards.
            getARouterActivityClass("/signin/link_account") {
                linkAccountLauncher.launch(Intent(this, it.destination))
            }
        }

        binding.avatar.click { showChoosePhoto() }
        binding.nick.click { showNicknameEditedDialog() }
        // The event is traced right after navigation starts.
        binding.plan.click { go("/timer/ChangeFastingPlanActivity").also {
            SensorsUtil.traceEvent("ClickMyCurrentPlan")
        } }

        binding.measurement.click {
            MeasurementDialog().showForResult(supportFragmentManager) { _, resultCode, data ->
                if (resultCode == 25) {
                    refreshRecord()
                    sendTag("update_user_base_info")
                }
            }
        }

        binding.weightFile.click {
            val weightFileDialog = WeightFileDialog()
            weightFileDialog.showForResult(supportFragmentManager) { _, resultCode, data ->
                if (resultCode == 25) {
                    refreshRecord()
                    sendTag("update_user_base_info")
                    lifecycleScope.launch {
                        // After a saved weight, an achievement dialog opens only if the query
                        // returns data.
                        val achievementData = IAchievementProvider.queryWeightAchievement()
                        if (achievementData != null) IAchievementProvider.openAchievementDialog(
                            achievementData
                        )
                    }
                }
            }
            SensorsUtil.traceEvent("ClickMyWeightFile")
        }

        binding.height.click {
            val changeHeightDialog = ChangeHeightDialog()
            changeHeightDialog.showForResult(supportFragmentManager) { _, resultCode, _ ->
                if (resultCode == 25) {
                    refreshRecord()
                    sendTag("update_user_base_info")
                    lifecycleScope.launch {
                        // The same weight-achievement query runs after a height change, opening
                        // the dialog only when data is returned.
                        val achievementData = IAchievementProvider.queryWeightAchievement()
                        if (achievementData != null) IAchievementProvider.openAchievementDialog(
                            achievementData
                        )
                    }
                }
            }
            SensorsUtil.traceEvent("ClickMyHeight")

        }
        binding.password.click { go("/me/ChangePasswordActivity") }
        binding.logout.click {
            // On result 25, reminders are closed, every activity is finished, the repository logs
            // out, and the sign-in screen opens.
            LogoutDialog().showForResult(supportFragmentManager) { _, resultCode, data ->
                if (resultCode == 25) {
                    logoutReminder()
                    AppManager.finishAllActivity()
                    userRepository.logout()
                    go("/signin/SigninStartActivity")
                }

            }
        }
        binding.delete.click {
            // Prime users must first confirm PrimeTipsDialog with result 1000 before the delete
            // dialog appears; both events are tagged with source RemindUnsubscribe.
            if (userRepository.isPrime()){
                PrimeTipsDialog().showForResult(supportFragmentManager) { _, resultCode, _ ->
                    if (resultCode == 1000){
                        showDeleteAccountDialog()
                        SensorsUtil.traceEvent("ClickDeleteConfirm", "source" to "RemindUnsubscribe")
                    }
                }
                SensorsUtil.traceEvent("DeleteAccountNumberExpo", "source" to "RemindUnsubscribe")
            }else{
                showDeleteAccountDialog()
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Attaches the progress dialog and error handling to this view model's requests.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)

        receiveTagLive("fasting_achievement") {
            IPraiseDialogProvider.openPraiseDialog(
                supportFragmentManager,
                PraiseDialogSource.Achievement.value
            )
        }

        viewModel.success.observe(this) {
            refreshUI()
        }
        // Fires after viewModel.deleteAccount(). Inside a progress request it tries the preloaded
        // reward video, and sign-out takes one of two paths depending on whether an ad was shown.
        viewModel.deleteAccount.observe(this) {
            viewModel.progressRequest.requestWithProgress(this) {
                // hasAd tells whether the ad was shown; the listener below only acts when the ad
                // closes.
                val hasAd = fstAdManager.showRewardVideoAutoAd(
                    this@ProfileActivity,
                    AdSource.DeleteAccount,
                    object : FstAdListener {
                        override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {}
                        override fun onAdDismiss(
                            type: AdType,
                            adPlatformType: AdPlatformType,
                            source: AdSource,
                            adInfo: AdInfo?
                        ) {
                            // Runs on ad close, after logout has already happened below, so the
                            // app restarts at sign-in.
                            AppManager.finishAllActivity()
                            go("/signin/SigninStartActivity")
                        }
                    }
                )
                // With an ad shown, navigation happens once the ad is dismissed
                if (hasAd) {
                    logoutReminder()
                    userRepository.logout()
                }else{
                    // With no ad, reminders, logout and navigation all happen at once.
                    clearAccount()
                }
            }
        }
    }


    /**
     * Only result 1000 requests deletion from the view model; the exposure event is sent whenever
     * the dialog is shown.
     */
    private fun showDeleteAccountDialog() {
        DeleteAccountDialog().showForResult(supportFragmentManager) { _, resultCode, data ->
            if (resultCode == 1000){
                viewModel.deleteAccount()
                SensorsUtil.traceEvent("ClickDeleteConfirm", "source" to "SecurityReminder")
            }
        }
        SensorsUtil.traceEvent("DeleteAccountNumberExpo", "source" to "SecurityReminder")
    }

    /**
     * Shared by the delete-account path when no ad is shown: reminders close first, then logout,
     * then all activities finish and sign-in opens.
     */
    private fun clearAccount(){
        logoutReminder()
        userRepository.logout()
        AppManager.finishAllActivity()
        go("/signin/SigninStartActivity")
    }

    private fun showNicknameEditedDialog() {
        val dialog = NicknameEditedDialog()
        val bundle = Bundle()
        // The dialog receives the current nickname under oldNameKey, or an empty string when there
        // is no user.
        bundle.putString("oldNameKey", user?.nickname ?: "")
        dialog.arguments = bundle
        dialog.showForResult(supportFragmentManager) { _, resultCode, data ->
            if (resultCode == 20) {
                val confirmName = data?.getStringExtra("confirmName")
                user?.nickname = confirmName
                viewModel.updateUser(user!!)
                userRepository.updateLocalUserInfo()
            }
        }
    }

    /**
     * Guest layout: link-account shown, account row and logout hidden. Bottom padding is 70 scaled
     * by the system density, e.g. density 2.0 gives 140 px.
     */
    private fun setViewByGuest() {
        binding.linkAccount.isVisible = true
        binding.account.isVisible = false
        binding.logout.isVisible = false
        binding.nsv.setPadding(0,0,0, (70 * Resources.getSystem().displayMetrics.density).toInt())
    }

    private fun setViewHasEmailOrPhone(){
        binding.linkAccount.isVisible = false
        binding.account.isVisible = true
        // Shows the email, with ifNullOrEmpty supplying phoneNo in its place; an absent user shows
        // an empty string.
        binding.myAccount.setContent(user?.run { email.ifNullOrEmpty { "$phoneNo" } } ?: "")
        binding.logout.isVisible = true
        // Larger bottom padding than the guest layout, e.g. 280 px at density 2.0.
        binding.nsv.setPadding(0,0,0, (140 * Resources.getSystem().displayMetrics.density).toInt())
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here redraws the screen after returning from routed screens such as the plan
        // or password pages.
        refreshUI()
    }

    override fun onDestroy() {
        // Drops the preloaded delete-account reward ad before the activity is destroyed.
        fstAdManager.clearRewardAd(AdSource.DeleteAccount)
        super.onDestroy()
    }

    private fun refreshUI() {
        binding.avatar.setAvatar(user?.avatarAddress ?: "")
        binding.nick.setContent(user?.nickname ?: "")
        // An absent user shows id 0.
        binding.userid.setContent((user?.id ?: 0).toString())

        refreshRecord()

        // Guests get the link-account layout; every other user gets the account layout.
        if (userRepository.isGuest()) {
            setViewByGuest()
        }else{
            setViewHasEmailOrPhone()
        }
    }

    /**
     * Redraws plan, unit, weight and height rows only; absent values fall back to 0, e.g. plan
     * value 0 is passed to FastingPlan.fromValue.
     */
    private fun refreshRecord() {
        binding.plan.setContent(
            convertFastingPlan2Str(
                this,
                FastingPlan.fromValue(user?.fastingPlan ?: 0),
                userRepository.getUserAppInfo()?.extendInfo
            )
        )
        // Unit flag read from MMKV under sign_in_unit_type; false or absent selects the kg label.
        val isIMperial = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)
        if (isIMperial) binding.measurement.setContent(getString(R.string.profile_initialization_unit_lb))
        else binding.measurement.setContent(getString(R.string.profile_initialization_unit_kg))
        val weight = user?.weight ?: 0
        val targetWeight = user?.targetWeight ?: 0
        val weightTargetWeightDiff = if (isIMperial) {
            // Row text is current weight, a slash, then the target weight formatted by
            // toWeightWithUnit, e.g. 7050 and 6500 give "70.5/" plus the formatted target.
            weightFileContent(weight)+"/"+targetWeight.toWeightWithUnit(this)
        } else {
            weightFileContent(weight)+"/"+targetWeight.toWeightWithUnit(this)
        }
        binding.weightFile.setContent(weightTargetWeightDiff)

        binding.height.setContent(
            (user?.fastingHeight ?: 0).toHeightWithUnit(this)
        )
    }

    /**
     * Weight is held as hundredths: 7000 gives "70" and 7050 goes to roundDoubleDotOneBit as 70.5.
     * In imperial mode kg2Lb converts first and the same divide-by-100 rule applies to its result.
     */
    private fun weightFileContent(weight: Int): String{
        val isIMperial = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type")
        return when(isIMperial){
            true -> {
                val weightValue = kg2Lb(weight)
                if (weightValue % 100 == 0) {
                    (weightValue / 100).toString()
                } else {
                    roundDoubleDotOneBit(weightValue / 100.0)
                }
            }
            else -> {
                if (weight % 100 == 0) {
                    (weight / 100).toString()
                } else {
                    roundDoubleDotOneBit(weight / 100.0)
                }
            }

        }
    }

    private fun logoutReminder() {
        // Closes all six reminder kinds and cancels every notification; if
        // INotificationProvider.get() is null, notification cancelling is skipped.
        IReminderProvider.closeStartFastingReminder()
        IReminderProvider.closeStartFasting12HourReminder()
        IReminderProvider.closeEndFastingReminder()
        IReminderProvider.closeWaterReminder()
        IReminderProvider.closeWeightReminder()
        IReminderProvider.closeWeeklyReportReminder()
        INotificationProvider.get()?.cancelAll()
    }

    private fun showChoosePhoto() {
        showChoosePhotoDialog(
            {
                // The camera opens only when every requested permission is granted and
                // GetPhotoHelper produced a photo to write into.
                requestCameraPermission { allGranted, _, _ ->
                    if (allGranted) {
                        val photo = GetPhotoHelper.openCamera(this)
                        if (photo != null) {
                            cameraPhoto = photo
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                putExtra(MediaStore.EXTRA_OUTPUT, photo.uri)
                            }
                            openCameraLauncher.launch(intent)
                        }
                    }
                }

            },
            {
                requestGalleryPermission { allGranted, _, _ ->
                    if (allGranted) {
                        // Below Android 13 the PictureSelector gallery is used; from Android 13
                        // the system photo picker ACTION_PICK_IMAGES is launched.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            showAlbum()
                        } else {
                            pickSingleMediaLauncher.launch(
                                Intent(
                                    MediaStore.ACTION_PICK_IMAGES
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    private fun showAlbum() {
        PictureSelectorHelper.openGallery(
            this, false,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first selected item's realPath is clipped; an empty result does
                    // nothing.
                    if (result.size > 0) {
                        goToClipPicture(result[0].realPath)
                    }
                }

                override fun onCancel() {}
            }
        )
    }

    private fun goToClipPicture(path: String) {
        val intent = Intent(this, FeoClipPictureActivity::class.java)
        intent.putExtra("clip_img_path", path)
        intent.putExtra("save_img_path", ScopeStorage.getTempImagePath(this))
        // Skips the launch if clipPictureLauncher has not yet been assigned in initData, so an
        // early result cannot throw.
        if (::clipPictureLauncher.isInitialized) {
            clipPictureLauncher.launch(intent)
        }
    }

}
