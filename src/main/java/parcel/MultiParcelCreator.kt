/*
 * Rebuilds many different objects from an android.os.Parcel through one Parcelable.Creator, with
 * the integer kind fixed at construction choosing which object to build. createFromParcel and
 * newArray both switch on that same kind. A creator made with kind 20, for example, builds
 * RegisterRequestParams and also sizes RegisterRequestParams arrays, and any kind without its own
 * branch falls back to ErrorResult in both methods. Four kinds (9, 13, 15 and 18) read one raw int
 * or string and map it to a constant. Every other kind reads a run of tagged fields through calls
 * on j_2, keeping the fields it recognizes and handing every other header to j_2.I0. Nothing is
 * shared between calls except the immutable kind.
 */
package parcel

import android.location.Location
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Status
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams
import com.google.android.gms.fido.u2f.api.common.SignRequestParams
import com.google.android.gms.internal.fido.zzgx
import com.google.android.gms.internal.location.zzbe
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import fido.ClientDataHolder
import fido.DescriptorType
import fido.NameEnum
import fido.NamedEntry
import fido.RegisterEntry
import fido.TransportHolder
import fido.UnknownCodeException
import fido.UnknownNameException
import statics.j_2
import app.parcel3.EntryItem
import app.parcel3.ErrorResult
import app.parcel3.Flags
import app.parcel3.LabelHolder
import app.parcel3.OptionsHolder
import app.parcel3.ResponseHolder

