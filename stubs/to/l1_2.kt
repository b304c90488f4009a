// Bridge: to.l1_2 stands for kotlinx.coroutines.Job.
package to

typealias l1_2 = kotlinx.coroutines.Job
