/*
 * Builds the insights tab as a Compose screen. InitData watches the view model's course map and,
 * once the map is non-null, hides the empty state and hands the map to InsightsScreen.
 * InsightsScreen stacks a caller-owned ad container, an optional tailored row and up to seven
 * sections into one scrolling column. The sections use the map keys 0 to 6, and their titles are
 * read from the view model's video and text course states. Each section wraps a grid or list,
 * which can ask the host for a native ad View before its second item; AdView sizes that View by ad
 * type.
 */
package com.miratec.fasting.insights.main

import android.util.Log
import android.widget.FrameLayout
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.CourseDetail
import com.alibaba.android.arouter.launcher.ARouter
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import com.miratec.common.ad.adinterface.NativeViewType
import com.miratec.fasting.insights.R
import com.miratec.util.CommonUtil
import com.miratec.util.GsonUtil

@Composable
fun InitData(
    insightsViewModel: InsightsViewModel,
    adContainer: FrameLayout,
    onFaqClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onDataEmptyHide: () -> Unit,
    onCourseClick: (CourseDetail) -> Unit,
    onAdShowCall: (NativeViewType) -> View,
) {
    // The observed value stays null until the LiveData first emits, so nothing below renders until
    // the course map arrives.
    val courseDetailMap =
        insightsViewModel.courseDetailLiveState.observeAsState().value as HashMap<Int, List<CourseDetail>>?

    courseDetailMap?.let {
        // Runs during every composition in which the map is non-null, not just once, so the
        // callback must tolerate repeated calls.
        onDataEmptyHide()
        InsightsScreen(
            courseDetailHashMap = it,
            insightsViewModel = insightsViewModel,
            adContainer = adContainer,
            onFaqClick = onFaqClick,
            onFeedbackClick = onFeedbackClick,
            onCourseClick = onCourseClick,
            onAdShowCall = onAdShowCall,
        )
    }
}

