package com.ixrorel.basic.http.net

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import javax.net.SocketFactory

class DownSocketFactory(private var receiveBuffer: Int) : SocketFactory() {

    private fun wrapSocket(socket: Socket): Socket {
        try {
            // The constructors with an address already connect, so there the buffer size is applied
            // after connecting; a failure to set it is only logged and the socket is still returned.
            socket.receiveBufferSize = receiveBuffer
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return socket
    }

    /**
     * The unconnected socket OkHttp asks for and connects itself; the buffer size is set before
     * the connection, so it applies to it.
     */
    @Throws(IOException::class)
    override fun createSocket(): Socket {
        return wrapSocket(Socket())
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String?, port: Int): Socket {
        return wrapSocket(Socket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(
        host: String?,
        port: Int,
        localHost: InetAddress?,
        localPort: Int
    ): Socket {
        return wrapSocket(Socket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress?, port: Int): Socket {
        return wrapSocket(Socket(address, port))
    }

    @Throws(IOException::class)
    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket {
        return wrapSocket(Socket(address, port, localAddress, localPort))
    }

}
