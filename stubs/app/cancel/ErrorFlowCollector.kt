// Made-up name: app.cancel.ErrorFlowCollector stands for retrofit2.Call (CancelHandler is await()'s cancellation handler, which cancels the call).
package app.cancel

typealias ErrorFlowCollector = retrofit2.Call<*>
