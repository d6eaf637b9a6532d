/*
 * Draws one of two composable contents, picked by the `type` value that each constructor sets.
 * Type 0 builds a card for the active model, one card per LoRA entry and, when a name is selected,
 * a framed preview with a caption. Type 1 draws a tile or a placeholder for each image in a list.
 * Both modes share the same five fields, so each field holds a different kind of value depending
 * on `type`, and `drawContent` casts each one back for its branch. `invoke` unpacks its three
 * untyped arguments and hands them to `drawContent`, which does the switching.
 */
package app.ui2

import actions.ImageTapAction
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import com.calbetix.elraria.R
import data.GeneratedImage
import app.ui4.LoraModelData as LoraInfo
import app.ui4.ModelData as ModelInfo
import models.StyleOption
import o0.o3_2
import theme.Palette
import app.generation.AppStorage as UiHelpers
import o0.*
import a1.*
import h1.*
import g2.*

class ModelPickerContent : kotlin.jvm.internal.Lambda<Any?>, ic.f_2 {
    // 0: model summary item, 1: image grid item
    @JvmField
    val type: Int
    // In type 0 this is a map whose entries each produce one LoRA card, and its keys are used to
    // look up `loraModel_DTO`. In type 1 it holds the `imagesVisible` state, whose `Boolean` value
    // is read for every image.
    @JvmField
    val modelDTO: Any?
    @JvmField
    val selectedModel: Any?
    @JvmField
    val activeModel: Any?
    @JvmField
    val loraModel_DTO: Any?
    @JvmField
    val loraLoaded: o0.i1_2<Any?>?

    constructor(
        modelDTO: Map<*, *>?,
        selectedModel: String?,
        activeModel: ModelInfo?,
        loraModel_DTO: Map<*, *>?,
        loraLoaded: o0.i1_2<Any?>?
    ) : super(3) {
        this.type = 0
        this.modelDTO = modelDTO
        this.selectedModel = selectedModel
        this.activeModel = activeModel
        // Its keys must cover every key of `modelDTO`. Each lookup in the loop is followed by
        // `!!`, so a missing key throws.
        this.loraModel_DTO = loraModel_DTO
        // In type 0 the value of this state is read as a map from a selected name to a
        // `StyleOption`. It is read only when `selectedModel` is non-null.
        this.loraLoaded = loraLoaded
    }

    // This is the image-grid constructor. Its arguments go into the same fields as the model
    // constructor's, so in this mode the field names do not match what the fields hold.
    constructor(
        images: o0.i1_2<Any?>?,
        imagesVisible: o0.i1_2<Any?>?,
        onImageTap: ic.c_2?,
        onDismiss: ic.a_2?,
        onImageOpen: ic.c_2?
    ) : super(3) {
        this.type = 1
        // The mapping is: `images` to `loraLoaded`, `imagesVisible` to `modelDTO`, `onImageTap` to
        // `loraModel_DTO`, `onDismiss` to `selectedModel`, and `onImageOpen` to `activeModel`. The
        // else branch of `drawContent` casts each field back according to this mapping.
        this.loraLoaded = images
        this.modelDTO = imagesVisible
        this.loraModel_DTO = onImageTap
        this.selectedModel = onDismiss
        this.activeModel = onImageOpen
    }

