/*
 * Draws the home screen header in Compose: a side-menu button, a token counter, a three-tab bar
 * and, when flagged, an update banner. The caller passes the page's scroll offset, and a
 * LaunchedEffect turns it into a target top padding for the tab row. That padding animates, and
 * whether it has landed on the measured header height decides the collapsed look. The collapsed
 * flag drives the color and size animations shared by the header background, menu dots, tabs and
 * side insets. The header height is written from an onGloballyPositioned callback, so it is 0.dp
 * until the first layout pass.
 */
package home

import android.os.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calbetix.elraria.R

import common.loadTokenStyle
import common.tokenColorArgb

import components.TabItem

import app.ui3.GenerationTab as HomeTab

import app.ui3.PromptTab
import app.ui3.SnapshotsTab
import app.ui3.GalleryTab

import state.thirdTabHighlightState

import theme.BackgroundColor
import theme.BannerColor
import theme.BannerTextColor
import theme.SurfaceColor
import theme.TabBarColor

import app.ui.util.noRippleClickable as clickableSafely
import app.generation.AppStorage.applyPercent as percentOf
import app.generation.AppStorage.getScreenWidthDp as screenWidthDp

import z1.h3_2
import app.settings.Intrinsics.Companion.drawLoadingToken

abstract class AppComposables : h3_2 {

