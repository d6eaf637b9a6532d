package app.ui2

import app.ui4.LoraModelData

/** The trigger words of the LoRA stored under key, or null when it has none or is unknown. */
fun findLoraKeyword(models: Map<String, LoraModelData>, key: String): String? = models[key]?.triggerWords
