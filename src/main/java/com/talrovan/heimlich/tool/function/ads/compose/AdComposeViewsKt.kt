/*
 * Compose wrappers that show ads, either as a fragment hosted in an Android view or as a native ad
 * View placed in a Compose layout, each with a loading placeholder until the ad is ready. The
 * remember functions create a state object and start adsdk.AdsManager.load with that state as the
 * listener. The views then read that state's observable fields to pick one of three outcomes:
 * nothing (blacklisted, failed or completed), a placeholder (image plus looping Lottie), or the ad
 * itself. No load starts in inspection mode or when no Activity is found, and every container's
 * height comes from a fixed aspect ratio of its width.
 */
package com.talrovan.heimlich.tool.function.ads.compose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.ads.NativeStyle
import com.talrovan.heimlich.tool.function.ads.PageAdUtils
import com.talrovan.heimlich.tool.function.theme.ThemeColors

@Composable
fun AdFragmentLayout(
    modifier: Modifier = Modifier,
    fragment: Fragment,
    fragmentManager: FragmentManager
) {
    // The factory runs once per view instance and update is empty, so a later fragment or
    // fragmentManager argument is not applied to an existing view; only a new AndroidView picks it
    // up.
    AndroidView(
        factory = { context ->
            ExpressFragmentView(context).apply {
                this.fragmentManager = fragmentManager
                setFragment(fragment)
            }
        },
        modifier = modifier,
        update = {}
    )
}

@Composable
fun BannerFragmentAdView(
    modifier: Modifier = Modifier,
    ads: AdStateSnapshot,
    fragmentManager: FragmentManager,
    pageName: String,
    showBottomLine: Boolean = true,
    showTopLine: Boolean = true
) {
    // ads must be an AdsResultState; the cast throws for any other AdStateSnapshot.
    val state = ads as AdsResultState
    val result by state.result
    val fragment = result?.getFragment()
    var isCompleteAd by remember { mutableStateOf(false) }
    val isOnTheBlackList by state.isOnTheBlackList
    val isLoadAdFail by state.isLoadAdFail
    // A failed load or a blacklisted page removes the banner entirely, including its background
    // and divider.
    if (isLoadAdFail) {
        return
    }
    if (isOnTheBlackList) {
        return
    }
    val finished by state.finished
    // finished is compared with true, so a null value counts as not finished; once it is true the
    // banner leaves composition.
    LaunchedEffect(finished) {
        isCompleteAd = finished == true
    }
    // The page check runs on every recomposition and hides the whole banner when it does not allow
    // ads.
    val isPageAllow = PageAdUtils.isPageAdAllowed(null, pageName)
    if (isPageAllow && !isCompleteAd) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColors.bannerBackground),
            verticalArrangement = Arrangement.Top,
        ) {
            // Height is width divided by 5.5, so a 360dp-wide banner gets about 65dp of height for
            // the ad or its placeholder.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5.5f),
                verticalArrangement = Arrangement.Center,
            ) {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                ) {
                    // result is read as state, so recomposition swaps the placeholder for the
                    // fragment once getFragment returns non-null.
                    if (fragment != null) {
                        AdFragmentLayout(
                            modifier = Modifier.fillMaxWidth(),
                            fragment = fragment,
                            fragmentManager = fragmentManager
                        )
                    } else {
                        AdBannerLoading(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                        )
                    }
                    // The divider is drawn along the bottom edge when showTopLine is true,
                    // otherwise along the top edge.
                    if (showBottomLine) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .background(Color(0xFFF4F2F2))
                                .align(if (showTopLine) Alignment.BottomEnd else Alignment.TopEnd)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun SplashBannerFragmentAdView(
    modifier: Modifier = Modifier,
    ads: AdStateSnapshot,
    fragmentManager: FragmentManager
) {
    // Same precondition and early exits as the page banner, but with no page check and no finished
    // handling, so it stays shown after completion.
    val state = ads as AdsResultState
    val isOnTheBlackList by state.isOnTheBlackList
    val isLoadAdFail by state.isLoadAdFail
    if (isLoadAdFail) {
        return
    }
    if (isOnTheBlackList) {
        return
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        val result by state.result
        val fragment = result?.getFragment()
        if (fragment != null) {
            AdFragmentLayout(
                modifier = Modifier.fillMaxWidth(),
                fragment = fragment,
                fragmentManager = fragmentManager
            )
        } else {
            // Unlike the page banner, the placeholder has a fixed 56dp height instead of an aspect
            // ratio.
            AdBannerLoading(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
            )
        }
    }
}

/**
 * Returns an AdsResultState whose result, fail, blacklist and finished fields feed
 * BannerFragmentAdView or SplashBannerFragmentAdView.
 */
@Composable
fun rememberExpressFragmentAds(
    adsPageName: String,
) = rememberExpressFragmentAdsInner(pageName = adsPageName)

@Composable
private fun rememberExpressFragmentAdsInner(
    pageName: String,
): AdsResultState {
    val lifecycle = LocalLifecycleOwner.current
    // Keyed on page name and lifecycle owner, so a new owner or page gets a fresh state object,
    // and the load effect below uses the same keys.
    val data = remember(pageName, lifecycle) { mutableStateOf(AdsResultState()) }
    // Previews skip loading, and a context that is not an Activity means no load is started and
    // the state keeps its initial values.
    if (!LocalInspectionMode.current) {
        val activity = LocalContext.current
        if (activity is Activity) {
            LaunchedEffect(pageName, lifecycle) {
                // The state object itself is the listener, so the SDK's callbacks write into the
                // same object this function returns.
                adsdk.AdsManager.load(
                    callerActivity = activity,
                    viewGroup = null,
                    pageName = pageName,
                    listener = data.value,
                )
            }
        }
    }
    return data.value
}

@Composable
fun AdBannerLoading(
    modifier: Modifier = Modifier,
) {
    // clipToBounds cuts off the animation when it is taller than the box, for example inside the
    // 5.5:1 banner.
    Box(
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.png_bg_ad_loading),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
        )

        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.lottie_loading_ad))

        // With ratio 0.81447965 the animation is taller than it is wide, so a 300dp width asks for
        // about 368dp of height before clipping.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .aspectRatio(0.81447965f),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 *  渲染区逻辑
 */