    companion object {

        @JvmField
        var cachedIcon: n1.e_2? = null

        /**
         * Built once when the companion is initialised and then shared by every caller as a single
         * static field.
         */
        @JvmField
        val defaultInstance = o9.b_2()

        // Attributes read from a <vector> drawable, in this order
        @JvmField
        val STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY = intArrayOf(
            android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight
        )

        /**
         * Draws the header with the side-menu button, token counter and three-tab bar. Once the
         * page below is scrolled 5 dp or more, the tab bar collapses into the header; otherwise
         * it stays 80.dp down.
         */
        @OptIn(ExperimentalFoundationApi::class)
        @JvmStatic
        @Composable
        fun drawHeader(
            hasPremium: Boolean, isUpdateAvailable: Boolean,
            isMembershipLoaded: Boolean, currentTab: HomeTab,
            scrollOffset: Int, showProfileMenu: () -> Unit, onTokensClick: () -> Unit,
            onVersionClick: () -> Unit, onTabChanged: (HomeTab) -> Unit
        ) {
            // Used only to load the token style.
            val context = LocalContext.current
            // Converts the measured header height from pixels to dp in the layout callback.
            val density = LocalDensity.current
            // Read once when the header enters composition and never written afterwards, so a
            // style change elsewhere shows up only when this header is composed again.
            val tokenStyle by remember { mutableStateOf(loadTokenStyle(context)) }
            // Stays 0.dp until the first layout. If the scroll offset is already 5 or more before
            // then, topPadding becomes 0.dp and the tab row starts at the top.
            var headerHeight by remember { mutableStateOf(0.dp) }
            // Expanded position of the tab row, below the header content.
            val defaultTopPadding = 80.dp
            // Target for the tab row's top padding; written only by the LaunchedEffect below.
            var topPadding by remember { mutableStateOf(defaultTopPadding) }
            // isCollapsed compares Dp values exactly, so the colour and tag animations switch only
            // once this animation has settled on headerHeight. Scrolled less than 5 dp it
            // settles on 80.dp and stays expanded, unless the header measures exactly 80.dp.
            val animatedTabsTopPadding by animateDpAsState(
                targetValue = topPadding,
                animationSpec = tween(100),
                label = ""
            )

            // the tabs have slid up to the measured header height
            val isCollapsed = animatedTabsTopPadding == headerHeight

            // Header background: SurfaceColor while expanded, fading to BackgroundColor over one
            // second once collapsed.
            val animatedColor2 by animateColorAsState(
                targetValue = if (isCollapsed) BackgroundColor else SurfaceColor,
                animationSpec = tween(1000),
                label = ""
            )
            // The reverse pair of the header background, used for the menu dots and tab items so
            // they keep contrasting with whatever sits behind them.
            val animatedColor4 by animateColorAsState(
                targetValue = if (isCollapsed) SurfaceColor else BackgroundColor,
                animationSpec = tween(1000),
                label = ""
            )
            // Tab row background; it fades to the same BackgroundColor as the collapsed header, so
            // the tabs blend into it.
            val animatedColor3 by animateColorAsState(
                targetValue = if (isCollapsed) BackgroundColor else TabBarColor,
                animationSpec = tween(1000),
                label = ""
            )

            // Used as the header background's horizontal padding, shrinking from 7.dp to 0.dp as
            // the tabs collapse.
            val vipTagSize by animateDpAsState(
                targetValue = if (isCollapsed) 0.dp else 7.dp,
                animationSpec = tween(1000),
                label = ""
            )
            // Used as the horizontal padding of the menu and token row, going from 5.dp to 0.dp
            // when collapsed.
            val versionTagSize by animateDpAsState(
                targetValue = if (isCollapsed) 0.dp else 5.dp,
                animationSpec = tween(1000),
                label = ""
            )

            // Scrolled 5 dp or more, the row narrows to the percentOf width and the tabs move up
            // into the header. Otherwise the row spans the screen width.
            val tabRowWidth by animateDpAsState(
                targetValue = (if (scrollOffset >= 5)
                    percentOf(screenWidthDp(), 70)
                else screenWidthDp()).dp,
                animationSpec = tween(1000),
                label = ""
            )

            // Runs only when scrollOffset changes, and reads headerHeight as it is at that moment. A
            // later remeasure of the header does not move the tabs again until scrollOffset changes.
            LaunchedEffect(scrollOffset) {
                // Example: scrollOffset 12 with a measured header of 65.dp sets the target to
                // 65.dp and the tabs slide up over 100 ms. A scrollOffset back at 0 returns them
                // to 80.dp.
                topPadding = if (scrollOffset >= 5) headerHeight else defaultTopPadding
            }

            // Children are stacked, so the banner is drawn after the header, over its top edge,
            // and takes no space from it.
            Box {

                // header background, measured to know where the tabs collapse to
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize(tween(300))
                        .background(animatedColor2)
                        .padding(
                            start = if (vipTagSize > 0.dp) vipTagSize else 0.dp,
                            top = 20.dp,
                            end = if (vipTagSize > 0.dp) vipTagSize else 0.dp
                        )
                        .clickableSafely({}, true)
                ) {

                    // Its measured height is the collapse target that the LaunchedEffect copies
                    // into topPadding.
                    Column(
                        modifier = Modifier.onGloballyPositioned {
                            // Measures the header content only, so the 20.dp top inset and the
                            // tab row with its current top offset are not included.
                            headerHeight = with(density) { it.size.height.toDp() }
                        }
                    ) {

                        // Reserves more top space on API levels above 34: 40.dp there, 25.dp
                        // otherwise.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(if (Build.VERSION.SDK_INT > 34) 40.dp else 25.dp)
                        )

                        // Acts as a frame: the menu row is pinned to its start and the token to
                        // its end through align, leaving the middle empty.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = if (versionTagSize > 0.dp) versionTagSize else 0.dp),
                            contentAlignment = Alignment.Center
                        ) {

                            // Holds the menu button followed by the optional premium dot.
                            Row(
                                modifier = Modifier.align(Alignment.CenterStart),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // side menu button drawn as a 2x2 grid
                                Column(
                                    modifier = Modifier
                                        .clip(RoundedCornerShape(5.dp))
                                        .clickable { showProfileMenu() }
                                        .padding(10.dp)
                                ) {

                                    // Top row of the grid, with two 10.dp circles 5.dp apart.
                                    Row {
                                        Canvas(modifier = Modifier.size(10.dp)) {
                                            drawCircle(animatedColor4)
                                        }
                                        Spacer(Modifier.width(5.dp))
                                        Canvas(modifier = Modifier.size(10.dp)) {
                                            drawCircle(animatedColor4)
                                        }
                                    }

                                    Spacer(Modifier.height(5.dp))

                                    // Bottom row: one circle, then a rounded 9.dp square in place
                                    // of the fourth circle, shifted down 0.5.dp.
                                    Row {
                                        Canvas(modifier = Modifier.size(10.dp)) {
                                            drawCircle(animatedColor4)
                                        }
                                        Spacer(Modifier.width(5.5.dp))
                                        Spacer(
                                            modifier = Modifier
                                                .padding(top = 0.5.dp)
                                                .size(9.dp)
                                                .clip(RoundedCornerShape(0.5.dp))
                                                .background(animatedColor4)
                                        )
                                    }

                                }

                                // A 7.dp red dot, moved 6.dp left and 15.dp up by offset so it
                                // overlaps the menu button's top-right corner instead of sitting
                                // beside it.
                                if (hasPremium) {
                                    Canvas(
                                        modifier = Modifier
                                            .size(7.dp)
                                            .offset(x = (-6).dp, y = (-15).dp)
                                    ) {
                                        drawCircle(Color.Red)
                                    }
                                }

                            }

                            // token
                            Box(
                                modifier = Modifier
                                    .size(60.dp)
                                    .padding(start = 25.dp)
                                    .align(Alignment.CenterEnd)
                                    .clickableSafely({ onTokensClick() }, true),
                                contentAlignment = Alignment.Center
                            ) {

                                if (!isMembershipLoaded) {
                                    // Shown in place of the token images until membership data has
                                    // loaded.
                                    drawLoadingToken(20, 60)
                                } else {
                                    // tokenColorArgb gives a packed ARGB Int, which Color(Int)
                                    // reads as alpha, red, green, blue.
                                    val tokenColor = Color(tokenColorArgb(tokenStyle))
                                    // The tinted 25.dp copy is drawn first and the untinted 20.dp
                                    // copy is centred on top, so the tint shows as a 2.5.dp ring
                                    // around the token.
                                    Image(
                                        painterResource(R.drawable.lone_token),
                                        "",
                                        modifier = Modifier.size(25.dp),
                                        colorFilter = ColorFilter.tint(tokenColor)
                                    )
                                    Image(
                                        painterResource(R.drawable.lone_token),
                                        "",
                                        modifier = Modifier.size(20.dp)
                                    )
                                }

                            }

                        }

                    }

                    // tabs
                    Row(
                        modifier = Modifier
                            .padding(top = if (animatedTabsTopPadding > 0.dp) animatedTabsTopPadding else 0.dp)
                            .width(tabRowWidth)
                            .align(Alignment.Center)
                            .height(50.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(animatedColor3),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {

                        // The row is 50.dp tall, rounded and pushed down by the animated padding.
                        // Example: a 360.dp row gives tabs of about 109.1.dp, three of them use
                        // about 327.3.dp, and SpaceAround shares the other 32.7.dp around them.
                        val tabWidth = tabRowWidth / 3.3f

                        // Each tab receives the current tab and hands its own tab back through
                        // onClick, which passes it to onTabChanged.
                        TabItem(
                            PromptTab,
                            currentTab,
                            color = animatedColor4,
                            width = tabWidth,
                            onClick = { onTabChanged(it) }
                        )

                        TabItem(
                            SnapshotsTab,
                            currentTab,
                            color = animatedColor4,
                            width = tabWidth,
                            onClick = { onTabChanged(it) }
                        )

                        // Comparing with true makes both null and false mean no highlight.
                        val highlightThirdTab = thirdTabHighlightState().value == true
                        // Passed positionally, these are the highlight flag, the tab color and the
                        // shared tab width.
                        TabItem(
                            GalleryTab,
                            currentTab,
                            highlightThirdTab,
                            animatedColor4,
                            tabWidth,
                            onClick = { onTabChanged(it) }
                        )

                    }

                }

                // Overlaid on the top of the header rather than pushing the header down.
                if (isUpdateAvailable) {

                    // clickable comes before both paddings and background comes first, so the
                    // whole banner, including its 15.dp top area, is colored and responds to taps.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(BannerColor)
                            .clickable { onVersionClick() }
                            .padding(top = 15.dp)
                            .padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // maxLines keeps the message on a single line, and basicMarquee scrolls it
                        // sideways when it is wider than the screen.
                        Text(
                            text = "A New ElraRia version is available with more features, click to update",
                            modifier = Modifier.basicMarquee(),
                            color = BannerTextColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1
                        )

                    }

                }

            }

        }

    }

}
