/*
 * Launches coroutines in viewModelScope on the IO, Default or Main dispatcher, so each returned
 * Job is cancelled when the ViewModel is cleared. An uncaught exception from block goes to
 * exceptionHandler, which by default prints the stack trace and does not rethrow it.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * launchIO running on Dispatchers.IO thread
 */
fun ViewModel.launchIO(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    },
    block: suspend CoroutineScope.() -> Unit
): Job =
    viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        block()
    }

/**
 * Same as launchIO, but runs on Dispatchers.Default.
 */
fun ViewModel.launchDefault(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    },
    block: suspend CoroutineScope.() -> Unit
): Job =
    viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
        block()
    }

fun ViewModel.launchMain(
    exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    },
    block: suspend CoroutineScope.() -> Unit
): Job =
    viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
        block()
    }