@Composable
fun InsightsScreen(
    modifier: Modifier = Modifier,
    courseDetailHashMap: HashMap<Int, List<CourseDetail>>,
    insightsViewModel: InsightsViewModel,
    adContainer: ViewGroup,
    onFaqClick: () -> Unit,
    onFeedbackClick: () -> Unit,
    onCourseClick: (CourseDetail) -> Unit,
    onAdShowCall: (NativeViewType) -> View,
) {
    // Remembered so the scroll position survives recompositions triggered by the observed states.
    val scrollState = rememberScrollState()

    // The first child hosts the caller's adContainer. Its factory detaches the container from any
    // earlier parent, because Android throws when a View that already has a parent is added again.
    // That happens when this screen re-enters composition while the same container instance is
    // reused.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
    ) {

        /**
         * 列表上方广告
         * */
        AndroidView(
            factory = {
                if (adContainer.parent != null) {
                    (adContainer.parent as ViewGroup).removeView(adContainer)
                }
                adContainer
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 15.dp)
        )

        // Observed here, so a new tailored list recomposes this part; a null or empty list shows
        // no tailored section at all.
        insightsViewModel.tailoredListState.observeAsState().value?.run {
            if (this.isNotEmpty()) {
                HorizonInsightSelection(title = stringResource(id = R.string.tailored)) {
                    // The grid reports a position rather than a course, so the position is mapped
                    // back through this list before calling onCourseClick.
                    TailoredCollectionsGrid(
                        courseDetailList = this,
                        isPrime = insightsViewModel.userRepository.isPrime(),
                        onClickItem = { onCourseClick(this[it]) }
                    )
                }
            }
        }

        // Key 0 takes its title from the video course state. Keys 1 to 6 read text course entries
        // 0 to 5. These `.value` reads are not observed, so a title change alone does not
        // recompose, and a missing entry gives an empty title.
        courseDetailHashMap[0]?.run {
            val mTextCourseDetail = insightsViewModel.videoCourseLiveState.value?.get(0)
            RowInsightSelection(
                modifier = Modifier.background(colorResource(id = R.color.white)),
                title = mTextCourseDetail?.title ?: ""
            ) {
                VerticalCollectionsGrid(
                    this,
                    insightsViewModel.userRepository.isPrime(),
                ) {
                    onCourseClick(it)
                }
            }
        }

        courseDetailHashMap[1]?.run {
            val mTextCourseDetail = insightsViewModel.textCourseLiveState.value?.get(0)
            val isPrime = insightsViewModel.userRepository.isPrime()
            // A non-prime user gets a native ad before the second tile, so one less course is
            // shown. With 8 courses, non-prime shows 5 courses plus the ad and prime shows 6; both
            // fill six grid slots and show the "all" link.
            val realSize = if (isPrime) 6 else 5
            RowInsightSelection(
                modifier = Modifier.background(colorResource(id = R.color.normal_background_color)),
                title = mTextCourseDetail?.title ?: "",
                subTitle = if (this.size > realSize) stringResource(id = R.string.me_archivement_all) else "",
                onSubClick = {
                    ARouter.getInstance().build("/insight/AllCourseActivity")
                        .withString("course_module_title_key", mTextCourseDetail?.title ?: "")
                        .withString("BUNDLE_EXTRA_KEY", GsonUtil.gson.toJson(this))
                        .navigation()
                }
            ) {
                VerticalCollectionsGrid(
                    if (this.size > realSize) {
                        // subList returns a view backed by this list rather than a copy.
                        this.subList(0, realSize)
                    } else {
                        this
                    },
                    isPrime,
                    willAddNativeAd = !isPrime,
                    onAdShowCall = onAdShowCall,
                ) {
                    onCourseClick(it)
                }
            }
        }

        courseDetailHashMap[2]?.run {
            val mTextCourseDetail = insightsViewModel.textCourseLiveState.value?.get(1)
            // In this section the ad is also suppressed when CommonUtil.isChinese() is true, on
            // top of the prime check used elsewhere.
            val isChinese = CommonUtil.isChinese()
            EatingAndFastingSelection(
                modifier = Modifier.background(colorResource(id = R.color.white)),
                title = mTextCourseDetail?.title ?: "",
                subTitle = if (this.size > 5) stringResource(id = R.string.me_archivement_all) else "",
                onSubClick = {
                    ARouter.getInstance().build("/insight/AllCourseActivity")
                        .withString("course_module_title_key", mTextCourseDetail?.title ?: "")
                        .withString("BUNDLE_EXTRA_KEY", GsonUtil.gson.toJson(this))
                        .navigation()
                }
            ) {
                // Read inside the content lambda, so prime status is fetched when the list
                // composes.
                val isPrime = insightsViewModel.userRepository.isPrime()
                CourseListElement(
                    if (this.size > 5) {
                        this.subList(0, 5)
                    } else {
                        this
                    },
                    isPrime,
                    willAddNativeAd = !isPrime && !isChinese,
                    onAdShowCall = onAdShowCall,
                ) {
                    onCourseClick(it)
                }
            }
        }

        courseDetailHashMap[3]?.run {
            val mTextCourseDetail = insightsViewModel.textCourseLiveState.value?.get(2)
            RowInsightSelection(
                modifier = Modifier.background(colorResource(id = R.color.normal_background_color)),
                title = mTextCourseDetail?.title ?: ""
            ) {
                VerticalCollectionsGrid(
                    this,
                    insightsViewModel.userRepository.isPrime(),
                ) {
                    onCourseClick(it)
                }
            }
        }

        courseDetailHashMap[4]?.run {
            val mTextCourseDetail = insightsViewModel.textCourseLiveState.value?.get(3)
            EatingAndFastingSelection(
                modifier = Modifier.background(colorResource(id = R.color.white)),
                title = mTextCourseDetail?.title ?: "",
                subTitle = if (this.size > 5) stringResource(id = R.string.me_archivement_all) else "",
                onSubClick = {
                    ARouter.getInstance().build("/insight/AllCourseActivity")
                        .withString("course_module_title_key", mTextCourseDetail?.title ?: "")
                        .withString("BUNDLE_EXTRA_KEY", GsonUtil.gson.toJson(this))
                        .navigation()
                }
            ) {
                // Same five-item cap and "all" link as key 2, but this list never receives a
                // native ad.
                CourseListElement(
                    if (this.size > 5) {
                        this.subList(0, 5)
                    } else {
                        this
                    },
                    insightsViewModel.userRepository.isPrime(),
                ) {
                    onCourseClick(it)
                }
            }
        }

        courseDetailHashMap[5]?.run {
            val mTextCourseDetail = insightsViewModel.textCourseLiveState.value?.get(4)
            RowInsightSelection(
                modifier = Modifier.background(colorResource(id = R.color.normal_background_color)),
                title = mTextCourseDetail?.title ?: "",
                subTitle = if (this.size > 6) stringResource(id = R.string.me_archivement_all) else "",
                onSubClick = {
                    ARouter.getInstance().build("/insight/AllCourseActivity")
                        .withString("course_module_title_key", mTextCourseDetail?.title ?: "")
                        .withString("BUNDLE_EXTRA_KEY", GsonUtil.gson.toJson(this))
                        .navigation()
                }
            ) {
                // Capped at six tiles with an "all" link beyond that, and no ad insertion.
                VerticalCollectionsGrid(
                    if (this.size > 6) {
                        this.subList(0, 6)
                    } else {
                        this
                    },
                    insightsViewModel.userRepository.isPrime(),
                ) {
                    onCourseClick(it)
                }
            }
        }

        courseDetailHashMap[6]?.run {
            val mTextCourseDetail = insightsViewModel.textCourseLiveState.value?.get(5)
            RowInsightSelection(
                modifier = Modifier.background(colorResource(id = R.color.white)),
                title = mTextCourseDetail?.title ?: ""
            ) {
                // This final section shows every course with no cap and no "all" link.
                CourseListElement(
                    this,
                    insightsViewModel.userRepository.isPrime(),
                ) {
                    onCourseClick(it)
                }
            }
        }

        // The footer appears once the map holds any entry, whatever its key; an empty map leaves
        // only the ad container and the tailored row.
        if (courseDetailHashMap.size > 0) {
            BottomElement(
                Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(R.color.normal_background_color)),
                feedbackListener = onFeedbackClick,
                faqListener = onFaqClick
            )
        }
    }
}

