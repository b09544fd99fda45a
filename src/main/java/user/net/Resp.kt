package user.net

/** The server's envelope: the same class as com.gartano.naming.net.Resp. */
typealias Resp<T> = com.gartano.naming.net.Resp<T>
