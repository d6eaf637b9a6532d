/*
 * Builds the base model card through withComposer, so callers pass the composer and changed word
 * explicitly instead of calling it as a composable. The card reads only selectedModel and sends
 * taps to onClick. It keeps no state, so what it shows changes only when the caller passes another
 * ModelData. Its thumbnail picks one of three image sources in a fixed order.
 */
package models

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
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
import app.ui.compose.withComposer
import app.ui.util.screenWidth
import app.ui4.ModelData
import com.calbetix.elraria.R
import theme.Highlight
import theme.SectionBackground

/** The base model card of the generation options panel, beside the LoRA card; a tap opens the model list. */
object ModelSelection {

    @JvmStatic
    fun ModelSelector(selectedModel: ModelData, onClick: ic.a_2, composer: Composer, changed: Int) =
        withComposer(composer, changed) {
            // Half of the screen width minus 20dp, the same as the LoRA card beside it.
            Column(
                Modifier
                    .width((screenWidth() - 20.dp) / 2)
                    .clip(RoundedCornerShape(15.dp))
                    .background(SectionBackground)
                    .clickable { onClick() }
                    .padding(5.dp)
            ) {
                // No colour is given, so the header takes the ambient content colour of the
                // surrounding theme.
                Text("MODEL", fontSize = 12.sp, fontWeight = FontWeight.Bold)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The Highlight fill stays visible only around the small fallback icon. Either
                    // cropped image covers the whole 60 dp square.
                    Box(Modifier.size(60.dp).clip(RoundedCornerShape(10.dp)).background(Highlight)) {
                        // Read once into locals so the null checks below apply to the same values
                        // the Image calls then use.
                        val thumbnail = selectedModel.customModelThumbnail
                        val preview = selectedModel.modelPreviewImage
                        // A custom model shows its own thumbnail, others their drawable; with
                        // neither, a generic icon.
                        if (selectedModel.isCustomModel && thumbnail != null) {
                            // This branch also requires isCustomModel. A non-custom model that
                            // happens to carry a thumbnail falls through to its drawable preview.
                            Image(thumbnail.asImageBitmap(), "model preview image", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        } else if (preview != null) {
                            // preview is a drawable resource id. Crop fills the square, so a
                            // non-square image loses its overflowing edges.
                            Image(painterResource(preview), "model preview image", Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                        } else {
                            // Fallback when neither source applies: the random_prompt drawable at
                            // 25 dp, centred, with Highlight showing around it.
                            Image(painterResource(R.drawable.random_prompt), "default model", Modifier.size(25.dp).align(Alignment.Center))
                        }
                    }
                    Spacer(Modifier.width(7.dp))
                    // Given the same 60 dp height as the image box and centred arrangement, so the
                    // name and type sit vertically centred against the image.
                    Column(Modifier.height(60.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                        // Kept to one line with an ellipsis, so a long model name is cut off
                        // rather than making the card taller.
                        Text(selectedModel.modelName, fontSize = 15.sp, fontWeight = FontWeight.Medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
                        Spacer(Modifier.height(5.dp))
                        // maxLines is 1 with no ellipsis set, so an overlong type is clipped.
                        Text(selectedModel.sdType.uppercase(), fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                }
            }
        }
}
