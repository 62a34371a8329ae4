package nl.alverex.model

/** A file picked or made on the device: its name (or path) and, once read, its bytes. */
class LocalFile(var fileName: String, var byteArray: ByteArray?)
