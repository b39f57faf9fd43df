/*
 * Plays a course video, handed in as JSON in the intent extras, in a full-screen ExoPlayer screen
 * with play/pause, a seek bar, horizontal-swipe seeking and a portrait/landscape switch. initView
 * builds the player and wires its state callbacks, initData picks the URL and prepares it, and
 * initListener attaches the controls, so initView must run before the other two. In landscape the
 * top and bottom bars hide on a 3-second handler timer through one shared ValueAnimator, and a tap
 * brings them back. The back callback releases the player, logs completion and may show an
 * interstitial ad before finishing, while onDestroy releases the player only if that has not
 * already happened.
 */
package com.miratec.fasting.insights.player

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.getProgressRequest
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import cn.belvatix.be.model.CourseDetail
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.exceptionhandler.registerProgressErrorHandler
import com.miratec.common.tools.ToolImmersionBar
import com.miratec.common.ui.BaseActivity
import com.miratec.common.util.getJsonParam
import com.miratec.fasting.insights.R
import com.miratec.fasting.insights.databinding.ActivityAdvancedCoursePlayerBinding
import com.miratec.fasting.insights.widget.VideoPlayerView
import com.miratec.fasting.insights.widget.VideoProgressBar
import com.miratec.sensor.SensorsUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.toast
import com.miratec.util.view.click
import com.miratec.util.view.setImageUrlWithInto
import com.miratec.widgets.MiratecProgressDialog
import com.miratec.widgets.request.registerDialogProgress
import com.belvatix.android.tool.ToolView
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs

/**
 * Activity that shows a course video with like status, swipe seeking and an ad shown on exit for
 * non-prime users.
 */
