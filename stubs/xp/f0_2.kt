// Bridge: xp.f0_2 stands for okio's socket timeout (an AsyncTimeout that closes its socket when it runs out).
package xp

import java.net.Socket
import okio.AsyncTimeout

class f0_2(private val socket: Socket) : AsyncTimeout() {
    override fun timedOut() {
        socket.close()
    }
}
