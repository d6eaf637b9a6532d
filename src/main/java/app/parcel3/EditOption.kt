/*
 * Rebuilds one object from a Parcel, and the constructor's type number decides which class that
 * is: 0 through 28 each name a class, and any other value gives Result. Every branch of
 * createFromParcel follows the same steps. It takes an end position from statics.j_2.O0 and loops
 * while parcel.dataPosition() is below that end. Each pass reads one int header and routes it by
 * its low 16 bits to the matching local, or to statics.j_2.I0 when no case matches. After the loop
 * it calls statics.j_2.T with the same end and passes the collected locals to a constructor.
 * newArray uses the same type-to-class table to build a typed array of nulls, and the instance
 * keeps no state besides type.
 */
package app.parcel3

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.internal.e0_2
import com.google.android.gms.common.internal.f0_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import java.util.ArrayList

import app.core.Status
import app.measurement.Config
import app.measurement.Envelope
import app.measurement.Extras
import app.measurement.Payload
import app.measurement.Record
import app.measurement.Summary
import app.measurement.Ticket
import app.messages.Notice
import app.messages.Request
import app.messages.Response
import app.messages.Result
import app.shapes.Bounds
import app.shapes.Handle
import app.shapes.Marker
import app.shapes.OverlayOptions
import app.shapes.RawBlob
import app.shapes.Ref
import app.shapes.Scalar
import app.shapes.Token
import app.shapes.Weighted

/**
 * Shared [Parcelable.Creator]; [type] selects which parcelable class is read and created.
 */
