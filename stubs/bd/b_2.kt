// Stand-in: R8 name for kotlinx.serialization's ContextDescriptor(original, kClass) (internal there); hands on to the public SerialDescriptor.withContext, which makes it.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bd

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.withContext

fun b_2(original: SerialDescriptor, context: KClass<*>): SerialDescriptor = original.withContext(context)
