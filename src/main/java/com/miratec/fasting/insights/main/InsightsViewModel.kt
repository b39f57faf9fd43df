/*
 * Backs the insights screen by loading video and text courses, fetching each course's modules into
 * an index-keyed map, and building a short tailored list that rotates one module per day.
 * loadCourseData fills detailHashMap, with key 0 for the first video course and keys 1..n for the
 * text courses in order. Only after that does it call generalTailoredList, which reads the map
 * through findSingleTarget and findDoubleTarget. Those two finders share currentIndex and
 * currentShowTime, which are loaded from userBindingRepo at construction and written back when a
 * new day is seen. Locked items go through an unlock dialog or straight to the Prime page, and the
 * goToPrime key blocks repeated launches.
 */
package com.miratec.fasting.insights.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.Language
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.BaseApplication
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.database.dao.FastingInfoDao
import com.miratec.fasting.insights.R
import com.miratec.fasting.insights.dialog.InsightsUnlockDialog
import com.miratec.fasting.insights.network.InsightsRepository
import com.miratec.util.LanguageManager
import com.miratec.util.time.TimeUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/**
 * Injected by Hilt; userRepository, userBindingRepo and fstAdManager are public so callers can
 * reach them through the view model.
 */
@HiltViewModel
class InsightsViewModel @Inject constructor(
    private val insightsRepository: InsightsRepository,
    private val dao: FastingInfoDao,
    val userRepository: UserRepository,
    val userBindingRepo: UserBindingRepository,
    val fstAdManager: IFstAdManager
) :
    ViewModel() {
    companion object {
        /**
         * currentIndex wraps to 0 once it passes this bound, and the shown index is then taken
         * modulo the list size, so only the first 16 entries of a longer list can be picked.
         */
        private const val MAX_SIZE = 15
        /**
         * Keys in userBindingRepo for the day-start timestamp of the last rotation and for the
         * persisted rotation index.
         */
        private const val CURRENT_COURSE_SHOW_TIME_KEY = "current_course_show_time_key"
        private const val CURRENT_COURSE_INDEX_KEY = "current_course_index_key"
    }

    //一次性Prime
    private var isOneTimePrime = false

    // 文字课程
    val textCourseLiveState: MutableLiveData<List<Course>> by lazy { MutableLiveData<List<Course>>() }

    // 视频课程
    val videoCourseLiveState: MutableLiveData<List<Course>> by lazy { MutableLiveData<List<Course>>() }

    // 课程下的模块
    val courseDetailLiveState: MutableLiveData<HashMap<Int, List<CourseDetail>>> by lazy {
        MutableLiveData<HashMap<Int, List<CourseDetail>>>()
    }

    // 量身定做列表
    private val detailHashMap = HashMap<Int, List<CourseDetail>>()
    /**
     * The in-memory currentIndex can differ from the saved value, because the saved value is the
     * index already reduced modulo the list size.
     */
    private var currentIndex = userBindingRepo.getIntState(CURRENT_COURSE_INDEX_KEY, 0)
    /**
     * A value of 0 means no rotation day has been recorded yet, which sends both finders down
     * their first-run branch.
     */
    private var currentShowTime = userBindingRepo.getLongState(CURRENT_COURSE_SHOW_TIME_KEY, 0)
    val tailoredListState: MutableLiveData<List<CourseDetail>> by lazy { MutableLiveData<List<CourseDetail>>() }

    // 前往 Prime 的点击
    private val goToPrime = Any()
    /**
     * primeCourse records which course the unlock dialog was answered for; primeRewardAd is set
     * true when the dialog returns the reward-ad option, for an observer to act on.
     */
    val primeCourse: MutableLiveData<CourseDetail> by lazy { MutableLiveData<CourseDetail>() }
    val primeRewardAd: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * Fetches and publishes only the text courses, using textCourseLiveState as the key for the
     * progress request.
     */
    fun getTextCourse() {
        progressRequest.requestWithProgress(textCourseLiveState) {
            textCourseLiveState.value =
                insightsRepository.getAllCourse(-1, 0, Course.ContentType.Text.value)
        }
    }

    fun loadCourseData() {
        // Cleared first so that keys from an earlier load with more text courses don't survive
        // into the new map.
        detailHashMap.clear()
        progressRequest.requestWithProgress(courseDetailLiveState) {
            // supervisorScope keeps one failing child from cancelling its sibling, but each await
            // still rethrows that child's failure, which stops the rest of the block.
            supervisorScope {
                val loadVideo = async {
                    val videoCourse =
                        insightsRepository.getAllCourse(-1, 0, Course.ContentType.Video.value)
                    videoCourseLiveState.value = videoCourse
                    if (videoCourse.isNotEmpty()) {
                        // Only the first video course has its modules fetched, and they are stored
                        // under key 0.
                        detailHashMap[0] = insightsRepository.getCourseDetail(videoCourse[0].id)
                    }
                }

                val loadLiterature = async {
                    val textCourse =
                        insightsRepository.getAllCourse(-1, 0, Course.ContentType.Text.value)
                    textCourseLiveState.value = textCourse
                    // The text course at position i goes under key i + 1; its details are fetched
                    // one after another, so this child takes longer as the number of text courses
                    // grows.
                    textCourse.forEachIndexed { index, course ->
                        val courseDetailList = insightsRepository.getCourseDetail(course.id)
                        detailHashMap[index + 1] = courseDetailList
                    }
                }
                // Both children must finish before the tailored list is built, because the finders
                // read detailHashMap.
                loadVideo.await()
                loadLiterature.await()
                generalTailoredList()
                // Posted after generalTailoredList, so observers of this map and of the tailored
                // list see the same load.
                courseDetailLiveState.value = detailHashMap
            }

        }
    }


    /**
     * Builds the list in a fixed order: a Prime entry for non-Prime users, then module 2, modules
     * 1 and 4 combined, module 3, and modules 5 and 6 combined. A finder that returns null leaves
     * its slot out. For Chinese, the method returns before posting, so tailoredListState keeps
     * whatever it held.
     */
    suspend fun generalTailoredList() {
        val tailoredList = mutableListOf<CourseDetail>()
        if (LanguageManager.getLanguage(BaseApplication.instance) == Language.CHINESE) {
            return
        }
        if (!userRepository.isPrime()) {
            tailoredList += getTailoredFirst()
        }
        // The first finder that sees a new day advances currentIndex and sets currentShowTime to
        // today. The later finders in the same pass therefore take the same-day branch and reuse
        // the advanced index.
        findSingleTarget(2)?.let {
            tailoredList += it
        }
        findDoubleTarget(1, 4)?.let {
            tailoredList += it
        }
        findSingleTarget(3)?.let {
            tailoredList += it
        }
        findDoubleTarget(5, 6)?.let {
            tailoredList += it
        }
        tailoredListState.value = tailoredList
    }

    /**
     * Fetches and publishes only the video courses, without touching detailHashMap.
     */
    fun getVideoCourse() {
        progressRequest.requestWithProgress(videoCourseLiveState) {
            videoCourseLiveState.value =
                insightsRepository.getAllCourse(-1, 0, Course.ContentType.Video.value)
        }
    }

    /**
     * Returns a title-only Prime entry whose text depends on the user's records. No records gives
     * insights_prime2. A latest record with endTimestamp 0 gives insights_prime1 when it is the
     * only record and insights_prime3 otherwise. Any other case, including a null latest record,
     * gives insights_prime5.
     */
    private suspend fun getTailoredFirst(): CourseDetail {
        val tailored = CourseDetail()
        val count = dao.countFastingRecord(userRepository.getUserId())
        if (count == 0) {
            tailored.title = BaseApplication.instance.getString(R.string.insights_prime2)
            tailored.type = CourseDetail.Type.PRIME.value
            return tailored
        } else {
            val latest = dao.queryLatestFastingInfo(userRepository.getUserId())
            tailored.title = if (latest != null && latest.endTimestamp == 0) {
                if (count == 1) {
                    BaseApplication.instance.getString(R.string.insights_prime1)
                } else {
                    BaseApplication.instance.getString(R.string.insights_prime3)
                }
            } else {
                BaseApplication.instance.getString(R.string.insights_prime5)
            }
            tailored.type = CourseDetail.Type.PRIME.value
            return tailored
        }
    }

    /**
     * Returns null when the module is missing or empty. On the first run (currentShowTime 0) it
     * saves today's start and returns the first entry. The in-memory currentShowTime stays 0, so
     * every finder in that pass also takes the first-run branch and returns its first entry.
     */
    private fun findSingleTarget(courseModuleIndex: Int): CourseDetail? {
        val targetCourses = detailHashMap[courseModuleIndex]?.takeIf { it.isNotEmpty() } ?: return null
        return when (currentShowTime) {
            0L -> {
                userBindingRepo.saveState(
                    CURRENT_COURSE_SHOW_TIME_KEY,
                    TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
                )
                targetCourses[0]
            }

            else -> {
                val currentDateBeginTime =
                    TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
                val dateDiff = currentDateBeginTime - currentShowTime
                // a new day has started: advance to the next course
                if (dateDiff > 0) {
                    currentShowTime = currentDateBeginTime
                    userBindingRepo.saveState(CURRENT_COURSE_SHOW_TIME_KEY, currentShowTime)
                    // Example: currentIndex 15 becomes 16, exceeds MAX_SIZE and wraps to 0, so the
                    // rotation starts again from the first entry.
                    currentIndex++
                    if (currentIndex > MAX_SIZE) {
                        currentIndex = 0
                    }
                    // Cycles over every entry of the non-empty list. With 5 courses and
                    // currentIndex 7, the divisor is 5 and 7 % 5 gives index 2.
                    val finalIndex = currentIndex % targetCourses.size
                    // The reduced index is what gets persisted, so after a restart currentIndex
                    // resumes from this smaller value.
                    userBindingRepo.saveState(CURRENT_COURSE_INDEX_KEY, finalIndex)
                    targetCourses[finalIndex]
                } else {
                    // On the same day the index is not advanced, so repeated loads show the same
                    // entry.
                    val finalIndex = currentIndex % targetCourses.size
                    targetCourses[finalIndex]
                }
            }
        }

    }

    /**
     * Merges both modules in order, first then second. A missing key contributes nothing, and null
     * is returned only when both are absent or empty. The merged list then rotates on the same
     * shared currentIndex that findSingleTarget advances.
     */
    private fun findDoubleTarget(firstIndex: Int, secondIndex: Int): CourseDetail? {
        val targetCourses1 = detailHashMap[firstIndex]
        val targetCourses2 = detailHashMap[secondIndex]
        val finalList = mutableListOf<CourseDetail>()
        targetCourses1?.let {
            finalList.addAll(it)
        }
        targetCourses2?.let {
            finalList.addAll(it)
        }
        if (finalList.isEmpty()) {
            return null
        } else {
            return when (currentShowTime) {
                0L -> {
                    userBindingRepo.saveState(
                        CURRENT_COURSE_SHOW_TIME_KEY,
                        TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
                    )
                    finalList[0]
                }

                else -> {
                    val currentDateBeginTime =
                        TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
                    val dateDiff = currentDateBeginTime - currentShowTime
                    // a new day has started: advance to the next course
                    if (dateDiff > 0) {
                        currentShowTime = currentDateBeginTime
                        userBindingRepo.saveState(CURRENT_COURSE_SHOW_TIME_KEY, currentShowTime)
                        currentIndex++
                        if (currentIndex > MAX_SIZE) {
                            currentIndex = 0
                        }
                        // The combined list of both modules is rotated with the same rule as the
                        // single-module case. With 3 items the divisor is 3, so indices 0 to 2
                        // are all shown.
                        val finalIndex = currentIndex % finalList.size
                        userBindingRepo.saveState(CURRENT_COURSE_INDEX_KEY, finalIndex)
                        finalList[finalIndex]
                    } else {
                        val finalIndex = currentIndex % finalList.size
                        finalList[finalIndex]
                    }
                }
            }
        }


    }

    /**
     * Entry point for a locked item opened from a fragment. A courseId of 0 goes straight to the
     * Prime page with the ad flag off. Any other item shows InsightsUnlockDialog with the lesson
     * image, title and reward-ad flag, and the dialog's result decides the path.
     */
    fun goToPrimePageForResult(
        courseDetail: CourseDetail,
        hostFragment: Fragment,
        rewardAdResult: Boolean,
        callback: ((type: PrimeStatusType) -> Unit)?
    ) {
        if (courseDetail.courseId == 0) {
            goToPrimePageWithoutAd(false, hostFragment, callback)
        } else {
            InsightsUnlockDialog().withArgs {
                it.putString("url", courseDetail.lessonImage)
                it.putString("title", courseDetail.title)
                it.putBoolean("content", rewardAdResult)
            }.withCallback {
                // Set before branching, so observers learn which course the dialog answered
                // whatever option was chosen. Results other than 1 and 2 do nothing further.
                primeCourse.value = courseDetail
                when (it) {
                    1 -> {
                        goToPrimePageWithoutAd(rewardAdResult, hostFragment, callback)
                    }

                    2 -> {
                        primeRewardAd.value = true
                    }
                }
            }.show(hostFragment.childFragmentManager)
        }
    }

    private fun goToPrimePageWithoutAd(
        showAd: Boolean,
        hostFragment: Fragment,
        callBack: ((type: PrimeStatusType) -> Unit)?
    ) {
        // Returns early while a Prime launch keyed on goToPrime is still in progress, so rapid
        // taps don't open the page twice.
        if (progressRequest.isRequesting(goToPrime)) return
        progressRequest.requestWithProgress(goToPrime) {
            val primeParams = Bundle().apply {
                // The ad entrance is always off; showAd is passed only under the from-ad key.
                putBoolean("bundle_key_prime_show_ad_entrance", false)
                putBoolean("bundle_key_prime_from_ad", showAd)
            }
            // The PrimeStatusType result is forwarded to the callback, and it is dropped when the
            // callback is null.
            IPrimeCenter.goToPrimeWithCallback(
                ClientSaNames.FastingPrimeSource.Insights,
                hostFragment,
                primeParams
            ) { primeStatusType ->
                callBack?.invoke(primeStatusType)
            }
        }
    }


    /**
     * Same flow as the fragment overload, except the dialog goes on the activity's
     * supportFragmentManager and the Prime page is opened from the activity.
     */
    fun goToPrimePageForResult(
        courseDetail: CourseDetail,
        hostActivity: FragmentActivity,
        rewardAdResult: Boolean,
        callback: ((type: PrimeStatusType) -> Unit)?
    ) {
        if (courseDetail.courseId == 0) {
            goToPrimePageWithoutAd(false, hostActivity, callback)
        } else {
            InsightsUnlockDialog().withArgs {
                it.putString("url", courseDetail.lessonImage)
                it.putString("title", courseDetail.title)
                it.putBoolean("content", rewardAdResult)
            }.withCallback {
                primeCourse.value = courseDetail
                when (it) {
                    1 -> {
                        goToPrimePageWithoutAd(rewardAdResult, hostActivity, callback)
                    }

                    2 -> {
                        primeRewardAd.value = true
                    }
                }
            }.show(hostActivity.supportFragmentManager)
        }
    }

    /**
     * Activity counterpart of the fragment version. It shares the goToPrime key, so a launch from
     * either host blocks the other until it completes.
     */
    private fun goToPrimePageWithoutAd(
        showAd: Boolean,
        hostActivity: FragmentActivity,
        callBack: ((type: PrimeStatusType) -> Unit)?
    ) {
        if (progressRequest.isRequesting(goToPrime)) return
        progressRequest.requestWithProgress(goToPrime) {
            val primeParams = Bundle().apply {
                putBoolean("bundle_key_prime_show_ad_entrance", false)
                putBoolean("bundle_key_prime_from_ad", showAd)
            }
            IPrimeCenter.goToPrimeWithCallback(
                ClientSaNames.FastingPrimeSource.Insights,
                hostActivity,
                primeParams
            ) { primeStatusType ->
                callBack?.invoke(primeStatusType)
            }
        }

    }


    /**
     * Plain holder for the one-time Prime flag; nothing else in this class reads it, so its value
     * matters only to callers of optOneTimePrime.
     */
    fun putOneTimePrime(isValidate: Boolean) {
        isOneTimePrime = isValidate
    }

    fun optOneTimePrime(): Boolean {
        return isOneTimePrime
    }
}
