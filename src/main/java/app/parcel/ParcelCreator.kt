/*
 * Rebuilds objects from an Android Parcel for many record types, using the constructor's kind to
 * pick one branch in both createFromParcel and newArray. Kinds 0 and 6 through 13 pass the Parcel
 * to a type's own constructor. Kinds 1 through 5 and 14 read values in a fixed order. Kinds 15
 * through 28 and every other value run a tagged-field loop: take an end position from j_2.O0, read
 * ints and dispatch on their low 16 bits until dataPosition reaches end, pass end to j_2.T, then
 * build the record. Both methods must get the same kind so that newArray's array can hold what
 * createFromParcel returns.
 */
package app.parcel

import android.content.Intent
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import binder.ParcelFlagsBinder
import binder.ParcelFlagsBinderPair
import app.filter.ParcelWrapperF
import module.ParcelWrapperA
import module.ParcelWrapperB
import module.ParcelWrapperC
import module.ParcelWrapperD
import module.ParcelWrapperE
import payload.ParcelDataHolder
import remote.ParcelExtrasRecord
import remote.ParcelFlagSet
import remote.ParcelIndexHolder
import remote.ParcelIntHolder
import remote.ParcelIntPair
import remote.ParcelLocationRecord
import remote.ParcelNamedItem
import remote.ParcelSenderInfo
import remote.ParcelSettingsRecord
import remote.ParcelStringHolder
import remote.ParcelTextHolder
import remote.ParcelTimedRecord
import remote.ParcelTriple
import app.thumbnail.IntHolder
import ui.ParcelMapHolder
import values.FloatHolder
import values.IntHolder2
import values.LongHolder
import statics.j_2

/**
 * Shared creator; [kind] selects which parcelable type is read or which array is allocated.
 */
