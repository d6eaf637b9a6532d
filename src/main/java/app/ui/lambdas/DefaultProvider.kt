/*
 * Supplies default values through a single Function0 chosen by kind: kind 0 gives a fresh random
 * UUID string, kinds 8, 14, 16 and 26 give a Boolean, several kinds give null or a newly built
 * object, and kinds without a branch give Unit. The companion exposes ready-made instances for
 * kinds 0 to 29 except 6 and 21.
 */
package app.ui.lambdas

import android.graphics.PathMeasure
import android.os.Looper
import java.util.LinkedHashMap
import java.util.UUID
import s2.*
import h1.*
import y0.e

class DefaultProvider(
    @JvmField val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return UUID.randomUUID().toString()
            1, 2 -> return null
            4 -> return t.n0_2.a
            5 -> return t.i2_2()
            // These four kinds go through defaultBoolean, which returns true for 8, 14 and 16 and
            // false for 26.
            8, 14, 16, 26 -> return defaultBoolean()
            9 -> return s2.h_2(0L)
            17 -> return m0.y_2()
            13 -> return m0.i_2.b(0L, 0L, 0L, 0L, -1)
            // Kind 21 returns one of two values, depending on whether Looper.getMainLooper()
            // returns non-null.
            21 -> return if (Looper.getMainLooper() != null) o0.g0_2.a else o0.o2_2.a
            23 -> return x0.h_2(LinkedHashMap<Any?, Any?>())
            3 -> {
                val instance = y0.a0_2(b.j0.G)
                // The instance is returned only after e() has been called on it.
                instance.e()
                return instance
            }
            19 -> {
                return n0.k_2.a
            }
            22 -> {
                vd.b_2.u("Unexpected call to default provider")
                // Kind 22 has no default: it passes a message to vd.b_2.u and then always throws
                // NullPointerException, so it never returns.
                throw NullPointerException()
            }


            11 -> return i0.w0_2.b
            12 -> return l0.d_2.a
            15 -> { return h1.w_2(h1.w_2.b) }

            18 -> {return s2.e_2(0) }
            20 -> { return m0.g1_2() }
            28 -> { return h1.k_2(PathMeasure()) }
            10, 24, 25 -> return null
            else -> {
                // Kinds without a branch, such as 6, 7, 27 and 29, return Unit.
                return Unit
            }
        }
    }

    fun defaultBoolean(): Boolean {
        when (kind) {
            8, 14, 16 -> return true
        }
        // When called from invoke, only kind 26 reaches this line.
        return false
    }

    companion object {
        @JvmField val UUID_PROVIDER = DefaultProvider(0)
        @JvmField val NULL_PROVIDER_1 = DefaultProvider(1)
        @JvmField val NULL_PROVIDER_2 = DefaultProvider(2)
        /**
         * As invoke shows, kinds 3, 4 and 5 return objects rather than null, and 8 and 14 return
         * true.
         */
        @JvmField val NULL_PROVIDER_3 = DefaultProvider(3)
        @JvmField val NULL_PROVIDER_4 = DefaultProvider(4)
        @JvmField val NULL_PROVIDER_5 = DefaultProvider(5)

        @JvmField val NULL_PROVIDER_7 = DefaultProvider(7)
        @JvmField val NULL_PROVIDER_8 = DefaultProvider(8)
        @JvmField val NULL_PROVIDER_9 = DefaultProvider(9)
        @JvmField val NULL_PROVIDER_10 = DefaultProvider(10)
        @JvmField val NULL_PROVIDER_11 = DefaultProvider(11)
        @JvmField val NULL_PROVIDER_12 = DefaultProvider(12)
        @JvmField val NULL_PROVIDER_13 = DefaultProvider(13)
        @JvmField val NULL_PROVIDER_14 = DefaultProvider(14)
        @JvmField val NULL_PROVIDER_15 = DefaultProvider(15)
        @JvmField val NULL_PROVIDER_16 = DefaultProvider(16)
        @JvmField val NULL_PROVIDER_17 = DefaultProvider(17)
        @JvmField val NULL_PROVIDER_18 = DefaultProvider(18)
        @JvmField val NULL_PROVIDER_19 = DefaultProvider(19)
        @JvmField val NULL_PROVIDER_20 = DefaultProvider(20)
        @JvmField val NULL_PROVIDER_22 = DefaultProvider(22)
        @JvmField val NULL_PROVIDER_23 = DefaultProvider(23)
        @JvmField val NULL_PROVIDER_24 = DefaultProvider(24)
        @JvmField val NULL_PROVIDER_25 = DefaultProvider(25)
        @JvmField val NULL_PROVIDER_26 = DefaultProvider(26)
        @JvmField val NULL_PROVIDER_27 = DefaultProvider(27)
        @JvmField val NULL_PROVIDER_28 = DefaultProvider(28)
        @JvmField val NULL_PROVIDER_29 = DefaultProvider(29)
    }
}
