/*
 * Builds one tall, scrollable screen that collects a text prompt and a width-by-height size, then
 * hands them to onGenerate through a click action built by SubscriptionGatedAction. All screen
 * state lives in MutableState objects owned by the caller. The text field writes prompt, and the
 * aspect-ratio card sets aspectSelection to false, which overlays a size picker that also receives
 * imageSize. The back arrow sets pickerState to false. render picks one of two almost identical
 * layouts by variant, and invoke lets the object itself be passed where a (Composer, Int) content
 * function is expected.
 */
package app.generator

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ExamplesGrid
import app.ui.compose.ExamplePrompts
import app.settings.SettingsContent2
import app.ui.util.noRippleClickable
import app.ui.util.screenHeight
import app.ui.util.screenWidth
import app.ui2.SubscriptionGatedAction
import app.ui2.options as editOptions
import ui.theme.ThemeColorValues as ThemeColors

/**
 * Holds no state of its own: every value comes from the caller, and the four MutableState
 * parameters are read during composition, so writing them recomposes the screen. scrollState
 * drives the outer scroll and previewSize sizes the outline box in dp. isEnabled styles and
 * enables the button, and index picks the title and is passed with maxCount into the gated action.
 * promptState is only handed to the example cells. Two objects built around the same states show
 * the same prompt and size.
 */
