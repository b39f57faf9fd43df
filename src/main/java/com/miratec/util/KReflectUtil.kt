package com.miratec.util

import kotlin.reflect.KClass

private const val TAG = "KReflectUtil"


/**
 * paramIndex selects the supertype, not the type argument; the first argument of that supertype is
 * always returned.
 */
fun getGenericSuperclassParameterType(clazz: KClass<*>, paramIndex: Int = 0): KClass<*> {
    val arguments = clazz.supertypes[paramIndex].arguments
    // Throws for a star projection or for an argument that is a type parameter rather than a
    // class.
    return arguments[0].type!!.classifier as KClass<*>
}