/** Creates the parcelable type selected by [kind] from a parcel. */
class MultiParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads one object of the configured kind, so the caller must position parcel where that
     * object's data starts. Each tagged branch follows one pattern: take a value from j_2.O0, loop
     * while parcel.dataPosition() is below it, read an int header, store the matching field, pass
     * unmatched headers to j_2.I0, then call j_2.T with the same value before constructing the
     * result. Fields may arrive in any order. A repeated field overwrites the earlier value, and a
     * missing field leaves its local at the starting value.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        // Branches are keyed by distinct constants, so their textual order has no effect;
        // negatives and values above 28 reach the else branch.
        return when (this.kind) {
            13 -> {
                val number = parcel.readInt()
                try {
                    // The raw int is compared with every CodeEnum code in declaration order and
                    // the first match is returned, so if two constants shared a code, the earlier
                    // one would always win.
                    for (entry in CodeEnum.values()) {
                        if (number == entry.code) {
                            return entry
                        }
                    }
                    // A code that no constant carries is thrown and caught inside the same try, so
                    // callers only ever see an IllegalArgumentException whose cause is the
                    // UnknownCodeValueException.
                    throw UnknownCodeValueException(number)
                } catch (e: UnknownCodeValueException) {
                    throw IllegalArgumentException(e)
                }
            }
            9 -> {
                val number = parcel.readInt()
                try {
                    // The lookup is left to IntegerValue.of, and its UnknownIntegerException
                    // reaches callers wrapped in a RuntimeException.
                    return IntegerValue.of(number)
                } catch (e: UnknownIntegerException) {
                    throw RuntimeException(e)
                }
            }
            10 -> {
                // value defaults to 0 and the three arrays to null when their fields are absent;
                // numbering starts at field 1 here, while kinds 7 and 8 start at field 2.
                var value = 0L
                var first = null as ByteArray?
                var second = null as ByteArray?
                var third = null as ByteArray?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> value = j_2.C0(field, parcel)
                        '\u0002' -> first = j_2.J(field, parcel)
                        '\u0003' -> second = j_2.J(field, parcel)
                        '\u0004' -> third = j_2.J(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                // j_2.T receives the same value that bounded the loop, and every tagged branch
                // makes this call after its loop and before its constructor.
                j_2.T(width, parcel)
                // This branch, like kinds 7, 8 and 25, yields its object as the block's last
                // expression instead of through return; the outer return when hands it back either
                // way.
                LongBytesDataHolder(value, first, second, third)
            }
            8 -> {
                // Field 2 is built by j_2.N with ResponseData.CREATOR and field 3 with
                // Uri.CREATOR, each cast to its nullable type; field 4 is a byte array.
                var data = null as ResponseData?
                var uri = null as Uri?
                var bytes = null as ByteArray?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> data = j_2.N(parcel, field, ResponseData.CREATOR) as ResponseData?
                        '\u0003' -> uri = j_2.N(parcel, field, Uri.CREATOR) as Uri?
                        '\u0004' -> bytes = j_2.J(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                UriBytesDataHolder(data, uri, bytes)
            }
            7 -> {
                // The layout matches kind 8 except that field 2 is decoded with
                // CombinedRecord.CREATOR.
                var record = null as CombinedRecord?
                var uri = null as Uri?
                var bytes = null as ByteArray?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> record = j_2.N(parcel, field, CombinedRecord.CREATOR) as CombinedRecord?
                        '\u0003' -> uri = j_2.N(parcel, field, Uri.CREATOR) as Uri?
                        '\u0004' -> bytes = j_2.J(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                UriBytesHolder(record, uri, bytes)
            }
            11 -> {
                var list = null as ArrayList<LongBytesDataHolder>?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Only field 1 is kept, as a list built with LongBytesDataHolder.CREATOR; when
                    // field 1 is absent, CredentialParams receives null.
                    if (field.toChar() != '\u0001') {
                        j_2.I0(field, parcel)
                    } else {
                        list = j_2.S(parcel, field, LongBytesDataHolder.CREATOR)
                    }
                }
                j_2.T(width, parcel)
                return CredentialParams(list)
            }
            12 -> {
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    if (field.toChar() != '\u0001') {
                        j_2.I0(field, parcel)
                    } else {
                        // Field 1 is read but not kept
                        j_2.t0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // EmptyHolder is built with no arguments, whichever fields the loop met.
                EmptyHolder()
            }
            6 -> {
                // flag is a nullable Boolean filled by j_2.u0, unlike the non-null flags other
                // kinds fill through j_2.t0, so DeviceInfo receives null when field 3 is absent.
                var flag: Boolean? = null
                var firstText = null as String?
                var secondText = null as String?
                var thirdText = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> firstText = j_2.O(field, parcel)
                        '\u0003' -> flag = j_2.u0(field, parcel)
                        '\u0004' -> secondText = j_2.O(field, parcel)
                        '\u0005' -> thirdText = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // Constructor arguments follow field order, 2 to 5, with the field 3 flag second.
                return DeviceInfo(firstText, flag, secondText, thirdText)
            }
            5 -> {
                // Fields 2 and 4 fill the two ints, which default to 0, and field 3 fills the
                // text; ClientInfo takes them in field order.
                var firstNumber = 0
                var secondNumber = 0
                var text = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> firstNumber = j_2.A0(field, parcel)
                        '\u0003' -> text = j_2.O(field, parcel)
                        '\u0004' -> secondNumber = j_2.A0(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return ClientInfo(firstNumber, text, secondNumber)
            }
            4 -> {
                var first = null as ByteArray?
                var second = null as ByteArray?
                var third = null as ByteArray?
                var strings = null as Array<String?>?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Fields 2 to 4 are byte arrays and field 5 is a string array read by j_2.P;
                    // absent fields reach AttestationInfo as null.
                    when (field.toChar()) {
                        '\u0002' -> first = j_2.J(field, parcel)
                        '\u0003' -> second = j_2.J(field, parcel)
                        '\u0004' -> third = j_2.J(field, parcel)
                        '\u0005' -> strings = j_2.P(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return AttestationInfo(first, second, third, strings)
            }
            3 -> {
                var first = null as ByteArray?
                var second = null as ByteArray?
                var third = null as ByteArray?
                var fourth = null as ByteArray?
                var fifth = null as ByteArray?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Fields 2 to 6 map in order onto the five FiveByteArrays arguments; a header
                    // numbered 1 or 7 goes to j_2.I0.
                    when (field.toChar()) {
                        '\u0002' -> first = j_2.J(field, parcel)
                        '\u0003' -> second = j_2.J(field, parcel)
                        '\u0004' -> third = j_2.J(field, parcel)
                        '\u0005' -> fourth = j_2.J(field, parcel)
                        '\u0006' -> fifth = j_2.J(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return FiveByteArrays(first, second, third, fourth, fifth)
            }
            2 -> {
                var flag = false
                var bytes = null as ByteArray?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> flag = j_2.t0(field, parcel)
                        '\u0002' -> bytes = j_2.J(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // When field 2 is present, its bytes pass through zzgx.zzl over the whole array
                // (offset 0, length bytes.size) before reaching AuthExtensions; an absent field
                // stays null and skips that call.
                return AuthExtensions(flag, if (bytes != null) zzgx.zzl(bytes, 0, bytes.size) else null)
            }
            1 -> {
                var first = null as ByteArray?
                var second = null as ByteArray?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> first = j_2.J(field, parcel)
                        '\u0002' -> second = j_2.J(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // Each of fields 1 and 2 is passed whole through zzgx.zzl only when non-null, so
                // one present array and one absent array give one converted value and one null.
                return ByteArrayPair(
                    if (first == null) null else zzgx.zzl(first, 0, first.size),
                    if (second != null) zzgx.zzl(second, 0, second.size) else null
                )
            }
            0 -> {
                // Only field 1 is read, so an object without field 1 yields BoolHolder(false).
                var flag = false
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    if (field.toChar() != '\u0001') {
                        j_2.I0(field, parcel)
                    } else {
                        flag = j_2.t0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return BoolHolder(flag)
            }
            14 -> {
                var text = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Only field 2 is kept, so field 1 goes to j_2.I0 like any unknown header, and
                    // Config receives null when field 2 is absent.
                    if (field.toChar() != '\u0002') {
                        j_2.I0(field, parcel)
                    } else {
                        text = j_2.O(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return Config(text)
            }
            15 -> {
                val number = parcel.readInt()
                try {
                    @Suppress("UNUSED_VARIABLE")
                    val creator: Parcelable.Creator<NamedEntry> = NamedEntry.CREATOR
                    // As with kind 13, the int is matched against each DescriptorType code in
                    // order, but a miss reaches callers as a RuntimeException wrapping
                    // UnknownCodeException.
                    for (entry in DescriptorType.values()) {
                        if (number == entry.code) {
                            return entry
                        }
                    }
                    throw UnknownCodeException(number)
                } catch (e: UnknownCodeException) {
                    throw RuntimeException(e)
                }
            }
            16 -> {
                var number = 0
                var firstText = null as String?
                var secondText = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Field 2 is the int, defaulting to 0, and fields 3 and 4 the two texts;
                    // NamedEntry takes them in field order.
                    when (field.toChar()) {
                        '\u0002' -> number = j_2.A0(field, parcel)
                        '\u0003' -> firstText = j_2.O(field, parcel)
                        '\u0004' -> secondText = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return NamedEntry(number, firstText, secondText)
            }
            17 -> {
                var number = 0
                var bytes = null as ByteArray?
                var text = null as String?
                var transports = null as ArrayList<Transport>?
                val width = j_2.O0(parcel)

                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Here field 1 is the int and field 4 a list built with Transport.CREATOR;
                    // TransportHolder takes all four in field order.
                    when (field.toChar()) {
                        '\u0001' -> number = j_2.A0(field, parcel)
                        '\u0002' -> bytes = j_2.J(field, parcel)
                        '\u0003' -> text = j_2.O(field, parcel)
                        '\u0004' -> transports = j_2.S(parcel, field, Transport.CREATOR)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return TransportHolder(number, bytes, text, transports)
            }
            18 -> {
                // Reads one string straight from the parcel, with no header or bound, and maps it
                // through NameEnum.of; an UnknownNameException becomes a RuntimeException.
                val name = parcel.readString()
                return try {
                    NameEnum.of(name)
                } catch (e: UnknownNameException) {
                    throw RuntimeException(e)
                }
            }
            19 -> {
                var number = 0
                var firstText = null as String?
                var secondText = null as String?
                var bytes = null as ByteArray?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> number = j_2.A0(field, parcel)
                        '\u0002' -> firstText = j_2.O(field, parcel)
                        '\u0003' -> bytes = j_2.J(field, parcel)
                        '\u0004' -> secondText = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // Constructor order differs from field order: the field 2 and field 4 texts come
                // first, then the field 1 int and the field 3 bytes.
                return RegisterEntry(firstText, secondText, number, bytes)
            }
            20 -> {
                // number and decimal are nullable and start as null, so an absent field 2 or 3
                // reaches RegisterRequestParams as null rather than 0.
                var number = null as Int?
                var decimal = null as Double?
                var uri = null as Uri?
                var entries = null as ArrayList<RegisterEntry>?
                var clientData = null as ArrayList<ClientDataHolder>?
                var namedEntry = null as NamedEntry?
                var text = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> number = j_2.B0(field, parcel)
                        '\u0003' -> decimal = j_2.w0(field, parcel)
                        '\u0004' -> uri = j_2.N(parcel, field, Uri.CREATOR) as Uri?
                        '\u0005' -> entries = j_2.S(parcel, field, RegisterEntry.CREATOR)
                        '\u0006' -> clientData = j_2.S(parcel, field, ClientDataHolder.CREATOR)
                        '\u0007' -> namedEntry = j_2.N(parcel, field, NamedEntry.CREATOR) as NamedEntry?
                        '\b' -> text = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return RegisterRequestParams(number, decimal, uri, entries, clientData, namedEntry, text)
            }
            27 -> {
                // All three texts start as empty strings rather than null, and fields 3 and 4 go
                // to j_2.I0.
                var firstText = "" as String?
                var secondText = "" as String?
                var lastText = "" as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> firstText = j_2.O(field, parcel)
                        '\u0002' -> secondText = j_2.O(field, parcel)
                        '\u0005' -> lastText = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // LabelHolder receives the field 5 text first, then the texts of fields 1 and 2.
                return LabelHolder(lastText, firstText, secondText)
            }
            28 -> {
                var requests = null as ArrayList<LocationRequest>?
                var label = null as LabelHolder?
                var firstFlag = false
                var secondFlag = false
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Field 1 is a list built with LocationRequest.CREATOR, field 5 a nested
                    // LabelHolder, and both flags default to false; field 4 goes to j_2.I0.
                    when (field.toChar()) {
                        '\u0001' -> requests = j_2.S(parcel, field, LocationRequest.CREATOR)
                        '\u0002' -> firstFlag = j_2.t0(field, parcel)
                        '\u0003' -> secondFlag = j_2.t0(field, parcel)
                        '\u0005' -> label = j_2.N(parcel, field, LabelHolder.CREATOR) as LabelHolder?
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // Arguments run list, field 2 flag, field 3 flag, label, so the label from field 5
                // comes last even though it is declared second.
                return OptionsHolder(requests, firstFlag, secondFlag, label)
            }
            21 -> {
                var holder = null as TransportHolder?
                var firstText = null as String?
                var secondText = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Field 2 is a nested TransportHolder decoded through its own CREATOR, and
                    // fields 3 and 4 are texts; all three stay null when absent.
                    when (field.toChar()) {
                        '\u0002' -> holder = j_2.N(parcel, field, TransportHolder.CREATOR) as TransportHolder?
                        '\u0003' -> firstText = j_2.O(field, parcel)
                        '\u0004' -> secondText = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return ClientDataHolder(holder, firstText, secondText)
            }
            22 -> {
                var number = null as Int?
                var decimal = null as Double?
                var uri = null as Uri?
                var bytes = null as ByteArray?
                var clientData = null as ArrayList<ClientDataHolder>?
                var namedEntry = null as NamedEntry?
                var text = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // The layout matches kind 20 except that field 5 is a raw byte array instead
                    // of a RegisterEntry list; fields 2 and 3 are likewise null when absent.
                    when (field.toChar()) {
                        '\u0002' -> number = j_2.B0(field, parcel)
                        '\u0003' -> decimal = j_2.w0(field, parcel)
                        '\u0004' -> uri = j_2.N(parcel, field, Uri.CREATOR) as Uri?
                        '\u0005' -> bytes = j_2.J(field, parcel)
                        '\u0006' -> clientData = j_2.S(parcel, field, ClientDataHolder.CREATOR)
                        '\u0007' -> namedEntry = j_2.N(parcel, field, NamedEntry.CREATOR) as NamedEntry?
                        '\b' -> text = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return SignRequestParams(number, decimal, uri, bytes, clientData, namedEntry, text)
            }
            23 -> {
                var entries = null as ArrayList<zzbe>?
                var number = 0
                // entries comes from zzbe.CREATOR and number defaults to 0; firstText starts as an
                // empty string but secondText as null, so the two behave differently when absent.
                var firstText = "" as String?
                var secondText = null as String?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> entries = j_2.S(parcel, field, zzbe.CREATOR)
                        '\u0002' -> number = j_2.A0(field, parcel)
                        '\u0003' -> firstText = j_2.O(field, parcel)
                        '\u0004' -> secondText = j_2.O(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return ResponseHolder(entries, number, firstText, secondText)
            }
            25 -> {
                // 解析 Parcel 数据，构建 LocationRequest 对象
                var priority = 102
                // Each local holds what LocationRequest receives when its field is missing:
                // priority 102, field 2 3600000L, field 3 600000L, field 5 Long.MAX_VALUE, field 6
                // Int.MAX_VALUE, field 7 0.0f, field 8 0 and both booleans false.
                var dd = false
                var interval = 3600000L
                var dl = 600000L
                var maxDelay = Long.MAX_VALUE
                var minUpdates = Int.MAX_VALUE
                var ff = 0.0f
                var maxWaitTime = 0L
                var bbc = false
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    // Field numbers run from 1 to 9, with '\b' and '\t' standing for 8 and 9; the
                    // constructor takes all nine in field order, so field 4's boolean sits between
                    // fields 3 and 5.
                    when (field.toChar()) {
                        '\u0001' -> priority = j_2.A0(field, parcel)
                        '\u0002' -> interval = j_2.C0(field, parcel)
                        '\u0003' -> dl = j_2.C0(field, parcel)
                        '\u0004' -> dd = j_2.t0(field, parcel)
                        '\u0005' -> maxDelay = j_2.C0(field, parcel)
                        '\u0006' -> minUpdates = j_2.A0(field, parcel)
                        '\u0007' -> ff = j_2.x0(field, parcel)
                        '\b' -> maxWaitTime = j_2.C0(field, parcel)
                        '\t' -> bbc = j_2.t0(field, parcel)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                LocationRequest(priority, interval, dl, dd, maxDelay, minUpdates, ff, maxWaitTime, bbc)
            }
            24 -> {
                // Defaults are num 1, minAlpha 1, ll 0, stab 1000 and a null array; field 5 is
                // read as an EntryItem array through j_2.R instead of a list.
                var num = 1
                var zs = null as Array<EntryItem>?
                var minAlpha = 1
                var ll = 0L
                var stab = 1000
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> num = j_2.A0(field, parcel)
                        '\u0002' -> minAlpha = j_2.A0(field, parcel)
                        '\u0003' -> ll = j_2.C0(field, parcel)
                        '\u0004' -> stab = j_2.A0(field, parcel)
                        '\u0005' -> zs = j_2.R(parcel, field, EntryItem.CREATOR)
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                // Arguments are reordered to field 4, 1, 2, 3, 5, so stab from field 4 comes
                // first.
                return LocationAvailability(stab, num, minAlpha, ll, zs)
            }
            26 -> {
                // locations starts from LocationResult.b and is replaced only when field 1
                // appears, as a list built with Location.CREATOR.
                var locations: List<Location>? = LocationResult.b
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    if (field.toChar() != '\u0001') {
                        j_2.I0(field, parcel)
                    } else {
                        locations = j_2.S(parcel, field, Location.CREATOR)
                    }
                }
                j_2.T(width, parcel)
                return LocationResult(locations)

            }
            else -> {
                // Fallback for every unlisted kind: field 1 is decoded with Status.CREATOR and
                // field 2 with Flags.CREATOR, and each is null when absent.
                var status = null as Status?
                var flags = null as Flags?
                val width = j_2.O0(parcel)
                while (parcel.dataPosition() < width) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> status = j_2.N(parcel, field, Status.CREATOR) as Status?
                        '\u0002' -> flags = j_2.N(parcel, field, Flags.CREATOR) as Flags?
                        else -> j_2.I0(field, parcel)
                    }
                }
                j_2.T(width, parcel)
                return ErrorResult(status, flags)
            }
        }
    }

    /**
     * newArray has to mirror the kind mapping of createFromParcel, so that an array made for a
     * kind can hold the objects that kind creates.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each branch creates a typed array of nulls. The unchecked cast to Array<Any?> succeeds
        // because JVM arrays are covariant, but storing an object of another type in the result
        // would throw ArrayStoreException.
        return when (this.kind) {
            13 -> arrayOfNulls<CodeEnum>(size)
            9 -> arrayOfNulls<IntegerValue>(size)
            10 -> arrayOfNulls<LongBytesDataHolder>(size)
            8 -> arrayOfNulls<UriBytesDataHolder>(size)
            7 -> arrayOfNulls<UriBytesHolder>(size)
            11 -> arrayOfNulls<CredentialParams>(size)
            12 -> arrayOfNulls<EmptyHolder>(size)
            6 -> arrayOfNulls<DeviceInfo>(size)
            5 -> arrayOfNulls<ClientInfo>(size)
            4 -> arrayOfNulls<AttestationInfo>(size)
            3 -> arrayOfNulls<FiveByteArrays>(size)
            2 -> arrayOfNulls<AuthExtensions>(size)
            1 -> arrayOfNulls<ByteArrayPair>(size)
            0 -> arrayOfNulls<BoolHolder>(size)
            14 -> arrayOfNulls<Config>(size)
            15 -> arrayOfNulls<DescriptorType>(size)
            16 -> arrayOfNulls<NamedEntry>(size)
            17 -> arrayOfNulls<TransportHolder>(size)
            18 -> arrayOfNulls<NameEnum>(size)
            19 -> arrayOfNulls<RegisterEntry>(size)
            20 -> arrayOfNulls<RegisterRequestParams>(size)
            27 -> arrayOfNulls<LabelHolder>(size)
            28 -> arrayOfNulls<OptionsHolder>(size)
            21 -> arrayOfNulls<ClientDataHolder>(size)
            22 -> arrayOfNulls<SignRequestParams>(size)
            23 -> arrayOfNulls<ResponseHolder>(size)
            25 -> arrayOfNulls<LocationRequest>(size)
            24 -> arrayOfNulls<LocationAvailability>(size)
            // Kind 26 is the last listed; any other kind, such as 29 or -1, gets an ErrorResult
            // array, matching the else branch of createFromParcel.
            26 -> arrayOfNulls<LocationResult>(size)
            else -> arrayOfNulls<ErrorResult>(size)
        } as Array<Any?>
    }
}
