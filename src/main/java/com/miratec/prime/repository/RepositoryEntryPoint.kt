/*
 * Lets code outside Hilt injection obtain PrimeRepository from the singleton component.
 */
package com.miratec.prime.repository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryEntryPoint {
    fun primeRepository(): PrimeRepository
}
