package app.reflect

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

/*
 *  A callable backed by a reflected member.
 */
internal interface MemberCallable<out M : Member> {
    val member: M

    val returnType: Type

    val parameterTypes: List<Type>

    /**
     * InvocationTargetException wraps whatever the member itself throws.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(args: Array<Any?>): Any?

    object CallableChecks {
        // The member takes one argument per parameter type
        @JvmStatic
        fun expectedArgumentCount(callable: MemberCallable<*>): Int = callable.parameterTypes.size

        // Rejects a call whose argument count differs from the expected one
        @JvmStatic
        fun <M: Member> MemberCallable<M>.checkArgumentCount(args: Array<Any?>) {
            // A mismatch throws before any call, and the message gives both counts.
            if (expectedArgumentCount(this) != args.size) {
                throw IllegalArgumentException("Callable expects ${expectedArgumentCount(this)} arguments, but ${args.size} were provided.")
            }
        }
    }
}