@Composable
fun SmallNativeExpressView(
    expressAds: AdState,
    modifier: Modifier,

    /**
     * 加载时的背景色
     */
    smallBg: Color = Color.White,

    /**
     * 加载时显示的图片
     */
    smallImageRes: Int = R.drawable.ic_pic_loading_small,
) {
    // Local flag that hides the whole view once the ad reports completion; it starts false on each
    // new composition.
    val isLoaded = remember { mutableStateOf(false) }
    // Reading completeState.value subscribes to it, so each change restarts the effect below and
    // copies completed into isLoaded.
    val completeState = (expressAds as ExpressAdsResultImpl).completeState.value

    LaunchedEffect(completeState) {
        isLoaded.value = expressAds.completed
    }

    // Content shows only while not completed; after completion nothing is drawn, not even the
    // placeholder.
    if (!isLoaded.value) {
        ExpressViewInner(
            expressAds = expressAds,
            containerModifier = withExpressAspectRatio(modifier),
            placeholder = { SmallLoadingLottie(smallBg, smallImageRes) },
            content = { AdContent(it) },
        )
    }
}

@Composable
fun BigNativeExpressView(
    expressAds: AdState,
    modifier: Modifier,

    /**
     * 加载时的背景色
     */
    bigBg: Color = Color.White,

    bigImageRes: Int = R.drawable.ic_pic_loading_big,
) {
    val isLoaded = remember { mutableStateOf(false) }
    val completeState = (expressAds as ExpressAdsResultImpl).completeState.value

    LaunchedEffect(completeState) {
        isLoaded.value = expressAds.completed
    }

    if (!isLoaded.value) {
        // Ratio 1.2857143 gives 280dp of height for a 360dp width; the caller's modifier is
        // applied after the size constraints.
        ExpressViewInner(
            expressAds = expressAds,
            containerModifier = (
              Modifier.fillMaxWidth().aspectRatio(1.2857143f).then(modifier)
              ),
            placeholder = { BigLoadingLottie(bigBg, bigImageRes) },
            content = { AdContent(it) },
        )
    }
}

@Composable
fun ExpressViewInner(
    expressAds: AdState,
    containerModifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit,
    content: @Composable (View) -> Unit,
) {
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The placeholder shows both while resultState is null and while its getView returns null.
        val view by (expressAds as ExpressAdsResultImpl).resultState
        view?.getView()?.let {
            content(it)
        } ?: placeholder()
    }
}

/**
 *  加载区逻辑
 */
@Composable
fun SmallNativeExpressView(
    adsPageName: String,
    activity: Activity? = null,
    containerModifier: Modifier = Modifier,
) {
    // Page-name variant: loading is started here, through rememberExpressAds, rather than by the
    // caller.
    ExpressViewInner(
        adsPageName = adsPageName,
        activity = activity,
        containerModifier = withExpressAspectRatio(containerModifier),
        placeholder = { SmallLoadingLottie() },
        content = { AdContent(it) },
    )
}

