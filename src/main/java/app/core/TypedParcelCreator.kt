/*
 * Rebuilds objects of thirty result types from a Parcel, and the integer kind given at
 * construction picks the type for both createFromParcel and newArray. Kinds 2, 3, 17, 19, 21, 23
 * and 25 read one string and turn it into a value, and any lookup failure surfaces as a
 * RuntimeException. Every other kind gets an end value from j_2.O0 and reads one int header per
 * field while dataPosition() stays below it, then branches on the header's low 16 bits. Each
 * result is built from whichever fields arrived. Several kinds read nested fields through a type's
 * CREATOR, often a type this class also builds, such as CompositeRequest inside kinds 11 and 15.
 * Any kind outside 0 to 28 falls to the CompositeRequest branch.
 */
package app.core

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.internal.fido.zzgx
import statics.j_2
import parcel.AlgorithmType
import parcel.AttestationInfo
import parcel.AttestedRecord
import parcel.AuthExtensions
import parcel.BoolHolder
import parcel.BoolValue
import parcel.BooleanFlag
import parcel.BooleanOption
import parcel.BooleanValue
import parcel.ByteArrayList
import parcel.ByteArrayPair
import parcel.ByteArrayTriple
import parcel.Category
import parcel.ClientInfo
import parcel.CombinedRecord
import parcel.CompositeRequest
import parcel.CompositeResponse
import parcel.Config
import parcel.CredentialParams
import parcel.DeviceInfo
import parcel.EmptyHolder
import parcel.EntryList
import parcel.FiveByteArrays
import parcel.InvalidFormatException
import parcel.LongValue
import parcel.LookupException
import parcel.NamedStringPair
import parcel.ParseFailure
import parcel.ProtocolParseException
import parcel.ProtocolType
import parcel.ProtocolVersion
import parcel.ResponseData
import parcel.ScopeType
import parcel.ShortPairOption
import parcel.StringBytesRecord
import parcel.StringIntPair
import parcel.StringOnly
import parcel.StringTriple
import parcel.StringValue
import parcel.TransportListData
import parcel.TypeLookup
import parcel.UnknownEnumException
import parcel.UnknownValueException
import transport.TransportException

class TypedParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object starting at the parcel's current position. In the field-based kinds each
     * local starts at a default of false, 0 or null, and a field that never appears leaves that
     * default. If a field number appears twice, the later value wins, because each match simply
     * reassigns the local.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // end is fixed before the loop and never changes, and headers are read only while
                // dataPosition() is below it.
                val end = j_2.O0(parcel)
                var flag = false
                var firstCount = 0
                var secondCount = 0
                var text = null as String?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> flag = j_2.t0(header, parcel)
                        '\u0002' -> text = j_2.O(header, parcel)
                        '\u0003' -> firstCount = j_2.A0(header, parcel)
                        '\u0004' -> secondCount = j_2.A0(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                // Called with the same end once the loop has exited and before the result is
                // built. Every field-based kind keeps this order.
                j_2.T(end, parcel)
                // Constructor order matches field numbers 1 to 4. text stays null and both counts
                // stay 0 when their fields are absent.
                return FlagStringCounts(flag, text, firstCount, secondCount)
            }
            1 -> {
                val end = j_2.O0(parcel)
                var name = null as String?
                var binder = null as IBinder?
                var firstFlag = false
                var secondFlag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> name = j_2.O(header, parcel)
                        '\u0002' -> binder = j_2.z0(header, parcel)
                        '\u0003' -> firstFlag = j_2.t0(header, parcel)
                        '\u0004' -> secondFlag = j_2.t0(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // Same shape as kind 0. name comes from field 1, binder from field 2 and the two
                // flags from fields 3 and 4, and binder stays null if field 2 never arrived.
                return StatusHandler(name, binder, firstFlag, secondFlag)
            }
            2 -> {
                // readString() may return null, and that value is passed to Transport.a unchanged.
                val value = parcel.readString()
                try {
                    return Transport.a(value)
                } catch (e: TransportException) {
                    // The TransportException becomes the cause of a RuntimeException, so callers
                    // see a RuntimeException rather than the lookup's own exception type.
                    throw RuntimeException(e)
                }
            }
            3 -> {
                val value = parcel.readString()
                try {
                    // Same single-string pattern as kind 2, with ParseFailure as the wrapped
                    // failure.
                    return ProtocolType.a(value)
                } catch (e: ParseFailure) {
                    throw RuntimeException(e)
                }
            }
            4 -> {
                val end = j_2.O0(parcel)
                var flag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // Only field 1 is taken, and any other header goes to j_2.I0. Kinds 6, 7 and
                    // 24 repeat this exact shape and differ only in the type they build.
                    if (header.toChar() == '\u0001') {
                        flag = j_2.t0(header, parcel)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return BooleanFlag(flag)
            }
            5 -> {
                val end = j_2.O0(parcel)
                // Stays 0L when field 1 is absent.
                var number = 0L
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        number = j_2.C0(header, parcel)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return LongValue(number)
            }
            6 -> {
                val end = j_2.O0(parcel)
                var flag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        flag = j_2.t0(header, parcel)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // Same layout as kind 4; only the result type differs.
                return BoolValue(flag)
            }
            7 -> {
                val end = j_2.O0(parcel)
                var flag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        flag = j_2.t0(header, parcel)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // Same layout again, built as BooleanValue.
                return BooleanValue(flag)
            }
            8 -> {
                val end = j_2.O0(parcel)
                var text = null as String?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        text = j_2.O(header, parcel)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // text stays null when field 1 is missing.
                return StringValue(text)
            }
            9 -> {
                val end = j_2.O0(parcel)
                // count comes from field 4 but is passed last to the constructor, after the three
                // converted values.
                var count = 0
                var firstBytes = null as ByteArray?
                var secondBytes = null as ByteArray?
                var thirdBytes = null as ByteArray?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstBytes = j_2.J(header, parcel)
                        '\u0002' -> secondBytes = j_2.J(header, parcel)
                        '\u0003' -> thirdBytes = j_2.J(header, parcel)
                        '\u0004' -> count = j_2.A0(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // The byte arrays are converted only after the loop, so field order in the parcel
                // does not matter. Each non-null array is passed whole to zzgx.zzl, with offset 0
                // and its full size. A missing field stays null.
                var thirdValue: zzgx? = null
                val firstValue = if (firstBytes == null) {
                    null
                } else {
                    zzgx.zzl(firstBytes, 0, firstBytes.size)
                }
                val secondValue = if (secondBytes == null) {
                    null
                } else {
                    zzgx.zzl(secondBytes, 0, secondBytes.size)
                }
                if (thirdBytes != null) {
                    thirdValue = zzgx.zzl(thirdBytes, 0, thirdBytes.size)
                }
                // If only fields 1 and 4 arrived, the result is (firstValue, null, null, count).
                return ByteArrayTriple(firstValue, secondValue, thirdValue, count)
            }
            10 -> {
                val end = j_2.O0(parcel)
                // Stays null when field 1 is absent or its size is zero.
                var arrays: Array<ByteArray?>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() != '\u0001') {
                        j_2.I0(header, parcel)
                    } else {
                        // size is used below as the byte length of the field's contents.
                        // dataPosition marks where those contents begin, right after j_2.E0
                        // returns.
                        val size = j_2.E0(header, parcel)
                        val dataPosition = parcel.dataPosition()
                        if (size == 0) {
                            // A zero size stands for a null array.
                            arrays = null
                            // The loop resumes at the next header without moving the position,
                            // because dataPosition plus a zero size is the same place.
                            continue
                        }
                        // The contents hold an int count followed by that many byte arrays. A
                        // negative count makes arrayOfNulls throw NegativeArraySizeException.
                        val count = parcel.readInt()
                        val readArrays = arrayOfNulls<ByteArray>(count)
                        arrays = readArrays
                        for (index in 0 until count) {
                            // createByteArray() returns null for an array written as null, and
                            // Array<ByteArray?> allows such entries.
                            readArrays[index] = parcel.createByteArray()
                        }
                        // Jumps to the end of the field no matter how many bytes the arrays used.
                        // Starting at position 100 with size 24, the next header is read at 124.
                        parcel.setDataPosition(dataPosition + size)
                    }
                }
                j_2.T(end, parcel)
                return ByteArrayList(arrays)
            }
            11 -> {
                val end = j_2.O0(parcel)
                // Thirteen fields numbered 2 to 14. There is no branch for field 1, so that number
                // goes to j_2.I0 like any unknown one.
                var triple = null as StringTriple?
                var record = null as StringBytesRecord?
                var bytes = null as ByteArray?
                var pairs = null as ArrayList<StringIntPair>?
                var doubleValue = null as Double?
                var transportList = null as ArrayList<TransportListData>?
                var deviceInfo = null as DeviceInfo?
                var intValue = null as Int?
                var pair = null as NamedStringPair?
                var firstString = null as String?
                var request = null as CompositeRequest?
                var secondString = null as String?
                var resultReceiver = null as ResultReceiver?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> triple = j_2.N(parcel, header, StringTriple.CREATOR)
                        '\u0003' -> record = j_2.N(parcel, header, StringBytesRecord.CREATOR)
                        '\u0004' -> bytes = j_2.J(header, parcel)
                        '\u0005' -> pairs = j_2.S(parcel, header, StringIntPair.CREATOR)
                        '\u0006' -> doubleValue = j_2.w0(header, parcel)
                        '\u0007' -> transportList = j_2.S(parcel, header, TransportListData.CREATOR)
                        '\b' -> deviceInfo = j_2.N(parcel, header, DeviceInfo.CREATOR)
                        '\t' -> intValue = j_2.B0(header, parcel)
                        '\n' -> pair = j_2.N(parcel, header, NamedStringPair.CREATOR)
                        '\u000b' -> firstString = j_2.O(header, parcel)
                        '\f' -> request = j_2.N(parcel, header, CompositeRequest.CREATOR)
                        '\r' -> secondString = j_2.O(header, parcel)
                        '\u000e' -> resultReceiver = j_2.N(parcel, header, ResultReceiver.CREATOR)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // Constructor arguments follow field numbers 2 through 14 one to one. intValue and
                // doubleValue are boxed, so they stay null rather than zero when absent.
                return CombinedRecord(
                    triple,
                    record,
                    bytes,
                    pairs,
                    doubleValue,
                    transportList,
                    deviceInfo,
                    intValue,
                    pair,
                    firstString,
                    request,
                    secondString,
                    resultReceiver
                )
            }
            12 -> {
                val end = j_2.O0(parcel)
                // Fields 1 to 8 map in order onto the eight constructor arguments.
                var firstString = null as String?
                var secondString = null as String?
                var bytes = null as ByteArray?
                var info = null as AttestationInfo?
                var byteArrays = null as FiveByteArrays?
                var clientInfo = null as ClientInfo?
                var response = null as CompositeResponse?
                var thirdString = null as String?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> firstString = j_2.O(header, parcel)
                        '\u0002' -> secondString = j_2.O(header, parcel)
                        '\u0003' -> bytes = j_2.J(header, parcel)
                        '\u0004' -> info = j_2.N(parcel, header, AttestationInfo.CREATOR)
                        '\u0005' -> byteArrays = j_2.N(parcel, header, FiveByteArrays.CREATOR)
                        '\u0006' -> clientInfo = j_2.N(parcel, header, ClientInfo.CREATOR)
                        '\u0007' -> response = j_2.N(parcel, header, CompositeResponse.CREATOR)
                        '\b' -> thirdString = j_2.O(header, parcel)
                        // Field 9 is read and discarded.
                        '\t' -> j_2.O(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // response is a CompositeResponse, the type kind 28 builds. info, byteArrays and
                // clientInfo are read through their own CREATORs.
                return AttestedRecord(
                    firstString,
                    secondString,
                    bytes,
                    info,
                    byteArrays,
                    clientInfo,
                    response,
                    thirdString
                )
            }
            13 -> {
                val end = j_2.O0(parcel)
                // Fields start at 2; field 1 and every other number go to j_2.I0.
                var name = null as String?
                var bytes = null as ByteArray?
                var transports = null as ArrayList<Transport>?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> name = j_2.O(header, parcel)
                        '\u0003' -> bytes = j_2.J(header, parcel)
                        '\u0004' -> transports = j_2.S(parcel, header, Transport.CREATOR)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // transports holds Transport values read with Transport.CREATOR, the type kind 2
                // produces from a string. It stays null, not empty, when field 4 is absent.
                return TransportListData(name, bytes, transports)
            }
            14 -> {
                val end = j_2.O0(parcel)
                var name = null as String?
                var intValue = null as Int?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> name = j_2.O(header, parcel)
                        '\u0003' -> intValue = j_2.B0(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return StringIntPair(name, intValue)
            }
            15 -> {
                val end = j_2.O0(parcel)
                // Eleven fields numbered 2 to 12, in the same order as the ResponseData
                // constructor arguments. Many of them share types with kind 11's fields, including
                // TransportListData, NamedStringPair, CompositeRequest and ResultReceiver.
                var bytes = null as ByteArray?
                var doubleValue = null as Double?
                var firstString = null as String?
                var transportList = null as ArrayList<TransportListData>?
                var intValue = null as Int?
                var pair = null as NamedStringPair?
                var secondString = null as String?
                var request = null as CompositeRequest?
                var longValue = null as Long?
                var thirdString = null as String?
                var resultReceiver = null as ResultReceiver?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> bytes = j_2.J(header, parcel)
                        '\u0003' -> doubleValue = j_2.w0(header, parcel)
                        '\u0004' -> firstString = j_2.O(header, parcel)
                        '\u0005' -> transportList = j_2.S(parcel, header, TransportListData.CREATOR)
                        '\u0006' -> intValue = j_2.B0(header, parcel)
                        '\u0007' -> pair = j_2.N(parcel, header, NamedStringPair.CREATOR)
                        '\b' -> secondString = j_2.O(header, parcel)
                        '\t' -> request = j_2.N(parcel, header, CompositeRequest.CREATOR)
                        '\n' -> longValue = j_2.D0(header, parcel)
                        '\u000b' -> thirdString = j_2.O(header, parcel)
                        '\f' -> resultReceiver = j_2.N(parcel, header, ResultReceiver.CREATOR)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // longValue comes from field 10 and is a boxed Long that stays null when absent.
                // resultReceiver is field 12.
                return ResponseData(
                    bytes,
                    doubleValue,
                    firstString,
                    transportList,
                    intValue,
                    pair,
                    secondString,
                    request,
                    longValue,
                    thirdString,
                    resultReceiver
                )
            }
            16 -> {
                val end = j_2.O0(parcel)
                // Three strings from fields 2, 3 and 4. Kind 11 reads this type as its field 2.
                var firstString = null as String?
                var secondString = null as String?
                var thirdString = null as String?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> firstString = j_2.O(header, parcel)
                        '\u0003' -> secondString = j_2.O(header, parcel)
                        '\u0004' -> thirdString = j_2.O(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return StringTriple(firstString, secondString, thirdString)
            }
            17 -> {
                val value = parcel.readString()
                try {
                    // InvalidFormatException is the wrapped failure for this lookup.
                    return AlgorithmType.a(value)
                } catch (e: InvalidFormatException) {
                    throw RuntimeException(e)
                }
            }
            18 -> {
                val end = j_2.O0(parcel)
                // Field order and constructor order differ: bytes is field 2 but is passed last,
                // and the three strings are fields 3, 4 and 5.
                var firstString = null as String?
                var secondString = null as String?
                var thirdString = null as String?
                var bytes = null as ByteArray?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> bytes = j_2.J(header, parcel)
                        '\u0003' -> firstString = j_2.O(header, parcel)
                        '\u0004' -> secondString = j_2.O(header, parcel)
                        '\u0005' -> thirdString = j_2.O(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return StringBytesRecord(firstString, secondString, thirdString, bytes)
            }
            19 -> {
                var value = parcel.readString()
                // Unlike the other single-string kinds, a null read is replaced before ScopeType.a
                // is called, so that call never receives null.
                if (value == null) value = ""
                // Here the try is used as an expression, and an UnknownValueException still
                // surfaces as a RuntimeException with it as the cause.
                return try {
                    ScopeType.a(value)
                } catch (e: UnknownValueException) {
                    throw RuntimeException(e)
                }
            }
            20 -> {
                val end = j_2.O0(parcel)
                var text = null as String?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        text = j_2.O(header, parcel)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // Same single-string layout as kind 8, built as StringOnly. The default branch
                // reads this type as its field 12.
                return StringOnly(text)
            }
            21 -> {
                val value = parcel.readString()
                try {
                    // Scans Category.values() in declaration order and returns the first entry
                    // whose value equals the string, so an earlier entry would win over a later
                    // one with the same value.
                    for (category in Category.values()) {
                        // value!! throws NullPointerException when the string read was null. That
                        // exception is not an UnknownEnumException, so it escapes the catch
                        // without being wrapped.
                        if (value!! == category.value) {
                            return category
                        }
                    }
                    // Reached only when no entry matched, and the catch below at once turns it
                    // into a RuntimeException with it as the cause.
                    throw UnknownEnumException(value)
                } catch (e: UnknownEnumException) {
                    throw RuntimeException(e)
                }
            }
            22 -> {
                val end = j_2.O0(parcel)
                // Strings from fields 2 and 3. Kinds 11 and 15 read this type as a nested field.
                var firstString = null as String?
                var secondString = null as String?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> firstString = j_2.O(header, parcel)
                        '\u0003' -> secondString = j_2.O(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return NamedStringPair(firstString, secondString)
            }
            23 -> {
                val value = parcel.readString()
                try {
                    // ProtocolParseException is the wrapped failure here.
                    return ProtocolVersion.a(value)
                } catch (e: ProtocolParseException) {
                    throw RuntimeException(e)
                }
            }
            24 -> {
                val end = j_2.O0(parcel)
                var flag = false
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        flag = j_2.t0(header, parcel)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // Same layout as kind 4. The default branch reads this type as its field 4.
                return BooleanOption(flag)
            }
            25 -> {
                val value = parcel.readString()
                try {
                    // A LookupException surfaces as a RuntimeException.
                    return TypeLookup.a(value)
                } catch (e: LookupException) {
                    throw RuntimeException(e)
                }
            }
            26 -> {
                val end = j_2.O0(parcel)
                var entries = null as ArrayList<ShortPairOption>?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    if (header.toChar() == '\u0001') {
                        // Field 1 holds a list of ShortPairOption, the type kind 27 builds.
                        // entries stays null, not empty, when the field is absent.
                        entries = j_2.S(parcel, header, ShortPairOption.CREATOR)
                    } else {
                        j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return EntryList(entries)
            }
            27 -> {
                val end = j_2.O0(parcel)
                // Both shorts and number stay 0 when their fields are absent.
                var firstShort: Short = 0
                var secondShort: Short = 0
                var number = 0
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> number = j_2.A0(header, parcel)
                        '\u0002' -> {
                            // j_2.S0 is given the header and 4 before the raw readInt(), so each
                            // short is read as a four-byte int.
                            j_2.S0(parcel, header, 4)
                            // toShort() keeps only the low 16 bits, so an int of 70000 becomes
                            // 4464 and 40000 becomes -25536.
                            firstShort = parcel.readInt().toShort()
                        }
                        '\u0003' -> {
                            j_2.S0(parcel, header, 4)
                            secondShort = parcel.readInt().toShort()
                        }
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // number from field 1 goes first, followed by the shorts from fields 2 and 3.
                return ShortPairOption(number, firstShort, secondShort)
            }
            28 -> {
                val end = j_2.O0(parcel)
                // Five fields numbered 1 to 5, in constructor order. entryList is kind 26's type,
                // and text is the only plain string.
                var entryList = null as EntryList?
                var byteArrayPair = null as ByteArrayPair?
                var boolHolder = null as BoolHolder?
                var authExtensions = null as AuthExtensions?
                var text = null as String?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> entryList = j_2.N(parcel, header, EntryList.CREATOR)
                        '\u0002' -> byteArrayPair = j_2.N(parcel, header, ByteArrayPair.CREATOR)
                        '\u0003' -> boolHolder = j_2.N(parcel, header, BoolHolder.CREATOR)
                        '\u0004' -> authExtensions = j_2.N(parcel, header, AuthExtensions.CREATOR)
                        '\u0005' -> text = j_2.O(header, parcel)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                return CompositeResponse(entryList, byteArrayPair, boolHolder, authExtensions, text)
            }
            else -> {
                // Any kind not matched above, including negative numbers, lands here and builds a
                // CompositeRequest.
                val end = j_2.O0(parcel)
                // Twelve nested objects from fields 2 to 13, each read through its type's CREATOR.
                // Nine of these types are built by kinds 4 to 10, 20 and 24. Each one stays null
                // when its field is absent.
                var config = null as Config?
                var credentialParams = null as CredentialParams?
                var booleanOption = null as BooleanOption?
                var booleanFlag = null as BooleanFlag?
                var longValue = null as LongValue?
                var boolValue = null as BoolValue?
                var emptyHolder = null as EmptyHolder?
                var stringValue = null as StringValue?
                var booleanValue = null as BooleanValue?
                var byteArrayList = null as ByteArrayList?
                var stringOnly = null as StringOnly?
                var byteArrayTriple = null as ByteArrayTriple?
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> config = j_2.N(parcel, header, Config.CREATOR)
                        '\u0003' -> credentialParams = j_2.N(parcel, header, CredentialParams.CREATOR)
                        '\u0004' -> booleanOption = j_2.N(parcel, header, BooleanOption.CREATOR)
                        '\u0005' -> booleanFlag = j_2.N(parcel, header, BooleanFlag.CREATOR)
                        '\u0006' -> longValue = j_2.N(parcel, header, LongValue.CREATOR)
                        '\u0007' -> boolValue = j_2.N(parcel, header, BoolValue.CREATOR)
                        '\b' -> emptyHolder = j_2.N(parcel, header, EmptyHolder.CREATOR)
                        '\t' -> stringValue = j_2.N(parcel, header, StringValue.CREATOR)
                        '\n' -> booleanValue = j_2.N(parcel, header, BooleanValue.CREATOR)
                        '\u000b' -> byteArrayList = j_2.N(parcel, header, ByteArrayList.CREATOR)
                        '\f' -> stringOnly = j_2.N(parcel, header, StringOnly.CREATOR)
                        '\r' -> byteArrayTriple = j_2.N(parcel, header, ByteArrayTriple.CREATOR)
                        else -> j_2.I0(header, parcel)
                    }
                }
                j_2.T(end, parcel)
                // Arguments follow field order 2 through 13 one to one.
                return CompositeRequest(
                    config,
                    credentialParams,
                    booleanOption,
                    booleanFlag,
                    longValue,
                    boolValue,
                    emptyHolder,
                    stringValue,
                    booleanValue,
                    byteArrayList,
                    stringOnly,
                    byteArrayTriple
                )
            }
        }
    }

    /**
     * Allocates an array of n nulls whose element type matches what createFromParcel returns for
     * the same kind; kind 14, for example, gives Array<StringIntPair?>. A negative n makes
     * arrayOfNulls throw NegativeArraySizeException.
     */
    override fun newArray(n: Int): Array<out Any?> {
        // These branches must stay in step with createFromParcel, and the else here again stands
        // for every kind outside 0 to 28.
        return when (kind) {
            0 -> arrayOfNulls<FlagStringCounts>(n)
            1 -> arrayOfNulls<StatusHandler>(n)
            2 -> arrayOfNulls<Transport>(n)
            3 -> arrayOfNulls<ProtocolType>(n)
            4 -> arrayOfNulls<BooleanFlag>(n)
            5 -> arrayOfNulls<LongValue>(n)
            6 -> arrayOfNulls<BoolValue>(n)
            7 -> arrayOfNulls<BooleanValue>(n)
            8 -> arrayOfNulls<StringValue>(n)
            9 -> arrayOfNulls<ByteArrayTriple>(n)
            10 -> arrayOfNulls<ByteArrayList>(n)
            11 -> arrayOfNulls<CombinedRecord>(n)
            12 -> arrayOfNulls<AttestedRecord>(n)
            13 -> arrayOfNulls<TransportListData>(n)
            14 -> arrayOfNulls<StringIntPair>(n)
            15 -> arrayOfNulls<ResponseData>(n)
            16 -> arrayOfNulls<StringTriple>(n)
            17 -> arrayOfNulls<AlgorithmType>(n)
            18 -> arrayOfNulls<StringBytesRecord>(n)
            19 -> arrayOfNulls<ScopeType>(n)
            20 -> arrayOfNulls<StringOnly>(n)
            21 -> arrayOfNulls<Category>(n)
            22 -> arrayOfNulls<NamedStringPair>(n)
            23 -> arrayOfNulls<ProtocolVersion>(n)
            24 -> arrayOfNulls<BooleanOption>(n)
            25 -> arrayOfNulls<TypeLookup>(n)
            26 -> arrayOfNulls<EntryList>(n)
            27 -> arrayOfNulls<ShortPairOption>(n)
            28 -> arrayOfNulls<CompositeResponse>(n)
            else -> arrayOfNulls<CompositeRequest>(n)
        }
    }
}
