// Stands in for protobuf-lite's GeneratedMessageLite (unreached).
package com.google.protobuf

open class GeneratedMessageLite {
    /** dynamicMethod(MethodToInvoke), the method passed as its ordinal + 1 (3 = BUILD_MESSAGE_INFO). */
    open fun dynamicMethod(method: Int): Any? = null

    companion object {
        /** The default instance of the message class. */
        @JvmStatic
        fun getDefaultInstance(cls: Class<out GeneratedMessageLite>): GeneratedMessageLite = cls.getDeclaredConstructor().newInstance()
    }
}
