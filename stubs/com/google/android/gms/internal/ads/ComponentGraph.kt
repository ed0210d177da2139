// Stand-ins for the Google Mobile Ads SDK's component graph: providers and the factories wired
// from them, each keeping what it is given; listener types and the listener-with-executor pair.
package com.google.android.gms.internal.ads

import cache.CountingMemoryCache
import java.util.concurrent.Executor

/** A slot in the graph. */
interface pN

interface lN : pN

/** Provides one instance. */
class mN private constructor(@JvmField val instance: Any) : lN {
    companion object {
        @JvmStatic
        fun a(instance: Any) = mN(instance)
    }
}

/** Provides its delegate's value, made once. */
class kN private constructor(@JvmField val delegate: pN) : pN {
    companion object {
        @JvmStatic
        fun a(delegate: pN) = kN(delegate)
    }
}

/** Provides a set from single providers and collection providers. */
class qN(@JvmField val providers: List<pN>, @JvmField val collectionProviders: List<Any>) : pN

class gG private constructor() : pN {
    companion object {
        @JvmField
        val Q = gG()
        @JvmField
        val R = gG()
    }
}

class XK private constructor() : pN {
    companion object {
        @JvmField
        val i0 = XK()
    }
}

/** The ad configuration. */
class oy

class py(@JvmField val type: Int, @JvmField val component: Any) : pN

class wf(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN) : pN
class uf(@JvmField val a: pN, @JvmField val b: pN, @JvmField val type: Int) : pN
class tr(@JvmField val a: pN, @JvmField val b: pN, @JvmField val type: Int) : pN
class Lq(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN, @JvmField val type: Int) : pN
class Qy(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN, @JvmField val d: pN, @JvmField val e: pN) : pN
class Ji(@JvmField val type: Int, @JvmField val a: pN) : pN
class jm(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN, @JvmField val d: pN, @JvmField val e: pN, @JvmField val f: pN, @JvmField val type: Int) : pN
class dz(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN, @JvmField val d: pN, @JvmField val e: pN, @JvmField val type: Int) : pN
class Go(@JvmField val a: pN, @JvmField val type: Int) : pN
class zz(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN, @JvmField val d: pN, @JvmField val type: Int) : pN
class Vh(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN, @JvmField val d: pN, @JvmField val type: Int) : pN
class Is(@JvmField val a: pN, @JvmField val b: pN, @JvmField val type: Int) : pN
class gk(@JvmField val a: pN, @JvmField val b: pN, @JvmField val c: pN, @JvmField val d: pN, @JvmField val e: pN, @JvmField val f: pN, @JvmField val g: pN) : pN
class mz(@JvmField val a: pN, @JvmField val type: Int) : pN

/** A counting memory cache: its size tracker and params supplier. */
class HQ(@JvmField val tracker: Any, @JvmField val paramsSupplier: Any?) : CountingMemoryCache

interface Gk
interface Ql
interface ll

/** A listener and the executor it is called on. */
class Nl(@JvmField val listener: Any, @JvmField val executor: Executor)