@AndroidEntryPoint(BaseActivity::class)
class CoursePlayerActivity :
    Hilt_CoursePlayerActivity<ActivityAdvancedCoursePlayerBinding>() {
    private val viewModel: CoursePlayerViewModel by viewModels()

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var  fstAdManager: IFstAdManager

    /**
     * Touch-down coordinates, used as the origin when a move event measures swipe distance and
     * direction.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    /**
     * True once a horizontal swipe has passed dragStartLength; it stays true until ACTION_UP or
     * ACTION_CANCEL.
     */
    private var onDraging: Boolean = false
    /**
     * Seek target in milliseconds, computed during a swipe and applied on release.
     */
    private var targetPosition: Int = 0
    /**
     * Ten density-independent pixels in raw pixels, for example 30 px at density 3; a swipe must
     * move farther than this before seeking starts.
     */
    private val dragStartLength: Float = Resources.getSystem().displayMetrics.density * 10

    private val progressDialog by lazy { MiratecProgressDialog(this) }
    private lateinit var player: Player
    /**
     * Set and cleared by the animator listeners, so clickVideo can tell whether a show or hide
     * animation is running.
     */
    private var animating = false

    /**
     * 64dp and 120dp in pixels, set in initView; these are the offsets the bars move by when
     * hidden, and likeHeight applies to the like button only.
     */
    var shadowHeight: Float = 0f
    private var likeHeight: Float = 0f
    private var videoUrl = ""
    private var courseDetail: CourseDetail? = null
    /**
     * Set when playback reaches STATE_ENDED and read in the back callback to decide whether to log
     * the FinishCourse event.
     */
    private var isEnded = false
    /**
     * Guards against a second release: the back callback releases the player, and onDestroy then
     * skips it.
     */
    private var playerReleased = false

    override fun initArgument(savedInstanceState: Intent?) {
        // Without a parseable "content" extra there is nothing to play, so the activity finishes
        // at once.
        courseDetail = intent?.extras?.getJsonParam("content", CourseDetail::class.java)
        if (courseDetail == null) {
            finish()
        }
    }

    override fun showTitleBar(savedInstanceState: Bundle?) {
        ToolImmersionBar.transparentStatusBar(this)
    }

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        shadowHeight = Resources.getSystem().displayMetrics.density * 64
        likeHeight = Resources.getSystem().displayMetrics.density * 120
        courseDetail?.let {
            tvVideoTitle.text = it.title
        }
        // The player is created here, and initData and initListener call it, so this method must
        // run before both.
        player = ExoPlayer.Builder(this@CoursePlayerActivity).build()
        player.playWhenReady = true
        videoView.player = player
        videoView.addProgressChangeListener(object : VideoPlayerView.ProgressStateChangeListener {
            override fun onProgressChanged(
                progress: Int,
                bufferedPosition: Int,
                duration: Int
            ) {
                // Progress and duration are in milliseconds; for example 30000 of 120000 sets the
                // bar to 0.25.
                tvVideoTime.text = TimeUtil.getMinSecFormat(progress) + " / " +
                        TimeUtil.getMinSecFormat(duration)
                videoProgressBar.setProgress(progress * 1.0f / duration)
            }
        })
        videoView.addPlaybackStateChanged { state ->
            when (state) {
                // The dialog opened on buffering is closed by showErrorLayout, which both
                // STATE_READY and the error callback call.
                Player.STATE_BUFFERING -> progressDialog.show()
                Player.STATE_ENDED -> {
                    // Pins the bar to the end and shows the play icon, so a tap on play can
                    // restart from zero.
                    videoProgressBar.setProgress(1.0f)
                    binding.btnPlay.setImageResource(R.drawable.btn_video_play)
                    isEnded = true
                }

                Player.STATE_READY -> {
                    // Clears the cover image once frames can render, so the thumbnail does not
                    // hide the video.
                    ivVideoThumb.setImageDrawable(null)
                    if (player.isPlaying) {
                        btnPlay.setImageResource(R.drawable.btn_video_suspend)
                    } else {
                        btnPlay.setImageResource(R.drawable.btn_video_play)
                    }
                    showErrorLayout(false)
                }
            }
        }
        videoView.setOnErrorCallback {
            Logger.i(
                "CoursePlayerActivity player error videoUrl:${videoUrl}, errorCode:${it.errorCode}, " +
                        "errorCodeName:${it.errorCodeName}, message:${it.message}"
            )
            // Shows the retry layout; tvVideoRefresh calls prepare again, and the next STATE_READY
            // hides this layout.
            showErrorLayout(true)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val detail = courseDetail
        detail?.let {
            progressDialog.show()
            // A non-empty wordVideoUrl is preferred; otherwise the plain url is played, and the
            // choice is kept in videoUrl for the error log.
            if (TextUtils.isEmpty(detail.wordVideoUrl)) {
                videoUrl = detail.url
                player.setMediaItem(MediaItem.fromUri(detail.url))
            } else {
                videoUrl = detail.wordVideoUrl
                player.setMediaItem(MediaItem.fromUri(detail.wordVideoUrl))
            }
            player.prepare()
        }
        // Warns with a toast when the active network is a mobile connection, before any video data
        // is loaded.
        isMobileState()
        if(!userRepository.isPrime()){
            // Preloads the interstitial that the back callback later tries to show for non-prime
            // users.
            fstAdManager.loadInterstitialAutoAd(this, AdSource.ViewInsights)
        }
    }

    override fun initListener(savedInstanceState: Bundle?) = with(binding) {
        onBackPressedDispatcher.addCallback(backPressedCallback)
        videoProgressBar.setListener(object : VideoProgressBar.Listener {
            override fun onChangeProgress(progress: Float) {
                // Maps a bar fraction to milliseconds; for example 0.5 of a 200000 ms video seeks
                // to 100000.
                player.seekTo((player.duration * progress).toLong())
                tvVideoTime.text = TimeUtil.getMinSecFormat((progress * player.duration).toInt()) + " / " +
                        TimeUtil.getMinSecFormat(player.duration.toInt())
                // In landscape a seek restarts the 3-second auto-hide timer, so the bars stay up
                // while the user interacts.
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    handler.removeCallbacksAndMessages(null)
                    handler.sendEmptyMessageDelayed(0, ACTION_LAYOUT_SHOW_TIME)
                }
            }
        })
        videoProgressBar.setDragListener {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // While the bar is being dragged, any pending hide is cancelled so the bars do not
                // slide away under the finger.
                handler.removeCallbacksAndMessages(null)
            }
        }
        btnSwitch.click {
            switchOrientation()
        }
        btnPlay.click {
            if (player.isPlaying) {
                player.pause()
                btnPlay.setImageResource(R.drawable.btn_video_play)
            } else {
                // After the end the position is at or past the duration, so playback restarts from
                // zero instead of finishing again at once.
                if (player.currentPosition >= player.duration) {
                    player.seekTo(0)
                }
                player.play()
                btnPlay.setImageResource(R.drawable.btn_video_suspend)
            }
        }
        likeLayout.click {
            courseDetail?.let {
                viewModel.postLike(it)
            }
        }
        ivVideoBack.click {
            // Routes through the dispatcher so the back arrow takes the same release, event and ad
            // path as the system back button.
            onBackPressedDispatcher.onBackPressed()
        }
        tvVideoRefresh.click {
            progressDialog.show()
            player.prepare()
        }
        setDragListener()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Ties the view model's request progress and errors to the dialog and error handler before
        // the like state is observed.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        viewModel.likeLiveData.observe(this) { like ->
            setLikeStatus(like)
        }
    }

    override fun requestNetData() {
        courseDetail?.let {
            // Fetches the like state, records a lesson read and starts loading the cover image,
            // all for the same course.
            viewModel.getLikeStatus(it)
            viewModel.addLessonReadNum(it)
            setThumb(it)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.autoPlay()
    }

    override fun onPause() {
        binding.videoView.autoPause()
        super.onPause()
    }

    private fun setThumb(detail: CourseDetail) {
        binding.ivVideoThumb.setImageUrlWithInto(
            detail.videoImage,
            object : DrawableImageViewTarget(binding.ivVideoThumb) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The image is applied only if playback has not started, so a late download
                    // does not cover a playing video.
                    if (!player.isPlaying) {//在设置图片的时候加载完毕
                        binding.ivVideoThumb.setImageDrawable(resource)
                    }
                }
            }
        )
    }

    private fun showErrorLayout(show: Boolean) {
        if (show) {
            // The thumbnail is hidden while the error layout shows and made visible again once it
            // is gone; the progress dialog is dismissed in both cases.
            binding.ivVideoThumb.visibility = View.INVISIBLE
        } else {
            binding.ivVideoThumb.visibility = View.VISIBLE
        }
        progressDialog.dismiss()
        ToolView.setVisibility(show, binding.errorLayout)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setDragListener() = with(binding) {
        fingerControl.setOnTouchListener { _, event ->
            when {
                // Player.getDuration is negative while the length is unknown, so touches are not
                // consumed until a duration exists.
                player.duration <= 0 -> return@setOnTouchListener false
                (event.action == MotionEvent.ACTION_UP) or (event.action == MotionEvent.ACTION_CANCEL) -> {
                    if (onDraging) {
                        onDraging = false
                        llVideoDrag.visibility = View.GONE
                        player.seekTo(targetPosition.toLong())
                        videoProgressBar.setOuterDragProgress(-1.0f)
                        // Syncs the bar to the new position right away, without waiting for the
                        // next progress callback.
                        videoProgressBar.setProgress(targetPosition * 1.0f / player.duration.toInt())
                    }
                }
                event.action == MotionEvent.ACTION_MOVE -> {
                    when {
                        onDraging -> {
                            // Once dragging, each move recomputes the target from the total
                            // distance since touch-down, not from the last event.
                            setDragProgress(event.x - downX)
                            return@setOnTouchListener true
                        }
                        // Starts a drag only when the motion is mostly horizontal and longer than
                        // dragStartLength, so vertical motion and small jitters are not treated as
                        // seeks.
                        abs(downX - event.x) > abs(downY - event.y) && abs(downX - event.x) > dragStartLength -> {
                            onDraging = true
                            llVideoDrag.visibility = View.VISIBLE
                            setDragProgress(event.x - downX)
                        }
                    }
                }
                event.action == MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    // Each touch-down also counts as a tap on the video, which shows the bars or
                    // restarts their hide timer in landscape.
                    clickVideo()
                }
            }
            true
        }
    }

    private fun setDragProgress(move: Float) {
        when {
            move > 0 -> binding.ivVideoDrag.setImageResource(R.drawable.video_icon_fast)
            else -> binding.ivVideoDrag.setImageResource(R.drawable.video_icon_rewind)
        }
        // The swipe distance as a share of the view width is scaled to the full duration; for
        // example 270 px on a 1080 px view of a 600000 ms video adds 150000 ms to the current
        // position.
        targetPosition = (player.currentPosition + (move / binding.videoView.width) * player.duration).toInt()
        // The target is clamped to the range from 0 to the duration, so a long swipe cannot seek
        // past either end.
        if (targetPosition.toLong() > player.duration) {
            targetPosition = player.duration.toInt()
        }
        if (targetPosition < 0) {
            targetPosition = 0
        }
        binding.tvVideoDrag.text =
            TimeUtil.getMinSecFormat(targetPosition) + "/" +
                    TimeUtil.getMinSecFormat(player.duration.toInt())
        // Shows the pending target on the bar separately from the actual playback progress.
        binding.videoProgressBar.setOuterDragProgress(targetPosition * 1.0f / player.duration)
    }

    private fun setLikeStatus(status: Boolean) = with(binding) {
        when {
            status -> ivLike.setImageResource(R.drawable.btn_video_like_per)
            else -> ivLike.setImageResource(R.drawable.btn_video_like_nor)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun switchOrientation() {
        // Cancels any pending auto-hide, since the bar layout is reset below for the new
        // orientation.
        handler.removeCallbacksAndMessages(null)
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Writes the new orientation into the current configuration, so the orientation checks
            // elsewhere in this class read the new value right away.
            resources.configuration.orientation = Configuration.ORIENTATION_LANDSCAPE
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Landscape starts with the bars shown at zero offset, and the hide timer is
            // scheduled.
            binding.shadowTop.translationY = 0f
            binding.shadowBottom.translationY = 0f
            handler.sendEmptyMessageDelayed(0, ACTION_LAYOUT_SHOW_TIME)
        } else {
            resources.configuration.orientation = Configuration.ORIENTATION_PORTRAIT
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // In portrait the shadows are moved out by shadowHeight and the controls sit at rest;
            // the auto-hide does not run.
            binding.shadowTop.translationY = -shadowHeight
            binding.shadowBottom.translationY = shadowHeight
            binding.controlLayout.translationY = 0f
            binding.likeLayout.translationY = 0f
            binding.titleLayout.translationY = 0f
        }
    }

    /**
     * Every message, whatever its what value, hides the bars; callers remove all pending messages
     * before sending a new one, so only the latest timer fires.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            animHideTopBottom()
        }
    }

    /**
     * Replaced on each show or hide, so cancel in clickVideo always targets the latest animation.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Only landscape reacts: hidden bars are animated in, and bars in the middle of an animation
     * snap to fully shown. In both cases the 3-second hide timer restarts.
     */
    private fun clickVideo() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (isHidden()) {
                animShowTopBottom()
            } else {
                if (animating) {
                    animator.cancel()
                    binding.shadowTop.translationY = 0f
                    binding.shadowBottom.translationY = 0f
                    binding.controlLayout.translationY = 0f
                    binding.likeLayout.translationY = 0f
                    binding.titleLayout.translationY = 0f
                }
            }
            handler.removeCallbacksAndMessages(null)
            handler.sendEmptyMessageDelayed(0, ACTION_LAYOUT_SHOW_TIME)
        }
    }

    /**
     * The bars count as hidden when the bottom shadow sits at its full offset, which is the end
     * value of the hide animation.
     */
    private fun isHidden() = binding.shadowBottom.translationY == shadowHeight

    private fun animShowTopBottom() {
        // Runs from 1 to 0 over 500 ms; at value v each bar sits at v times its full offset, so 0
        // means fully shown.
        animator = ValueAnimator.ofFloat(1f, 0f)
        animator.apply {
            duration = ANIMATION_TIME
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            addUpdateListener {
                // Top shadow and title move up by negative offsets while the bottom shadow,
                // controls and like button move down; the like button uses the larger likeHeight.
                binding.shadowTop.translationY = -shadowHeight * it.animatedValue as Float
                binding.shadowBottom.translationY = shadowHeight * it.animatedValue as Float
                binding.controlLayout.translationY = shadowHeight * it.animatedValue as Float
                binding.likeLayout.translationY = likeHeight * it.animatedValue as Float
                binding.titleLayout.translationY = -shadowHeight * it.animatedValue as Float
            }
            start()
        }
    }

    private fun animHideTopBottom() {
        // Runs from 0 to 1, the same update as the show animation in reverse, ending at the
        // offsets isHidden checks for.
        animator = ValueAnimator.ofFloat(0f, 1f)
        animator.apply {
            duration = ANIMATION_TIME
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                    animating = false
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            addUpdateListener {
                binding.shadowTop.translationY = -shadowHeight * it.animatedValue as Float
                binding.shadowBottom.translationY = shadowHeight * it.animatedValue as Float
                binding.controlLayout.translationY = shadowHeight * it.animatedValue as Float
                binding.likeLayout.translationY = likeHeight * it.animatedValue as Float
                binding.titleLayout.translationY = -shadowHeight * it.animatedValue as Float
            }
            start()
        }
    }

    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The player is released before finishing, and playerReleased keeps onDestroy from
                // releasing it again.
                player.stop()
                player.release()
                playerReleased = true
                if (isEnded) {
                    // The course is parsed again from the intent extras for the completion event,
                    // which is sent only if playback reached the end.
                    val detail: CourseDetail? =
                        intent?.extras?.getJsonParam("content", CourseDetail::class.java)
                    detail?.let {
                        SensorsUtil.traceEvent(
                            "FinishCourse",
                            "courseId" to it.courseId,
                            "courseTitle" to it.title,
                            "courseType" to "VIDEO"
                        )
                    }
                }
                if (!userRepository.isPrime()) {
                    // The ad is shown inside a progress request; the activity finishes when the ad
                    // is dismissed, or at once if the show call returns false.
                    getProgressRequest().requestWithProgress(this) {
                        val adShowResult = fstAdManager.showInterstitialAutoAd(
                            this@CoursePlayerActivity,
                            AdSource.ViewInsights,
                            object : FstAdListener {
                                override fun onAdLoaded(
                                    type: AdType,
                                    adPlatformType: AdPlatformType,
                                    source: AdSource
                                ) {
                                }

                                override fun onAdDismiss(
                                    type: AdType,
                                    adPlatformType: AdPlatformType,
                                    source: AdSource,
                                    adInfo: AdInfo?
                                ) {
                                    this@CoursePlayerActivity.finish()
                                }
                            })
                        if (!adShowResult) {
                            this@CoursePlayerActivity.finish()
                        }
                    }
                } else {
                    // Prime users skip the ad and leave right away.
                    this@CoursePlayerActivity.finish()
                }
            }
        }


    private fun isMobileState() {
        // Uses the older network-info API, so the toast appears only for an active, connected
        // network whose type is mobile.
        val manager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            if (networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                toast(
                    R.string.data_usage
                )
            }
        }
    }

    override fun onDestroy() {
        // Drops the preloaded interstitial and any pending hide message so neither outlives the
        // activity.
        fstAdManager.clearInterstitialAd(AdSource.ViewInsights)
        handler.removeCallbacksAndMessages(null)
        // The player may not have been built, or may already be released by the back callback;
        // either case skips the release.
        if (::player.isInitialized && !playerReleased) {
            player.release()
            playerReleased = true
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Delay in milliseconds before the landscape bars hide, and length of each show or hide
         * animation.
         */
        private const val ACTION_LAYOUT_SHOW_TIME: Long = 3000
        private const val ANIMATION_TIME: Long = 500
    }
}