class PromptScreenLambda(
    private val scrollState: ScrollState,
    private val imageSize: MutableState<Pair<Int, Int>>,
    private val aspectSelection: MutableState<Boolean>,
    private val pickerState: MutableState<Boolean>,
    private val index: Int,
    private val promptState: MutableState<Int>,
    private val context: Context,
    private val prompt: MutableState<String>,
    private val previewSize: Pair<Float, Float>,
    private val isEnabled: Boolean,
    private val maxCount: Int,
    private val onGenerate: (String, Pair<Int, Int>, Int) -> Unit,
    private val onClick: Function0<Unit>,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Layout for every variant other than 0. An outer scrolling Column holds one Box sized by
     * screenHeight() and screenWidth(), and the header, example card, bottom panel and picker are
     * all placed inside that Box. Because a Box stacks its children, each is positioned against
     * the Box edges rather than below the previous one.
     */
    @Composable
    private fun renderMain() {
        // Its only child is the fixed-size Box below, so the scroll range is how far that Box
        // exceeds the viewport. If the viewport is taller than the Box, there is nothing to
        // scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ThemeColors.primary)
                .noRippleClickable({}, true)
                .verticalScroll(scrollState)
        ) {
            Box(
                modifier = Modifier
                    .height(screenHeight())
                    .width(screenWidth())
                    .background(ThemeColors.primary)
                    .noRippleClickable({}, true)
            ) {
                // Header strip. The row below takes 25dp plus 5dp padding on each side, or 35dp,
                // so Arrangement.Bottom leaves 30dp of empty strip above it within the 65dp
                // height.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp)
                        .background(ThemeColors.primary),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(5.dp)
                            .height(25.dp)
                    ) {
                        // The tap target is just the 25dp icon. Setting pickerState to false is
                        // the only write this screen makes to that state; elsewhere it is only
                        // handed to the gated action.
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            "",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .size(25.dp)
                                .clickable { pickerState.value = false },
                            tint = ThemeColors.content
                        )
                        // Falls back to the literal text when the lookup yields null or the
                        // entry's name is null. The title is centred across the full row,
                        // independent of the arrow on the left.
                        Text(
                            editOptions[index]?.name ?: "Sticker Maker",
                            modifier = Modifier.align(Alignment.Center),
                            color = ThemeColors.content
                        )
                    }
                }
                // The 70dp top padding is measured from the top of the screen-sized Box, as the
                // header is, so the card starts 5dp below the 65dp header strip. The card wraps
                // its content width and is centred horizontally.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier
                            .padding(top = 70.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.surface)
                            .padding(5.dp)
                    ) {
                        Text("Examples", color = ThemeColors.content)
                        Spacer(modifier = Modifier.height(5.dp))
                        // The grid's numeric arguments are passed as they stand. For each cell,
                        // the content lambda receives a value as it and renders ExamplePrompts
                        // with that value, the context and promptState.
                        ExamplesGrid("", 4, 2, 10, 20) {
                            ExamplePrompts(context, promptState, it)
                        }
                        Spacer(modifier = Modifier.height(15.dp))
                        Text(
                            "Click to copy prompt",
                            modifier = Modifier,
                            color = ThemeColors.content,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // Pinned to the bottom centre of the screen-sized Box. Its order is prompt card,
                // 10dp gap, aspect card, 10dp gap, then the button. It is composed after the
                // example card, so where the two overlap on a short Box, this panel draws on top.
                Column(
                    modifier = Modifier
                        .padding(5.dp)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.surfaceVariant)
                            .padding(5.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                "PROMPT",
                                modifier = Modifier,
                                color = ThemeColors.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // onValueChange writes every edit back into prompt. Without it, the field
                        // would keep showing the old prompt.value and typing would have no visible
                        // effect. maxLines = 5 caps the visible height, and longer text scrolls
                        // inside the field. animateContentSize eases height changes over 500 ms as
                        // lines are added or removed below that cap. The decorationBox draws only
                        // the inner field, so an empty prompt shows no hint text.
                        BasicTextField(
                            value = prompt.value,
                            onValueChange = { prompt.value = it },
                            modifier = Modifier.animateContentSize(tween(500)),
                            textStyle = TextStyle(color = ThemeColors.primary, fontSize = 16.sp),
                            maxLines = 5,
                            cursorBrush = SolidColor(ThemeColors.primary),
                            decorationBox = { innerTextField -> innerTextField() }
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // clickable comes before padding, so the 5dp padding is part of the tap
                    // target. A tap sets aspectSelection to false, which makes the if block at the
                    // end of the Box compose the picker. Nothing in this card sets the value back
                    // to true.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(ThemeColors.secondarySurface)
                            .clickable { aspectSelection.value = false }
                            .padding(5.dp)
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                "ASPECT RATIO",
                                modifier = Modifier,
                                color = ThemeColors.content,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The outline takes its size straight from previewSize, while the label
                        // below reads imageSize. The two agree only if the caller derives one from
                        // the other. For example, previewSize (30f, 40f) draws a 30 by 40 dp
                        // outline regardless of which size is chosen.
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(7.dp))
                                .background(ThemeColors.surfaceVariant)
                                .padding(3.dp),
                            verticalArrangement = Arrangement.SpaceAround,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Outline preview of the selected aspect ratio
                            Box(
                                modifier = Modifier
                                    .width(previewSize.first.dp)
                                    .height(previewSize.second.dp)
                                    .clip(RoundedCornerShape(5.dp))
                                    .border(3.dp, ThemeColors.primary, RoundedCornerShape(5.dp))
                            )
                            // Shows the chosen size as width then height, so (1216, 832) reads
                            // 1216x832. With one line and an ellipsis, a label wider than the
                            // column is cut short instead of wrapping.
                            Text(
                                "${imageSize.value.first}x${imageSize.value.second}",
                                modifier = Modifier,
                                color = ThemeColors.primary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // When isEnabled is false, the button gets no elevation, the disabled colour,
                    // and clickable(enabled = false), which ignores taps. When true, it gets a
                    // 10dp shadow and the content colour. shadow is applied before clip, so the
                    // shadow falls outside the clipped shape. RoundedCornerShape clamps its 90dp
                    // radius to half the button height, giving fully round ends.
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // The callback given to SubscriptionGatedAction takes (Int, Any?, Any?)
                        // and reorders the arguments into onGenerate: the second is cast to
                        // String, the third to Pair<Int, Int>, and the first goes last. If either
                        // cast does not hold, as throws ClassCastException. The three states are
                        // passed typed as MutableState<Any?>, and this layout passes 2 as the
                        // final argument. Because the action is built inside composition, a new
                        // one is created on every recomposition.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .shadow(
                                    elevation = if (!isEnabled) 0.dp else 10.dp,
                                    shape = RoundedCornerShape(90.dp),
                                    ambientColor = ThemeColors.content,
                                    spotColor = ThemeColors.content
                                )
                                .clip(RoundedCornerShape(90.dp))
                                .background(if (!isEnabled) ThemeColors.disabled else ThemeColors.content)
                                .clickable(
                                    enabled = isEnabled,
                                    onClick = SubscriptionGatedAction(
                                        index, maxCount, { m: Int, p: Any?, s: Any? -> onGenerate(p as String, s as Pair<Int, Int>, m) }, context, onClick, prompt as MutableState<Any?>, imageSize as MutableState<Any?>,
                                        pickerState as MutableState<Any?>, 2
                                    )
                                )
                                .padding(vertical = 7.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // No colour is given, so Material3 Text falls back to the ambient
                            // content colour rather than a ThemeColors value.
                            Text("Generate", fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
                // The picker is the last child of the screen-sized Box, so it draws above the
                // header, examples and prompt panel. It appears only while aspectSelection is
                // false: its close arrow, or a pick of the size already chosen, sets it.
                if (!aspectSelection.value) {
                    // The options are width x height pairs. For example, 768x1024 is 3:4 portrait,
                    // 1024x512 is 2:1 landscape, and 832x1216 is about 0.68 wide per unit of
                    // height. The sheet only counts them and hands each to its cell, so they go in
                    // as they are; a pick of another size writes it into imageSize.
                    SettingsContent2(
                        2, aspectSelection, imageSize,
                        listOf(
                            Pair(1024, 1024), Pair(768, 1024), Pair(1024, 768), Pair(512, 1024),
                            Pair(1024, 512), Pair(832, 1216), Pair(1216, 832)
                        ) as List<String>
                    )(currentComposer, 0)
                }
            }
        }
    }

    /**
     * Entry point used by invoke. Both branches read and write the same shared states, so a typed
     * prompt or chosen size stays in place whichever layout is composed.
     */
    @Composable
    fun render() {
        // This branch repeats renderMain's tree inline, so a layout change made in one place does
        // not reach the other. The only differences are the title fallback and the final argument
        // 1 given to SubscriptionGatedAction, where renderMain passes 2.
        if (variant == 0) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ThemeColors.primary)
                    .noRippleClickable({}, true)
                    .verticalScroll(scrollState)
            ) {
                Box(
                    modifier = Modifier
                        .height(screenHeight())
                        .width(screenWidth())
                        .background(ThemeColors.primary)
                        .noRippleClickable({}, true)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(65.dp)
                            .background(ThemeColors.primary),
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(5.dp)
                                .height(25.dp)
                        ) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                "",
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .size(25.dp)
                                    .clickable { pickerState.value = false },
                                tint = ThemeColors.content
                            )
                            // Fallback text for this variant; renderMain falls back to a different
                            // string.
                            Text(
                                editOptions[index]?.name ?: "Coloring Book",
                                modifier = Modifier.align(Alignment.Center),
                                color = ThemeColors.content
                            )
                        }
                    }
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Column(
                            modifier = Modifier
                                .padding(top = 70.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(ThemeColors.surface)
                                .padding(5.dp)
                        ) {
                            Text("Examples", color = ThemeColors.content)
                            Spacer(modifier = Modifier.height(5.dp))
                            ExamplesGrid("", 4, 2, 10, 20) {
                                ExamplePrompts(context, promptState, it)
                            }
                            Spacer(modifier = Modifier.height(15.dp))
                            Text(
                                "Click to copy prompt",
                                modifier = Modifier,
                                color = ThemeColors.content,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    Column(
                        modifier = Modifier
                            .padding(5.dp)
                            .align(Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(ThemeColors.surfaceVariant)
                                .padding(5.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    "PROMPT",
                                    modifier = Modifier,
                                    color = ThemeColors.primary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            // Edits go to the same prompt state as renderMain's field, with the
                            // same five-line cap and 500 ms height animation.
                            BasicTextField(
                                value = prompt.value,
                                onValueChange = { prompt.value = it },
                                modifier = Modifier.animateContentSize(tween(500)),
                                textStyle = TextStyle(color = ThemeColors.primary, fontSize = 16.sp),
                                maxLines = 5,
                                cursorBrush = SolidColor(ThemeColors.primary),
                                decorationBox = { innerTextField -> innerTextField() }
                            )
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(10.dp))
                                .background(ThemeColors.secondarySurface)
                                .clickable { aspectSelection.value = false }
                                .padding(5.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    "ASPECT RATIO",
                                    modifier = Modifier,
                                    color = ThemeColors.content,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                            Column(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(7.dp))
                                    .background(ThemeColors.surfaceVariant)
                                    .padding(3.dp),
                                verticalArrangement = Arrangement.SpaceAround,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Outline preview of the selected aspect ratio
                                Box(
                                    modifier = Modifier
                                        .width(previewSize.first.dp)
                                        .height(previewSize.second.dp)
                                        .clip(RoundedCornerShape(5.dp))
                                        .border(3.dp, ThemeColors.primary, RoundedCornerShape(5.dp))
                                )
                                Text(
                                    "${imageSize.value.first}x${imageSize.value.second}",
                                    modifier = Modifier,
                                    color = ThemeColors.primary,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                        Spacer(modifier = Modifier.height(10.dp))
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Same styling and argument reordering as in renderMain, except that 1
                            // is passed as the last argument.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .shadow(
                                        elevation = if (!isEnabled) 0.dp else 10.dp,
                                        shape = RoundedCornerShape(90.dp),
                                        ambientColor = ThemeColors.content,
                                        spotColor = ThemeColors.content
                                    )
                                    .clip(RoundedCornerShape(90.dp))
                                    .background(if (!isEnabled) ThemeColors.disabled else ThemeColors.content)
                                    .clickable(
                                        enabled = isEnabled,
                                        onClick = SubscriptionGatedAction(
                                            index, maxCount, { m: Int, p: Any?, s: Any? -> onGenerate(p as String, s as Pair<Int, Int>, m) }, context, onClick, prompt as MutableState<Any?>, imageSize as MutableState<Any?>,
                                            pickerState as MutableState<Any?>, 1
                                        )
                                    )
                                    .padding(vertical = 7.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text("Generate", fontWeight = FontWeight.SemiBold)
                            }
                        }
                    }
                    // This mirrors renderMain.
                    if (!aspectSelection.value) {
                        // The seven sizes are one square plus three shapes, each listed together
                        // with its swap: 768x1024 and 1024x768, 512x1024 and 1024x512, and
                        // 832x1216 and 1216x832. Their pixel counts differ; for example, 1024x1024
                        // is 1,048,576, 832x1216 is 1,011,712 and 768x1024 is 786,432. The
                        // returned object is called with the current composer and a change mask of
                        // 0, so the picker is part of this Box's composition only while the
                        // condition holds.
                        SettingsContent2(
                            2, aspectSelection, imageSize,
                            listOf(
                                Pair(1024, 1024), Pair(768, 1024), Pair(1024, 768), Pair(512, 1024),
                                Pair(1024, 512), Pair(832, 1216), Pair(1216, 832)
                            ) as List<String>
                        )(currentComposer, 0)
                    }
                }
            }
        } else {
            // Any variant other than 0 lands here, including negative values.
            renderMain()
        }
    }

    /**
     * Implementing Function2 lets this object be passed wherever a (Composer, Int) -> Unit content
     * function is expected. The composer and change flags from the caller are forwarded without
     * changes, so render runs inside the caller's composition.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // A composable lambda compiles to a (Composer, Int) function, so it can be driven with the given composer
        val content: @Composable () -> Unit = { render() }
        // The cast from a composable function type cannot be checked by the compiler, hence the
        // suppression. The wrapping lambda is created anew on each invoke.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
