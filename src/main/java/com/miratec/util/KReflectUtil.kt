package com.miratec.util

import kotlin.reflect.KClass

private const val TAG = "KReflectUtil"


/**
 * paramIndex selects the type argument of the first supertype, which is taken to be the generic
 * superclass.
 */
fun getGenericSuperclassParameterType(clazz: KClass<*>, paramIndex: Int = 0): KClass<*> {
    val arguments = clazz.supertypes[0].arguments
    // Throws for a star projection or for an argument that is a type parameter rather than a
    // class.
    return arguments[paramIndex].type!!.classifier as KClass<*>
}