@Composable
fun TailoredCollectionsGrid(
    modifier: Modifier = Modifier,
    courseDetailList: List<CourseDetail>,
    isPrime: Boolean,
    onClickItem: (Int) -> Unit,
) {
    // An empty list emits nothing, so no blank padded row takes up space.
    if (courseDetailList.isNotEmpty()) {
        LazyRow(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Items are built by position so the click can report the index the caller maps back
            // to a course.
            items(courseDetailList.size) {
                HorizonInsightElement(courseDetailList[it], isPrime, onClick = {
                    onClickItem(it)
                })
            }
        }
    }
}

@Composable
fun VerticalCollectionsGrid(
    courseDetailList: List<CourseDetail>,
    isPrime: Boolean,
    //如果展示广告，需要在指定位置添加原生广告
    willAddNativeAd: Boolean = false,
    onAdShowCall: ((type: NativeViewType) -> View)? = null,
    onClickItem: (CourseDetail) -> Unit,
) {
    // Expand makes the row take the full width, and tiles wrap with 16dp between them across and
    // 10dp between rows.
    FlowRow(
        mainAxisSize = SizeMode.Expand,
        mainAxisSpacing = 16.dp,
        crossAxisSpacing = 10.dp,
    ) {
        // The ad goes in just before the item at index 1, so it takes the second slot. A list with
        // one item gets no ad, and a null onAdShowCall also skips it; three courses become course,
        // ad, course, course.
        courseDetailList.forEachIndexed { index, it ->
            if (willAddNativeAd && index == 1) {
                onAdShowCall?.let {
                    AdView(type = NativeViewType.Square, onAdShowCall = it)
                }
            }
            GridInsightElement(
                courseDetail = it,
                isPrime = isPrime,
            ) {
                onClickItem.invoke(it)
            }
        }
    }
}

