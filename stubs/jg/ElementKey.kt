// Stand-in name for kotlin-stdlib's CoroutineContext.Key (R8-renamed).
package jg

typealias ElementKey = kotlin.coroutines.CoroutineContext.Key<*>
