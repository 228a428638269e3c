package Rp

import Np.F_2
import Np.x_2
import Sp.g_2
import java.io.IOException

object a_2 : x_2 {

    @Throws(IOException::class)
    override fun a(chain: x_2.a_2): F_2 {
        // Throws ClassCastException when the chain is not a g_2; the calls below rely on it.
        chain as g_2
        val request = chain.c()
        val transport = chain.h()

        // The flag is set for every request method other than GET
        val body = transport.l(chain, request.h() != "GET")

        return chain.g(request, transport, body)
    }


}