/**
 * Tailored for you
 * */
@Composable
fun HorizonInsightSelection(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    onSubClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {

    // The title alone gets the 20dp start inset, because the LazyRow content supplies its own 20dp
    // horizontal padding and must scroll edge to edge.
    Column(
        modifier = modifier
            .background(color = colorResource(id = R.color.normal_background_color))
            .padding(bottom = 10.dp)
    ) {
        InsightTitle(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 13.dp,
            ),
            title = title,
            subTitle = subTitle,
            onSubClick = onSubClick
        )
        Spacer(modifier = Modifier.size(13.dp))
        content()
    }
}

@Composable
fun RowInsightSelection(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    onSubClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {

    // Logs on every recomposition of any section using this wrapper.
    Log.d("InsightsScreen", "RowInsightSelection重组")

    // The 20dp side padding matches the 56dp (20 + 20 + 16 spacing) that AdView subtracts when it
    // sizes square tiles.
    Column(
        modifier = modifier.padding(
            start = 20.dp,
            end = 20.dp,
            bottom = 20.dp
        ),
    ) {

        InsightTitle(
            modifier = Modifier.padding(
                top = 13.dp,
            ),
            title = title,
            subTitle = subTitle,
            onSubClick = onSubClick
        )
        Spacer(modifier = Modifier.size(15.dp))
        content()
    }
}

@Composable
fun EatingAndFastingSelection(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    onSubClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {

    // Only the start is padded, so list content runs to the right edge while the title gets its
    // own 20dp end inset.
    Column(
        modifier = modifier
            .padding(
                start = 20.dp,
                bottom = 15.dp
            ),
    ) {

        InsightTitle(
            modifier = Modifier.padding(
                top = 13.dp,
                end = 20.dp
            ),
            title = title,
            subTitle = subTitle,
            onSubClick = onSubClick
        )
        content()
    }
}

@Composable
fun CourseListElement(
    courseDetailList: List<CourseDetail>,
    isPrime: Boolean,
    modifier: Modifier = Modifier,
    willAddNativeAd: Boolean = false,
    onAdShowCall: ((type: NativeViewType) -> View)? = null,
    onClickItem: (CourseDetail) -> Unit,
) {
    Column(modifier = modifier) {
        // As in the grid, the ad slot sits before index 1 and needs both the flag and a non-null
        // callback.
        courseDetailList.forEachIndexed { index, courseDetail ->
            if (index == 1 && willAddNativeAd) {
                onAdShowCall?.run {
                    AdView(type = NativeViewType.Small, onAdShowCall = this)
                }
            }
            // The flag marks the last element of the list as passed in, so for a truncated list it
            // is the fifth course, not the last course overall.
            EatingAndFastingElement(
                courseDetail,
                index == courseDetailList.size - 1,
                isPrime,
            ) {
                onClickItem(courseDetail)
            }
        }
    }
}

@Composable
fun AdView(type: NativeViewType, onAdShowCall: (type: NativeViewType) -> View) {
    // Used as an expression, the when must cover every type, so a new NativeViewType needs a
    // branch here.
    val mModifier = when (type) {
        NativeViewType.Small, NativeViewType.Small2 -> {
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, end = 16.dp)
        }

        NativeViewType.Square -> {
            val configuration = LocalConfiguration.current
            // Two square tiles share a row. On a 360dp screen that is (360 - 56) / 2 = 152dp wide,
            // and the 1.32 ratio (width over height) makes each tile about 115dp tall.
            val containerWidth = (configuration.screenWidthDp.dp - 56.dp) / 2
            Modifier
                .width(containerWidth)
                .aspectRatio(1.32f)
        }

        NativeViewType.Large -> {
            // 大图广告容器（适配屏幕宽度）
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, end = 16.dp)
        }
    }
    // The factory runs only when this view enters composition, and the returned View is never
    // updated afterwards. Unlike the top container, it is not detached first, so the callback must
    // return a View that has no parent.
    AndroidView(
        modifier = mModifier,
        factory = { onAdShowCall.invoke(type) }
    )
}