class EditOption(val type: Int) : Parcelable.Creator<Any> {
    /**
     * The result depends only on type and on what the parcel holds, so one instance can serve many
     * calls. Each branch returns from inside its own block. Every local starts at a default that a
     * missing field keeps, so fields may arrive in any order or not at all, and the last copy of a
     * repeated tag wins. Keep this table and the one in newArray in step whenever a branch is
     * added or renumbered.
     */
    override fun createFromParcel(
        parcel: Parcel
    ): Any {
        // A value outside 0..28, negative ones included, falls to the else branch and yields
        // Result rather than failing.
        when (type) {
            0 -> {
                // The loop below stops at this end value, so fields are read only up to it. All
                // six flags default to false when their tag is absent.
                val end = statics.j_2.O0(parcel)
                var field1 = false
                var field2 = false
                var field3 = false
                var field4 = false
                var field5 = false
                var field6 = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.t0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.t0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.t0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.t0(header, parcel)
                        '\u0005' -> field5 = statics.j_2.t0(header, parcel)
                        '\u0006' -> field6 = statics.j_2.t0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                // This runs in every branch only after its loop has stopped, with the same end
                // value that bounded the loop.
                statics.j_2.T(end, parcel)
                // The constructor arguments follow tag order 1 to 6.
                return Flags(field1, field2, field3, field4, field5, field6)
            }
            1 -> {
                // Fields 3 and 4 default to -1L and fields 1 and 2 default to 1, so a parcel
                // without these tags still yields those values rather than zero.
                val end = statics.j_2.O0(parcel)
                var field3 = -1L
                var field4 = -1L
                var field1 = 1
                var field2 = 1
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.A0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.C0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.C0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Arguments go in tag order 1 to 4, so field1 and field2 are the Int values and
                // the last two are the Long values.
                return EntryItem(field1, field2, field3, field4)
            }
            2 -> {
                val end = statics.j_2.O0(parcel)
                var pendingIntent: PendingIntent? = null
                // text starts as an empty string rather than null, so it is "" when tag 3 is
                // absent but can still end up null if the tag 3 reader gives null. list and
                // pendingIntent stay null when missing.
                var text: String? = ""
                var list: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> list = statics.j_2.Q(header, parcel)
                        '\u0002' -> pendingIntent = statics.j_2.N(
                            parcel,
                            header,
                            PendingIntent.CREATOR
                        ) as PendingIntent?
                        '\u0003' -> text = statics.j_2.O(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Tag 1 (the string list) comes first in the constructor, followed by tag 2 (the
                // PendingIntent) and then tag 3 (the text).
                return PendingActions(list, pendingIntent, text)
            }
            3 -> {
                val end = statics.j_2.O0(parcel)
                var field2 = 0
                // Tag 1 holds a list whose elements are built with SizeSpec.CREATOR. sizes stays
                // null, not empty, if the tag never appears.
                var sizes: ArrayList<SizeSpec>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> sizes = statics.j_2.S(parcel, header, SizeSpec.CREATOR)
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // The constructor takes tag 2's Int first and tag 1's list second, which is the
                // reverse of tag order.
                return ItemList(field2, sizes)
            }
            4 -> {
                // All four Int fields default to 0 and are read the same way, so only the tag
                // number decides which argument each value fills.
                val end = statics.j_2.O0(parcel)
                var field1 = 0
                var field2 = 0
                var field3 = 0
                var field4 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.A0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.A0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.A0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Argument order matches tags 1 to 4.
                return SizeSpec(field1, field2, field3, field4)
            }
            5 -> {
                // Pair here resolves to a class that has a CREATOR, not kotlin.Pair, because
                // Kotlin gives same-package declarations priority over its default imports.
                val end = statics.j_2.O0(parcel)
                var field1 = 0
                var field2 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.A0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Both ints default to 0, so an empty parcel region yields Pair(0, 0).
                return Pair(field1, field2)
            }
            6 -> {
                val end = statics.j_2.O0(parcel)
                // Tag 1 is a list built with Pair.CREATOR, and tag 3 is a list built with the
                // CREATOR of the g_2 class. Both lists stay null when their tags are missing.
                var pairs: ArrayList<Pair>? = null
                var field2: String? = null
                var field3: ArrayList<com.google.android.gms.common.internal.g_2>? = null
                var field4: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> pairs = statics.j_2.S(parcel, header, Pair.CREATOR)
                        '\u0002' -> field2 = statics.j_2.O(header, parcel)
                        '\u0003' -> field3 = statics.j_2.S(
                            parcel,
                            header,
                            com.google.android.gms.common.internal.g_2.CREATOR
                        )
                        '\u0004' -> field4 = statics.j_2.O(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Arguments go in tag order 1 to 4, and each nullable local is passed as it
                // stands.
                return Tagged(pairs, field2, field3, field4)
            }
            7 -> {
                val end = statics.j_2.O0(parcel)
                // The defaults are 50L for tag 2, 0f for tag 3, Long.MAX_VALUE for tag 4,
                // Int.MAX_VALUE for tag 5 and true for tag 1. A tag that is absent keeps its
                // default.
                var field2 = 50L
                var field3 = 0f
                var field5 = Int.MAX_VALUE
                var field4 = Long.MAX_VALUE
                var field1 = true
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.t0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.C0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.x0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.C0(header, parcel)
                        '\u0005' -> field5 = statics.j_2.A0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // The constructor takes the locals in tag order 1 to 5, even though they are
                // declared in a different order above.
                return Tuning(field1, field2, field3, field4, field5)
            }
            8 -> {
                val end = statics.j_2.O0(parcel)
                // This branch has no case for tag 1, so a tag 1 field is handed to statics.j_2.I0.
                // The fields start at tag 2.
                var field2 = 0f
                var field3 = 0
                var field4 = 0
                var field5 = false
                var token: Token? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Tag 6 is a nested object built with Token.CREATOR and is null when it is
                    // absent.
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.x0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.A0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.A0(header, parcel)
                        '\u0005' -> field5 = statics.j_2.t0(header, parcel)
                        '\u0006' -> token = statics.j_2.N(
                            parcel,
                            header,
                            Token.CREATOR
                        ) as Token?
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Tags 2 to 6 map to the constructor positions in order.
                return OverlayOptions(field2, field3, field4, field5, token)
            }
            9 -> {
                val end = statics.j_2.O0(parcel)
                // weight defaults to 0.0. The nested options come from tag 2 through
                // OverlayOptions.CREATOR.
                var weight = 0.0
                var overlayOptions: OverlayOptions? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> overlayOptions = statics.j_2.N(
                            parcel,
                            header,
                            OverlayOptions.CREATOR
                        ) as OverlayOptions?
                        '\u0003' -> weight = statics.j_2.v0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Tag 2 (the options) comes first and tag 3 (the weight) second, so this matches
                // tag order.
                return Weighted(overlayOptions, weight)
            }
            10 -> {
                val end = statics.j_2.O0(parcel)
                // Tag 4 carries the byte array, which stays null when it is absent.
                var bytes: ByteArray? = null
                var field2 = 0
                var field3 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.A0(header, parcel)
                        '\u0004' -> bytes = statics.j_2.J(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // The byte array from tag 4 is passed as the second argument, between the tag 2
                // and tag 3 ints, so constructor position does not follow tag number here.
                return RawBlob(field2, bytes, field3)
            }
            11 -> {
                val end = statics.j_2.O0(parcel)
                var field2 = 0
                var iBinder: IBinder? = null
                // field4 is a nullable Float, so "absent" stays distinguishable from 0f. By
                // contrast, field2 falls back to 0.
                var field4: Float? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        '\u0003' -> iBinder = statics.j_2.z0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.y0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Arguments follow tag order 2 to 4.
                return Handle(field2, iBinder, field4)
            }
            12 -> {
                val end = statics.j_2.O0(parcel)
                // All four locals are nullable boxed values, so each missing tag gives null
                // instead of a zero.
                var field1: Int? = null
                var field2: Int? = null
                var field3: Float? = null
                var field4: Float? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.B0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.B0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.y0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.y0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Tags 1 to 4 fill the constructor in order, with two Int? values followed by two
                // Float? values.
                return Bounds(field1, field2, field3, field4)
            }
            13 -> {
                val end = statics.j_2.O0(parcel)
                // The ints at tags 4 and 5 default to 0. The string and binder stay null when
                // absent.
                var str: String? = null
                var iBinder: IBinder? = null
                var field4 = 0
                var field5 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> str = statics.j_2.O(header, parcel)
                        '\u0003' -> iBinder = statics.j_2.z0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.A0(header, parcel)
                        '\u0005' -> field5 = statics.j_2.A0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Arguments follow tag order 2 to 5.
                return Marker(str, iBinder, field4, field5)
            }
            14 -> {
                val end = statics.j_2.O0(parcel)
                // Tag 2 gives the southwest corner and tag 3 the northeast corner, each built with
                // LatLng.CREATOR.
                var southwest: LatLng? = null
                var northeast: LatLng? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> southwest = statics.j_2.N(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?
                        '\u0003' -> northeast = statics.j_2.N(
                            parcel,
                            header,
                            LatLng.CREATOR
                        ) as LatLng?
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Both corners must be present. If either tag is missing, !! throws
                // NullPointerException before the constructor runs. The Maps LatLngBounds
                // constructor also rejects a southwest latitude greater than the northeast
                // latitude.
                return LatLngBounds(southwest!!, northeast!!)
            }
            15 -> {
                val end = statics.j_2.O0(parcel)
                // Both coordinates default to 0.0, so a parcel with neither tag gives the point at
                // latitude 0 and longitude 0.
                var latitude = 0.0
                var longitude = 0.0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> latitude = statics.j_2.v0(header, parcel)
                        '\u0003' -> longitude = statics.j_2.v0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // The Maps LatLng constructor clamps latitude to -90..90 and wraps longitude into
                // -180..180. For example, a parcel longitude of 190.0 comes back as -170.0.
                return LatLng(latitude, longitude)
            }
            16 -> {
                val end = statics.j_2.O0(parcel)
                var field2 = 0
                // field2 defaults to 0, while field3 stays null when tag 3 is missing.
                var field3: Float? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.y0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                return Scalar(field2, field3)
            }
            17 -> {
                val end = statics.j_2.O0(parcel)
                // Tag 4 is a nested object built with Marker.CREATOR. It is declared first here
                // but is passed last.
                var marker: Marker? = null
                var field2 = 0
                var field3 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.A0(header, parcel)
                        '\u0004' -> marker = statics.j_2.N(
                            parcel,
                            header,
                            Marker.CREATOR
                        ) as Marker?
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Tag order is 2, 3, 4, and the constructor order matches it: the two ints first,
                // then the nested marker.
                return Ref(field2, field3, marker)
            }
            18 -> {
                val end = statics.j_2.O0(parcel)
                var iBinder: IBinder? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only tag 2 is read, so an if replaces the when. Every other header goes to
                    // statics.j_2.I0.
                    if (header.toChar() == '\u0002') {
                        iBinder = statics.j_2.z0(header, parcel)
                    } else {
                        statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // iBinder is null if tag 2 never appears.
                return Token(iBinder)
            }
            19 -> {
                val end = statics.j_2.O0(parcel)
                // This record spans tags 2 to 12 and has no case for tag 1. The Long fields at
                // tags 5, 9 and 11 default to 0L, and the flag at tag 6 defaults to false.
                var field5 = 0L
                var field9 = 0L
                var field11 = 0L
                var field6 = false
                var field2: String? = null
                var field3: String? = null
                var summary: Summary? = null
                var field7: String? = null
                var envelope8: Envelope? = null
                var envelope10: Envelope? = null
                var envelope12: Envelope? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Tags 8, 10 and 12 are each read with Envelope.CREATOR into their own local,
                    // so every tag keeps its own nested envelope. Tag 4 is read with
                    // Summary.CREATOR.
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.O(header, parcel)
                        '\u0003' -> field3 = statics.j_2.O(header, parcel)
                        '\u0004' -> summary = statics.j_2.N(
                            parcel,
                            header,
                            Summary.CREATOR
                        ) as Summary?
                        '\u0005' -> field5 = statics.j_2.C0(header, parcel)
                        '\u0006' -> field6 = statics.j_2.t0(header, parcel)
                        '\u0007' -> field7 = statics.j_2.O(header, parcel)
                        '\u0008' -> envelope8 = statics.j_2.N(
                            parcel,
                            header,
                            Envelope.CREATOR
                        ) as Envelope?
                        '\u0009' -> field9 = statics.j_2.C0(header, parcel)
                        '\u000a' -> envelope10 = statics.j_2.N(
                            parcel,
                            header,
                            Envelope.CREATOR
                        ) as Envelope?
                        '\u000b' -> field11 = statics.j_2.C0(header, parcel)
                        '\u000c' -> envelope12 = statics.j_2.N(
                            parcel,
                            header,
                            Envelope.CREATOR
                        ) as Envelope?
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Eleven locals go to the constructor in tag order 2 to 12, with each Long placed
                // just before the envelope whose tag follows it.
                return Record(
                    field2, field3, summary, field5, field6, field7, envelope8,
                    field9, envelope10, field11, envelope12
                )
            }
            20 -> {
                val end = statics.j_2.O0(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Here the Bundle sits at tag 1, while the next branch reads its Bundle from
                    // tag 2. Any other tag is handed on.
                    if (header.toChar() == '\u0001') {
                        bundle = statics.j_2.I(header, parcel)
                    } else {
                        statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                return Extras(bundle)
            }
            21 -> {
                val end = statics.j_2.O0(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only tag 2 carries the Bundle for Payload, so a Bundle written under tag 1
                    // would be handed to statics.j_2.I0 and lost.
                    if (header.toChar() == '\u0002') {
                        bundle = statics.j_2.I(header, parcel)
                    } else {
                        statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                return Payload(bundle)
            }
            22 -> {
                val end = statics.j_2.O0(parcel)
                // field5 defaults to 0L. The nested payload at tag 3 comes from Payload.CREATOR,
                // and the other locals stay null when absent.
                var field5 = 0L
                var field2: String? = null
                var payload: Payload? = null
                var field4: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.O(header, parcel)
                        '\u0003' -> payload = statics.j_2.N(
                            parcel,
                            header,
                            Payload.CREATOR
                        ) as Payload?
                        '\u0004' -> field4 = statics.j_2.O(header, parcel)
                        '\u0005' -> field5 = statics.j_2.C0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Arguments follow tag order 2 to 5.
                return Envelope(field2, payload, field4, field5)
            }
            23 -> {
                val end = statics.j_2.O0(parcel)
                // The string at tag 1 stays null when absent. The Long at tag 2 and the Int at tag
                // 3 default to zero.
                var field1: String? = null
                var field2 = 0L
                var field3 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.O(header, parcel)
                        '\u0002' -> field2 = statics.j_2.C0(header, parcel)
                        '\u0003' -> field3 = statics.j_2.A0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                return Ticket(field1, field2, field3)
            }
            24 -> {
                val end = statics.j_2.O0(parcel)
                // Only the Int at tag 1 and the Long at tag 3 have non-null defaults. The Long,
                // Float and Double at tags 4, 5 and 8 are nullable, so a missing tag gives null
                // rather than zero.
                var field3 = 0L
                var field1 = 0
                var field2: String? = null
                var field4: Long? = null
                var field5: Float? = null
                var field6: String? = null
                var field7: String? = null
                var field8: Double? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.A0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.O(header, parcel)
                        '\u0003' -> field3 = statics.j_2.C0(header, parcel)
                        '\u0004' -> field4 = statics.j_2.D0(header, parcel)
                        '\u0005' -> field5 = statics.j_2.y0(header, parcel)
                        '\u0006' -> field6 = statics.j_2.O(header, parcel)
                        '\u0007' -> field7 = statics.j_2.O(header, parcel)
                        '\u0008' -> field8 = statics.j_2.w0(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Eight locals go to the constructor in tag order 1 to 8.
                return Summary(
                    field1, field2, field3, field4, field5,
                    field6, field7, field8
                )
            }
            25 -> {
                val end = statics.j_2.O0(parcel)
                // field11 defaults to -2147483648L, which is Int.MIN_VALUE widened to Long.
                // field30 defaults to 100. The strings at tags 25, 26, 31 and 36 default to "",
                // while the other strings stay null.
                var field11 = -2147483648L
                var field30 = 100
                var field25: String? = ""
                var field26: String? = ""
                var field31: String? = ""
                var field36: String? = ""
                var field6 = 0L
                var field7 = 0L
                var field13 = 0L
                var field14 = 0L
                var field22 = 0L
                var field29 = 0L
                var field34 = 0L
                // The flags at tags 9 and 16 default to true, and the other booleans default to
                // false. field21 is a nullable Boolean that stays null until tag 21 appears.
                var field9 = true
                var field16 = true
                var field10 = false
                var field15 = 0
                var field18 = false
                var field28 = false
                var field32 = 0
                var field2: String? = null
                var field3: String? = null
                var field4: String? = null
                var field5: String? = null
                var field8: String? = null
                var field12: String? = null
                var field19: String? = null
                var field21: Boolean? = null
                var field23: ArrayList<String>? = null
                var field24: String? = null
                var field27: String? = null
                var field35: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Tags 1, 17, 20 and 33 have no case here, so they fall to the else branch
                    // like any unknown tag.
                    when (header.toChar()) {
                        '\u0002' -> field2 = statics.j_2.O(header, parcel)
                        '\u0003' -> field3 = statics.j_2.O(header, parcel)
                        '\u0004' -> field4 = statics.j_2.O(header, parcel)
                        '\u0005' -> field5 = statics.j_2.O(header, parcel)
                        '\u0006' -> field6 = statics.j_2.C0(header, parcel)
                        '\u0007' -> field7 = statics.j_2.C0(header, parcel)
                        '\u0008' -> field8 = statics.j_2.O(header, parcel)
                        '\u0009' -> field9 = statics.j_2.t0(header, parcel)
                        '\u000a' -> field10 = statics.j_2.t0(header, parcel)
                        '\u000b' -> field11 = statics.j_2.C0(header, parcel)
                        '\u000c' -> field12 = statics.j_2.O(header, parcel)
                        '\u000d' -> field13 = statics.j_2.C0(header, parcel)
                        '\u000e' -> field14 = statics.j_2.C0(header, parcel)
                        '\u000f' -> field15 = statics.j_2.A0(header, parcel)
                        '\u0010' -> field16 = statics.j_2.t0(header, parcel)
                        '\u0012' -> field18 = statics.j_2.t0(header, parcel)
                        '\u0013' -> field19 = statics.j_2.O(header, parcel)
                        '\u0015' -> field21 = statics.j_2.u0(header, parcel)
                        '\u0016' -> field22 = statics.j_2.C0(header, parcel)
                        '\u0017' -> field23 = statics.j_2.Q(header, parcel)
                        '\u0018' -> field24 = statics.j_2.O(header, parcel)
                        '\u0019' -> field25 = statics.j_2.O(header, parcel)
                        '\u001a' -> field26 = statics.j_2.O(header, parcel)
                        '\u001b' -> field27 = statics.j_2.O(header, parcel)
                        '\u001c' -> field28 = statics.j_2.t0(header, parcel)
                        '\u001d' -> field29 = statics.j_2.C0(header, parcel)
                        '\u001e' -> field30 = statics.j_2.A0(header, parcel)
                        '\u001f' -> field31 = statics.j_2.O(header, parcel)
                        '\u0020' -> field32 = statics.j_2.A0(header, parcel)
                        '\u0022' -> field34 = statics.j_2.C0(header, parcel)
                        '\u0023' -> field35 = statics.j_2.O(header, parcel)
                        '\u0024' -> field36 = statics.j_2.O(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Thirty-two locals go to the constructor in ascending tag order, skipping the
                // unread tags 17, 20 and 33. Adding a field means changing this call, the when
                // above and the declarations together.
                return Config(
                    field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12,
                    field13, field14, field15, field16, field18, field19, field21, field22, field23, field24,
                    field25, field26, field27, field28, field29, field30, field31, field32, field34, field35,
                    field36
                )
            }
            26 -> {
                val end = statics.j_2.O0(parcel)
                // Both ints default to 0. The Intent at tag 3 is built with Intent.CREATOR and
                // stays null when absent.
                var field1 = 0
                var field2 = 0
                var intent: Intent? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.A0(header, parcel)
                        '\u0002' -> field2 = statics.j_2.A0(header, parcel)
                        '\u0003' -> intent = statics.j_2.N(
                            parcel,
                            header,
                            Intent.CREATOR
                        ) as Intent?
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // Arguments follow tag order 1 to 3.
                return Request(field1, field2, intent)
            }
            27 -> {
                val end = statics.j_2.O0(parcel)
                var field2: String? = null
                // The string list at tag 1 stays null, not empty, when it is missing.
                var list: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> list = statics.j_2.Q(header, parcel)
                        '\u0002' -> field2 = statics.j_2.O(header, parcel)
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // The constructor takes tag 2's string before tag 1's list, which is the reverse
                // of tag order.
                return Response(field2, list)
            }
            28 -> {
                val end = statics.j_2.O0(parcel)
                // Tag 2 is a nested object built with the CREATOR of the e0_2 class. field1
                // defaults to 0.
                var e0: e0_2? = null
                var field1 = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.A0(header, parcel)
                        '\u0002' -> e0 = statics.j_2.N(
                            parcel,
                            header,
                            e0_2.CREATOR
                        ) as e0_2?
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // field1 from tag 1 comes first and the nested object from tag 2 second.
                return Notice(field1, e0)
            }
            else -> {
                // This branch handles every type value not matched above. It reads an int at tag
                // 1, a Status at tag 2 and an f0_2 object at tag 3.
                val end = statics.j_2.O0(parcel)
                var status: Status? = null
                var field1 = 0
                var f0Var: f0_2? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> field1 = statics.j_2.A0(header, parcel)
                        '\u0002' -> status = statics.j_2.N(
                            parcel,
                            header,
                            Status.CREATOR
                        ) as Status?
                        '\u0003' -> f0Var = statics.j_2.N(
                            parcel,
                            header,
                            f0_2.CREATOR
                        ) as f0_2?
                        else -> statics.j_2.I0(header, parcel)
                    }
                }
                statics.j_2.T(end, parcel)
                // The nested Status and f0_2 values are null when their tags are missing, and
                // field1 falls back to 0.
                return Result(field1, status, f0Var)
            }
        }
    }

    /**
     * arrayOfNulls<T> creates a real T array on the JVM. Casting it to Array<Any?> passes at
     * runtime because JVM arrays are covariant, but storing an element that is not a T would throw
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        // The type-to-class table here must match the one in createFromParcel. For example, type 4
        // gives a SizeSpec array in both methods.
        when (type) {
            0 -> {
                return arrayOfNulls<Flags>(i) as Array<Any?>
            }
            1 -> {
                return arrayOfNulls<EntryItem>(i) as Array<Any?>
            }
            2 -> {
                return arrayOfNulls<PendingActions>(i) as Array<Any?>
            }
            3 -> {
                return arrayOfNulls<ItemList>(i) as Array<Any?>
            }
            4 -> {
                return arrayOfNulls<SizeSpec>(i) as Array<Any?>
            }
            5 -> {
                return arrayOfNulls<Pair>(i) as Array<Any?>
            }
            6 -> {
                return arrayOfNulls<Tagged>(i) as Array<Any?>
            }
            7 -> {
                return arrayOfNulls<Tuning>(i) as Array<Any?>
            }
            8 -> {
                return arrayOfNulls<OverlayOptions>(i) as Array<Any?>
            }
            9 -> {
                return arrayOfNulls<Weighted>(i) as Array<Any?>
            }
            10 -> {
                return arrayOfNulls<RawBlob>(i) as Array<Any?>
            }
            11 -> {
                return arrayOfNulls<Handle>(i) as Array<Any?>
            }
            12 -> {
                return arrayOfNulls<Bounds>(i) as Array<Any?>
            }
            13 -> {
                return arrayOfNulls<Marker>(i) as Array<Any?>
            }
            14 -> {
                return arrayOfNulls<LatLngBounds>(i) as Array<Any?>
            }
            15 -> {
                return arrayOfNulls<LatLng>(i) as Array<Any?>
            }
            16 -> {
                return arrayOfNulls<Scalar>(i) as Array<Any?>
            }
            17 -> {
                return arrayOfNulls<Ref>(i) as Array<Any?>
            }
            18 -> {
                return arrayOfNulls<Token>(i) as Array<Any?>
            }
            19 -> {
                return arrayOfNulls<Record>(i) as Array<Any?>
            }
            20 -> {
                return arrayOfNulls<Extras>(i) as Array<Any?>
            }
            21 -> {
                return arrayOfNulls<Payload>(i) as Array<Any?>
            }
            22 -> {
                return arrayOfNulls<Envelope>(i) as Array<Any?>
            }
            23 -> {
                return arrayOfNulls<Ticket>(i) as Array<Any?>
            }
            24 -> {
                return arrayOfNulls<Summary>(i) as Array<Any?>
            }
            25 -> {
                return arrayOfNulls<Config>(i) as Array<Any?>
            }
            26 -> {
                return arrayOfNulls<Request>(i) as Array<Any?>
            }
            27 -> {
                return arrayOfNulls<Response>(i) as Array<Any?>
            }
            28 -> {
                return arrayOfNulls<Notice>(i) as Array<Any?>
            }
            else -> {
                // As in createFromParcel, every type outside 0..28 maps to Result, so both methods
                // agree on that fallback.
                return arrayOfNulls<Result>(i) as Array<Any?>
            }
        }
    }
}
