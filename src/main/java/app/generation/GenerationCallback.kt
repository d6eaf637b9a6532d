/*
 * Builds and dispatches image-generation tasks once the input images for a request have been
 * uploaded and their references arrive as a list of strings. The callback checks its type flag and
 * the request's mode, then builds a pending-task record from the request and a parameter map for
 * the chosen operation. Every branch first adds the pending task to the shared
 * GenerationClient.requestStates map under its key and only then sends the parameters. Most
 * branches send through GenerationClient.sendTask, while the recolor branch posts to a separate
 * HTTP endpoint through apiViewModel with a StatusCallback.
 */
package app.generation

import android.content.ContentValues
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.generation2.GenerationClient
import app.generation2.StatusCallback
import app.ui2.options
import app.ui2.findImage2ImageStyle
import app.ui2.findLoraKeyword
import app.ui2.findTypeByRequestMode
import app.ui3.PendingFetchImageData
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

/**
 * Callback that takes one argument, the list of uploaded image references. sessionId becomes the
 * pending task's key and dimensions the output size. type picks between the two mode tables in
 * invoke: 0 selects the first table and any other value selects the second.
 */
class GenerationCallback(
    val request: GenerationProcess,
    val sessionId: String,
    val dimensions: Pair<Int, Int>,
    val type: Int,
) : Lambda<Unit>(1), Function1<List<String>, Unit> {
    /**
     * Only the first element of p1 is ever read, so an empty list throws IndexOutOfBoundsException
     * in every branch that matches. A mode with no matching branch does nothing: nothing is
     * registered and nothing is sent.
     */
    override fun invoke(p1: List<String>) {
        // type 0 covers the prompt-driven modes 0, 1 and 8. Every other value covers the edit
        // modes 2, 3, 4, 11 and 12, so the same mode number can mean different operations in the
        // two tables.
        when (type) {
            0 -> {
                val apiViewModel = request.apiViewModel
                when (request.mode) {
                    // Image-to-image edit styled by LoRA keywords and an optional image-to-image style
                    0 -> {
                        // The request's LoRA selection and image-to-image style are copied into
                        // the pending task, and every later value in this branch is read back from
                        // the task instead of from request.
                        val pending = pendingTask(
                            key = sessionId,
                            style = "",
                            negativePrompts = request.negativeWords.joinToString(", "),
                            selectedModel = request.selectedModel, loraModels = request.loraModels,
                            dimensions = dimensions, seed = request.seed, mode = request.mode,
                            outFormat = "jpg", initImage = request.initImage,
                            restoreFaces = request.maskEnabled,
                            outputCount = request.outputCount,
                            denoisingStrength = request.denoisingStrength,
                            denoisingSteps = request.steps,
                            cfgScale = request.cfgScale,
                            clipSkip = request.clipSkip,
                            selectedImage2ImageStyle = request.image2ImageStyle
                        )
                        // The first uploaded reference is the seed image that this edit
                        // transforms.
                        val imageI2I: String = p1[0]

                        var loraPrompt = ""
                        // A null LoRA map is treated as empty here, so the loop simply runs zero
                        // times.
                        for (loraKey in pending.loraModels?.keys ?: emptySet()) {
                            val keyword = findLoraKeyword(apiViewModel.loraKeywords, loraKey)
                            // LoRAs without a known keyword add nothing to the prompt. With
                            // keywords "ink" and "neon" the prompt becomes "in the style of ink,
                            // in the style of neon, ".
                            if (!keyword.isNullOrEmpty()) {
                                loraPrompt = loraPrompt + "in the style of " + keyword + ", "
                            }
                        }
                        val styleName = pending.selectedImage2ImageStyle
                        if (styleName != null) {
                            // The style's positive prompt is put in front of the LoRA phrases, so
                            // the style text comes first in the final prompt.
                            loraPrompt = findImage2ImageStyle(styleName, "").positivePrompt + loraPrompt
                        }

                        // This local shadows the constructor property type for the rest of the
                        // branch, so from here on type is the task-type string.
                        val type = "imageInference"
                        // Prompts of two characters or fewer fall back to "edit image". An empty
                        // result with no LoRA keywords and no style therefore becomes "edit
                        // image".
                        val prompt = loraPrompt.takeIf { it.length > 2 } ?: "edit image"
                        // With a style, the result is the style's negative prompt, ", ", then the
                        // user's negative words, so no user words leave a trailing ", ". Without a
                        // style, the result is the view model's default negative prompt, a space,
                        // then the user's words.
                        val neg = if (styleName != null) {
                            findImage2ImageStyle(styleName, "").negativePrompt + ", " + (pending.negativePrompts.takeIf { it.isNotEmpty() } ?: "")
                        } else apiViewModel.negativePrompt + " ${pending.negativePrompts.takeIf { it.isNotEmpty() } ?: ""}"
                        // selectedModel must be set for this mode, or the !! throws before
                        // anything is registered or sent.
                        val modelId = pending.selectedModel!!.modelID
                        val success = "PNG"
                        val number_results = 1
                        // Lightning-class models ignore the user's settings and get steps 8, CFG
                        // 3.0 and clipSkip 0. Every other model class needs denoisingSteps,
                        // cfgScale and clipSkip to be non-null on the task.
                        val steps = if (pending.selectedModel!!.modelClass == "lightning") 8 else pending.denoisingSteps!!
                        val cfg = if (pending.selectedModel!!.modelClass == "lightning") 3.0 else pending.cfgScale!!
                        val clipSkip = if (pending.selectedModel!!.modelClass == "lightning") 0 else pending.clipSkip!!
                        // Without a user seed, a random ten-digit seed is drawn from 1000000000 up
                        // to but not including 9999999999.
                        val seed = pending.seed ?: Random.nextLong(1000000000L, 9999999999L)
                        val width = pending.dimensions.first
                        val height = pending.dimensions.second
                        // A null strength falls back to 0.8.
                        val i2iStrength: Float = pending.strength ?: 0.8f

                        // Mutable so the optional "lora" entry can be added afterwards. The
                        // scheduler depends on the model's sdType: "sd3" gets the flow-match
                        // scheduler and anything else gets DPM++ 2M Karras.
                        val parameters = mutableMapOf(
                            "taskType" to type,
                            "taskUUID" to pending.key,
                            "positivePrompt" to prompt,
                            "negativePrompt" to neg,
                            "model" to modelId,
                            "outputFormat" to success,
                            "numberResults" to number_results,
                            "steps" to steps,
                            "CFGScale" to cfg,
                            "clipSkip" to clipSkip,
                            "seed" to seed,
                            "width" to width,
                            "height" to height,
                            "strength" to i2iStrength,
                            "seedImage" to imageI2I,
                            "scheduler" to if (pending.selectedModel!!.sdType == "sd3") "FlowMatchEulerDiscreteScheduler" else "DPM++ 2M Karras"
                        )

                        // Unlike the keyword loop above, this line requires a non-null LoRA map
                        // and throws on null. An empty map adds no "lora" key at all.
                        val loraModels = pending.loraModels!!
                        if (loraModels.isNotEmpty()) {
                            val lora = mutableListOf<Map<String, Any>>()
                            loraModels.forEach { m ->
                                lora.add(mutableMapOf<String, Any>().apply {
                                    // Every "+" in the stored key is replaced with ":" in the
                                    // model identifier sent to the service, so a key a+b is sent
                                    // as a:b.
                                    this["model"] = m.key.replace("+", ":")
                                    // Stored weights are divided by ten, so a stored 7 is sent as
                                    // 0.7 and a stored 10 as 1.0.
                                    this["weight"] = m.value.toFloat() / 10
                                })
                            }
                            parameters["lora"] = lora
                        }

                        // Copies the current state map, adds or replaces the entry for this key,
                        // and wraps the copy in a new holder. requestStates must already hold a
                        // non-null value or the !! throws. Because a reused sessionId replaces the
                        // earlier entry, each key has at most one pending task.
                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        // Sending happens only after the task is registered, so the entry is
                        // already in requestStates when the request goes out.
                        GenerationClient.sendTask(parameters)
                    }
                    // PhotoMaker generation from the uploaded image
                    1 -> {
                        // The PhotoMaker task carries no LoRAs. Its style field holds the user's
                        // prompt with every occurrence of "69966996" removed.
                        val pending = pendingTask(
                            key = sessionId,
                            style = request.prompt.replace("69966996", ""),
                            negativePrompts = request.negativeWords.joinToString(", "),
                            selectedModel = request.selectedModel, loraModels = emptyMap(),
                            dimensions = dimensions, seed = request.seed, mode = request.mode,
                            outFormat = "jpg", initImage = request.initImage,
                            restoreFaces = request.maskEnabled,
                            outputCount = request.outputCount,
                            denoisingStrength = request.denoisingStrength,
                            denoisingSteps = request.steps,
                            cfgScale = request.cfgScale,
                            clipSkip = request.clipSkip
                        )
                        // Prepare the mapOf parameters
                        val taskType = "photoMaker"
                        val taskUUID = pending.key
                        // The cleaned prompt is the only text prompt sent here, because this map
                        // has no negative-prompt entry.
                        val positivePrompt = pending.style
                        val outputFormat = "PNG"
                        val numberResults = 1
                        // Steps, CFG scale, strength and model are fixed for this mode and ignore
                        // the user's settings.
                        val steps = 25
                        val CFGScale = 5
                        // Same fallback as mode 0: a random ten-digit seed when the user gave
                        // none.
                        val seed = pending.seed ?: Random.nextLong(1000000000L, 9999999999L)
                        val width = pending.dimensions.first
                        val height = pending.dimensions.second
                        // PhotoMaker takes a list of input images, but only the first uploaded
                        // reference is put in it.
                        val inputImages = listOf(p1[0])
                        val strength = 20
                        val numberResults2 = 1
                        val model = "civitai:139562@169921"

                        // "numberResults" appears twice with the same value 1, so only one entry
                        // ends up in the map.
                        val parameters = mutableMapOf(
                            "taskType" to taskType,
                            "taskUUID" to taskUUID,
                            "positivePrompt" to positivePrompt,
                            "outputFormat" to outputFormat,
                            "numberResults" to numberResults,
                            "steps" to steps,
                            "CFGScale" to CFGScale,
                            "seed" to seed,
                            "width" to width,
                            "height" to height,
                            "inputImages" to inputImages,
                            "strength" to strength,
                            "numberResults" to numberResults2,
                            "model" to model
                        )

                        // Registers the pending task before sending, the same way as mode 0.
                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        GenerationClient.sendTask(parameters)
                    }
                    // Image-to-image edit with a fixed model and the selected image-to-image style
                    8 -> {
                        // The user's model choice is stored on the pending task, but the request
                        // always uses the fixed model below.
                        val pending = pendingTask(
                            key = sessionId,
                            style = "",
                            negativePrompts = request.negativeWords.joinToString(", "),
                            selectedModel = request.selectedModel, loraModels = emptyMap(),
                            dimensions = dimensions, seed = request.seed, mode = request.mode,
                            outFormat = "jpg", initImage = request.initImage,
                            restoreFaces = request.maskEnabled,
                            outputCount = request.outputCount,
                            denoisingStrength = request.denoisingStrength,
                            denoisingSteps = request.steps,
                            cfgScale = request.cfgScale,
                            clipSkip = request.clipSkip,
                            selectedImage2ImageStyle = request.image2ImageStyle
                        )
                        val imageI2I: String = p1[0]

                        // This mode needs an image-to-image style, or the !! throws.
                        val styleName = pending.selectedImage2ImageStyle!!
                        val style = findImage2ImageStyle(styleName, "")
                        // The negative prompt is built the same way as in mode 0 when a style is
                        // set: the style's negatives, ", ", then the user's words.
                        val neg = findImage2ImageStyle(styleName, "").negativePrompt + ", " + (pending.negativePrompts.takeIf { it.isNotEmpty() } ?: "")
                        val seed = pending.seed ?: Random.nextLong(1000000000L, 9999999999L)

                        // Steps 20, CFG 7.0, clipSkip 0 and strength 0.85 are fixed. The safe call
                        // on selectedModel means a missing model gets the DPM++ 2M Karras
                        // scheduler instead of throwing.
                        val parameters = mutableMapOf(
                            "taskType" to "imageInference",
                            "taskUUID" to pending.key,
                            "positivePrompt" to style.positivePrompt,
                            "negativePrompt" to neg,
                            "model" to "civitai:101055@128078",
                            "outputFormat" to "PNG",
                            "numberResults" to 1,
                            "steps" to 20,
                            "CFGScale" to 7.0f,
                            "clipSkip" to 0,
                            "seed" to seed,
                            "width" to pending.dimensions.first,
                            "height" to pending.dimensions.second,
                            "strength" to 0.85f,
                            "seedImage" to imageI2I,
                            "scheduler" to if (pending.selectedModel?.sdType == "sd3") "FlowMatchEulerDiscreteScheduler" else "DPM++ 2M Karras"
                        )

                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        // Sent through the shared client after registration, like the other
                        // image-inference branches.
                        GenerationClient.sendTask(parameters)
                    }
                }
            }
            else -> {
                // Logs the full list of uploaded references before a mode is chosen.
                Log.d(ContentValues.TAG, "GenerationProcess: url $p1")

                val generationMode = request.mode
                val apiViewModel = request.apiViewModel
                // Modes 2, 3 and 4 label the pending task with the name of the option type found
                // for the mode. Modes 11 and 12 leave the style empty.
                when (generationMode) {
                    // Background removal
                    2 -> {
                        // Background removal sets no seed, model or prompt on the pending task. It
                        // keeps the mask image, and its output format is png.
                        val pending = pendingTask(
                            key = sessionId,
                            style = options.findTypeByRequestMode(generationMode).name,
                            dimensions = dimensions, mode = generationMode,
                            outFormat = "png", initImage = request.initImage,
                            maskImage = request.maskImage,
                            clipSkip = 1
                        )

                        // Prepare the mapOf parameters
                        val taskType = "imageBackgroundRemoval"
                        val taskUUID = pending.key
                        val outputFormat = "PNG"
                        val outputType = "URL"
                        val alphaMatting = true
                        val inputImage = p1[0]
                        val postProcessMask = true

                        // Asks for a URL result with alpha matting and mask post-processing turned
                        // on. The task's dimensions are stored but not sent.
                        val parameters = mutableMapOf(
                            "taskType" to taskType,
                            "taskUUID" to taskUUID,
                            "outputFormat" to outputFormat,
                            "outputType" to outputType,
                            "alphaMatting" to alphaMatting,
                            "inputImage" to inputImage,
                            "postProcessMask" to postProcessMask
                        )

                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        GenerationClient.sendTask(parameters)
                    }
                    // Upscaling
                    3 -> {
                        // The upscale factor is copied from the request onto the pending task and
                        // read back from there.
                        val pending = pendingTask(
                            key = sessionId,
                            style = options.findTypeByRequestMode(generationMode).name,
                            dimensions = dimensions, mode = generationMode,
                            outFormat = "jpg", initImage = request.initImage,
                            maskImage = request.maskImage,
                            clipSkip = 1,
                            upscaleFactor = request.upscaleFactor
                        )

                        // Prepare the mapOf parameters
                        val taskType = "imageUpscale"
                        val taskUUID = pending.key
                        val outputFormat = "PNG"
                        val outputType = "URL"
                        // Whatever upscaleFactor the pending task holds is sent unchanged, with no
                        // default applied here.
                        val upscaleFactor = pending.upscaleFactor
                        val inputImage = p1[0]

                        val parameters = mutableMapOf(
                            "taskType" to taskType,
                            "taskUUID" to taskUUID,
                            "outputFormat" to outputFormat,
                            "outputType" to outputType,
                            "upscaleFactor" to upscaleFactor,
                            "inputImage" to inputImage
                        )

                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        GenerationClient.sendTask(parameters)
                    }
                    // Recoloring through the controlnet endpoint
                    4 -> {
                        // The pending task is registered like the others, but this mode is sent
                        // through the view model instead of GenerationClient.sendTask.
                        val pending = pendingTask(
                            key = sessionId,
                            style = options.findTypeByRequestMode(generationMode).name,
                            dimensions = dimensions, mode = generationMode,
                            outFormat = "jpg", initImage = request.initImage,
                            maskImage = request.maskImage,
                            clipSkip = 1
                        )

                        // Prepare the mapOf parameters
                        val prompt = "recolor"
                        val modelId = "sdxl"
                        val num_inference_steps = 25
                        val samples = 1
                        val guidance_scale = 7.5
                        val controlnets = listOf("recolor")
                        val controlnet_weights = listOf(1)
                        val initImages = listOf(p1[0])
                        // Width and height come straight from the constructor's dimensions rather
                        // than from the pending task.
                        val width = dimensions.first
                        val height = dimensions.second
                        val scheduler = "UniPCMultistepScheduler"
                        val directLink = true

                        // This endpoint takes snake_case keys and no task UUID. A single recolor
                        // controlnet with weight 1 is applied to the first uploaded image, and the
                        // view model's default negative prompt is used.
                        val parameters = mutableMapOf(
                            "prompt" to prompt,
                            "model_id" to modelId,
                            "negative_prompt" to apiViewModel.negativePrompt,
                            "num_inference_steps" to num_inference_steps,
                            "samples" to samples,
                            "guidance_scale" to guidance_scale,
                            "controlnets" to controlnets,
                            "controlnet_weights" to controlnet_weights,
                            "init_images" to initImages,
                            "width" to width,
                            "height" to height,
                            "scheduler" to scheduler,
                            "direct_link" to directLink
                        )

                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        // StatusCallback gets the view model, the pending task and 0. What the 0
                        // selects depends on StatusCallback.
                        apiViewModel.postRequest(parameters, "https://api.imagepipeline.io/sdxl/controlnet/v1", StatusCallback(apiViewModel, pending, 0))
                    }
                    // Cartoon style re-rendering
                    11 -> {
                        // The pending task copies the user's settings, but the request below uses
                        // a fixed cartoon model, fixed prompts and one fixed LoRA.
                        val pending = pendingTask(
                            key = sessionId,
                            style = "",
                            negativePrompts = request.negativeWords.joinToString(", "),
                            selectedModel = request.selectedModel, loraModels = emptyMap(),
                            dimensions = dimensions, seed = request.seed, mode = generationMode,
                            outFormat = "jpg", initImage = request.initImage,
                            restoreFaces = request.maskEnabled,
                            outputCount = request.outputCount,
                            denoisingStrength = request.denoisingStrength,
                            denoisingSteps = request.steps,
                            cfgScale = request.cfgScale,
                            clipSkip = 1
                        )

                        // Prepare the mapOf parameters
                        val taskType = "imageInference"
                        val taskUUID = pending.key
                        val outputFormat = "PNG"
                        val number_results = 1
                        val model_id = "civitai:4384@128713"
                        val positive_prompt = "cartoon style, cartoon artwork, key visual, vibrant, highly detailed, animated, 3d, disney style"
                        val negative_prompt = "photo, deformed, black and white, realism, disfigured, low contrast"
                        val steps = 50
                        val CFGScale = 12.0f
                        val clipSkip = 0
                        val width = pending.dimensions.first
                        val height = pending.dimensions.second
                        // Strength is the only value taken from the pending task besides size, and
                        // it must be non-null or the !! throws. No seed is sent in this mode.
                        val strength = pending.strength!!
                        val seedImage = p1[0]
                        // LoRA weights here are already on the service's scale (1.0), so no
                        // division by ten is applied as in mode 0.
                        val lora1 = mapOf("model" to "civitai:75985@80727", "weight" to 1.0f)
                        val loras = listOf(lora1)

                        val parameters = mutableMapOf(
                            "taskType" to taskType,
                            "taskUUID" to taskUUID,
                            "positivePrompt" to positive_prompt,
                            "negativePrompt" to negative_prompt,
                            "model" to model_id,
                            "outputFormat" to outputFormat,
                            "numberResults" to number_results,
                            "steps" to steps,
                            "CFGScale" to CFGScale,
                            "clipSkip" to clipSkip,
                            "width" to width,
                            "height" to height,
                            "strength" to strength,
                            "seedImage" to seedImage,
                            "lora" to loras
                        )

                        // Registers the pending task before sending, like every other branch.
                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        GenerationClient.sendTask(parameters)
                    }
                    // Anime style re-rendering
                    12 -> {
                        // Built the same way as the cartoon branch. Only the model, prompts, steps
                        // (30), CFG (10.0) and LoRA list differ.
                        val pending = pendingTask(
                            key = sessionId,
                            style = "",
                            negativePrompts = request.negativeWords.joinToString(", "),
                            selectedModel = request.selectedModel, loraModels = emptyMap(),
                            dimensions = dimensions, seed = request.seed, mode = generationMode,
                            outFormat = "jpg", initImage = request.initImage,
                            restoreFaces = request.maskEnabled,
                            outputCount = request.outputCount,
                            denoisingStrength = request.denoisingStrength,
                            denoisingSteps = request.steps,
                            cfgScale = request.cfgScale,
                            clipSkip = 1
                        )
                        // Prepare the mapOf parameters
                        val taskType = "imageInference"
                        val taskUUID = pending.key
                        val outputFormat = "PNG"
                        val number_results = 1
                        val model_id = "civitai:107842@428028"
                        val positive_prompt = "anime artwork. anime style, key visual, vibrant, highly detailed, perfect details, (detailed hand)"
                        val negative_prompt = "photo, deformed, black and white, realism, disfigured, low contrast"
                        val steps = 30
                        val CFGScale = 10.0f
                        val clipSkip = 0
                        val width = pending.dimensions.first
                        val height = pending.dimensions.second
                        // Same precondition as the cartoon mode: strength must be set on the task
                        // or the !! throws.
                        val strength = pending.strength!!
                        val seedImage = p1[0]
                        // Two fixed LoRAs are applied, weighted 1.0 and 0.8, on the service's
                        // scale.
                        val lora1 = mapOf("model" to "civitai:200255@486156", "weight" to 1.0f)
                        val lora2 = mapOf("model" to "civitai:63759@68322", "weight" to 0.8f)
                        val loras = listOf(lora1, lora2)

                        val parameters = mutableMapOf(
                            "taskType" to taskType,
                            "taskUUID" to taskUUID,
                            "positivePrompt" to positive_prompt,
                            "negativePrompt" to negative_prompt,
                            "model" to model_id,
                            "outputFormat" to outputFormat,
                            "numberResults" to number_results,
                            "steps" to steps,
                            "CFGScale" to CFGScale,
                            "clipSkip" to clipSkip,
                            "width" to width,
                            "height" to height,
                            "strength" to strength,
                            "seedImage" to seedImage,
                            "lora" to loras
                        )

                        GenerationClient.requestStates = androidx.lifecycle.g0_2(GenerationClient.requestStates.value!!.toMutableMap().also {
                            it[pending.key] = pending
                        })

                        // Sends the anime task through the shared client once its pending entry
                        // has been added.
                        GenerationClient.sendTask(parameters)
                    }
                }
            }
        }
    }
}