@Composable
fun BigNativeExpressView(
    adsPageName: String,
    activity: Activity? = null,
    containerModifier: Modifier = Modifier,
) {
    ExpressViewInner(
        adsPageName = adsPageName,
        activity = activity,
        containerModifier = (
                Modifier.fillMaxWidth().aspectRatio(
            1.2857143f
        ).then(containerModifier)
                ),
        placeholder = { BigLoadingLottie() },
        content = { AdContent(it) }
    )
}

/**
 * adsKey defaults to the page name, so two slots on the same page need distinct keys to get
 * separate state objects.
 */
@Composable
fun ExpressViewInner(
    adsPageName: String,
    activity: Activity?,
    containerModifier: Modifier = Modifier,
    adsKey: Any? = adsPageName,
    placeholder: @Composable () -> Unit,
    content: @Composable (View) -> Unit,
) {
    val result = rememberExpressAds(
        adsPageName = adsPageName,
        adsKey = adsKey,
        activity = activity,
    )
    // A blacklisted result draws nothing, not even the placeholder.
    if (result.isOnTheBlackList()) {
        return
    }
    // The named expressAds argument selects the state-based overload, not a recursive call.
    ExpressViewInner(
        expressAds = result,
        containerModifier = containerModifier,
        placeholder = placeholder,
        content = content,
    )
}

@Composable
fun rememberExpressAds(
    adsPageName: String,
    adsKey: Any? = adsPageName,
    activity: Activity? = null,
    style: NativeStyle = NativeStyle.CUSTOM_WHITE,
): ExpressAdsResultImpl {
    // The state is keyed only on adsKey; a new lifecycle owner reloads into the same object
    // instead of making a fresh one.
    val temp = remember(adsKey) {
        mutableStateOf(ExpressAdsResultImpl())
    }
    if (!LocalInspectionMode.current) {
        // An explicit activity takes precedence over LocalContext; with neither available, no load
        // is started.
        val realActivity = activity
            ?: (LocalContext.current as? Activity)
        realActivity?.let {
            LaunchedEffect(adsKey, LocalLifecycleOwner.current) {
                // The MutableState holder is the listener here, not its value, unlike the fragment
                // banner loader.
                adsdk.AdsManager.load(
                    callerActivity = realActivity,
                    nativeStyle = style,
                    viewGroup = null,
                    pageName = adsPageName,
                    listener = temp,
                )
            }
        }
    }
    // Returns the current value; if a listener replaces temp.value, the caller gets the new object
    // on the next recomposition.
    return temp.value
}

@Composable
fun SmallLoadingLottie(
    color: Color = Color.White,
    resourceId: Int = R.drawable.ic_pic_loading_small,
) = LoadingLottie(
    color = color,
    resourceId = resourceId,
)

@Composable
fun BigLoadingLottie(
    color: Color = Color.White,
    resourceId: Int = R.drawable.ic_pic_loading_big,
) = LoadingLottie(
    color = color,
    resourceId = resourceId,
    lottieRatio = 0.778125f,
)

/**
 * The outer box has no size of its own, so the size comes from the caller's container, such as the
 * 3.5:1 or 1.2857143:1 boxes.
 */
@Composable
fun LoadingLottie(
    modifier: Modifier = Modifier,
    color: Color = Color.White,

    resourceId: Int = R.drawable.ic_pic_loading_small,
    lottieRatio: Float = 0.81447965f,
) {
    Box(
        modifier = modifier.background(color)
    ) {
        // The inner box fills the colored area and clips the image and animation to it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds(),
        ) {
            Image(
                painter = painterResource(id = resourceId),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
            )
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.lottie_loading_ad)
            )

            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .aspectRatio(lottieRatio),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

/**
 * Height is width divided by 3.5, so 350dp wide gives 100dp; the caller's modifier is applied
 * after these constraints.
 */
fun withExpressAspectRatio(modifier: Modifier): Modifier {
    return Modifier.fillMaxWidth().aspectRatio(3.5f).then(modifier)
}

@Composable
fun AdContent(
    view: View
) {
    // The ad View goes into a fresh FrameLayout; ViewGroup.addView throws if that View still has a
    // parent, so one View cannot be shown in two places at once.
    AndroidView(
        factory = { context ->
            FrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(
                    view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = {
            findComposeView(it.parent)?.apply {
                // 在 compose layer 执行 layout
                this.requestLayout()
            }
        }
    )
}

/**
 * Walks up the parent chain recursively and returns the first ancestor whose simple class name is
 * AndroidComposeView, or null when the chain ends first.
 */
fun findComposeView(parent: ViewParent?): ViewParent? {
    if (parent == null) {
        return null
    }
    return if (parent.javaClass.simpleName == "AndroidComposeView") {
        parent
    } else {
        findComposeView(parent.parent)
    }
}