class ParcelCreator(
    val kind: Int,
) : Parcelable.Creator<Any> {
    /**
     * Every branch reads from source's current position. The caller must place the Parcel at the
     * start of a record laid out for this kind. A wrong kind reads those bytes with another
     * layout, and every later value in the same Parcel is misread too.
     */
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        // Kind 0 hands the whole Parcel to ParcelReader's constructor, so how many bytes it takes
        // is decided there, not here.
        0 -> ParcelReader(source)
        // Reads an IntentSender, an optional Intent, then two ints, in that order. The !! throws
        // NullPointerException if the IntentSender comes back null, while a null Intent is passed
        // on as is.
        1 -> IntentSenderRequest(
            source.readParcelable(IntentSender::class.java.classLoader)!!,
            source.readParcelable(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt(),
        )
        // Kinds 2 to 5 each read one primitive with no tag or length in front, so the Parcel must
        // hold exactly that value at this position.
        2 -> IntHolder(source.readInt())
        3 -> FloatHolder(source.readFloat())
        4 -> IntHolder2(source.readInt())
        5 -> LongHolder(source.readLong())
        // Kinds 6 through 13 work like kind 0: each constructor consumes its own bytes from the
        // shared Parcel.
        6 -> ParcelDataHolder(source)
        7 -> ParcelWrapperA(source)
        8 -> ParcelWrapperB(source)
        9 -> ParcelWrapperC(source)
        10 -> ParcelWrapperD(source)
        11 -> ParcelWrapperE(source)
        12 -> ParcelWrapperF(source)
        13 -> ParcelImpl(source)
        // Layout is a key string, an entry count, then count key/value string pairs. For example,
        // a count of 2 reads four more strings after the count.
        14 -> {
            val k = source.readString()!!
            val count = source.readInt()
            // LinkedHashMap keeps entries in the order they were read. A negative count makes this
            // constructor throw IllegalArgumentException. A duplicate key keeps the later value at
            // the first key's position.
            val m = LinkedHashMap<String, String>(count)
            for (i in 0 until count) {
                // Kotlin evaluates arguments left to right, so the first readString is the key and
                // the second is the value. A null for either throws through !!.
                m.put(source.readString()!!, source.readString()!!)
            }
            ParcelMapHolder(k, m)
        }
        15 -> {
            // end comes from j_2.O0 and bounds this record's tagged fields. The loop below stops
            // as soon as dataPosition reaches it.
            val end = j_2.O0(source)
            var f1 = false
            var f2: IBinder? = null
            while (source.dataPosition() < end) {
                val field = source.readInt()
                // toChar keeps only the low 16 bits of the int, so a field value of 0x00040002
                // selects case 2. Any id not listed goes to j_2.I0. A field missing from the
                // Parcel leaves its local at the initial false or null.
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.t0(field, source)
                    '\u0002' -> f2 = j_2.z0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            // Every tagged branch makes this closing call with its own end, after the loop and
            // before building the object.
            j_2.T(end, source)
            // If id 1 or 2 appears more than once, the last occurrence wins, because each match
            // just reassigns the local.
            ParcelFlagsBinder(f1, f2)
        }
        // Same loop as kind 15 plus a third field. Ids 2 and 3 are both read by j_2.z0 into
        // separate IBinder locals, so their places in the constructor call follow the id, not the
        // order they arrive in.
        16 -> {
            val end = j_2.O0(source)
            var f1 = false
            var f2: IBinder? = null
            var f3: IBinder? = null
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.t0(field, source)
                    '\u0002' -> f2 = j_2.z0(field, source)
                    '\u0003' -> f3 = j_2.z0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelFlagsBinderPair(f1, f2, f3)
        }
        // Two string fields, ids 1 and 2, both read through j_2.O. An absent id leaves its string
        // null.
        17 -> {
            val end = j_2.O0(source)
            var f1: String? = null
            var f2: String? = null
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.O(field, source)
                    '\u0002' -> f2 = j_2.O(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelNamedItem(f1, f2)
        }
        // Only id 2 is recognized. An id-1 field goes to j_2.I0 like any unknown one, and f1 stays
        // 0 when id 2 is missing.
        18 -> {
            val end = j_2.O0(source)
            var f1 = 0
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0002' -> f1 = j_2.A0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelIndexHolder(f1)
        }
        // Five fields with ids 1 to 5. Id 4 is read through ParcelSenderInfo.CREATOR, so a
        // ParcelSenderInfo can hold another one nested inside it, as deep as the data goes.
        19 -> {
            val end = j_2.O0(source)
            var f1 = 0
            var f2: String? = null
            var f3: String? = null
            var f4: ParcelSenderInfo? = null
            var f5: IBinder? = null
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.A0(field, source)
                    '\u0002' -> f2 = j_2.O(field, source)
                    '\u0003' -> f3 = j_2.O(field, source)
                    '\u0004' -> f4 = j_2.N(source, field, ParcelSenderInfo.CREATOR)
                    '\u0005' -> f5 = j_2.z0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelSenderInfo(f1, f2, f3, f4, f5)
        }
        // Ids 1 and 2 are ints and id 3 is a string. The constructor gets them in id order.
        20 -> {
            val end = j_2.O0(source)
            var f1 = 0
            var f2 = 0
            var f3: String? = null
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.A0(field, source)
                    '\u0002' -> f2 = j_2.A0(field, source)
                    '\u0003' -> f3 = j_2.O(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelTriple(f1, f2, f3)
        }
        // Id 3 nests a full ParcelLocationRecord, read through that type's CREATOR while this
        // record's loop is still running. Ids 2 and 4 are separate ints.
        21 -> {
            val end = j_2.O0(source)
            var f1: String? = null
            var f2 = 0
            var f3: ParcelLocationRecord? = null
            var f4 = 0
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.O(field, source)
                    '\u0002' -> f2 = j_2.A0(field, source)
                    '\u0003' -> f3 = j_2.N(source, field, ParcelLocationRecord.CREATOR)
                    '\u0004' -> f4 = j_2.A0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelTextHolder(f1, f2, f3, f4)
        }
        // Two int fields, ids 1 and 2, each 0 when absent.
        22 -> {
            val end = j_2.O0(source)
            var f1 = 0
            var f2 = 0
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.A0(field, source)
                    '\u0002' -> f2 = j_2.A0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelIntPair(f1, f2)
        }
        // The only recognized id is 15, not 1. A string stored under any other id goes to j_2.I0
        // and f0 stays null.
        23 -> {
            val end = j_2.O0(source)
            var f0: String? = null
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u000F' -> f0 = j_2.O(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelStringHolder(f0)
        }
        // Ids 2, 3 and 4 fill f1, f2 and f3. Id 1 is not read here and goes to j_2.I0.
        24 -> {
            val end = j_2.O0(source)
            var f1 = false
            var f2 = false
            var f3 = false
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0002' -> f1 = j_2.t0(field, source)
                    '\u0003' -> f2 = j_2.t0(field, source)
                    '\u0004' -> f3 = j_2.t0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelFlagSet(f1, f2, f3)
        }
        25 -> {
            val end = j_2.O0(source)
            var f0 = 0
            var f1 = 0L
            var f2: Bundle? = null
            var f3 = 0
            var f4: ArrayList<*>? = null
            var f5 = false
            var f6 = 0
            var f7 = false
            var f8: String? = null
            var f9: ParcelStringHolder? = null
            var f10: Location? = null
            var f11: String? = null
            var f12: Bundle? = null
            var f13: Bundle? = null
            var f14: ArrayList<*>? = null
            var f15: String? = null
            var f16: String? = null
            var f17 = false
            var f18: ParcelNamedItem? = null
            var f19 = 0
            var f20: String? = null
            var f21: ArrayList<*>? = null
            var f22 = 0
            var f23: String? = null
            var f24 = 0
            var f25 = 0L
            while (source.dataPosition() < end) {
                val field = source.readInt()
                // Each case pairs its local's type with one reader: Int locals with j_2.A0, Long
                // with j_2.C0, Bundle with j_2.I, ArrayList with j_2.Q, Boolean with j_2.t0,
                // String with j_2.O, and nested parcelables with j_2.N plus that type's CREATOR.
                // Changing a local's type means changing its reader too.
                when (field.toChar()) {
                    '\u0001' -> f0 = j_2.A0(field, source)
                    '\u0002' -> f1 = j_2.C0(field, source)
                    '\u0003' -> f2 = j_2.I(field, source)
                    '\u0004' -> f3 = j_2.A0(field, source)
                    '\u0005' -> f4 = j_2.Q(field, source)
                    '\u0006' -> f5 = j_2.t0(field, source)
                    '\u0007' -> f6 = j_2.A0(field, source)
                    '\b' -> f7 = j_2.t0(field, source)
                    '\t' -> f8 = j_2.O(field, source)
                    '\n' -> f9 = j_2.N(source, field, ParcelStringHolder.CREATOR)
                    '\u000B' -> f10 = j_2.N(source, field, Location.CREATOR)
                    '\f' -> f11 = j_2.O(field, source)
                    '\r' -> f12 = j_2.I(field, source)
                    '\u000E' -> f13 = j_2.I(field, source)
                    '\u000F' -> f14 = j_2.Q(field, source)
                    '\u0010' -> f15 = j_2.O(field, source)
                    '\u0011' -> f16 = j_2.O(field, source)
                    '\u0012' -> f17 = j_2.t0(field, source)
                    '\u0013' -> f18 = j_2.N(source, field, ParcelNamedItem.CREATOR)
                    '\u0014' -> f19 = j_2.A0(field, source)
                    '\u0015' -> f20 = j_2.O(field, source)
                    '\u0016' -> f21 = j_2.Q(field, source)
                    '\u0017' -> f22 = j_2.A0(field, source)
                    '\u0018' -> f23 = j_2.O(field, source)
                    '\u0019' -> f24 = j_2.A0(field, source)
                    '\u001A' -> f25 = j_2.C0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            // All 26 arguments are passed in order, f0 to f25. Each keeps its initial value if its
            // id never appeared before end.
            ParcelLocationRecord(
                f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16, f17, f18, f19, f20, f21, f22, f23, f24, f25,
            )
        }
        // Ids start at 2: id 2 fills f1 and id 16 fills f15. Id 8 holds an array of
        // ParcelSettingsRecord read through j_2.R, so this type can contain instances of itself.
        26 -> {
            val end = j_2.O0(source)
            var f1: String? = null
            var f2 = 0
            var f3 = 0
            var f4 = false
            var f5 = 0
            var f6 = 0
            var f7: Array<ParcelSettingsRecord?>? = null
            var f8 = false
            var f9 = false
            var f10 = false
            var f11 = false
            var f12 = false
            var f13 = false
            var f14 = false
            var f15 = false
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0002' -> f1 = j_2.O(field, source)
                    '\u0003' -> f2 = j_2.A0(field, source)
                    '\u0004' -> f3 = j_2.A0(field, source)
                    '\u0005' -> f4 = j_2.t0(field, source)
                    '\u0006' -> f5 = j_2.A0(field, source)
                    '\u0007' -> f6 = j_2.A0(field, source)
                    '\b' -> f7 = j_2.R(source, field, ParcelSettingsRecord.CREATOR)
                    '\t' -> f8 = j_2.t0(field, source)
                    '\n' -> f9 = j_2.t0(field, source)
                    '\u000B' -> f10 = j_2.t0(field, source)
                    '\u000C' -> f11 = j_2.t0(field, source)
                    '\r' -> f12 = j_2.t0(field, source)
                    '\u000E' -> f13 = j_2.t0(field, source)
                    '\u000F' -> f14 = j_2.t0(field, source)
                    '\u0010' -> f15 = j_2.t0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelSettingsRecord(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15)
        }
        // Ids 1 to 4 fill f1 to f4 in order: two ints, a string and a long.
        27 -> {
            val end = j_2.O0(source)
            var f1 = 0
            var f2 = 0
            var f3: String? = null
            var f4 = 0L
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.A0(field, source)
                    '\u0002' -> f2 = j_2.A0(field, source)
                    '\u0003' -> f3 = j_2.O(field, source)
                    '\u0004' -> f4 = j_2.C0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            // The long f4 is passed before the string f3, so the constructor's parameter order
            // differs from the id order 1, 2, 3, 4.
            ParcelTimedRecord(f1, f2, f4, f3)
        }
        // Id 3 nests a ParcelSenderInfo and id 4 is a Bundle. Ids 5 to 8 are four separate
        // strings, each placed by its id.
        28 -> {
            val end = j_2.O0(source)
            var f1: String? = null
            var f2 = 0L
            var f3: ParcelSenderInfo? = null
            var f4: Bundle? = null
            var f5: String? = null
            var f6: String? = null
            var f7: String? = null
            var f8: String? = null
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0001' -> f1 = j_2.O(field, source)
                    '\u0002' -> f2 = j_2.C0(field, source)
                    '\u0003' -> f3 = j_2.N(source, field, ParcelSenderInfo.CREATOR)
                    '\u0004' -> f4 = j_2.I(field, source)
                    '\u0005' -> f5 = j_2.O(field, source)
                    '\u0006' -> f6 = j_2.O(field, source)
                    '\u0007' -> f7 = j_2.O(field, source)
                    '\b' -> f8 = j_2.O(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelExtrasRecord(f1, f2, f3, f4, f5, f6, f7, f8)
        }
        else -> {
            // Any kind outside 0 to 28, negative values included, ends up here. It reads a
            // ParcelIntHolder whose only recognized id is 2, so f0 is 0 without it.
            val end = j_2.O0(source)
            var f0 = 0
            while (source.dataPosition() < end) {
                val field = source.readInt()
                when (field.toChar()) {
                    '\u0002' -> f0 = j_2.A0(field, source)
                    else -> j_2.I0(field, source)
                }
            }
            j_2.T(end, source)
            ParcelIntHolder(f0)
        }
    }

    /**
     * Each kind gets a null-filled array of the same element type that createFromParcel returns
     * for it, including the ParcelIntHolder fallback for unknown kinds. A negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<*> = when (kind) {
        0 -> arrayOfNulls<ParcelReader>(size)
        1 -> arrayOfNulls<IntentSenderRequest>(size)
        2 -> arrayOfNulls<IntHolder>(size)
        3 -> arrayOfNulls<FloatHolder>(size)
        4 -> arrayOfNulls<IntHolder2>(size)
        5 -> arrayOfNulls<LongHolder>(size)
        6 -> arrayOfNulls<ParcelDataHolder>(size)
        7 -> arrayOfNulls<ParcelWrapperA>(size)
        8 -> arrayOfNulls<ParcelWrapperB>(size)
        9 -> arrayOfNulls<ParcelWrapperC>(size)
        10 -> arrayOfNulls<ParcelWrapperD>(size)
        11 -> arrayOfNulls<ParcelWrapperE>(size)
        12 -> arrayOfNulls<ParcelWrapperF>(size)
        13 -> arrayOfNulls<ParcelImpl>(size)
        14 -> arrayOfNulls<ParcelMapHolder>(size)
        15 -> arrayOfNulls<ParcelFlagsBinder>(size)
        16 -> arrayOfNulls<ParcelFlagsBinderPair>(size)
        17 -> arrayOfNulls<ParcelNamedItem>(size)
        18 -> arrayOfNulls<ParcelIndexHolder>(size)
        19 -> arrayOfNulls<ParcelSenderInfo>(size)
        20 -> arrayOfNulls<ParcelTriple>(size)
        21 -> arrayOfNulls<ParcelTextHolder>(size)
        22 -> arrayOfNulls<ParcelIntPair>(size)
        23 -> arrayOfNulls<ParcelStringHolder>(size)
        24 -> arrayOfNulls<ParcelFlagSet>(size)
        25 -> arrayOfNulls<ParcelLocationRecord>(size)
        26 -> arrayOfNulls<ParcelSettingsRecord>(size)
        27 -> arrayOfNulls<ParcelTimedRecord>(size)
        28 -> arrayOfNulls<ParcelExtrasRecord>(size)
        else -> arrayOfNulls<ParcelIntHolder>(size)
    }
}
