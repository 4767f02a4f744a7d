@file:JvmName("LibraryInternals")

package app.zalvelin.compose

/*
 * Decompiled copies of library code call library members that are private, or whose class is
 * not public, and that no public member replaces (e.g. DatePickerKt's SwitchableDateEntryContent).
 * These functions reach that member of the served library by name and argument count.
 */

/** Calls the static method [methodName] of [className] that takes [args] (private ones included). */
fun invokeStatic(className: String, methodName: String, vararg args: Any?): Any? {
    val method = Class.forName(className).declaredMethods.first { it.name == methodName && accepts(it.parameterTypes, args) }
    method.isAccessible = true
    return method.invoke(null, *args)
}

/** Calls the method [methodName] of [receiver] that takes [args] (private or mangled ones included). */
fun invokeVirtual(receiver: Any, methodName: String, vararg args: Any?): Any? {
    val method = generateSequence<Class<*>>(receiver.javaClass) { it.superclass }
        .flatMap { it.declaredMethods.asSequence() }
        .first { it.name == methodName && accepts(it.parameterTypes, args) }
    method.isAccessible = true
    return method.invoke(receiver, *args)
}

/** Builds [className] through its constructor that takes [args] (private ones included). */
fun newInstance(className: String, vararg args: Any?): Any {
    val constructor = Class.forName(className).declaredConstructors.first { accepts(it.parameterTypes, args) }
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}

private fun field(owner: Class<*>, name: String): java.lang.reflect.Field =
    generateSequence(owner) { it.superclass }.mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name } }.first()
        .also { it.isAccessible = true }

/** Reads the field [name] of [receiver] (private ones included). */
fun getField(receiver: Any, name: String): Any? = field(receiver.javaClass, name).get(receiver)

/** Writes the field [name] of [receiver] (private ones included). */
fun setField(receiver: Any, name: String, value: Any?) = field(receiver.javaClass, name).set(receiver, value)

/** Reads the static field [name] of [className] (of a class that is not public, too). */
fun getStatic(className: String, name: String): Any? = field(Class.forName(className), name).get(null)

/** Whether [args] fit [types] (a null fits any reference type, a boxed value its primitive). */
private fun accepts(types: Array<Class<*>>, args: Array<out Any?>): Boolean =
    types.size == args.size && types.indices.all { i ->
        val arg = args[i]
        val type = types[i]
        if (arg == null) !type.isPrimitive else (if (type.isPrimitive) type.kotlin.javaObjectType else type).isInstance(arg)
    }
