// Stand-in for kotlinx.coroutines Flow as R8 renamed it (collect is a suspend function).
package flow

interface FlowSource {
    suspend fun collect(collector: FlowSink)
}
