/*
 * Acts as one three-argument callback whose behaviour is fixed by an integer kind given at
 * construction, keeping every input in seven untyped slots that each branch casts back to the
 * types it needs. Kind 5 comes from the generation constructor and serves as lazy-list item
 * content: invoke hands the item scope, composer and change flags to withComposer, which runs
 * Content to draw a row of chips for samples, style, model, LoRA, aspect ratio and negative words.
 * Kinds 0 to 4 come from the dismiss-action constructors and write a prompt and its data into
 * shared state, pass a number to ImageTracker.apply, call the close action and set the visible
 * flag to false.
 */
package app.ui3

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calbetix.elraria.R
import app.generation.GenerationSnapshot
import app.ui4.ModelData
import app.ui4.LoraModelData
import models.StyleOption as StyleData
import ui.theme.ThemeColorValues as ThemeColors
import app.ui2.PhotoMakerData
import app.ui2.OutPaintingData
import app.ui2.InPaintingData

/**
 * Shared callback for several screens; [kind] selects the behaviour.
 * Kind 5 draws the settings row of a generation.
 */
class PromptDetailLambda private constructor(
        private val kind: Int,
        private val target: Any?,
        private val promptState: MutableState<*>,
        private val loras: Any?,
        private val previewSize: Any?,
        private val onPick: Any?,
        private val thumbnails: Any?
) : Function3<Any?, Any?, Any?, Unit> {

  /**
   * Builds kind 5 by placing the generation in target, styles in promptState and models in
   * thumbnails, while loras, previewSize and onPick keep their own slots; Content depends on this
   * arrangement when it casts the slots back.
   */
  constructor(
          generation: GenerationSnapshot,
          previewSize: Pair<Float, Float>?,
          onPick: (Int, GenerationSnapshot) -> Unit,
          styles: MutableState<Map<String, StyleData>>,
          models: Map<String, ModelData>,
          loras: Map<String, LoraModelData>
  ) : this(5, generation, styles, loras, previewSize, onPick, models)

  /**
   * Builds one of the state-updating kinds by placing close in target, resetState in promptState,
   * toolState in the loras slot, firstValue in previewSize, secondValue in onPick and visibleState
   * in thumbnails; the kind passed in picks the branch of invoke.
   */
  constructor(
          close: DismissAction,
          resetState: MutableState<*>,
          toolState: MutableIntState,
          firstValue: MutableState<*>,
          secondValue: MutableState<*>,
          visibleState: MutableState<*>,
          kind: Int
  ) : this(kind, close, resetState, toolState, firstValue, secondValue, visibleState)

  /**
   * Takes the same arguments as the constructor above with toolState moved after the two values,
   * and fills the slots identically, so both overloads yield the same object for the same inputs.
   */
  constructor(
          close: DismissAction,
          resetState: MutableState<*>,
          firstValue: MutableState<*>,
          secondValue: MutableState<*>,
          toolState: MutableIntState,
          visibleState: MutableState<*>,
          kind: Int
  ) : this(kind, close, resetState, toolState, firstValue, secondValue, visibleState)

  /**
   * Wraps Content as a lambda with a LazyItemScope receiver so the fallback branch of invoke can
   * run it with the scope it was given.
   */
  private val itemContent: @Composable LazyItemScope.() -> Unit = { Content() }

  @Suppress("UNCHECKED_CAST")
  @OptIn(ExperimentalFoundationApi::class)
  @Composable
  private fun LazyItemScope.Content() {
    // These casts hold only for an object built by the generation constructor, where target,
    // onPick and thumbnails carry the snapshot, the pick callback and the model map.
    val generation = target as GenerationSnapshot
    val onPickFn = onPick as (Int, GenerationSnapshot) -> Unit
    val modelsMap = thumbnails as Map<String, ModelData>

    // Chips run left to right with 3 dp gaps, and each optional chip is skipped together with its
    // trailing spacer. A long press on a chip calls onPick with its position index from 0 to 5 and
    // the snapshot, and the empty onClick gives plain taps no effect.
    Spacer(Modifier.width(3.dp))
    Box(
      modifier = Modifier.fillMaxHeight()
        .clip(RoundedCornerShape(5.dp))
        .background(ThemeColors.getChipBackground())
        .combinedClickable(onLongClick = { onPickFn(0, generation) }, onClick = {})
        .padding(horizontal = 5.dp)
        .animateContentSize(),
      contentAlignment = Alignment.Center,
    ) {
      Column {
        Text(
          text = "SAMPLES:",
          color = ThemeColors.getAccentBlue(),
          fontSize = 10.sp,
          fontWeight = FontWeight.Bold,
        )
        // Shows the sample count with a trailing x, so 4 samples reads 4x.
        Text(
          text = "${generation.samples}x",
          color = ThemeColors.getAccentBlue(),
          fontSize = 14.sp,
          fontWeight = FontWeight.Bold,
        )
      }
    }
    Spacer(Modifier.width(3.dp))

    val style = generation.style
    // The style chip appears only when the snapshot names a style, and both its image and its
    // label are looked up by that name in the current styles map.
    if (style != null) {
      Box(
        modifier = Modifier.size(50.dp)
          .clip(RoundedCornerShape(5.dp))
          .border(1.5.dp, ThemeColors.getBorderColor(), RoundedCornerShape(5.dp))
          .combinedClickable(onLongClick = { onPickFn(1, generation) }, onClick = {}),
      ) {
        // For kind 5, promptState holds the styles map, and reading its value during composition
        // makes the style chip redraw when the map is replaced.
        val styles = promptState as MutableState<Map<String, StyleData>>
        Image(
          painter = painterResource(styles.value[generation.style]!!.imageRes),
          contentDescription = "",
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
        )
        // The label sits on the chip background across the bottom of the 50 dp image and is cut to
        // one line with an ellipsis.
        Text(
          text = styles.value[generation.style]!!.label,
          modifier = Modifier.align(Alignment.BottomCenter)
            .fillMaxWidth()
            .background(ThemeColors.getChipBackground())
            .padding(horizontal = 3.dp),
          color = ThemeColors.getAccentBlue(),
          fontSize = 12.sp,
          fontWeight = FontWeight.Bold,
          lineHeight = 14.sp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
      Spacer(Modifier.width(3.dp))
    }

    Row(
      modifier = Modifier.fillMaxHeight()
        .clip(RoundedCornerShape(5.dp))
        .background(ThemeColors.getChipBackground())
        .combinedClickable(onLongClick = { onPickFn(2, generation) }, onClick = {})
        .padding(horizontal = 3.dp)
        .animateContentSize(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Picks the model thumbnail. When the entry has neither a preview resource nor a custom
      // thumbnail, a 25 dp padded placeholder token is drawn. Otherwise a custom model shows its
      // bitmap thumbnail and any other model shows its preview drawable, both at 30 dp.
      if (modelsMap[generation.model]?.modelPreviewImage == null &&
          modelsMap[generation.model]?.customModelThumbnail == null) {
        Image(
          painter = painterResource(R.drawable.lone_token),
          contentDescription = "",
          modifier = Modifier.size(25.dp)
            .clip(RoundedCornerShape(5.dp))
            .background(ThemeColors.getTokenBackground())
            .padding(3.dp),
          contentScale = ContentScale.Crop,
        )
      } else if (modelsMap[generation.model]?.isCustomModel == true) {
        Image(
          bitmap = modelsMap[generation.model]?.customModelThumbnail!!.asImageBitmap(),
          contentDescription = "",
          modifier = Modifier.size(30.dp).clip(RoundedCornerShape(5.dp)),
          contentScale = ContentScale.Crop,
        )
      } else {
        Image(
          painter = painterResource(modelsMap[generation.model]?.modelPreviewImage!!),
          contentDescription = "",
          modifier = Modifier.size(30.dp).clip(RoundedCornerShape(5.dp)),
          contentScale = ContentScale.Crop,
        )
      }
      Spacer(Modifier.width(3.dp))
      Column {
        Text(
          text = "MODEL:",
          color = ThemeColors.getAccentBlue(),
          fontSize = 10.sp,
          fontWeight = FontWeight.Bold,
        )
        Text(
          text = modelsMap[generation.model]?.modelName!!,
          color = ThemeColors.getAccentBlue(),
          fontSize = 14.sp,
          fontWeight = FontWeight.Bold,
        )
      }
    }
    Spacer(Modifier.width(3.dp))

    val loraModels = generation.loraModels
    // The LoRA chip appears only when the snapshot has at least one LoRA, and it shows just the
    // first key in the map's iteration order; its thumbnail follows the same three cases as the
    // model chip.
    if (loraModels.isNotEmpty()) {
      val loraMap = loras as Map<String, LoraModelData>
      Box {
        Row(
          modifier = Modifier.fillMaxHeight()
            .clip(RoundedCornerShape(5.dp))
            .background(ThemeColors.getChipBackground())
            .combinedClickable(onLongClick = { onPickFn(3, generation) }, onClick = {})
            .padding(horizontal = 3.dp)
            .animateContentSize(),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Box {
            if (loraMap[generation.loraModels.keys.toList()[0]]!!.modelPreviewImage == null &&
                loraMap[generation.loraModels.keys.toList()[0]]!!.customModelThumbnail == null) {
              Image(
                painter = painterResource(R.drawable.lone_token),
                contentDescription = "",
                modifier = Modifier.size(25.dp)
                  .clip(RoundedCornerShape(5.dp))
                  .background(ThemeColors.getTokenBackground())
                  .padding(3.dp),
                contentScale = ContentScale.Crop,
              )
            } else if (loraMap[generation.loraModels.keys.toList()[0]]!!.isCustomModel) {
              Image(
                bitmap = loraMap[generation.loraModels.keys.toList()[0]]!!.customModelThumbnail!!.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier.size(30.dp).clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop,
              )
            } else {
              Image(
                painter = painterResource(loraMap[generation.loraModels.keys.toList()[0]]!!.modelPreviewImage!!),
                contentDescription = "",
                modifier = Modifier.size(30.dp).clip(RoundedCornerShape(5.dp)),
                contentScale = ContentScale.Crop,
              )
            }
          }
          Spacer(Modifier.width(3.dp))
          Column {
            Text(
              text = "LORA MODEL:",
              color = ThemeColors.getAccentBlue(),
              fontSize = 10.sp,
              fontWeight = FontWeight.Bold,
            )
            Text(
              text = loraMap[generation.loraModels.keys.toList()[0]]!!.modelName,
              color = ThemeColors.getAccentBlue(),
              fontSize = 14.sp,
              fontWeight = FontWeight.Bold,
            )
          }
        }
        // With more than one LoRA, a badge counts the rest: three LoRAs show +2, drawn at the top
        // end and shifted 10 dp right and 8 dp up, outside the chip.
        if (generation.loraModels.size > 1) {
          Text(
            text = "+${generation.loraModels.size - 1}",
            modifier = Modifier.align(Alignment.TopEnd).offset(10.dp, (-8).dp),
            color = ThemeColors.getBadgeColor(),
            fontWeight = FontWeight.Bold,
          )
        }
      }
      // The 10 dp gap leaves room for the badge's 10 dp overhang to the right; without a badge, 5
      // dp is used.
      Spacer(Modifier.width(if (generation.loraModels.size > 1) 10.dp else 5.dp))
    }

    // previewSize decides whether the aspect ratio chip is drawn and also sizes its outline in dp,
    // so Pair(16f, 9f) gives a 16 by 9 dp box; the text beside it comes from the snapshot's
    // aspectRatio instead.
    val preview = previewSize as Pair<Float, Float>?
    if (preview != null) {
      Row(
        modifier = Modifier.fillMaxHeight()
          .clip(RoundedCornerShape(5.dp))
          .background(ThemeColors.getChipBackground())
          .combinedClickable(onLongClick = { onPickFn(4, generation) }, onClick = {})
          .padding(horizontal = 5.dp)
          .animateContentSize(),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Outline previewing the chosen aspect ratio
        Box(
          Modifier.size(preview.first.dp, preview.second.dp)
            .clip(RoundedCornerShape(5.dp))
            .border(3.dp, ThemeColors.getAccentBlue(), RoundedCornerShape(5.dp))
            .clip(RoundedCornerShape(5.dp))
        )
        Spacer(Modifier.width(3.dp))
        Column {
          Text(
            text = "ASPECT RATIO:",
            color = ThemeColors.getAccentBlue(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
          )
          Text(
            text = "${generation.aspectRatio!!.first}x${generation.aspectRatio!!.second}",
            color = ThemeColors.getAccentBlue(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
          )
        }
      }
      Spacer(Modifier.width(3.dp))
    }

    val negativePrompts = generation.negativeWords
    // Only the first negative word is shown, with a badge for the rest, so five words show the
    // first one and +4.
    if (negativePrompts.isNotEmpty()) {
      Box {
        Box(
          modifier = Modifier.fillMaxHeight()
            .clip(RoundedCornerShape(5.dp))
            .background(ThemeColors.getChipBackground())
            .combinedClickable(onLongClick = { onPickFn(5, generation) }, onClick = {})
            .padding(horizontal = 5.dp)
            .animateContentSize(),
          contentAlignment = Alignment.Center,
        ) {
          Column {
            Text(
              text = "NEGATIVE WORDS:",
              color = ThemeColors.getAccentBlue(),
              fontSize = 10.sp,
              fontWeight = FontWeight.Bold,
            )
            Text(
              text = generation.negativeWords[0] as String,
              color = ThemeColors.getAccentBlue(),
              fontSize = 14.sp,
              fontWeight = FontWeight.Bold,
            )
          }
        }
        if (generation.negativeWords.size > 1) {
          Text(
            text = "+${generation.negativeWords.size - 1}",
            modifier = Modifier.align(Alignment.TopEnd).offset(10.dp, (-8).dp),
            color = ThemeColors.getBadgeColor(),
            fontWeight = FontWeight.Bold,
          )
        }
      }
      // This trailing gap is wider than the others so that the badge's 10 dp overhang stays within
      // the width this item takes.
      Spacer(Modifier.width(13.dp))
    }
  }

  /**
   * Update state with a selected prompt.
   *
   * @param promptFromLambda selected prompt
   * @param dimen selected dimensions
   */
  @Suppress("UNCHECKED_CAST")
  fun submitPrompt(promptFromLambda: String, dimen: Pair<*, *>) {
    // Kinds 3 and 4 arrive here from invoke; both branches run the same steps and differ only in
    // the number handed to ImageTracker.apply, which is 14 for kind 3 and 15 for any other kind.
    when (kind) {
      3 -> {
        // Steps run in this order: reset promptState with false, store the prompt in the first
        // value and the dimension pair in the second, pass toolState and the number to
        // ImageTracker.apply, call the close action, then set visibleState to false.
        ImageTracker.reset(promptState as MutableState<Boolean>, false)
        (previewSize as MutableState<Any?>).value = promptFromLambda
        (onPick as MutableState<Any?>).value = dimen
        ImageTracker.apply(loras as MutableIntState, 14)
        (target as () -> Unit).invoke()
        (thumbnails as MutableState<Any?>).value = false
      }
      else -> {
        ImageTracker.reset(promptState as MutableState<Boolean>, false)
        (previewSize as MutableState<Any?>).value = promptFromLambda
        (onPick as MutableState<Any?>).value = dimen
        ImageTracker.apply(loras as MutableIntState, 15)
        (target as () -> Unit).invoke()
        (thumbnails as MutableState<Any?>).value = false
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    // Kinds 0 to 4 unpack p1 to p3 for the state-updating flow, and any other kind, 5 included, is
    // treated as lazy item content.
    when (kind) {
      0 -> {
        // Kind 0 ignores p1, takes PhotoMakerData from p2 and the prompt from p3, and stores the
        // prompt in the first value and the data in the second, which is the reverse of kinds 1
        // and 2.
        val photoMakerDataFromLambda = p2 as PhotoMakerData
        val promptFromLambda = p3 as String
        ImageTracker.reset(promptState as MutableState<Boolean>, false)
        (previewSize as MutableState<Any?>).value = promptFromLambda
        (onPick as MutableState<Any?>).value = photoMakerDataFromLambda
        ImageTracker.apply(loras as MutableIntState, 13)
        (target as () -> Unit).invoke()
        (thumbnails as MutableState<Any?>).value = false
      }
      1 -> {
        // Kinds 1 and 2 take the number for ImageTracker.apply from p1 instead of a fixed value,
        // and they call apply before storing the data in the first value and the prompt in the
        // second.
        val index = (p1 as Number).toInt()
        val data = p2 as InPaintingData
        val prompt = p3 as String
        ImageTracker.reset(promptState as MutableState<Boolean>, false)
        ImageTracker.apply(loras as MutableIntState, index)
        (previewSize as MutableState<Any?>).value = data
        (onPick as MutableState<Any?>).value = prompt
        (target as () -> Unit).invoke()
        (thumbnails as MutableState<Any?>).value = false
      }
      // Kind 2 runs the same steps as kind 1, with OutPaintingData in place of InPaintingData.
      2 -> {
        val index = (p1 as Number).toInt()
        val data = p2 as OutPaintingData
        val prompt = p3 as String
        ImageTracker.reset(promptState as MutableState<Boolean>, false)
        ImageTracker.apply(loras as MutableIntState, index)
        (previewSize as MutableState<Any?>).value = data
        (onPick as MutableState<Any?>).value = prompt
        (target as () -> Unit).invoke()
        (thumbnails as MutableState<Any?>).value = false
      }
      // p2 must be the prompt string and p3 the dimension pair, because submitPrompt casts nothing
      // further and chooses its number by kind.
      3 -> submitPrompt(p2 as String, p3 as Pair<*, *>)
      4 -> submitPrompt(p2 as String, p3 as Pair<*, *>)
      // Composable item content: receives the item scope, the composer and change flags
      else -> app.ui.compose.withComposer(p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt()) { itemContent(p1 as LazyItemScope) }
    }
  }
}
