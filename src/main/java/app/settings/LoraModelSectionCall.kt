package app.settings

import androidx.compose.runtime.Composer
import app.ui.compose.withComposer
import app.ui4.LoraModelData

/** The LoRA card (settings.LoraModelSection) as the composer-level options panel calls it. */
@Suppress("UNCHECKED_CAST")
fun LoraModelSection(addedLoraModels: Map<*, *>, loraModels: Map<*, *>, onClick: ic.a_2, composer: Composer, changed: Int) =
    withComposer(composer, changed) {
        settings.LoraModelSection(addedLoraModels as Map<String, Int>, loraModels as Map<String, LoraModelData>) { onClick() }
    }