    // Emits the UI for the current `type` through the composer and returns nothing. In type 0 it
    // builds nested rows and columns node by node. In type 1 it loops over the image list.
    fun drawContent(
        `$this$item`: z.c_2,
        composerArg: o0.l_2,
        `$dirty`: Int
    ) {
        // A parameter named $composer makes the Compose compiler take this plain function for a lowered composable.
        val `$composer` = composerArg
        // `contentScale` is shared by every image call in both branches, and `base` is the
        // starting point of every modifier chain.
        val contentScale: jd.n_2 = v2.p_2.c
        val base: a1.j_2 = a1.j_2.b
        // In both modes this is the state built from `loraLoaded`. Its `value` is a style map in
        // type 0 and an image list in type 1.
        val state: o3_2<Any?>? = loraLoaded

        when (type) {
            0 -> {
                // Nothing changed: let the composer skip this group.
                if ((`$dirty` and 0x51) == 16) {
                    val skipping = `$composer` as o0.p_2
                    if (skipping.F()) {
                        skipping.U()
                        return
                    }
                }
                // Each modifier call takes the result of the previous one. The outer card is
                // `base`, then `c_2.g` with 50, then the rounded shape of 5, then `cardColor`,
                // then `b_2.o` with the inset of 3, and finally `animation.a_2.a`.
                val rowHeight = 50f
                val heightModifier = androidx.compose.foundation.layout.c_2.g(base, rowHeight)
                val small = 5f
                val clipped = androidx.compose.ui.draw.a_2.b(heightModifier, UiHelpers.roundedShape(small))
                val cardColor = Palette.cardBackground
                val backgroundModifier = androidx.compose.foundation.a_2.g(clipped, cardColor)
                val inset = 3f
                val outerModifier = androidx.compose.animation.a_2.a(
                    androidx.compose.foundation.layout.b_2.o(backgroundModifier, inset, 0.0f, 2), null, 3
                )
                val centerVertically = o9.b_2.I
                // The cast throws if `activeModel` is null, because the target type is
                // non-nullable.
                val model = activeModel as ModelInfo
                val rowArrangement = y.g_2.a
                val outerPolicy = y.e0_2.a(rowArrangement, centerVertically, `$composer`, 48)
                val composer = `$composer` as o0.p_2

                // Outer row
                val outerKey = composer.P
                val outerLocals = composer.n()
                val outerMaterialized = statics.j_2.k0(composer, outerModifier)
                val nodeFactory = y1.f_2.b
                val applier = composer.a
                // The same guard comes before every node below. If `composer.a` is not an
                // `o0.e_2`, `m8.a_2.C()` is called and a `NullPointerException` is thrown.
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composer.e0()
                // When `O` is true, `nodeFactory` is passed to `m`; otherwise `n0` is called.
                // Every node in this branch repeats this same choice.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = y1.f_2.e
                // For each node, the four `H0` setters run in the same order: measure policy,
                // locals, key hash when needed, and then the materialized modifier.
                statics.j_2.H0(composer, outerPolicy, setMeasurePolicy)
                val setLocals = y1.f_2.d
                statics.j_2.H0(composer, outerLocals, setLocals)
                val setKeyHash = y1.f_2.f
                if (composer.O || composer.P() != outerKey) {
                    r.e_2.m(outerKey, composer, outerKey, setKeyHash)
                }
                val setModifier = y1.f_2.c
                statics.j_2.H0(composer, outerMaterialized, setModifier)

                // Inner row
                val innerModifier = androidx.compose.animation.a_2.a(
                    androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.a_2.g(
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.c_2.c(base),
                                UiHelpers.roundedShape(small)
                            ),
                            cardColor
                        ),
                        inset, 0.0f, 2
                    ),
                    null, 3
                )
                val innerPolicy = y.e0_2.a(rowArrangement, centerVertically, composer, 48)
                val innerKey = composer.P
                val innerLocals = composer.n()
                val innerMaterialized = statics.j_2.k0(composer, innerModifier)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                statics.j_2.H0(composer, innerPolicy, setMeasurePolicy)
                statics.j_2.H0(composer, innerLocals, setLocals)
                if (composer.O || composer.P() != innerKey) {
                    r.e_2.m(innerKey, composer, innerKey, setKeyHash)
                }
                statics.j_2.H0(composer, innerMaterialized, setModifier)

                val iconRes = model.modelPreviewImage
                val bitmap: Bitmap? = model.customModelThumbnail
                // There are three cases. If both the preview image and the thumbnail are null,
                // `lone_token` is drawn at 25 on `iconBackground`, padded by the inset. If
                // `isCustomModel` is true, the bitmap is drawn at 30. Otherwise the preview
                // resource is drawn at 30.
                if (iconRes == null && bitmap == null) {
                    composer.b0(-1108035008)
                    androidx.compose.foundation.a_2.b(
                        m9.b_2.f2(R.drawable.lone_token, composer, 0),
                        "",
                        androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.a_2.g(
                                androidx.compose.ui.draw.a_2.b(
                                    androidx.compose.foundation.layout.c_2.m(base, 25f),
                                    UiHelpers.roundedShape(small)
                                ),
                                Palette.iconBackground
                            ),
                            inset
                        ),
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        24632,
                        104
                    )
                    composer.r(false)
                } else {
                    // The else branch is taken when either field is set, and `isCustomModel` then
                    // picks which field is read. So a custom model must carry
                    // `customModelThumbnail`, and any other model must carry `modelPreviewImage`;
                    // otherwise `!!` throws.
                    composer.b0(-1108036675)
                    if (model.isCustomModel) {
                        composer.b0(-1108036598)
                        androidx.compose.foundation.a_2.d(
                            h1.g_2(bitmap!!),
                            "",
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.c_2.m(base, 30f),
                                UiHelpers.roundedShape(small)
                            ),
                            contentScale,
                            composer,
                            24632,
                            232
                        )
                        // Each `b0` call is closed by an `r(false)` on the same branch. The inner
                        // group closes here, before the outer one.
                        composer.r(false)
                    } else {
                        composer.b0(-1108035826)
                        val resId = model.modelPreviewImage
                        androidx.compose.foundation.a_2.b(
                            m9.b_2.f2(resId!!, composer, 0),
                            "",
                            androidx.compose.ui.draw.a_2.b(
                                androidx.compose.foundation.layout.c_2.m(base, 30f),
                                UiHelpers.roundedShape(small)
                            ),
                            null,
                            contentScale,
                            0.0f,
                            null,
                            composer,
                            24632,
                            104
                        )
                        composer.r(false)
                    }
                    composer.r(false)
                }

                // The same call with `c_2.p(base, small)` sits between the icon and the text, and
                // before and after each card. It runs even when nothing else in that spot is
                // drawn.
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, small), composer)

                // Model title column
                val columnArrangement = y.g_2.c
                val start = o9.b_2.K
                // The column uses `y.g_2.c` and `o9.b_2.K` with 0 as the last argument, where the
                // rows use 48. Its modifier is plain `base`.
                val columnPolicy = y.n_2.a(columnArrangement, start, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = statics.j_2.k0(composer, base)
                if (applier !is o0.e_2) {
                    m8.a_2.C()
                    throw NullPointerException()
                }
                composer.e0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.n0()
                }
                statics.j_2.H0(composer, columnPolicy, setMeasurePolicy)
                statics.j_2.H0(composer, columnLocals, setLocals)
                if (composer.O || composer.P() != columnKey) {
                    r.e_2.m(columnKey, composer, columnKey, setKeyHash)
                }
                statics.j_2.H0(composer, columnMaterialized, setModifier)

                // The header line is drawn at size 10 and the model name at 14. Both share
                // `weight` and `labelColor`.
                val labelSize = vd.b_2.R(10)
                val weight = l2.o_2.B
                val labelColor = Palette.labelText
                m0.f1_2.b(
                    "MODEL:", null, labelColor, labelSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200070, 0, 131026
                )
                m0.f1_2.b(
                    model.modelName, null, labelColor, vd.b_2.R(14), null, weight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 200064, 0, 131026
                )
                // There are three `r(true)` calls, one for each node opened since the outer row
                // (outer row, inner row, column), in the reverse order of opening.
                composer.r(true)
                composer.r(true)
                composer.r(true)

                // This group wraps the whole loop and is closed right after it. So the group stays
                // balanced whether the map has no entries or many.
                composer.b0(-1772692000)
                // Entries are visited in the map's own iteration order. The cast throws if
                // `modelDTO` is null or is not a map.
                for (entry in (modelDTO as Map<*, *>).entries) {
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, small), composer)
                    val loraClipped = androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(base, rowHeight),
                        UiHelpers.roundedShape(small)
                    )
                    val loraOuterModifier = androidx.compose.animation.a_2.a(
                        androidx.compose.foundation.layout.b_2.o(
                            androidx.compose.foundation.a_2.g(loraClipped, cardColor), inset, 0.0f, 2
                        ),
                        null, 3
                    )
                    // The LoRA map is cast again on every iteration. Each `loras[entry.key]!!`
                    // below repeats the lookup.
                    val loras = loraModel_DTO as Map<Any?, Any?>

                    // LoRA outer row
                    val loraOuterPolicy = y.e0_2.a(rowArrangement, centerVertically, composer, 48)
                    val loraOuterKey = composer.P
                    val loraOuterLocals = composer.n()
                    val loraOuterMaterialized = statics.j_2.k0(composer, loraOuterModifier)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    statics.j_2.H0(composer, loraOuterPolicy, setMeasurePolicy)
                    statics.j_2.H0(composer, loraOuterLocals, setLocals)
                    if (composer.O || composer.P() != loraOuterKey) {
                        r.e_2.m(loraOuterKey, composer, loraOuterKey, setKeyHash)
                    }
                    statics.j_2.H0(composer, loraOuterMaterialized, setModifier)

                    // LoRA inner row
                    val loraInnerModifier = androidx.compose.animation.a_2.a(
                        androidx.compose.foundation.layout.b_2.o(
                            androidx.compose.foundation.a_2.g(
                                androidx.compose.ui.draw.a_2.b(
                                    androidx.compose.foundation.layout.c_2.c(base),
                                    UiHelpers.roundedShape(small)
                                ),
                                cardColor
                            ),
                            inset, 0.0f, 2
                        ),
                        null, 3
                    )
                    val loraInnerPolicy = y.e0_2.a(rowArrangement, centerVertically, composer, 48)
                    val loraInnerKey = composer.P
                    val loraInnerLocals = composer.n()
                    val loraInnerMaterialized = statics.j_2.k0(composer, loraInnerModifier)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    statics.j_2.H0(composer, loraInnerPolicy, setMeasurePolicy)
                    statics.j_2.H0(composer, loraInnerLocals, setLocals)
                    if (composer.O || composer.P() != loraInnerKey) {
                        r.e_2.m(loraInnerKey, composer, loraInnerKey, setKeyHash)
                    }
                    statics.j_2.H0(composer, loraInnerMaterialized, setModifier)

                    // This is the same three-way icon choice as for the active model, with the
                    // same rule: a custom LoRA needs a thumbnail, and any other LoRA needs a
                    // preview resource.
                    if ((loras[entry.key]!! as LoraInfo).modelPreviewImage == null &&
                        (loras[entry.key]!! as LoraInfo).customModelThumbnail == null
                    ) {
                        composer.b0(-1108029892)
                        androidx.compose.foundation.a_2.b(
                            m9.b_2.f2(R.drawable.lone_token, composer, 0),
                            "",
                            androidx.compose.foundation.layout.b_2.m(
                                androidx.compose.foundation.a_2.g(
                                    androidx.compose.ui.draw.a_2.b(
                                        androidx.compose.foundation.layout.c_2.m(base, 25f),
                                        UiHelpers.roundedShape(small)
                                    ),
                                    Palette.iconBackground
                                ),
                                inset
                            ),
                            null,
                            contentScale,
                            0.0f,
                            null,
                            composer,
                            24632,
                            104
                        )
                        composer.r(false)
                    } else {
                        // The `b0` keys in this block differ from the keys of the model card's
                        // icon groups.
                        composer.b0(-1108031685)
                        if ((loras[entry.key]!! as LoraInfo).isCustomModel) {
                            composer.b0(-1108031594)
                            val loraBitmap = (loras[entry.key]!! as LoraInfo).customModelThumbnail
                            androidx.compose.foundation.a_2.d(
                                h1.g_2(loraBitmap!!),
                                "",
                                androidx.compose.ui.draw.a_2.b(
                                    androidx.compose.foundation.layout.c_2.m(base, 30f),
                                    UiHelpers.roundedShape(small)
                                ),
                                contentScale,
                                composer,
                                24632,
                                232
                            )
                            composer.r(false)
                        } else {
                            composer.b0(-1108030768)
                            val loraIcon = (loras[entry.key]!! as LoraInfo).modelPreviewImage
                            androidx.compose.foundation.a_2.b(
                                m9.b_2.f2(loraIcon!!, composer, 0),
                                "",
                                androidx.compose.ui.draw.a_2.b(
                                    androidx.compose.foundation.layout.c_2.m(base, 30f),
                                    UiHelpers.roundedShape(small)
                                ),
                                null,
                                contentScale,
                                0.0f,
                                null,
                                composer,
                                24632,
                                104
                            )
                            composer.r(false)
                        }
                        composer.r(false)
                    }

                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, small), composer)

                    // LoRA title column
                    val loraColumnPolicy = y.n_2.a(columnArrangement, start, composer, 0)
                    val loraColumnKey = composer.P
                    val loraColumnLocals = composer.n()
                    val loraColumnMaterialized = statics.j_2.k0(composer, base)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    statics.j_2.H0(composer, loraColumnPolicy, setMeasurePolicy)
                    statics.j_2.H0(composer, loraColumnLocals, setLocals)
                    if (composer.O || composer.P() != loraColumnKey) {
                        r.e_2.m(loraColumnKey, composer, loraColumnKey, setKeyHash)
                    }
                    statics.j_2.H0(composer, loraColumnMaterialized, setModifier)

                    // The LoRA card reuses the model card's label sizes of 10 and 14, with only
                    // the header text changed.
                    m0.f1_2.b(
                        "LORA MODEL:", null, labelColor, vd.b_2.R(10), null, weight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    m0.f1_2.b(
                        (loras[entry.key]!! as LoraInfo).modelName, null, labelColor, vd.b_2.R(14), null, weight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026
                    )
                    // This call runs once per iteration after the LoRA column, at the point where
                    // the model card has its three `r(true)` calls.
                    r.e_2.q(composer, true, true, true)
                }
                composer.r(false)

                composer.b0(-1772686715)
                // When `selectedModel` is null, the preview is skipped, but this group is still
                // opened and closed.
                val selected = selectedModel as String?
                if (selected != null) {
                    // The box chain is: size `rowHeight` from `base`, then the rounded shape, then
                    // `i` with 1.5 and `Palette.outline` plus the same shape.
                    val boxModifier = androidx.compose.foundation.a_2.i(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.m(base, rowHeight),
                            UiHelpers.roundedShape(small)
                        ),
                        1.5f,
                        Palette.outline,
                        UiHelpers.roundedShape(small)
                    )
                    // The box policy comes from `o9.b_2.d` with `false`, unlike the rows and
                    // columns, which use arrangements.
                    val boxPolicy = y.j_2.e(o9.b_2.d, false)
                    val boxKey = composer.P
                    val boxLocals = composer.n()
                    val boxMaterialized = statics.j_2.k0(composer, boxModifier)
                    if (applier !is o0.e_2) {
                        m8.a_2.C()
                        throw NullPointerException()
                    }
                    composer.e0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    statics.j_2.H0(composer, boxPolicy, setMeasurePolicy)
                    statics.j_2.H0(composer, boxLocals, setLocals)
                    if (composer.O || composer.P() != boxKey) {
                        r.e_2.m(boxKey, composer, boxKey, setKeyHash)
                    }
                    statics.j_2.H0(composer, boxMaterialized, setModifier)

                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The selected name must be a key in the state's map; `option!!` throws
                    // otherwise. The map is looked up a second time to get the label.
                    val option = (state!!.value as Map<String, Any?>)[selected]
                    androidx.compose.foundation.a_2.b(
                        m9.b_2.f2((option!! as StyleOption).imageRes, composer, 0),
                        "",
                        fill,
                        null,
                        contentScale,
                        0.0f,
                        null,
                        composer,
                        25016,
                        104
                    )
                    val label = ((state.value as Map<String, Any?>)[selected]!! as StyleOption).label
                    // Linear gradient from the origin to an infinite end offset
                    val gradient = h1.g0_2(UiHelpers.colors, 0L, 9187343241974906880L, 0)
                    val captionStyle = g2.h0_2(gradient)
                    // The caption modifier starts from `boxScope.a` with `o9.b_2.E`, then applies
                    // `c_2.f`, then `captionBackground`, then the inset padding.
                    m0.f1_2.b(
                        label,
                        androidx.compose.foundation.layout.b_2.m(
                            androidx.compose.foundation.a_2.g(
                                androidx.compose.foundation.layout.c_2.f(boxScope.a(base, o9.b_2.E)),
                                Palette.captionBackground
                            ),
                            inset
                        ),
                        0L, vd.b_2.R(12), null, l2.o_2.B, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, captionStyle, composer, 199680, 3120, 55252
                    )
                    // There is one `r(true)` for the single box node, followed by a separator that
                    // runs only when a name was selected.
                    composer.r(true)
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, small), composer)
                }
                composer.r(false)
                // This trailing separator is drawn whether or not a preview was shown.
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, small), composer)
                return
            }

            else -> {
                // Nothing changed: let the composer skip this group.
                if ((`$dirty` and 0x51) == 16) {
                    val skipping = `$composer` as o0.p_2
                    if (skipping.F()) {
                        skipping.U()
                        return
                    }
                }
                // Each image gets a gap call before and after it. For example, three images make
                // six gap calls, so neighbouring images are separated by two gaps.
                for (item in state!!.value as List<GeneratedImage>) {
                    val gap = 1f
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, gap), `$composer`)

                    // The visibility state is read for every image. For a given value, all images
                    // show as tiles or all show as placeholders.
                    if ((modelDTO as o0.i1_2<Any?>).value as Boolean) {
                        val composer = `$composer` as o0.p_2
                        composer.b0(1200323588)
                        // The tile size is a third of `screenWidthDp`. For a width of 411, each
                        // tile is 137.
                        val image = h1.g_2(item.bitmap)
                        // A third of the screen width per tile
                        val tileModifier = androidx.compose.foundation.layout.c_2.m(
                            base,
                            (UiHelpers.screenWidthDp(`$composer`) / 3).toFloat()
                        )
                        // The three callbacks are cast back from the shared fields. They are
                        // passed to `ImageTapAction` along with the current item and 8, and the
                        // result is wrapped by `noRippleClickable` with `true`.
                        val onImageTap = loraModel_DTO as ic.c_2
                        val onDismiss = selectedModel as ic.a_2
                        val onImageOpen = activeModel as ic.c_2
                        androidx.compose.foundation.a_2.d(
                            image,
                            "",
                            UiHelpers.noRippleClickable(
                                tileModifier,
                                ImageTapAction(onImageTap, onDismiss, onImageOpen, item, 8),
                                true
                            ),
                            contentScale,
                            `$composer`,
                            24632,
                            232
                        )
                        composer.r(false)
                    } else {
                        val composer = `$composer` as o0.p_2
                        composer.b0(1200324607)
                        // The placeholder has the same size as a tile and is filled with
                        // `Palette.placeholder`. No click handler is attached to it.
                        y.j_2.a(
                            androidx.compose.foundation.a_2.g(
                                androidx.compose.foundation.layout.c_2.m(
                                    base,
                                    (UiHelpers.screenWidthDp(`$composer`) / 3).toFloat()
                                ),
                                Palette.placeholder
                            ),
                            `$composer`,
                            0
                        )
                        composer.r(false)
                    }

                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.p(base, gap), `$composer`)
                }
                return
            }
        }
    }

    // Both branches make the same call, so the switch on `type` takes effect only inside
    // `drawContent`. If `changed` is not a `Number`, the cast throws. The method returns
    // `wb.x_2.a`.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = wb.x_2.a
        when (type) {
            0 -> {
                drawContent(scope as z.c_2, composer as o0.l_2, (changed as Number).toInt())
                return unit
            }

            else -> {
                drawContent(scope as z.c_2, composer as o0.l_2, (changed as Number).toInt())
                return unit
            }
        }
    }
}
